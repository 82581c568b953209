/*
 * Shows the plate-number layout with a back button in the top bar. The right-hand button only
 * shows a "保存" toast. Nothing on this screen is read from the layout or saved.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.os.Bundle;
import android.view.View;

import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.CarnumlayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;

public class CarNumerActivity extends BaseActivity<CarnumlayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.carnumlayout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        initClick();
    }


    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
        getBinding().topBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show(CarNumerActivity.this,"保存");
            }
        });
    }
}
