/*
 * Holds a publisher's profile for data binding: avatar URL, name, rating, phone number and two
 * verification flags. Each setter stores its value and then notifies bindings for that one
 * property id, so only views bound to that property refresh. There is no logic beyond storing and
 * notifying.
 */
package com.melvatix.chpzDriver.modules.order.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class OwnerViewModel extends BaseObservable {
    private String avatarUrl; //头像地址
    private String name; //发布者名称
    /**
     * Kept as a float as given; no range is checked here.
     */
    private float evaluation; //发布者评价
    private String phoneNumber; //发布者电话号码
    private boolean isIdAuthentic; //是否身份认证
    private boolean isCarAuthentic; //是否车辆认证


    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(224);
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(256);
    }
    @Bindable
    public float getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(float evaluation) {
        this.evaluation = evaluation;
        notifyPropertyChanged(128);
    }
    @Bindable
    public boolean isIdAuthentic() {
        return isIdAuthentic;
    }

    /**
     * The getter keeps the "is" prefix and this setter drops it; binding reads through the
     * bindable getter.
     */
    public void setIdAuthentic(boolean idAuthentic) {
        isIdAuthentic = idAuthentic;
        notifyPropertyChanged(184);
    }
    @Bindable
    public boolean isCarAuthentic() {
        return isCarAuthentic;
    }

    public void setCarAuthentic(boolean carAuthentic) {
        isCarAuthentic = carAuthentic;
        notifyPropertyChanged(26);
    }
}
