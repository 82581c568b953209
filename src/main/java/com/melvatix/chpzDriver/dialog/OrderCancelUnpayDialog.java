/*
 * Presents a cancelable, title-less dialog with a caller-supplied message and Cancel and Confirm
 * buttons. Construction inflates the layout, sets the text and wires both buttons, so the message
 * is fixed from then on. Confirm calls the listener's ok, if one was set, and then dismisses.
 * Cancel, the back key and an outside tap only close it.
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

public class OrderCancelUnpayDialog {
	private Dialog dialog;
	private Context context;
	private String content;
	private OnDialogHandlerListener listener;

	private TextView msg;
	private Button btnActionCancel;
	private Button btnActionConfirm;

	public OrderCancelUnpayDialog(Context context, String content) {
		this.context = context;
		this.content = content;
		initDialog();
		initClick();
	}

	/**
	 * Stores the callback and returns this, allowing setListener(...).show() in one expression.
	 * The click handler reads the field at click time, so it can be set any time before Confirm is
	 * pressed.
	 */
	public OrderCancelUnpayDialog setListener(OnDialogHandlerListener listener) {
		this.listener = listener;
		return OrderCancelUnpayDialog.this;
	}

	public void show() {
		if (dialog != null) {
			dialog.show();
		}
	}

	private void initDialog() {
		dialog = new Dialog(context, R.style.Translucent_Dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		View content = LayoutInflater.from(context).inflate(R.layout.order_dialog_cancel_unpay, null);
		msg = (TextView) content.findViewById(R.id.msg);
		btnActionCancel = (Button) content.findViewById(R.id.btnActionCancel);
		btnActionConfirm = (Button) content.findViewById(R.id.btnActionConfirm);
		// this.content is the message string; the local variable content shadows it and holds the
		// inflated view.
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
