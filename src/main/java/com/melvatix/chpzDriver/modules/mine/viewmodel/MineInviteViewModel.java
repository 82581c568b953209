/*
 * Holds one invitation record (name, image url, time and coin text) for a list row.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class MineInviteViewModel extends BaseObservable{
    String inviteNme;
    String inviteUrl;
    String inviteTime;
    String getCoin;


    @Bindable
    public String getInviteNme() {
        return inviteNme;
    }

    /**
     * None of the setters here calls notifyPropertyChanged, so for a view to show the values they
     * must be set before the object is bound, or the binding must be re-run.
     */
    public void setInviteNme(String inviteNme) {
        this.inviteNme = inviteNme;
    }

    @Bindable
    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    @Bindable
    public String getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    @Bindable
    public String getGetCoin() {
        return getCoin;
    }

    public void setGetCoin(String getCoin) {
        this.getCoin = getCoin;
    }
}
