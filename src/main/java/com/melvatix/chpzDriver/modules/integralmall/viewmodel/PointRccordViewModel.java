/*
 * Observable row model for one points record, holding the type, the time and the points amount as
 * display strings. Each setter stores its value and notifies its BR id, so the bound row text
 * refreshes.
 */
package com.melvatix.chpzDriver.modules.integralmall.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpzDriver.BR;

/**
 * 一条积分记录：获得方式、时间和积分数（如 "+5"）。
 */
public class PointRccordViewModel extends BaseObservable {

    private String type;
    private String time;
    /**
     * Kept as a String, so the amount is shown exactly as set, with no number parsing or sign
     * formatting here.
     */
    private String currentPoint;

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public String getCurrentPoint() {
        return currentPoint;
    }

    public void setCurrentPoint(String currentPoint) {
        this.currentPoint = currentPoint;
        notifyPropertyChanged(BR.currentPoint);
    }
}
