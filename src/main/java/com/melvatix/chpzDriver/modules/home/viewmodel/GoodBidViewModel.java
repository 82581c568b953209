/*
 * Holds the values shown for one cargo listing and its bid: the owner's name and avatar, pickup
 * and drop-off places, car and cargo details, contact name and phone, time, remark, price and
 * units. Every field has a @Bindable getter and a plain setter. None of the setters calls
 * notifyPropertyChanged, so all values should be set before the model is bound, or the binding
 * must be re-run, for views to show them. The one behaviour beyond storage is headImageClick,
 * which opens the profile screen for fhrId.
 */
package com.melvatix.chpzDriver.modules.home.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.VisitingCardActivity;

public class GoodBidViewModel extends BaseObservable {

    private String phoneNUm;
    private String biderUrl;
    private String biderName;
    private String goodSetLocation;
    private String goodGetLocation;
    private String carType;
    private String goodType;
    private String carWeightWithVolume;
    private String goodWeight;
    private String goodCount;
    private String goodVolume;
    private String takerName;
    private String goodTime;
    private String remark;
    /**
     * Kept as a double, unlike the other fields, which are strings. Formatting for display is left
     * to the layout or caller.
     */
    private double goodPrice;
    /**
     * An int with no range check, and the model gives it no meaning of its own.
     */
    private int units;
    /**
     * The id sent to the profile screen by headImageClick. If it is null or empty, tapping the
     * avatar does nothing.
     */
    private String fhrId;

    @Bindable
    public String getBiderUrl() {
        return biderUrl;
    }

    public void setBiderUrl(String biderUrl) {
        this.biderUrl = biderUrl;
    }

    @Bindable
    public String getBiderName() {
        return biderName;
    }

    public void setBiderName(String biderName) {
        this.biderName = biderName;
    }

    @Bindable
    public String getGoodSetLocation() {
        return goodSetLocation;
    }

    public void setGoodSetLocation(String goodSetLocation) {
        this.goodSetLocation = goodSetLocation;
    }

    @Bindable
    public String getGoodGetLocation() {
        return goodGetLocation;
    }

    public void setGoodGetLocation(String goodGetLocation) {
        this.goodGetLocation = goodGetLocation;
    }

    @Bindable
    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    @Bindable
    public String getGoodType() {
        return goodType;
    }

    public void setGoodType(String goodType) {
        this.goodType = goodType;
    }

    @Bindable
    public String getCarWeightWithVolume() {
        return carWeightWithVolume;
    }

    public void setCarWeightWithVolume(String carWeightWithVolume) {
        this.carWeightWithVolume = carWeightWithVolume;
    }

    @Bindable
    public String getGoodWeight() {
        return goodWeight;
    }

    public void setGoodWeight(String goodWeight) {
        this.goodWeight = goodWeight;
    }


    @Bindable
    public String getGoodVolume() {
        return goodVolume;
    }

    public void setGoodVolume(String goodVolume) {
        this.goodVolume = goodVolume;
    }

    @Bindable
    public String getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    @Bindable
    public String getTakerName() {
        return takerName;
    }

    public void setTakerName(String takerName) {
        this.takerName = takerName;
    }

    @Bindable
    public String getPhoneNUm() {
        return phoneNUm;
    }

    public void setPhoneNUm(String phoneNUm) {
        this.phoneNUm = phoneNUm;
    }

    @Bindable
    public String getGoodTime() {
        return goodTime;
    }

    public void setGoodTime(String goodTime) {
        this.goodTime = goodTime;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Bindable
    public double getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(double goodPrice) {
        this.goodPrice = goodPrice;
    }

    @Bindable
    public int getUnits() {
        return units;
    }

    public void setUnits(int units) {
        this.units = units;
    }

    @Bindable
    public String getFhrId() {
        return fhrId;
    }

    public void setFhrId(String fhrId) {
        this.fhrId = fhrId;
    }


    /**
     * Meant as a click handler bound from a layout, and it receives the tapped view. It opens
     * VisitingCardActivity with fhrId as the "user_id" extra and then applies a slide animation.
     */
    public void headImageClick(View view) {
        // TextUtils.isEmpty is true for both null and "", so either value skips the navigation
        // entirely.
        if (!TextUtils.isEmpty(fhrId)) {
            // The cast requires the view to be inflated with an Activity as its context. A context
            // of any other type, such as a wrapper, throws ClassCastException here.
            Activity activity = (Activity) view.getContext();
            Intent intent = new Intent(activity, VisitingCardActivity.class);

            // The receiving screen must read the same "user_id" key to get the id.
            intent.putExtra("user_id", fhrId);
            activity.startActivity(intent);

            // This is called right after startActivity so the two animations replace the default
            // transition for this launch.
            activity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
        }

    }

}
