/*
 * Click listener that finishes the Activity passed to its constructor, meant for a screen's back
 * button.
 */
package com.melvatix.chpzDriver.handler;

import android.app.Activity;
import android.view.View;

/**
 * 返回按钮的点击监听：关闭当前界面（BaseActivity.finish 自带退出动画）。
 */
public class OnBackClickListener implements View.OnClickListener {

    /**
     * Holds a strong reference to the Activity for as long as the listener is alive.
     */
    private final Activity activity;

    public OnBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
