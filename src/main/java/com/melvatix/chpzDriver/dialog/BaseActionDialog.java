/*
 * Builds a plain two-button confirmation dialog whose message and button labels come from the
 * constructor. A tap on the first or second button is forwarded to action1 or action2 of an
 * optional listener.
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

public class BaseActionDialog {
	private Context context;
	private Dialog dialog;
	private TextView tvTitle;
	private Button btnActionCancel,btnActionConfirm;

	/**
	 * title fills the message view, and action1 and action2 label the cancel and confirm buttons
	 * respectively.
	 */
	private String title,action1,action2;//标题
	private OnDialogHandlerListener listener;

	/**
	 * Builds the view and wires both buttons right away, so a listener attached later through the
	 * chaining setter is still seen at click time.
	 */
	public BaseActionDialog(Context context,String title,String action1,String action2) {
		this.context = context;
		this.title=title;
		this.action1=action1;
		this.action2=action2;
		initDialog();
		initClick();
	}

	public BaseActionDialog setListener(OnDialogHandlerListener listener) {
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
		tvTitle = (TextView) view.findViewById(R.id.msg);
		btnActionCancel=(Button) view.findViewById(R.id.btnActionCancel);
		btnActionConfirm=(Button) view.findViewById(R.id.btnActionConfirm);

		tvTitle.setText(title);
		btnActionCancel.setText(action1);
		btnActionConfirm.setText(action2);
		dialog.setContentView(view);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
	}


	private void initClick() {
		//取消
		btnActionCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first button dismisses before notifying and again afterwards. The second
				// button notifies first and then dismisses.
				dialog.dismiss();
				if(listener != null){
					listener.action1();
				}
				dialog.dismiss();
			}
		});
		//是
		btnActionConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener != null){
					listener.action2();
				}
				dialog.dismiss();
			}
		});
	}

	public interface OnDialogHandlerListener {
		void action1();
		void action2();
	}

}
