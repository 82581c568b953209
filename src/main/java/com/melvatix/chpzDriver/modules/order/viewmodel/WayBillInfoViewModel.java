/*
 * Holds one waybill entry for data binding. Each setter stores its field and notifies the bound
 * views, while the time and car-number getters put a display label in front of the stored value.
 */
package com.melvatix.chpzDriver.modules.order.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

public class WayBillInfoViewModel extends BaseObservable {

    private boolean last;
    private String msg;
    private String time;
    private String carNumber;
    private String yjTime;

    @Bindable
    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
        notifyPropertyChanged(198);
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(220);
    }

    /**
     * Always puts the actual-time label in front of the stored time, so views bound here never see
     * the bare value.
     */
    @Bindable
    public String getTime() {
        return "实际时间：" + time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(317);
    }

    @Bindable
    public String getCarNumber() {
        return "车牌号："+ carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getYjTime() {
        return yjTime;
    }

    public void setYjTime(String yjTime) {
        this.yjTime = yjTime;
        notifyPropertyChanged(351);
    }

    /**
     * Chooses which time to show. With no planned time (null or empty), the raw actual time comes
     * back with no label; otherwise the planned time comes back with the planned-time label.
     */
    public String getShiJiTime(){
        String str;
        if (TextUtils.isEmpty(yjTime)){
            str = time;
        }else {
            str = "计划时间："+ yjTime;
        }
        return str;
    }
}
