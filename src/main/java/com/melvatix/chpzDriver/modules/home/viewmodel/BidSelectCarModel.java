/*
 * Holds the details of one selectable car and its driver: ids, names, plate, brand, type, two
 * integer states and a checked flag, for data binding. Every setter stores its value and then
 * calls notifyPropertyChanged with the matching generated BR id. Because of this, any view bound
 * to that property redraws as soon as the setter runs. The checked flag can therefore drive a
 * selection control, and changing it in code updates the screen at once.
 */
package com.melvatix.chpzDriver.modules.home.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpzDriver.BR;

public class BidSelectCarModel extends BaseObservable {
    private String driverUrl;
    private String carId;
    private String driverName;
    private String carBrand;
    private String carType;
    private String carNum;
    private String carName;
    private int userState;
    private int carState;

    /**
     * Defaults to false, so a new model starts unselected until setChecked(true) is called.
     */
    private boolean checked;


    /**
     * The getter is named getChecked rather than isChecked, and data binding still derives the
     * property name "checked" from it, which produces BR.checked.
     */
    @Bindable
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Notifies after the assignment, so a listener that reads getChecked during the callback
        // sees the new value.
        notifyPropertyChanged(BR.checked);
    }

    @Bindable
    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
        // carId is bindable like the display fields, so a layout may read it even though it is an
        // identifier.
        notifyPropertyChanged(BR.carId);
    }

    @Bindable
    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
        notifyPropertyChanged(BR.carNum);
    }

    @Bindable
    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
        notifyPropertyChanged(BR.carName);
    }


    @Bindable
    public String getDriverUrl() {
        return driverUrl;
    }

    public void setDriverUrl(String driverUrl) {
        this.driverUrl = driverUrl;
        notifyPropertyChanged(BR.driverUrl);
    }

    @Bindable
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(BR.driverName);
    }

    @Bindable
    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
        notifyPropertyChanged(BR.carType);
    }

    @Bindable
    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
        notifyPropertyChanged(BR.carBrand);
    }

    @Bindable
    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
        // userState and carState are plain ints with no range check here, so any integer is stored
        // and passed on to the bound views unchanged.
        notifyPropertyChanged(BR.userState);
    }

    @Bindable
    public int getCarState() {
        return carState;
    }

    public void setCarState(int carState) {
        this.carState = carState;
        notifyPropertyChanged(BR.carState);
    }

}
