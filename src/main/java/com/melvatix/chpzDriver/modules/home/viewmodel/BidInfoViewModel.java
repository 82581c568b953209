/*
 * Holds one bid's display values (bidder name, avatar link, price, time, two integer states and a
 * SparseArray) for Android data binding. Each getter is marked @Bindable, so a layout can read it
 * by its generated BR id. The setters for carState, userState, biderUrl and biderName call
 * notifyPropertyChanged, which makes bound views refresh. The other setters only store the value.
 */
package com.melvatix.chpzDriver.modules.home.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.util.SparseArray;

import com.melvatix.chpzDriver.BR;

public class BidInfoViewModel extends BaseObservable {
    private String biderName;
    private String biderUrl;
    private String bidPrice;
    private String bidTime;
    private int carState;
    private int userState;
    /**
     * Starts as an empty SparseArray sized for 2 entries. The getter hands out this same instance,
     * so a caller that fills it changes this model directly.
     */
    private SparseArray rotue = new SparseArray(2);


    @Bindable
    public int getCarState() {
        return carState;
    }

    public void setCarState(int carState) {
        this.carState = carState;
        // Passes the BR id generated from getCarState, so only views bound to carState are
        // refreshed.
        notifyPropertyChanged(BR.carState);
    }

    @Bindable
    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
        notifyPropertyChanged(BR.userState);
    }

    @Bindable
    public String getBiderUrl() {
        return biderUrl;
    }

    public void setBiderUrl(String biderUrl) {
        this.biderUrl = biderUrl;
        notifyPropertyChanged(BR.biderUrl);
    }

    @Bindable
    public String getBiderName() {
        return biderName;
    }

    public void setBiderName(String biderName) {
        this.biderName = biderName;
        notifyPropertyChanged(BR.biderName);
    }


    @Bindable
    public String getBidTime() {
        return bidTime;
    }

    public void setBidTime(String bidTime) {
        // Stores the value without notifying, so a view already bound shows the new time only when
        // its binding is re-evaluated for some other reason.
        this.bidTime = bidTime;
    }

    @Bindable
    public SparseArray getRotue() {
        return rotue;
    }

    public void setRotue(SparseArray rotue) {
        // Replaces the whole array reference without notifying.
        this.rotue = rotue;
    }

    @Bindable
    public String getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(String bidPrice) {
        // Stores the price without notifying.
        this.bidPrice = bidPrice;
    }
}
