/*
 * Holds vehicle details for display: plate number, registration, a car image URL and an
 * authentication flag.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Description: <车辆信息ViewModel><br>
 */
public class CarAuthViewModel extends BaseObservable {

    private String carNum;
    private String registration;
    private String carUrl;
    private boolean hasAuth;


    @Bindable
    public boolean isHasAuth() {
        return hasAuth;
    }

    /**
     * Unlike the other view models here, these setters only store the value and raise no change
     * notification, so a bound view shows new values only when the binding re-reads the whole
     * object.
     */
    public void setHasAuth(boolean hasAuth) {
        this.hasAuth = hasAuth;
    }

    @Bindable
    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    @Bindable
    public String getRegistration() {
        return registration;
    }

    public void setRegistration(String registration) {
        this.registration = registration;
    }

    @Bindable
    public String getCarUrl() {
        return carUrl;
    }

    public void setCarUrl(String carUrl) {
        this.carUrl = carUrl;
    }
}
