/*
 * Bindable holder for an email address and its verified flag. Each setter stores the value first
 * and then raises the matching BR id, so bound views read the new value when they refresh.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpzDriver.BR;

/**
 * 邮箱一栏：邮箱地址及是否已验证。
 */
public class EditEmailViewModel extends BaseObservable {

    private String email;
    private boolean hasAuth;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public boolean isHasAuth() {
        return hasAuth;
    }

    public void setHasAuth(boolean hasAuth) {
        this.hasAuth = hasAuth;
        notifyPropertyChanged(BR.hasAuth);
    }
}
