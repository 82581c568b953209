/*
 * Holds the bid-filter choices (route start and end codes, vehicle type, goods category and
 * vehicle length) as an observable data-binding model. Each setter stores its value and then
 * notifies one fixed numeric property id, so views bound to the matching getter refresh.
 */
package com.melvatix.chpzDriver.modules.bid.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class FilterBidModel extends BaseObservable {
    private String routeStartCode;

    private String routeEndCode;

    /**
     * 车辆类型
     */
    private int carType;
    /**
     * 货物类别
     */
    private String goodsType;
    /**
     * 车辆长度
     */
    private String carLength;

    @Bindable
    public String getRouteStartCode() {
        return routeStartCode;
    }

    /**
     * The number passed here, like the one in every other setter, is a fixed property id. A bound
     * view refreshes only if it watches that same id, so adding or renaming a property means
     * checking these numbers.
     */
    public void setRouteStartCode(String routeStartCode) {
        this.routeStartCode = routeStartCode;
        notifyPropertyChanged(294);
    }

    @Bindable
    public String getRouteEndCode() {
        return routeEndCode;
    }

    public void setRouteEndCode(String routeEndCode) {
        this.routeEndCode = routeEndCode;
        notifyPropertyChanged(289);
    }

    @Bindable
    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
        notifyPropertyChanged(42);
    }

    @Bindable
    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
        notifyPropertyChanged(170);
    }

    @Bindable
    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
        notifyPropertyChanged(35);
    }
}
