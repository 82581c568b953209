/*
 * Holds the captcha countdown for the add-bank-card screen and derives from it whether the send
 * button is enabled and what it reads. setCountdown is the only writer and raises three change
 * notifications each time.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpz.core.app.AppViewModel;
import com.melvatix.chpzDriver.R;

public class AssetAddBankViewHolder extends BaseObservable implements AppViewModel {

    private final Resources resources;

    private int countdown;

    public AssetAddBankViewHolder(Resources resources) {
        this.resources = resources;
    }

    /**
     * 验证码倒时计时,-1=请求中，0=可点击，》0=倒计时
     * @return
     */
    @Bindable
    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
        notifyPropertyChanged(96);
        notifyPropertyChanged(24);
        notifyPropertyChanged(23);
    }

    /**
     * 发送验证码按钮是否可用,倒计时时不可用
     * @return
     */
    @Bindable
    public boolean isCaptchaButtonEnabled() {
        // Enabled only at exactly 0; -1, meaning a request is in flight, and any positive count
        // disable it.
        return (countdown == 0);
    }

    /**
     * 重新发送验证码按钮的标题
     * @return
     */
    @Bindable
    public CharSequence getCaptchaButtonText() {
        // For example, -1 gives the processing text and 5 formats the timer string with 5. A value
        // of 0, or any other negative such as -2, falls to the default send text.
        if (countdown == -1) { //调用接口请求中
            return resources.getText(R.string.account_obtain_captcha_processing);
        } else if (countdown > 0) {
            return resources.getString(R.string.account_obtain_captcha_timer, countdown);
        } else {//可以发送验证码
            return resources.getText(R.string.account_obtain_captcha);
        }
    }
}
