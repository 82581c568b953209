/*
 * Provides a general yes/no dialog that shows any text passed in. The constructor inflates the
 * layout, puts the text in its TextView and attaches the buttons; callers chain setListener and
 * call show. The yes button runs the listener's ok, if set, and then dismisses. The no button, the
 * back key and an outside tap dismiss without calling it.
 */
package com.melvatix.chpzDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;

/**
 * 通用对话框
 */

public class OrderCommonDialog {
	private Dialog dialog;
	private Context context;
	private String content;
	private OnDialogHandlerListener listener;

	private TextView msg;
	private Button btnActionCancel;
	private Button btnActionConfirm;

	public OrderCommonDialog(Context context, String content) {
		this.context = context;
		this.content = content;
		initDialog();
		initClick();
	}

	/**
	 * Returns this for chaining. Passing null, or never calling this, leaves the yes button acting
	 * like no.
	 */
	public OrderCommonDialog setListener(OnDialogHandlerListener listener) {
		this.listener = listener;
		return OrderCommonDialog.this;
	}

	public void show() {
		if (dialog != null) {
			dialog.show();
		}
	}

	private void initDialog() {
		dialog = new Dialog(context, R.style.Translucent_Dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		View content = LayoutInflater.from(context).inflate(R.layout.exp_mydialog, null);
		msg = (TextView) content.findViewById(R.id.txt);
		btnActionCancel = (Button) content.findViewById(R.id.exp_mydialog_no_btn);
		btnActionConfirm = (Button) content.findViewById(R.id.exp_mydialog_yes_btn);
		msg.setText(this.content);
		dialog.setContentView(content);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
	}

	private void initClick() {
		btnActionCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		// The listener is read at click time, so one set after show still takes effect.
		btnActionConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.ok();
				}
				dialog.dismiss();
			}
		});
	}

	public interface OnDialogHandlerListener {
		void ok();
	}
}
