/*
 * Holds the data for one order's detail view through @Bindable getters. Order, payment and
 * evaluation states are ints, cargo weight is a double, the designated flag is a boolean, and all
 * other details are strings. Each setter assigns its field and then notifies listeners with a
 * fixed numeric property id. showCancelOrder stands apart from this state. It decides from the
 * values passed to it whether cancelling should be offered.
 */
package com.melvatix.chpzDriver.modules.order.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.melvatix.chpz.core.app.AppViewModel;

public class OrderDetailViewModel extends BaseObservable implements AppViewModel{

    /**
     * The three int states start at 0 until set. A fresh instance therefore gives
     * showCancelOrder(getOrderState(), getRecordState()) the arguments (0, null), which returns
     * true.
     */
    private int evaluateState;
    private int orderState;
    private int payState;
    private String orderNumber;
    private String orderTime;
    private String consignor;
    private String consignorPhone;
    private String deliveryPlace;
    private String carRoute;
    private String carNumber;
    private String carType;
    /**
     * The only numeric cargo field; count, volume and specs are kept as strings, so any formatting
     * is up to whoever sets them.
     */
    private double cargoWeight;
    private String cargoCount;
    private String consignee;
    private String consigneePhone;
    private String reiptPlace;
    private String remark;
    private String cargoSpecsInfo;
    /**
     * Defaults to false until setDesignated is called.
     */
    private boolean designated;
    private String recordState;//订单状态
    private String specs;//规格
    private String volume;//体积

    @Bindable
    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
        // Like every setter here, it assigns before notifying, so any listener that reads getSpecs
        // on notification gets the new value.
        notifyPropertyChanged(304);
    }
    @Bindable
    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
        notifyPropertyChanged(349);
    }

    @Bindable
    public int getEvaluateState() {
        return evaluateState;
    }

    public void setEvaluateState(int evaluateState) {
        this.evaluateState = evaluateState;
        notifyPropertyChanged(127);
    }

    @Bindable
    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
        notifyPropertyChanged(244);
    }

    @Bindable
    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
        notifyPropertyChanged(252);
    }

    @Bindable
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        notifyPropertyChanged(242);
    }

    @Bindable
    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
        notifyPropertyChanged(245);
    }

    @Bindable
    public String getConsignor() {
        return consignor;
    }

    public void setConsignor(String consignor) {
        this.consignor = consignor;
        notifyPropertyChanged(85);
    }

    @Bindable
    public String getConsignorPhone() {
        return consignorPhone;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
        notifyPropertyChanged(90);
    }

    @Bindable
    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
        notifyPropertyChanged(101);
    }

    @Bindable
    public String getCarRoute() {
        return carRoute;
    }

    public void setCarRoute(String carRoute) {
        this.carRoute = carRoute;
        notifyPropertyChanged(39);
    }

    @Bindable
    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
        notifyPropertyChanged(42);
    }

    @Bindable
    public double getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoWeight(double cargoWeight) {
        this.cargoWeight = cargoWeight;
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getCargoCount() {
        return cargoCount;
    }

    public void setCargoCount(String cargoCount) {
        this.cargoCount = cargoCount;
        notifyPropertyChanged(57);
    }

    @Bindable
    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
        notifyPropertyChanged(83);
    }

    @Bindable
    public String getReiptPlace() {
        return reiptPlace;
    }

    public void setReiptPlace(String reiptPlace) {
        this.reiptPlace = reiptPlace;
        notifyPropertyChanged(272);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(276);
    }

    @Bindable
    public String getCargoSpecsInfo() {
        return cargoSpecsInfo;
    }

    public void setCargoSpecsInfo(String cargoSpecsInfo) {
        this.cargoSpecsInfo = cargoSpecsInfo;
        notifyPropertyChanged(64);
    }

    @Bindable
    public boolean isDesignated() {
        return designated;
    }

    public void setDesignated(boolean designated) {
        this.designated = designated;
        notifyPropertyChanged(104);
    }

    @Bindable
    public String getRecordState() {
        return recordState;
    }

    public void setRecordState(String recordState) {
        this.recordState = recordState;
        notifyPropertyChanged(269);
    }

    /**
     * Reads only its arguments and never the fields, so callers must pass the current values, for
     * example getOrderState() and getRecordState(). Returns true only when orderState is 0 and
     * recordState differs from the literal record_hy_state_ydc_wfh. A null recordState counts as
     * different and so also yields true.
     */
    public boolean showCancelOrder(int orderState ,String recordState){
        // Any non-zero state returns false at once without looking at recordState, so (1, null)
        // gives false.
        boolean isShow = orderState == 0;
        if(isShow){
            // TextUtils.equals compares null-safely, so no null check is needed. (0,
            // "record_hy_state_ydc_wfh") gives false and (0, "other") gives true.
            isShow = !TextUtils.equals("record_hy_state_ydc_wfh",recordState);
        }
        return isShow;
    }

}
