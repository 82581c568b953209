/*
 * Backs one order row in the evaluation list, exposing goods name, order id and number, route
 * text, state and the shipper's rating for data binding, with each setter notifying its BR id.
 * Tapping the evaluate control opens OrderEvaluationActivity for this row's order.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Bundle;
import android.view.View;

import com.melvatix.chpzDriver.BR;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.OrderEvaluationActivity;

public class MineEvaluateViewModel extends BaseObservable{
    String goodsName;
    String orderId;
    String orderNum;
    String fromTo;
    String orderState;
    /**
     * Defaults to 0 until setReceiveRating runs.
     */
    float receiveRating;//货主对此单的评价

    @Bindable
    public float getReceiveRating() {
        return receiveRating;
    }

    public void setReceiveRating(float receiveRating) {
        this.receiveRating = receiveRating;
        notifyPropertyChanged(BR.receiveRating);
    }

    @Bindable
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        notifyPropertyChanged(BR.goodsName);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    @Bindable
    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
        notifyPropertyChanged(BR.orderNum);
    }

    @Bindable
    public String getFromTo() {
        return fromTo;
    }

    public void setFromTo(String fromTo) {
        this.fromTo = fromTo;
        notifyPropertyChanged(BR.fromTo);
    }

    @Bindable
    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
        notifyPropertyChanged(BR.orderState);
    }

    /**
     * Only orderId goes into the Bundle, so it must be set before the tap or the screen receives
     * null under the "orderId" key.
     */
    public void onEvaluateClick(View view){
        // Requires the view's context to be an Activity; otherwise the cast throws
        // ClassCastException.
        Activity activity=(Activity) view.getContext();
        Bundle bundle=new Bundle();
        bundle.putString("orderId",orderId);
        OrderEvaluationActivity.startActivity(activity,bundle);
        // Applied right after the launch, using the same animation pair as the car and route rows.
        activity.overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
    }
}
