/*
 * Holds the summary shown on the user's assets page: avatar URL, user name, balances and counts.
 * Text fields are stored as given, while the two money amounts are kept as Double and turned into
 * strings only in their getters. Every setter notifies data binding after storing.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpz.core.app.AppViewModel;

public class MineAssetsViewModel extends BaseObservable implements AppViewModel {
    private String userUrl;
    private String username;

    private String coinBalance;
    private String integralCount;
    private String couponCount;
    private Double cashAmount;
    private Double accountBalance;

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(341);
    }
    @Bindable
    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
        notifyPropertyChanged(340);
    }
    @Bindable
    public String getAccountBalance() {
        // null yields an empty string. Otherwise Double's default text is used, with no rounding
        // or currency formatting: 12.5 gives "12.5", 100.0 gives "100.0" and 12345678.0 gives
        // "1.2345678E7".
        return accountBalance == null ? "" : accountBalance + "";
    }

    public void setAccountBalance(Double accountBalance) {
        this.accountBalance = accountBalance;
        notifyPropertyChanged(1);
    }
    @Bindable
    public String getCashAmount() {
        // Same conversion as getAccountBalance: null shows nothing, and any other value uses
        // Double's default text.
        return cashAmount == null ? "" : cashAmount + "";
    }

    public void setCashAmount(Double cashAmount) {
        this.cashAmount = cashAmount;
        notifyPropertyChanged(70);
    }
    @Bindable
    public String getCoinBalance() {
        return coinBalance;
    }

    public void setCoinBalance(String coinBalance) {
        this.coinBalance = coinBalance;
        notifyPropertyChanged(78);
    }

    @Bindable
    public String getIntegralCount() {
        return integralCount;
    }

    public void setIntegralCount(String integralCount) {
        this.integralCount = integralCount;
        notifyPropertyChanged(185);
    }

    @Bindable
    public String getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
        notifyPropertyChanged(97);
    }
}
