/*
 * Holds one transaction row: order number, time, price text and a recharge flag, all returned as
 * given.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class TransactionViewModel extends BaseObservable{
    String orderNum;
    String orderTime;
    String orderPrice;
    /**
     * Boxed, so it holds null until setRecharge runs.
     */
    Boolean isRecharge;

    @Bindable
    public String getOrderNum() {
        return orderNum;
    }

    /**
     * No setter here notifies listeners, so values must be in place before binding, or the binding
     * must be re-run.
     */
    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    @Bindable
    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    @Bindable
    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Named getRecharge, so the binding property is recharge rather than isRecharge.
     */
    @Bindable
    public Boolean getRecharge() {
        return isRecharge;
    }

    public void setRecharge(Boolean recharge) {
        isRecharge = recharge;
    }
}
