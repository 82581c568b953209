/*
 * Backs one vehicle row in a list for data binding, holding display text, the underlying Car and
 * two flags that change how a tap is handled. Each setter stores its value and calls
 * notifyPropertyChanged with the generated BR id so bound views refresh. A row tap either toggles
 * selection and announces it on RxBus, or opens AddCarActivity for editing when the car's state
 * name matches a fixed value. The delete button posts the whole view model on RxBus so a
 * subscriber can find and remove the row.
 */
package com.melvatix.chpzDriver.modules.mine.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.core.app.AppViewModel;
import com.melvatix.chpzDriver.BR;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.AddCarActivity;

public class MineCarViewModel extends BaseObservable implements AppViewModel {
    String carName;
    /**
     * Source record for the row; onClick reads its state name and hands it to the edit screen, so
     * it has to be set before a tap reaches the non-selection branch.
     */
    Car car;
    String carUrl;
    String carNum;
    String carType;
    String carWeight;
    String carLength;
    String carBrand;
    String carTime;
    String id;
    /**
     * Boxed, so it holds null until setOpenDelete runs.
     */
    Boolean openDelete;
    String roadTransportCertificateNumber;//营运证号码
    /**
     * When true, taps act as selection toggles instead of opening the edit screen.
     */
    boolean dealcar;
    boolean selected;

    @Bindable
    public Boolean getOpenDelete() {
        return openDelete;
    }

    public void setOpenDelete(Boolean openDelete) {
        this.openDelete = openDelete;
        notifyPropertyChanged(BR.openDelete);
    }

    @Bindable
    public Car getCar(){
        return car;
    }

    public void setCar(Car car){
        this.car=car;
        notifyPropertyChanged(BR.car);
    }

    @Bindable
    public String getRoadTransportCertificateNumber() {
        return roadTransportCertificateNumber;
    }

    public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
        this.roadTransportCertificateNumber = roadTransportCertificateNumber;
        notifyPropertyChanged(BR.roadTransportCertificateNumber);
    }

    @Bindable
    public boolean isDealcar() {
        return dealcar;
    }

    public void setDealcar(boolean dealcar) {
        this.dealcar = dealcar;
        notifyPropertyChanged(BR.dealcar);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }


    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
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
    public String getCarUrl() {
        return carUrl;
    }

    public void setCarUrl(String carUrl) {
        this.carUrl = carUrl;
        notifyPropertyChanged(BR.carUrl);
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
    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
        notifyPropertyChanged(BR.carType);
    }

    @Bindable
    public String getCarWeight() {
        return carWeight;
    }

    public void setCarWeight(String carWeight) {
        this.carWeight = carWeight;
        notifyPropertyChanged(BR.carWeight);
    }

    @Bindable
    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
        notifyPropertyChanged(BR.carLength);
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
    public String getCarTime() {
        return carTime;
    }

    public void setCarTime(String carTime) {
        this.carTime = carTime;
        notifyPropertyChanged(BR.carTime);
    }

    /**
     * Posts this instance under the tag MINECAR_DELETE_ITEM_CAR; the subscriber receives the
     * object itself, so it can compare by reference or read getId to decide what to delete.
     */
    public void onDeleteClick(View view) {
        RxBus.get().post("MINECAR_DELETE_ITEM_CAR", this);
    }

    public void onClick(View view) {
        // Selection mode flips selected through the setter so the bound view updates, then
        // broadcasts under MINECAR_CHANGE_SELECT_CAR. For example, selected false becomes true,
        // and only after that change is the event posted.
        if (dealcar){
            if (selected){
                setSelected(false);
            }else{
                setSelected(true);
            }
            RxBus.get().post("MINECAR_CHANGE_SELECT_CAR",this);
        }else {
            // Outside selection mode, only a car whose state name equals "未审核" opens the editor;
            // any other state leaves the tap with no effect. TextUtils.equals accepts a null state
            // name and then returns false.
            if (TextUtils.equals("未审核",car.getCarStateName())){
                // The view's context must be an Activity, otherwise the cast throws
                // ClassCastException.
                Activity activity = (Activity) view.getContext();
                Intent toAddCar=new Intent(activity,AddCarActivity.class);
                // The edit screen is opened with type 1 and the Car as an extra; putExtra compiles
                // here only because Car is Parcelable or Serializable.
                toAddCar.putExtra("type",1);
                toAddCar.putExtra("car",car);
                activity.startActivity(toAddCar);
                // Replaces the default transition with the slide pair; it has to follow
                // startActivity to apply to this launch.
                activity.overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
            }
        }
    }

}
