/*
 * Shows a dialog in which a driver enters or views a bid price and hands the confirmed value to a
 * listener. The constructor builds the whole view, installs a text watcher that normalises typed
 * input, and sets edit or read-only mode. initClick then wires the confirm button. On confirm, the
 * trimmed text is parsed as a double and passed to OnDialogHandlerListener.ok. The listener is
 * optional and is set afterwards through the chainable setListener.
 */
package com.melvatix.chpzDriver.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity;

/**
 * 竞价对话框
 */
public class BiddingPriceDialog2 extends BaseDialog {
    private final InputMethodManager inputMethodManager;
    private final View rootView;
    private RequirementInfoActivity activity;
    private EditText editPrice;
    private Button btnActionConfirm;
    private OnDialogHandlerListener listener;
    private ImageView ivEdit;

    /**
     * The context must be a RequirementInfoActivity because of the cast. editMode decides whether
     * fromPrice is shown for editing or only displayed.
     */
    public BiddingPriceDialog2(Context context,boolean editMode, String fromPrice) {
        super(context, R.style.Translucent_Dialog);
        activity = (RequirementInfoActivity) context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = LayoutInflater.from(context).inflate(R.layout.requirement_bidding_price_dialog, null);
        setContentView(rootView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        editPrice = (EditText) rootView.findViewById(R.id.edit_price);
        ivEdit = (ImageView) rootView.findViewById(R.id.iv_edit);
        String hintText = "0.00";
        // The hint "0.00" renders its first character bold and the remaining ".00" at half size.
        SpannableString editHint = new SpannableString(hintText);
        editHint.setSpan(new StyleSpan(Typeface.BOLD),0, 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 加粗
        editHint.setSpan(new RelativeSizeSpan(0.5f), 1, hintText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 原来的一半
        editPrice.setHint(editHint);
        // The watcher rewrites the field while the user types. Each setText call fires the watcher
        // again, but the rewritten text already passes every check, so the recursion stops after
        // one extra round.
        editPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Keeps at most one digit after the decimal point. For "12.34": length 5, dot
                    // index 2, 5-1-2=2 > 1, so the text becomes subSequence(0, 3) = "12.3" and the
                    // cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 2);
                        editPrice.setText(s);
                        editPrice.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the dot at index 2.
                if (".".equals(s.toString())) {
                    s = "0" + s;
                    editPrice.setText(s);
                    editPrice.setSelection(2);
                }

                // A leading zero may only be followed by a dot. "05" has "5" at index 1, so the
                // field is cut back to "0"; "0.5" is left unchanged.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!".".equals(s.toString().substring(1, 2))) {
                        editPrice.setText(s.subSequence(0, 1));
                        editPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //编辑模式下可输入，否则显示传入的价格且不可输入
        if (editMode){
            // fromPrice loses its first character before display, so "X12.5" shows "12.5". In edit
            // mode an empty fromPrice leaves the field blank.
            if (!TextUtils.isEmpty(fromPrice)) {
                editPrice.setText(fromPrice.substring(1));
                editPrice.setSelection(editPrice.getText().length());
            }
            editPrice.setEnabled(true);
            ivEdit.setVisibility(View.GONE);
        } else {
            // Read-only mode disables the field and shows the edit icon. It applies the same
            // first-character strip to fromPrice.
            editPrice.setText(fromPrice.substring(1));
            editPrice.setEnabled(false);
            ivEdit.setVisibility(View.VISIBLE);
        }
        btnActionConfirm = (Button) rootView.findViewById(R.id.btnDone);
        initClick();
    }

    private void initClick() {

        btnActionConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only text skips the callback. Input such as "0." still
                // parses, to 0.0.
                if (listener != null&&!TextUtils.isEmpty(editPrice.getText().toString().trim())) {
                    double price = Double.parseDouble(editPrice.getText().toString().trim());
                    listener.ok(
                          price
                    );
                }
                // The dialog closes on every confirm click, whether or not a listener was
                // notified.
                dismiss();
            }
        });
    }

    /**
     * Hides the soft keyboard attached to the price field's window when BaseDialog reports a touch
     * outside the dialog.
     */
    @Override
    protected void onTouchOutside() {
        Log.d("yyt","touch outside");
        inputMethodManager.hideSoftInputFromWindow(editPrice.getWindowToken(), 0);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public BiddingPriceDialog2 setListener(OnDialogHandlerListener listener) {
        this.listener = listener;
        return this;
    }


    public interface OnDialogHandlerListener {
        /**
         * 竞价对话框监听
         * @param price 金额
         */
        void ok(double price);
    }
}
