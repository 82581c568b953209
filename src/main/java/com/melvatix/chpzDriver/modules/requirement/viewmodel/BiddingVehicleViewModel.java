/*
 * Holds one vehicle's bidding display state for data binding. Each setter stores its value and
 * then calls notifyPropertyChanged with that property's binding id, so bound views re-read only
 * that getter. Nothing validates or converts values: prices, lengths and numbers are kept as text
 * exactly as given.
 */
package com.melvatix.chpzDriver.modules.requirement.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 竞价车辆
 */
public class BiddingVehicleViewModel extends BaseObservable {
    private String carId;
    private String carName;
    private String carrieState;
    private String carImage;
    private String carNumber;
    private String bidPrice;
    private String carType;
    private String carLength;
    private String carInfo;
    private boolean checked;
    private boolean clickable;
    private boolean priced;
    /**
     * colored, warned and opend start true, while checked, clickable and priced start false. A
     * freshly built item therefore shows the first three states until a setter changes them.
     */
    private boolean colored = true;
    private boolean warned = true;
    private boolean opend = true;

    @Bindable
    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
        // The id must match the one the binding layer uses for this property. With a wrong id,
        // another property's views refresh or none do, though the field still changes.
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getCarrieState() {
        return carrieState;
    }

    public void setCarrieState(String carrieState) {
        this.carrieState = carrieState;
        notifyPropertyChanged(69);
    }

    @Bindable
    public String getCarImage() {
        return carImage;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
        // carType, carLength and carInfo use the same ids (42, 35 and 33) as the matching
        // properties of RequirementInfoViewModel.
        notifyPropertyChanged(42);
    }

    @Bindable
    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
        notifyPropertyChanged(33);
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Setting the same value again still notifies, since no setter compares the old and new
        // values.
        notifyPropertyChanged(75);
    }

    @Bindable
    public boolean isPriced() {
        return priced;
    }

    public void setPriced(boolean priced) {
        this.priced = priced;
        notifyPropertyChanged(260);
    }

    @Bindable
    public String getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
        // The bid price is whatever string the caller gives; an empty or null value is stored as
        // it is.
        notifyPropertyChanged(10);
    }

    @Bindable
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        notifyPropertyChanged(76);
    }

    @Bindable
    public boolean isColored() {
        return colored;
    }

    public void setColored(boolean colored) {
        this.colored = colored;
        notifyPropertyChanged(79);
    }

    @Bindable
    public boolean isWarned() {
        return warned;
    }

    public void setWarned(boolean warned) {
        this.warned = warned;
        notifyPropertyChanged(350);
    }

    @Bindable
    public boolean isOpend() {
        return opend;
    }

    public void setOpend(boolean opend) {
        this.opend = opend;
        notifyPropertyChanged(234);
    }
}
