/*
 * One car in a selectable list for data binding. Only setSelected notifies bindings; the other
 * setters store values silently, so views show those values when the binding is next evaluated. A
 * tap flips the selection and posts this item on the RxBus tag SELECT_CAR_TAG for listeners to
 * react to.
 */
package com.melvatix.chpzDriver.modules.order.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.hwangjr.rxbus.RxBus;

public class SelectCarViewModel extends BaseObservable {



    //车数据
    String carUrl;
    String carNum;
    String carType;
    @Bindable
    public String getCarName() {
        return carName;
    }

    /**
     * Stores only; unlike setSelected it sends no change notification.
     */
    public void setCarName(String carName) {
        this.carName = carName;
    }

    String carName;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(298);
    }

    boolean selected;
    String carWeight;
    String carLenght;
    String carBrand;
    String carTime;

    @Bindable
    public String getCarUrl() {
        return carUrl;
    }

    public void setCarUrl(String carUrl) {
        this.carUrl = carUrl;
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
    public String getCarLenght() {
        return carLenght;
    }

    public void setCarLenght(String carLenght) {
        this.carLenght = carLenght;
    }
    @Bindable
    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }
    @Bindable
    public String getCarTime() {
        return carTime;
    }

    public void setCarTime(String carTime) {
        this.carTime = carTime;
    }


    /**
     * The toggle happens before the post, so subscribers read the new selected value from the
     * instance; no other item's selection is touched here.
     */
    public void onClick(View v){
        if (selected){
            setSelected(false);
        }else {
            setSelected(true);
        }
        // Posts this same object, not a copy, so a subscriber can read every car field and change
        // the item directly.
        RxBus.get().post("SELECT_CAR_TAG",this);

    }
}
