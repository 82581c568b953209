/*
 * Bindable row model for one published car-and-route entry, filled by
 * ReleaseInfoActivity.getListDatas from a MyCarRoute. It keeps display strings and the raw Car and
 * Route objects for the edit screen. onItemClick opens AddInfoActivity with this entry's ids and
 * objects, and onLocationClick opens OrderLocationActivity. onToggleClick posts the model on the
 * release toggle tag; ReleaseInfoActivity sends the change to the server and flips isOpen only
 * after the success event.
 */
package com.melvatix.chpzDriver.modules.release.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.util.SparseArray;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpz.api.model.Route;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.OrderLocationActivity;
import com.melvatix.chpzDriver.modules.release.view.AddInfoActivity;

/**
 * 描述：发布信息bean
 */

public class ReleaseInfoViewModel extends BaseObservable {

    /**
     * The car's id, filled only when the response had a car. ReleaseInfoActivity passes it as the
     * id when switching the entry on or off.
     */
    String id; // 车id
    /**
     * Id of the car-route record, sent to the edit screen by onItemClick.
     */
    String car_route_id; // 车路线表id

    String name;
    /**
     * false by default, which is also the value when no car was returned. Only
     * ReleaseInfoActivity.modifyCarISUse flips it after a server success.
     */
    boolean isOpen;
    String carHead;
    String carNum;
    String carType;
    String carWeight;
    String carLength;
    String carBrand;
    String carCreatTime;
    String time;
    /**
     * Key 0 is the start name and key 1 the end name. The empty default stays in place when the
     * response had no route.
     */
    SparseArray<String> route = new SparseArray<>(2);
    String remark; // 备注
    // 传给详情页的车辆和路线
    Car releaseCar;
    /**
     * Either object is null when the response lacked it. Both are passed as extras by onItemClick.
     */
    Route releaseRoute;

    @Bindable
    public Car getReleaseCar() {
        return releaseCar;
    }

    public void setReleaseCar(Car releaseCar) {
        this.releaseCar = releaseCar;
    }

    @Bindable
    public Route getReleaseRoute() {
        return releaseRoute;
    }

    public void setReleaseRoute(Route releaseRoute) {
        this.releaseRoute = releaseRoute;
    }

    @Bindable
    public String getCar_route_id() {
        return car_route_id;
    }

    public void setCar_route_id(String car_route_id) {
        this.car_route_id = car_route_id;
        notifyPropertyChanged(50);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(183);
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
    public boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
        // Notifies so the bound switch redraws when the activity flips the state.
        notifyPropertyChanged(194);
    }

    @Bindable
    public String getCarHead() {
        return carHead;
    }

    public void setCarHead(String carHead) {
        // This and the other display setters without a notification are set before the adapter
        // shows the row, so the first bind picks them up.
        this.carHead = carHead;
    }

    @Bindable
    public SparseArray<String> getRoute() {
        return route;
    }

    public void setRoute(SparseArray<String> route) {
        this.route = route;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Bindable
    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    @Bindable
    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    @Bindable
    public String getCarWeight() {
        return carWeight;
    }

    public void setCarWeight(String carWeight) {
        this.carWeight = carWeight;
    }

    @Bindable
    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    @Bindable
    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    @Bindable
    public String getCarCreatTime() {
        return carCreatTime;
    }

    public void setCarCreatTime(String carCreatTime) {
        this.carCreatTime = carCreatTime;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void onItemClick(View view) {
        // The view's context must be an Activity, or the cast fails.
        Activity activity = (Activity) view.getContext();
        Intent intent = new Intent(activity, AddInfoActivity.class);
        // Passes type 1 with the record's id, route and car. The add button in ReleaseInfoActivity
        // starts the same screen with no extras.
        intent.putExtra("type", 1);
        intent.putExtra("car_route_id", car_route_id);
        intent.putExtra("route", releaseRoute);
        intent.putExtra("car", releaseCar);
        // Started without a request code, so ReleaseInfoActivity.onActivityResult does not run for
        // this screen. Only its MODIFY_RELEASE_SUCCESS handler reloads the list.
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
    }


    public void onToggleClick(View view) {
        // The literal must equal ReleaseInfoActivity.RELEASE_TOGGLE_TAG. Nothing changes here; the
        // state flips only after the server reports success.
        RxBus.get().post("RELEASE_TOGGLE_TAG", this);
    }

    public void onLocationClick(View view) {
        Activity activity = (Activity) view.getContext();
        // Passes null as the second argument, so the location screen gets no data from this row.
        OrderLocationActivity.startActivity(activity, null);
        activity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
    }


}
