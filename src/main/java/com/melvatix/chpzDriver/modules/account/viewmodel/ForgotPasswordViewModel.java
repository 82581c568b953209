/*
 * Bindable form state for password recovery. Each setter stores its value and calls
 * notifyPropertyChanged with the matching BR id, so bound views refresh. The captcha countdown
 * state comes from RechargeViewModel, whose constructor receives the Resources.
 */
package com.melvatix.chpzDriver.modules.account.viewmodel;

import android.content.res.Resources;
import android.databinding.Bindable;

import com.melvatix.chpz.core.app.AppViewModel;
import com.melvatix.chpzDriver.BR;
import com.melvatix.chpzDriver.modules.mine.viewmodel.RechargeViewModel;

/**
 * 找回密码表单：手机号、验证码、新密码及错误提示。验证码按钮的倒计时状态沿用 RechargeViewModel。
 */
public class ForgotPasswordViewModel extends RechargeViewModel implements AppViewModel {

    private String mobile;
    private String captcha;
    private String password;
    private String passwordAgain;
    private String message;
    /** 0 时显示手机号输入框 */
    private int type;

    /**
     * The Resources object is only handed on to RechargeViewModel.
     */
    public ForgotPasswordViewModel(Resources resources) {
        super(resources);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    /**
     * The same store-then-notify pattern is used for every field below; notifying with BR.mobile
     * updates any view bound to getMobile.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
        notifyPropertyChanged(BR.captcha);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(BR.password);
    }

    @Bindable
    public String getPasswordAgain() {
        return passwordAgain;
    }

    public void setPasswordAgain(String passwordAgain) {
        this.passwordAgain = passwordAgain;
        notifyPropertyChanged(BR.passwordAgain);
    }

    @Bindable
    public String getMessage() {
        return message;
    }

    /**
     * message holds the error text shown on the form; setting null clears what the bound view
     * shows.
     */
    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(BR.message);
    }

    @Bindable
    public int getType() {
        return type;
    }
}
