/*
 * Bindable card of a consignor: name, avatar, phone, company, route endpoints, trade count and
 * contact flag. Every setter except setConsignorId raises its BR id after storing the value. Views
 * bound to the id therefore do not refresh when only the id changes.
 */
package com.melvatix.chpzDriver.modules.requirement.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpzDriver.BR;

/**
 * 货主名片：姓名、头像、电话、公司、常发路线、成交数以及是否已是联系人。
 */
public class ConsignorCardViewModel extends BaseObservable {

    /**
     * Its setter raises no change event, unlike every other field here.
     */
    private String consignorId;
    private String consignorName;
    private String consignorAvatarUrl;
    private String consignorPhone;
    private String company;
    private String startAddress;
    private String endAddress;
    /**
     * Kept as text, so it is displayed as received and never parsed.
     */
    private String tradeCount;
    /**
     * Read through isMyContact; setMyContact raises BR.myContact so bindings that depend on it
     * update.
     */
    private boolean myContact;

    @Bindable
    public String getConsignorId() {
        return consignorId;
    }

    public void setConsignorId(String consignorId) {
        this.consignorId = consignorId;
    }

    @Bindable
    public String getConsignorName() {
        return consignorName;
    }

    public void setConsignorName(String consignorName) {
        this.consignorName = consignorName;
        notifyPropertyChanged(BR.consignorName);
    }

    @Bindable
    public String getConsignorAvatarUrl() {
        return consignorAvatarUrl;
    }

    public void setConsignorAvatarUrl(String consignorAvatarUrl) {
        this.consignorAvatarUrl = consignorAvatarUrl;
        notifyPropertyChanged(BR.consignorAvatarUrl);
    }

    @Bindable
    public String getConsignorPhone() {
        return consignorPhone;
    }

    public void setConsignorPhone(String consignorPhone) {
        this.consignorPhone = consignorPhone;
        notifyPropertyChanged(BR.consignorPhone);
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

    @Bindable
    public boolean isMyContact() {
        return myContact;
    }

    public void setMyContact(boolean myContact) {
        this.myContact = myContact;
        notifyPropertyChanged(BR.myContact);
    }
}
