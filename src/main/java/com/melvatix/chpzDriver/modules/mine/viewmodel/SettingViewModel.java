/*
 * Holds the settings screen's switches as six bindable booleans. Each setter stores its value and
 * notifies the matching BR id, so bound views refresh right after a change. The flags are
 * independent, and no method reads another.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpzDriver.BR;

public class SettingViewModel extends BaseObservable {
   /**
    * All flags start false, the default for boolean fields, so every bound switch shows off until
    * its setter runs.
    */
   boolean notice;
   boolean newMessageNotify;
   boolean disturbTimeState;
   boolean loadImgInWifi;
   boolean signPfx;
   boolean noFixedRoute;


    @Bindable
    public boolean isNoFixedRoute() {
        return noFixedRoute;
    }

    public void setNoFixedRoute(boolean noFixedRoute) {
        this.noFixedRoute = noFixedRoute;
        notifyPropertyChanged(BR.noFixedRoute);
    }

    /**
     * Exposed through isSignPfx, so the binding property is signPfx, matching BR.signPfx.
     */
    @Bindable
    public boolean isSignPfx() {
        return signPfx;
    }

    public void setSignPfx(boolean signPfx) {
        this.signPfx = signPfx;
        notifyPropertyChanged(BR.signPfx);
    }

    @Bindable
    public boolean isNotice() {
        return notice;
    }

    public void setNotice(boolean notice) {
        this.notice = notice;
        notifyPropertyChanged(BR.notice);
    }

    @Bindable
    public boolean isNewMessageNotify() {
        return newMessageNotify;
    }

    public void setNewMessageNotify(boolean newMessageNotify) {
        this.newMessageNotify = newMessageNotify;
        notifyPropertyChanged(BR.newMessageNotify);
    }

    @Bindable
    public boolean isDisturbTimeState() {
        return disturbTimeState;
    }

    public void setDisturbTimeState(boolean disturbTimeState) {
        this.disturbTimeState = disturbTimeState;
        notifyPropertyChanged(BR.disturbTimeState);
    }

    @Bindable
    public boolean isLoadImgInWifi() {
        return loadImgInWifi;
    }

    public void setLoadImgInWifi(boolean loadImgInWifi) {
        this.loadImgInWifi = loadImgInWifi;
        notifyPropertyChanged(BR.loadImgInWifi);
    }
}
