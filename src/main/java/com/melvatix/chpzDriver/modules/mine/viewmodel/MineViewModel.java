/*
 * Supplies the account summary on the user's own page: status codes, car and route counts, profile
 * text, mobile number, money balance and coin balance. Each setter stores its value and notifies
 * the matching BR id so bound views refresh. Only getAccountBalance formats its value; the others
 * return their fields unchanged.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpz.core.app.AppViewModel;
import com.melvatix.chpzDriver.BR;

public class MineViewModel extends BaseObservable implements AppViewModel {
    private int userState;
    private int carState;
    /**
     * Both counts start as "0", so a bound layout shows zero rather than null before their setters
     * run.
     */
    private String carCount="0";
    private String routeCount="0";
    private String username;
    private String userUrl;
    //	 认证货车号码(驾驶证)
    private String userCarNum;

    private String mobile;
    /**
     * Boxed so that "no value" can be told apart from zero; getAccountBalance relies on that
     * distinction.
     */
    private Double accountBalance;
    //留存币
    private Integer coinBalance;

    @Bindable
    public int getUserState(){
        return userState;
    }
    public void setUserState(int userState){
        this.userState=userState;
        notifyPropertyChanged(BR.userState);
    }

    @Bindable
    public int getCarState(){
        return carState;
    }
    public void setCarState(int carState){
        this.carState=carState;
        notifyPropertyChanged(BR.carState);
    }

    @Bindable
    public String getCarCount() {
        return carCount;
    }

    public void setCarCount(String carCount) {
        this.carCount = carCount;
        notifyPropertyChanged(BR.carCount);
    }

    @Bindable
    public String getRouteCount() {
        return routeCount;
    }

    public void setRouteCount(String routeCount) {
        this.routeCount = routeCount;
        notifyPropertyChanged(BR.routeCount);
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    @Bindable
    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
        notifyPropertyChanged(BR.userUrl);
    }

    @Bindable
    public String getUserCarNum() {
        return userCarNum;
    }

    public void setUserCarNum(String userCarNum) {
        this.userCarNum = userCarNum;
        notifyPropertyChanged(BR.userCarNum);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    /**
     * Returns a String though the setter takes a Double. Null gives an empty string; otherwise the
     * number is concatenated with 元, so 12.5 reads "12.5元" and 100.0 reads "100.0元", because
     * Double's default string form keeps the trailing .0.
     */
    @Bindable
    public String getAccountBalance() {
        return accountBalance==null?"":accountBalance+"元";
    }

    public void setAccountBalance(Double accountBalance) {
        this.accountBalance = accountBalance;
        notifyPropertyChanged(BR.accountBalance);
    }

    /**
     * Returns null while unset, since the field is a boxed Integer.
     */
    @Bindable
    public Integer getCoinBalance() {
        return coinBalance;
    }

    public void setCoinBalance(Integer coinBalance) {
        this.coinBalance = coinBalance;
        notifyPropertyChanged(BR.coinBalance);
    }
}
