/*
 * Developer test screen. It shows test_layout, passes the activity to the binding through
 * setActivity so layout expressions can call it, and makes the top bar's left image act as back.
 */
package com.melvatix.chpzDriver.modules.test;

import android.os.Bundle;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.TestLayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;

/**
 * 开发用的测试界面。
 */
public class TestActivity extends BaseActivity<TestLayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.test_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getBinding().setActivity(this);
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }
}
