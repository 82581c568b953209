/*
 * Dialog fragment that shows a phone number passed in through newInstance. It reuses the
 * order_dialog_call_phone layout. Confirm calls ok(), dismisses the dialog and opens the system
 * dialer with the number filled in. Cancel calls cancel() and then dismisses.
 */
package com.melvatix.chpzDriver.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvatix.chpz.core.app.AppDialog;
import com.melvatix.chpzDriver.R;

/**
 * 一键拨号：显示号码，确认后打开拨号界面，取消则关闭。
 */
public class OnekeyDialingDialog extends AppDialog {

    private static final String ARG_PHONE = "phone";

    /**
     * The number is stored in the fragment's arguments Bundle, which the system keeps when it
     * recreates the fragment, rather than in a field.
     */
    public static OnekeyDialingDialog newInstance(String phone) {
        OnekeyDialingDialog dialog = new OnekeyDialingDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PHONE, phone);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 与 OrderCallPhoneDialog 共用“拨打电话”布局
        return inflater.inflate(R.layout.order_dialog_call_phone, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When there are no arguments, phone is null and the number label is left empty.
        final String phone = getArguments() == null ? null : getArguments().getString(ARG_PHONE);
        ((TextView) view.findViewById(R.id.tvPhoneNumber)).setText(phone);
        view.findViewById(R.id.btnActionCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                dismiss();
            }
        });
        view.findViewById(R.id.btnActionConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ok();
                dismiss();
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call. A null or empty number skips the intent, so the confirm button then
                // only closes the dialog.
                if (!TextUtils.isEmpty(phone)) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
            }
        });
    }
}
