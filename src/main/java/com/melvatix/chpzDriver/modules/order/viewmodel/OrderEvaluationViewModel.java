/*
 * Holds the data of an order evaluation form: order summary strings, several float ratings, two
 * remarks, an owner object and two visibility flags. Each setter assigns its field and then
 * notifies listeners with a fixed numeric property id. Views bound to the @Bindable getters
 * therefore refresh, and rating values set in code reach the screen. No member derives one value
 * from another, so every field changes only through its own setter.
 */
package com.melvatix.chpzDriver.modules.order.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class OrderEvaluationViewModel extends BaseObservable{

    private String orderNum;

    private String fromTo;

    private String orderState;

    private String goodsName;

    /**
     * Ratings are floats with no range check. Any value passed to a setter, including a negative
     * or NaN, is stored and notified as is. Each rating is 0 until set.
     */
    private float evaluationScore;

    private float qualityRating;

    private float receiveRating;

    private float deliveryRating;

    private OwnerViewModel owner;

    //发货人信息评价
    private float fromIntactRating;

    private float fromAttitudeRating;

    private String fromRemark;

    //收货人信息评价
    private float toIntactRating;

    private float toAttitudeRating;

    private String toRemark;

    private float terraceRating;

    /**
     * Both flags start false explicitly, which is also the default for a boolean field. They stay
     * false until setConsignmentVisible or setTakerVisible runs.
     */
    private boolean consignmentVisible =false;

    private boolean takerVisible =false;

    @Bindable
    public boolean isConsignmentVisible() {
        return consignmentVisible;
    }

    /**
     * Assigns and notifies even when the value is unchanged, so calling it twice with true fires
     * two notifications.
     */
    public void setConsignmentVisible(boolean consignmentVisible) {
        this.consignmentVisible = consignmentVisible;
        notifyPropertyChanged(84);
    }
    @Bindable
    public boolean isTakerVisible() {
        return takerVisible;
    }

    public void setTakerVisible(boolean takerVisible) {
        this.takerVisible = takerVisible;
        notifyPropertyChanged(313);
    }
    @Bindable
    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
        notifyPropertyChanged(241);
    }

    @Bindable
    public String getFromTo() {
        return fromTo;
    }

    public void setFromTo(String fromTo) {
        this.fromTo = fromTo;
        notifyPropertyChanged(147);
    }

    @Bindable
    public String getOrderState() {
        return orderState;
    }

    /**
     * This orderState is a String, unlike the int of the same name in OrderDetailViewModel, so a
     * value cannot be copied from one to the other without conversion.
     */
    public void setOrderState(String orderState) {
        this.orderState = orderState;
        notifyPropertyChanged(244);
    }

    @Bindable
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        notifyPropertyChanged(165);
    }

    @Bindable
    public float getEvaluationScore() {
        return evaluationScore;
    }

    /**
     * Stored separately from the individual ratings and never computed from them. Whoever sets the
     * ratings must also set this score if the two should agree.
     */
    public void setEvaluationScore(float evaluationScore) {
        this.evaluationScore = evaluationScore;
        notifyPropertyChanged(129);
    }

    @Bindable
    public float getTerraceRating() {
        return terraceRating;
    }

    public void setTerraceRating(float terraceRating) {
        this.terraceRating = terraceRating;
        notifyPropertyChanged(315);
    }

    @Bindable
    public float getQualityRating() {
        return qualityRating;
    }

    public void setQualityRating(float qualityRating) {
        this.qualityRating = qualityRating;
        notifyPropertyChanged(261);
    }

    @Bindable
    public OwnerViewModel getOwner() {
        return owner;
    }

    /**
     * Notifies only when the owner reference is replaced. Changes to fields inside the same
     * OwnerViewModel object raise no notification from this class.
     */
    public void setOwner(OwnerViewModel owner) {
        this.owner = owner;
        notifyPropertyChanged(248);
    }

    @Bindable
    public float getReceiveRating() {
        return receiveRating;
    }

    public void setReceiveRating(float receiveRating) {
        this.receiveRating = receiveRating;
        notifyPropertyChanged(265);
    }

    @Bindable
    public float getDeliveryRating() {
        return deliveryRating;
    }

    public void setDeliveryRating(float deliveryRating) {
        this.deliveryRating = deliveryRating;
        notifyPropertyChanged(102);
    }

    /**
     * The from- and to- ratings and remarks come in matching pairs, each with its own setter and
     * property id, so updating one side leaves the other unchanged.
     */
    @Bindable
    public float getFromIntactRating() {
        return fromIntactRating;
    }

    public void setFromIntactRating(float fromIntactRating) {
        this.fromIntactRating = fromIntactRating;
        notifyPropertyChanged(145);
    }

    @Bindable
    public float getToIntactRating() {
        return toIntactRating;
    }

    public void setToIntactRating(float toIntactRating) {
        this.toIntactRating = toIntactRating;
        notifyPropertyChanged(321);
    }

    @Bindable
    public float getFromAttitudeRating() {
        return fromAttitudeRating;
    }

    public void setFromAttitudeRating(float fromAttitudeRating) {
        this.fromAttitudeRating = fromAttitudeRating;
        notifyPropertyChanged(144);

    }

    @Bindable
    public float getToAttitudeRating() {
        return toAttitudeRating;
    }

    public void setToAttitudeRating(float toAttitudeRating) {
        this.toAttitudeRating = toAttitudeRating;
        notifyPropertyChanged(320);
    }

    @Bindable
    public String getFromRemark() {
        return fromRemark;
    }

    public void setFromRemark(String fromRemark) {
        this.fromRemark = fromRemark;
        notifyPropertyChanged(146);
    }

    @Bindable
    public String getToRemark() {
        return toRemark;
    }

    public void setToRemark(String toRemark) {
        // A null remark is stored as is and handed to the bound view on its next read.
        this.toRemark = toRemark;
        notifyPropertyChanged(322);
    }
}
