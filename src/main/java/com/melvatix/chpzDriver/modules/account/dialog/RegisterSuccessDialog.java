/*
 * Non-cancellable dialog shown after registration, using the shared dialog_yes layout. It fills in
 * the message and the button text in code. Its single button calls ok() and then dismisses.
 */
package com.melvatix.chpzDriver.modules.account.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.melvatix.chpz.core.app.AppDialog;
import com.melvatix.chpzDriver.R;

/**
 * 注册成功提示：唯一的按钮报告“确定”（ok），注册页随后进入完善资料。
 */
public class RegisterSuccessDialog extends AppDialog {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Non-cancellable, so back and outside touches do not close it and the button is the only
        // way out.
        setCancelable(false);
        return inflater.inflate(R.layout.dialog_yes, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.msg_content)).setText("注册成功！请完善个人信息，审核通过后即可接单。");
        // The shared layout's confirm button is relabelled here; its click is the only path that
        // calls ok().
        Button confirm = (Button) view.findViewById(R.id.btnActionConfirm);
        confirm.setText("去完善");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ok();
                dismiss();
            }
        });
    }
}
