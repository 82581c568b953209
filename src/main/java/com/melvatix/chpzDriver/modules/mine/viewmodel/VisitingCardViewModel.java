/*
 * Bindable business card of a user: name, avatar URLs, phone, company, route endpoints, counts and
 * two boolean flags. Each setter stores the value and then raises its BR id so bound views
 * refresh. originalImageUrl has a getter but no setter in this class, and routeCount has a setter
 * but no getter.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpzDriver.BR;

/**
 * 用户名片：姓名、头像、电话、公司、常跑路线、成交数以及是否已是联系人。
 */
public class VisitingCardViewModel extends BaseObservable {

    private String userId;
    /**
     * A boolean flag, not an id string; bindings read it through isMyId.
     */
    private boolean myId;
    private String realName;
    private String thumbImageUrl;
    private String originalImageUrl;
    private String mobilePhone;
    private String company;
    private String startAddress;
    private String endAddress;
    /**
     * Both counts are held as strings, so they are displayed as given and never parsed or added up
     * here.
     */
    private String tradeCount;
    private String routeCount;
    /**
     * Bound through isMyContact; setMyContact raises BR.myContact so dependent views update.
     */
    private boolean myContact;

    @Bindable
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    @Bindable
    public boolean isMyId() {
        return myId;
    }

    public void setMyId(boolean myId) {
        this.myId = myId;
        notifyPropertyChanged(BR.myId);
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(BR.realName);
    }

    @Bindable
    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
        notifyPropertyChanged(BR.thumbImageUrl);
    }

    /**
     * No setter exists here, so this returns whatever the field holds, null by default.
     */
    @Bindable
    public String getOriginalImageUrl() {
        return originalImageUrl;
    }

    @Bindable
    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        notifyPropertyChanged(BR.mobilePhone);
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
        notifyPropertyChanged(BR.company);
    }

    @Bindable
    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
        notifyPropertyChanged(BR.startAddress);
    }

    @Bindable
    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
        notifyPropertyChanged(BR.endAddress);
    }

    @Bindable
    public String getTradeCount() {
        return tradeCount;
    }

    public void setTradeCount(String tradeCount) {
        this.tradeCount = tradeCount;
        notifyPropertyChanged(BR.tradeCount);
    }

    public void setRouteCount(String routeCount) {
        this.routeCount = routeCount;
        notifyPropertyChanged(BR.routeCount);
    }

    @Bindable
    public boolean isMyContact() {
        return myContact;
    }

    public void setMyContact(boolean myContact) {
        this.myContact = myContact;
        notifyPropertyChanged(BR.myContact);
    }
}
