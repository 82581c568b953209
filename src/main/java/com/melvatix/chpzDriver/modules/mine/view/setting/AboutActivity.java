/*
 * Shows the about screen: it puts the app version, prefixed with "V", into the layout and wires
 * the back button and three text entries, each of which opens WebActivity with a page address. The
 * user agreement and feedback pages are built from the DebugState base URL, while the privacy page
 * is a bundled asset opened through WebActivity's static starter. Every entry uses the same
 * slide-in transition.
 */
package com.melvatix.chpzDriver.modules.mine.view.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.utils.AppUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.AboutLayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;

public class AboutActivity extends BaseActivity<AboutLayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.about_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
         getBinding().setActivity(this);
        // A version name such as "1.2.0" is shown as "V1.2.0".
        getBinding().versionName.setText("V"+ AppUtils.getVersionName(BaseApplication.getInstance()));
        initClick();
    }
    private void initClick(){
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
        /**
         * 功能描述： 用户协议
        **/
        getBinding().tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutActivity.this, WebActivity.class);
                // The address is the current DebugState base URL plus a fixed path, so the page
                // follows whichever server DebugState returns at click time.
                intent.putExtra("url", DebugState.getInstance().getBaseUrl()+"/help/user_agreement.html");
                intent.putExtra("state", 0);
                startActivity(intent);
                // overridePendingTransition applies to the activity start that was just requested,
                // so it must follow startActivity directly.
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
            }
        });
        /**
         * 功能描述：隐私协议
        **/
        getBinding().tvPrivacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy page loads from the app's assets, so it does not depend on the base
                // URL.
                WebActivity.startActivity(AboutActivity.this, "file:///android_asset/privacy_agreement.html", 5);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
            }
        });
        /**
         * 功能描述： 意见反馈
        **/
        getBinding().setOpinion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutActivity.this, WebActivity.class);
                intent.putExtra("url", DebugState.getInstance().getBaseUrl()+"/help/relief.html");
                intent.putExtra("state", 1);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
            }
        });

    }
}
