/*
 * Registration form state: all of ForgotPasswordViewModel plus an optional, bindable invitation
 * code.
 */
package com.melvatix.chpzDriver.modules.account.viewmodel;

import android.content.res.Resources;
import android.databinding.Bindable;

import com.melvatix.chpzDriver.BR;

/**
 * 注册表单：与找回密码相同的字段，另有可选的邀请码。
 */
public class RegisterViewModel extends ForgotPasswordViewModel {

    private String invitationCode;

    public RegisterViewModel(Resources resources) {
        super(resources);
    }

    @Bindable
    public String getInvitationCode() {
        return invitationCode;
    }

    /**
     * Notifies BR.invitationCode so a two-way bound input and any dependent views refresh.
     */
    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
        notifyPropertyChanged(BR.invitationCode);
    }
}
