/*
 * Holds one route row for data binding. Each setter stores its value and notifies a single binding
 * property. toRoute turns the row's user and endpoint fields into a Route, and onDelete posts the
 * row itself on RxBus under DELETE_ROUTE_TAG for a subscriber to act on.
 */
package com.melvatix.chpzDriver.modules.account.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpz.api.model.Route;
import com.melvatix.chpz.core.app.AppViewModel;

public class AddRouteItemViewModel extends BaseObservable implements AppViewModel {

    public static final String DELETE_ROUTE_TAG = "DELETE_ROUTE_TAG";

    private String routeName;
    private String userId;
    private String startName;
    private String startNameCode;
    private String endName;
    private String endNameCode;

    /**
     * Builds a new Route on each call from the user id and the start and end names and codes, so
     * later changes to this item do not alter a Route already returned.
     */
    public Route toRoute() {
        Route route = new Route();
        route.setUserId(userId);
        route.setStartName(startName);
        route.setStartNameCode(startNameCode);
        route.setEndName(endName);
        route.setEndNameCode(endNameCode);
        return route;
    }

    @Bindable
    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
        // Each setter passes a fixed numeric id to notifyPropertyChanged, so only bindings on that
        // id are refreshed rather than the whole object.
        notifyPropertyChanged(292);
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(333);
    }
    @Bindable
    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
        notifyPropertyChanged(306);
    }
    @Bindable
    public String getStartNameCode() {
        return startNameCode;
    }

    public void setStartNameCode(String startNameCode) {
        this.startNameCode = startNameCode;
        notifyPropertyChanged(307);
    }
    @Bindable
    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
        notifyPropertyChanged(120);
    }
    @Bindable
    public String getEndNameCode() {
        return endNameCode;
    }

    public void setEndNameCode(String endNameCode) {
        this.endNameCode = endNameCode;
        notifyPropertyChanged(121);
    }

    /**
     * Takes a View so a layout click can bind to it directly. Posting this instance lets a
     * subscriber identify the exact row that was clicked.
     */
    public void onDelete(View view) {
        RxBus.get().post(DELETE_ROUTE_TAG, this);
    }

}
