/*
 * Bindable state for authentication progress: a verification flag, an upload flag and a company
 * name. Every setter notifies data binding right after storing, so views showing these values
 * update at once.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Description: <认证进度，提交认证资料ViewModel><br>
 */
public class AuthenticationViewModel extends BaseObservable {

    /**是否身份证认证了*/
    boolean hasAuth;
    /**
     * These fields are package-private, so classes in this package can write them directly and
     * skip the notification the setters raise.
     */
    boolean hasUpLoad;
    String companyName;


    @Bindable
    public boolean isHasAuth() {
        return hasAuth;
    }

    public void setHasAuth(boolean  hasAuth) {
        this.hasAuth = hasAuth;
        notifyPropertyChanged(176);
    }

    @Bindable
    public boolean isHasUpLoad() {
        return hasUpLoad;
    }

    public void setHasUpLoad(boolean  hasUpLoad) {
        this.hasUpLoad = hasUpLoad;
        notifyPropertyChanged(178);
    }

    @Bindable
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(81);
    }
}
