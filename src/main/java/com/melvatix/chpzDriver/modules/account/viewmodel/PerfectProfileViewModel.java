/*
 * Holds the text, flag and URL values of the profile completion form for data binding. Each getter
 * is @Bindable, so layouts read the values directly, and each setter stores its value and then
 * raises a change notification. Setters up to setCargoType call notifyChange, which refreshes
 * every binding on the object. The last three notify only one property id each, so only their own
 * bindings update.
 */
package com.melvatix.chpzDriver.modules.account.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpz.core.app.AppViewModel;

/**
 * 完善个人资料，视图模型类
 */
public class PerfectProfileViewModel extends BaseObservable implements AppViewModel {

    private String name;
    private String mobile;
    private String departurePlace;
    private String receiptPlace;
    private String routeStart;
    //目的地
    private String routeEnd;
    private String cargoType;
    /**
     * A boolean field defaults to false, so a new form reports a fixed route until
     * setNoFixedRoute(true) is called.
     */
    private boolean noFixedRoute;
    private String cardNumber;
    /**
     * Holds a URL string rather than image data, and stays null until set.
     */
    private String driverLicenceUrl;

    @Bindable
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
        // notifyChange refreshes every bindable property on this object, so changing one text
        // field also makes bindings re-read all the other getters.
        this.notifyChange();
    }

    @Bindable
    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        this.notifyChange();
    }

    @Bindable
    public String getDeparturePlace() {
        return this.departurePlace;
    }

    public void setDeparturePlace(String place) {
        this.departurePlace = place;
        this.notifyChange();
    }

    @Bindable
    public String getReceiptPlace() {
        return this.receiptPlace;
    }

    public void setReceiptPlace(String place) {
        this.receiptPlace = place;
        this.notifyChange();
    }

    @Bindable
    public String getRouteStart() {
        return this.routeStart;
    }

    public void setRouteStart(String start) {
        this.routeStart = start;
        this.notifyChange();
    }

    @Bindable
    public String getRouteEnd() {
        return this.routeEnd;
    }

    public void setRouteEnd(String end) {
        this.routeEnd = end;
        this.notifyChange();
    }

    @Bindable
    public String getCargoType() {
        return this.cargoType;
    }

    public void setCargoType(String type) {
        this.cargoType = type;
        this.notifyChange();
    }

    @Bindable
    public boolean isNoFixedRoute() {
        return this.noFixedRoute;
    }

    public void setNoFixedRoute(boolean noFixedRoute) {
        this.noFixedRoute = noFixedRoute;
        // Unlike the text setters above, this one and the two below notify a single property id,
        // so other bindings are not refreshed.
        this.notifyPropertyChanged(227);
    }

    @Bindable
    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(String number) {
        this.cardNumber = number;
        this.notifyPropertyChanged(54);
    }

    @Bindable
    public String getDriverLicenceUrl() {
        return this.driverLicenceUrl;
    }

    public void setDriverLicenceUrl(String url) {
        this.driverLicenceUrl = url;
        this.notifyPropertyChanged(113);
    }
}
