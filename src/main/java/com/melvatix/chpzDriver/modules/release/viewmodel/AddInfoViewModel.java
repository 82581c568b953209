/*
 * Bindable holder for the fields of the add-release form: car id, car image URL, a two-slot route
 * SparseArray, location name and coordinates, and a remark. Only the carUrl, rotue and
 * locationName setters call notifyPropertyChanged. Changes to the other fields reach a bound
 * layout only when it rebinds.
 */
package com.melvatix.chpzDriver.modules.release.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.util.SparseArray;

/**
 * 描述：添加发布信息数据
 */

public class AddInfoViewModel extends BaseObservable {

    private String id;// 车id
    private String carUrl;
    /**
     * Untyped SparseArray with an initial capacity of 2; setRotue replaces it completely.
     */
    private SparseArray rotue = new SparseArray(2);
    private String locationName;

    private double loationX;
    private double locationY;
    private String remark;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getCarUrl() {
        return carUrl;
    }

    public void setCarUrl(String carUrl) {
        this.carUrl = carUrl;
        notifyPropertyChanged(43);
    }

    @Bindable
    public SparseArray getRotue() {
        return rotue;
    }

    public void setRotue(SparseArray rotue) {
        this.rotue = rotue;
        notifyPropertyChanged(286);
    }

    @Bindable
    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        notifyPropertyChanged(205);
    }

    @Bindable
    public double getLoationX() {
        return loationX;
    }

    public void setLoationX(double loationX) {
        // Neither coordinate setter notifies, so a bound view keeps showing the old value until
        // the binding refreshes.
        this.loationX = loationX;
    }

    @Bindable
    public double getLocationY() {
        return locationY;
    }

    public void setLocationY(double locationY) {
        this.locationY = locationY;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        // Sets the remark without notifying the binding.
        this.remark = remark;
    }
}
