/*
 * Shows a cancelable, title-less notice from a fixed layout with a single button. There is no
 * listener: the button, the back key and an outside tap all just dismiss it, so callers only
 * construct it and call show.
 */
package com.melvatix.chpzDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.melvatix.chpzDriver.R;

public class OrderCancelWaitDialog {
	private Dialog dialog;
	private Context context;

	private Button btnActionConfirm;

	public OrderCancelWaitDialog(Context context) {
		this.context = context;
		initDialog();
		initClick();
	}

	public void show() {
		if (dialog != null) {
			dialog.show();
		}
	}

	private void initDialog() {
		dialog = new Dialog(context, R.style.Translucent_Dialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		View content = LayoutInflater.from(context).inflate(R.layout.order_dialog_cancel_waiting, null);
		// The layout's done button is stored under the confirm name. initClick relies on this
		// lookup having run first.
		btnActionConfirm = (Button) content.findViewById(R.id.btnDone);
		dialog.setContentView(content);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
	}

	private void initClick() {

		btnActionConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
}
