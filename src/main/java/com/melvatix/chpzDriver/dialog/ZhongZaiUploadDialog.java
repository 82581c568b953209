/*
 * Shows a cancelable, title-less message dialog with one button; the constructor supplies the
 * message and the button label. Pressing the button calls the listener's action1, if a listener is
 * set, and then dismisses. The back key or an outside tap close it without calling action1.
 * setListener returns this so it can be chained before show.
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

public class ZhongZaiUploadDialog {
	private Dialog dialog;
	private Context context;
	private String title;
	private String action1;
	private String action2;
	private OnDialogHandlerListener listener;

	private TextView tvTitle;
	private Button btnActionConfirm;

	public ZhongZaiUploadDialog(Context context, String title, String action1) {
		this.context = context;
		this.title = title;
		this.action1 = action1;
		initDialog();
		initClick();
	}

	public ZhongZaiUploadDialog setListener(OnDialogHandlerListener listener) {
		this.listener = listener;
		return ZhongZaiUploadDialog.this;
	}

	public void show() {
		if (dialog != null) {
			dialog.show();
		}
	}

	/**
	 * The title string goes into the message view, not a window title, and action1 becomes the
	 * label of the only button.
	 */
	private void initDialog() {
		dialog = new Dialog(context, R.style.Translucent_Dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		View content = LayoutInflater.from(context).inflate(R.layout.dialog_yes, null);
		tvTitle = (TextView) content.findViewById(R.id.msg_content);
		btnActionConfirm = (Button) content.findViewById(R.id.btnActionConfirm);
		tvTitle.setText(title);
		btnActionConfirm.setText(action1);
		dialog.setContentView(content);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
	}

	private void initClick() {
		btnActionConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The callback is optional; without it the button only closes the dialog.
				if (listener != null) {
					listener.action1();
				}
				dialog.dismiss();
			}
		});
	}

	public interface OnDialogHandlerListener {
		void action1();
	}
}
