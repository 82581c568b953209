/*
 * Hosts the help-and-feedback screen. On first creation it adds a SettingHelpFeedbackFragment to
 * the set_fragment container, and it makes the top bar's left image act as back.
 */
package com.melvatix.chpzDriver.modules.mine.view.setting;

import android.os.Bundle;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.HelpwithfeedbackLayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;

/**
 * 帮助与反馈：承载 SettingHelpFeedbackFragment（问题详情页也加在同一个容器 set_fragment 里）。
 */
public class HelpWithFeedBackActivity extends BaseActivity<HelpwithfeedbackLayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.helpwithfeedback_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
        // After a restore, the fragment manager re-creates the fragment on its own, so adding it
        // again here would stack a second copy in set_fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.set_fragment, new SettingHelpFeedbackFragment())
                    .commit();
        }
    }
}
