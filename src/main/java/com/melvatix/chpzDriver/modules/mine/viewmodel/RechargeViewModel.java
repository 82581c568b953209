/*
 * Drives the captcha button on the recharge screen from one integer, countdown, which decides both
 * the button's label and whether it can be pressed. setCountdown is the only write path and
 * refreshes all three bound properties together.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpzDriver.BR;
import com.melvatix.chpzDriver.R;

public class RechargeViewModel extends BaseObservable {
    private final Resources resources;
    /**
     * -1 selects the processing text, a positive value selects the timer text, and 0 gives the
     * plain text and the only enabled state.
     */
    private int countdown;

    public RechargeViewModel(Resources resources) {
        this.resources = resources;
    }

    @Bindable
    public int getCountdown() {
        return countdown;
    }

    /**
     * The label and enabled state are derived from countdown, so their BR ids are notified here
     * too; otherwise those views would keep showing old values.
     */
    public void setCountdown(int countdown) {
        this.countdown = countdown;
        notifyPropertyChanged(BR.countdown);
        notifyPropertyChanged(BR.captchaButtonText);
        notifyPropertyChanged(BR.captchaButtonEnabled);
    }

    /**
     * Enabled only at exactly 0; both -1 and any positive count disable the button.
     */
    @Bindable
    public boolean isCaptchaButtonEnabled() {
        return countdown == 0;
    }

    /**
     * For example, countdown 30 formats the timer string with 30 as its argument, -1 gives the
     * processing text, and 0 gives the plain obtain text.
     */
    @Bindable
    public CharSequence getCaptchaButtonText() {
        return countdown == -1 ? resources.getText(R.string.account_obtain_captcha_processing) :
                countdown > 0 ? resources.getString(R.string.account_obtain_captcha_timer, countdown) :
                        resources.getText(R.string.account_obtain_captcha);
    }
}
