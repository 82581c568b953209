/*
 * Wraps a plain Dialog, rather than extending one, to confirm receipt of a waybill with a captcha
 * text and a receipt photo. Its constructor needs a WayBillInfoActivity as context. It registers
 * an upload callback with that activity, so an image picked or uploaded there appears in the
 * dialog's ImageView. Clicks on confirm and on the image are forwarded to the optional
 * OnDialogHandlerListener, while cancel closes the dialog itself.
 */
package com.melvatix.chpzDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.WayBillInfoActivity;

public class ConfirmReceiptDialog implements View.OnClickListener {
    private Dialog dialog;
    private Context context;
    private Button btnCancel, btnConfirm;
    private TextView textTitle;
    private EditText etCaptchar;
    private OnDialogHandlerListener listener;
    private ImageView receiptImageView;
    private String title;

    public ConfirmReceiptDialog(Context context,String title) {
        this.context = context;
        this.title = title;
        
        // initDialog must run first, since initClick attaches listeners to the views it finds.
        initDialog();
        initClick();
    }

    public void show() {
        if (dialog != null) dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private void initDialog() {
        dialog = new Dialog(context, R.style.Translucent_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_receipt, null);
        textTitle = (TextView) view.findViewById(R.id.textTitle);
        etCaptchar = (EditText) view.findViewById(R.id.et_captchar);
        btnCancel = (Button) view.findViewById(R.id.btnActionCancel);
        btnConfirm = (Button) view.findViewById(R.id.btnActionConfirm);
        receiptImageView = (ImageView) view.findViewById(R.id.receipt_image);

        // The title argument is placed inside the fixed prompt sentence, not shown on its own.
        textTitle.setText("请选择一种"+title+"方式");
        dialog.setContentView(view);
        // Back presses and outside touches do not close it. Only the cancel button or a call to
        // dismiss does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    private void initClick() {
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        receiptImageView.setOnClickListener(this);
        ((WayBillInfoActivity) context).setListenner(new WayBillInfoActivity.OnUploadImageListenner() {
            @Override
            public void uploadComplete(String imagePath) {
                receiptImageView.setImageURI(Uri.parse("file://" + imagePath));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnActionCancel:
                dialog.dismiss();
                break;
            case R.id.btnActionConfirm:
                if (listener != null) {
                    // Passes the trimmed captcha text and leaves the dialog open, so the listener
                    // decides when to dismiss.
                    listener.confirm(etCaptchar.getText().toString().trim());
                }
                break;
            case R.id.receipt_image:
                if (listener != null) {
                    // Only asks the listener to start an upload. The picture arrives later through
                    // the activity callback registered in initClick.
                    listener.uploadImage();
                }
                break;
            default:
                break;
        }
    }

    public ConfirmReceiptDialog setListener(OnDialogHandlerListener listener) {
        this.listener = listener;
        return this;
    }


    public interface OnDialogHandlerListener {
        /**
         *
         * @param captcha 验证码
         */
        void confirm(String captcha);

        void uploadImage();
    }

}
