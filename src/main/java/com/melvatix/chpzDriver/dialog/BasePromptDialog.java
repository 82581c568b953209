/*
 * Shows a message in the shared yes/no layout and reports the user's choice as cancel() or ok() to
 * an optional listener. Only the message text is set, so the button labels come from the layout.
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

public class BasePromptDialog {
	private Context context;
	private Dialog dialog;
	private TextView msg;
	private Button btnActionCancel,btnActionConfirm;

	private String content;//提示内容
	private OnDialogHandlerListener listener;

	/**
	 * The dialog and its click handlers exist before any listener is set, and the listener is
	 * looked up when a button is pressed.
	 */
	public BasePromptDialog(Context context,String content) {
		this.context = context;
		this.content=content;
		initDialog();
		initClick();
	}

	public BasePromptDialog setListener(OnDialogHandlerListener listener) {
		this.listener = listener;
		return this;
	}

	public void show(){
		if(dialog != null){
			dialog.show();
		}
	}

	private void initDialog() {
		dialog = new Dialog(context,R.style.Translucent_Dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View  view = LayoutInflater.from(this.context).inflate(R.layout.dialog_yes_and_no,null);
		msg = (TextView) view.findViewById(R.id.msg);
		btnActionCancel=(Button) view.findViewById(R.id.btnActionCancel);
		btnActionConfirm=(Button) view.findViewById(R.id.btnActionConfirm);

		msg.setText(content);
		dialog.setContentView(view);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
	}


	private void initClick() {
		//取消
		btnActionCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel dismisses first and then notifies. Confirm notifies first, so ok() runs
				// while the dialog is still showing.
				dialog.dismiss();
				if(listener != null){
					listener.cancel();
				}

			}
		});
		//确认
		btnActionConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener != null){
					listener.ok();
				}
				dialog.dismiss();
			}
		});
	}

	public interface OnDialogHandlerListener {
		void cancel();
		void ok();
	}

}
