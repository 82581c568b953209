/*
 * Wraps a cancelable, title-less dialog that shows a phone number with Cancel and Confirm buttons.
 * Callers may chain setListener and then call show. Confirm runs the optional listener's ok before
 * dismissing. Cancel, the back key or an outside tap only dismiss, so ok never fires on those
 * paths.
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

public class OrderCallPhoneDialog {
	private Dialog dialog;
	private Context context;
	private String phone;
	private OnDialogHandlerListener listener;

	private TextView tvPhone;
	private Button btnActionCancel;
	private Button btnActionConfirm;

	/**
	 * The view and click handlers are built here, so the number shown cannot change after
	 * construction.
	 */
	public OrderCallPhoneDialog(Context context, String phone) {
		this.context = context;
		this.phone = phone;
		initDialog();
		initClick();
	}

	/**
	 * Returns this so a caller can write new OrderCallPhoneDialog(ctx,
	 * phone).setListener(l).show(). A null listener is allowed and makes Confirm simply close.
	 */
	public OrderCallPhoneDialog setListener(OnDialogHandlerListener listener) {
		this.listener = listener;
		return OrderCallPhoneDialog.this;
	}

	public void show() {
		if (dialog != null) {
			dialog.show();
		}
	}

	private void initDialog() {
		dialog = new Dialog(context, R.style.Translucent_Dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		View content = LayoutInflater.from(context).inflate(R.layout.order_dialog_call_phone, null);
		tvPhone = (TextView) content.findViewById(R.id.tvPhoneNumber);
		btnActionCancel = (Button) content.findViewById(R.id.btnActionCancel);
		btnActionConfirm = (Button) content.findViewById(R.id.btnActionConfirm);
		tvPhone.setText(phone);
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
