/*
 * Holds a permit's number, filing number, image url and an authenticated flag as bindable
 * properties.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

//道路运输经营许可证
public class OperationPermitViewModel extends BaseObservable{
    private String operationNumber;
    private String registration;//备案编号
    private String operationUrl;
    /**
     * Exposed through isHasAuth, so the binding property name is hasAuth.
     */
    private boolean hasAuth;

    @Bindable
    public boolean isHasAuth() {
        return hasAuth;
    }

    /**
     * No setter in this class notifies listeners, so all four values must be set before binding,
     * or the binding re-run, for views to reflect them.
     */
    public void setHasAuth(boolean hasAuth) {
        this.hasAuth = hasAuth;
    }

    @Bindable
    public String getOperationNumber() {
        return operationNumber;
    }

    public void setOperationNumber(String operationNumber) {
        this.operationNumber = operationNumber;
    }

    @Bindable
    public String getRegistration() {
        return registration;
    }

    public void setRegistration(String registration) {
        this.registration = registration;
    }

    @Bindable
    public String getOperationUrl() {
        return operationUrl;
    }

    public void setOperationUrl(String operationUrl) {
        this.operationUrl = operationUrl;
    }
}
