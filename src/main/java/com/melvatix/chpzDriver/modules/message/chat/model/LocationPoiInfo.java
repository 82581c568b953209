/*
 * Observable model for one place in a location list: name, detailed address, latitude, longitude
 * and a checked flag. Each setter stores its value and notifies the matching BR id, so bound row
 * views, such as a selection mark, refresh at once.
 */
package com.melvatix.chpzDriver.modules.message.chat.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpzDriver.BR;

/**
 * 位置选择列表中的一个地点（名称、详细地址、经纬度）以及是否选中。
 */
public class LocationPoiInfo extends BaseObservable {

    private String location;
    private String detailAddr;
    /**
     * Coordinates are plain doubles in degrees, stored as given, with no range check or
     * conversion.
     */
    private double lat;
    private double lon;
    /**
     * Defaults to false; setChecked notifies BR.checked so a bound check mark updates.
     */
    private boolean checked;

    @Bindable
    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
        notifyPropertyChanged(BR.location);
    }

    @Bindable
    public String getDetailAddr() {
        return detailAddr;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
        notifyPropertyChanged(BR.detailAddr);
    }

    @Bindable
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
        notifyPropertyChanged(BR.lat);
    }

    @Bindable
    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
        notifyPropertyChanged(BR.lon);
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(BR.checked);
    }
}
