/*
 * Dialog for entering or viewing a bid price. In edit mode the field starts from the given price
 * and accepts input that a TextWatcher keeps to a simple decimal form. Otherwise the price is
 * shown read-only with the edit icon visible. Confirm parses the field as a double, passes it to
 * the listener and then always dismisses.
 */
package com.melvatix.chpzDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.melvatix.chpzDriver.R;

/**
 * 竞价报价对话框
 */

public class BiddingPriceDialog {
	private Context context;
	private Dialog dialog;
	private EditText editPrice;

	/**
	 * Set at construction; decides whether the field is enabled.
	 */
	private boolean editMode;//true编辑模式,false报价接收即不可编辑
	/**
	 * Formatted price whose first character is dropped before display.
	 */
	private String fromPrice;

	private ImageView ivEdit;
	private Button btnActionConfirm;

	private OnDialogHandlerListener listener;

	public BiddingPriceDialog(Context context,boolean editMode,String fromPrice) {
		this.context = context;
		this.editMode=editMode;
		this.fromPrice=fromPrice;
		initDialog();
		initClick();
	}

	public BiddingPriceDialog setListener(OnDialogHandlerListener listener) {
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
		View  view = LayoutInflater.from(this.context).inflate(R.layout.requirement_bidding_price_dialog,null);

		editPrice=(EditText) view.findViewById(R.id.edit_price);
		ivEdit=(ImageView) view.findViewById(R.id.iv_edit);
		//设置提示内容大小,与编辑内容大小不统一
		String editHint="0.00";
		SpannableString spannableString = new SpannableString(editHint);
		StyleSpan span = new StyleSpan(Typeface.BOLD);
		// Makes "0" (index 0) bold and ".00" (indices 1 to 3) half size, giving the hint a large
		// integer digit and small decimals.
		spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
		spannableString.setSpan(sizeSpan, 1, editHint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		editPrice.setHint(spannableString);

		editPrice.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence serch, int start, int before, int count) {
				// 删除“.”后面超过1位后的数据
				if (serch.toString().contains(".")) {
					// Counts the characters after the point. For "12.34" that is 5-1-2 = 2, so the
					// text is cut to indexOf+2 = 4 characters, "12.3", keeping one decimal.
					// setText fires the watcher again, and the shortened text then passes
					// unchanged.
					if (serch.length() - 1 - serch.toString().indexOf(".") > 1) {
						serch = serch.toString().subSequence(0,
								serch.toString().indexOf(".") + 2);
						editPrice.setText(serch);
						editPrice.setSelection(serch.length());
					}
				}
				// 如果"."在起始位置,则起始位置自动补0
				if (".".equals(serch.toString())) {
					// A lone "." becomes "0." and the cursor moves after the point.
					serch = "0" + serch;
					editPrice.setText(serch);
					editPrice.setSelection(2);
				}

				// 如果起始位置为0,且第二位跟的不是".",则无法后续输入
				if (serch.toString().startsWith("0")
						&& serch.toString().trim().length() > 1) {
					if (!serch.toString().substring(1, 2).equals(".")) {
						editPrice.setText(serch.subSequence(0, 1));
						editPrice.setSelection(1);
					}
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		//true编辑模式,false报价接收即不可编辑
		if (editMode){
			if (!TextUtils.isEmpty(fromPrice)){
				// An empty or null fromPrice leaves the field empty, so the hint shows.
				editPrice.setText(fromPrice.substring(1));//去掉首字符
				editPrice.setSelection(editPrice.getText().length());//光标置于末尾
			}
			editPrice.setEnabled(true);
			ivEdit.setVisibility(View.GONE);
		}else {
			// fromPrice is used here without a check, so read-only use needs a non-empty string.
			editPrice.setText(fromPrice.substring(1));//去掉首字符
			editPrice.setEnabled(false);
			ivEdit.setVisibility(View.VISIBLE);
		}
		btnActionConfirm=(Button) view.findViewById(R.id.btnDone);
		dialog.setContentView(view);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
	}


	private void initClick() {
		//是
		btnActionConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Empty or whitespace-only input skips the callback but still closes the dialog;
				// "0." parses to 0.0.
				if(listener != null&&!TextUtils.isEmpty(editPrice.getText().toString().trim())){
					double price= Double.parseDouble(editPrice.getText().toString().trim());
					listener.ok(price);
				}
				dialog.dismiss();
			}
		});
	}

	public interface OnDialogHandlerListener {
		void ok(double price);
	}

}
