/*
 * Bindable state for real-name authentication: whether the identity is verified, two separate
 * upload flags, an id and a name. Each setter stores its value and notifies data binding, so bound
 * views refresh on every set, even when the value is unchanged.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class AuthTureNameViewModel extends BaseObservable {

    /**是否身份证认证了*/
    boolean hasAuth;
    /**
     * hasUpLoad and hasUpLoad2 are independent flags with their own notifications; setting one
     * leaves the other as it was.
     */
    boolean hasUpLoad;
    boolean hasUpLoad2;
    String id;
    String name;

    @Bindable
    public boolean isHasUpLoad() {
        return hasUpLoad;
    }

    public void setHasUpLoad(boolean  hasUpLoad) {
        this.hasUpLoad = hasUpLoad;
        notifyPropertyChanged(178);
    }
    @Bindable
    public boolean isHasUpLoad2() {
        return hasUpLoad2;
    }

    public void setHasUpLoad2(boolean hasUpLoad2) {
        this.hasUpLoad2 = hasUpLoad2;
        notifyPropertyChanged(179);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(183);
    }


    @Bindable
    public boolean isHasAuth() {
        return hasAuth;
    }

    public void setHasAuth(boolean  hasAuth) {
        this.hasAuth = hasAuth;
        notifyPropertyChanged(176);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(224);
    }
}
