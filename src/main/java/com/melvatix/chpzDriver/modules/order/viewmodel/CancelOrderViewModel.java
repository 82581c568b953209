/*
 * Holds six string values for a cancel-order screen, each read through a @Bindable getter. The
 * setters only assign their field and send no change notification, so a bound view shows a new
 * value only when it next reads the getter.
 */
package com.melvatix.chpzDriver.modules.order.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class CancelOrderViewModel extends BaseObservable{

    /**
     * Fields have package access, so other classes in this package can read or write them directly
     * without going through the setters.
     */
    String userName;

    String userUrl;

    String userPhoneNum;

    String userMessageNum;

    String userOrderNum;

    String penalty;

    @Bindable
    public String getUserName() {
        return userName;
    }

    /**
     * Stores the value as given; null is accepted and is simply returned later by the getter.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Bindable
    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    @Bindable
    public String getUserPhoneNum() {
        return userPhoneNum;
    }

    public void setUserPhoneNum(String userPhoneNum) {
        this.userPhoneNum = userPhoneNum;
    }

    @Bindable
    public String getUserMessageNum() {
        return userMessageNum;
    }

    public void setUserMessageNum(String userMessageNum) {
        this.userMessageNum = userMessageNum;
    }

    @Bindable
    public String getUserOrderNum() {
        return userOrderNum;
    }

    public void setUserOrderNum(String userOrderNum) {
        this.userOrderNum = userOrderNum;
    }

    @Bindable
    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }
}
