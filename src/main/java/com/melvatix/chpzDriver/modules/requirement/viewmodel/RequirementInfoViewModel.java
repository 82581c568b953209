/*
 * Carries one requirement's details for data binding: the requirement id, the fhr contact fields,
 * cargo description and route, required vehicle, ship and receipt times, freight and payment way,
 * enquiry_state, fromType and the contact and canceled flags. Every setter stores its value and
 * then calls notifyPropertyChanged with that property's binding id, so each field refreshes on its
 * own. Because it is Serializable, an instance can be passed as an Intent or Bundle extra.
 */
package com.melvatix.chpzDriver.modules.requirement.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 货主订单信息界面
 */
public class RequirementInfoViewModel extends BaseObservable implements Serializable {
    /**
     * Only this class's own fields are serialized. BaseObservable is not Serializable, so on
     * deserialization its no-argument constructor runs and the copy starts with no change
     * listeners; views must bind the copy again.
     */
    private String requirementId;
    private String fhrId;
    private String fhrHeadImage;
    private String fhrName;
    private String fhrPhone;
    private String cargoImage;
    private String cargoName;
    private String cargoSpec;
    /**
     * Weight and volume are kept as display strings, and no unit or number check happens here.
     */
    private String cargoWeight;
    private String cargoVolume;
    private String cargoFromAddress;
    private String cargoToAddress;
    private String cargoRouteFrom;
    private String cargoRouteTo;
    private String carType;
    private String carLength;
    private String carInfo;
    /**
     * Times are plain strings too, so this class does not enforce any order between shipTime and
     * receiptTime.
     */
    private String shipTime;
    private String receiptTime;
    private String consignorFreight;
    private String payWay;
    private String enquiry_state;
    /**
     * fromType defaults to 0 and the two booleans default to false until a setter runs.
     */
    private int fromType;
    /**
     * The field is named isMyContact, but the accessors are isMyContact and setMyContact, so the
     * bindable property is myContact.
     */
    private boolean isMyContact;
    private boolean canceled;

    @Bindable
    public String getRequirementId() {
        return requirementId;
    }

    /**
     * No setter compares the old and new values, so assigning the same value still notifies bound
     * views.
     */
    public void setRequirementId(String requirementId) {
        this.requirementId = requirementId;
        notifyPropertyChanged(277);
    }


    @Bindable
    public String getFhrId() {
        return fhrId;
    }

    public void setFhrId(String fhrId) {
        this.fhrId = fhrId;
        notifyPropertyChanged(135);
    }

    @Bindable
    public String getFhrHeadImage() {
        return fhrHeadImage;
    }

    public void setFhrHeadImage(String fhrHeadImage) {
        this.fhrHeadImage = fhrHeadImage;
        notifyPropertyChanged(134);
    }

    @Bindable
    public String getFhrName() {
        return fhrName;
    }

    public void setFhrName(String fhrName) {
        this.fhrName = fhrName;
        notifyPropertyChanged(136);
    }

    @Bindable
    public String getFhrPhone() {
        return fhrPhone;
    }

    public void setFhrPhone(String fhrPhone) {
        this.fhrPhone = fhrPhone;
        notifyPropertyChanged(137);
    }

    @Bindable
    public String getCargoImage() {
        return cargoImage;
    }

    public void setCargoImage(String cargoImage) {
        this.cargoImage = cargoImage;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getCargoSpec() {
        return cargoSpec;
    }

    public void setCargoSpec(String cargoSpec) {
        this.cargoSpec = cargoSpec;
        notifyPropertyChanged(63);
    }

    @Bindable
    public String getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoWeight(String cargoWeight) {
        this.cargoWeight = cargoWeight;
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getCargoVolume() {
        return cargoVolume;
    }

    public void setCargoVolume(String cargoVolume) {
        this.cargoVolume = cargoVolume;
        notifyPropertyChanged(67);
    }

    @Bindable
    public String getCargoFromAddress() {
        return cargoFromAddress;
    }

    public void setCargoFromAddress(String cargoFromAddress) {
        this.cargoFromAddress = cargoFromAddress;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getCargoToAddress() {
        return cargoToAddress;
    }

    public void setCargoToAddress(String cargoToAddress) {
        this.cargoToAddress = cargoToAddress;
        notifyPropertyChanged(65);
    }

    @Bindable
    public String getCargoRouteFrom() {
        return cargoRouteFrom;
    }

    public void setCargoRouteFrom(String cargoRouteFrom) {
        this.cargoRouteFrom = cargoRouteFrom;
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getCargoRouteTo() {
        return cargoRouteTo;
    }

    public void setCargoRouteTo(String cargoRouteTo) {
        this.cargoRouteTo = cargoRouteTo;
        notifyPropertyChanged(62);
    }

    @Bindable
    public String getCarType() {
        return carType;
    }

    /**
     * Uses the same ids as the car properties of BiddingVehicleViewModel: 42 here, 35 for
     * carLength and 33 for carInfo.
     */
    public void setCarType(String carType) {
        this.carType = carType;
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
    public String getShipTime() {
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
        notifyPropertyChanged(299);
    }

    @Bindable
    public String getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(String receiptTime) {
        this.receiptTime = receiptTime;
        notifyPropertyChanged(264);
    }

    @Bindable
    public String getConsignorFreight() {
        return consignorFreight;
    }

    /**
     * Freight is stored as the text given; any formatting, such as currency or decimals, is up to
     * the caller.
     */
    public void setConsignorFreight(String consignorFreight) {
        this.consignorFreight = consignorFreight;
        notifyPropertyChanged(87);
    }

    @Bindable
    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
        notifyPropertyChanged(253);
    }

    @Bindable
    public boolean isMyContact() {
        return isMyContact;
    }

    public void setMyContact(boolean myContact) {
        isMyContact = myContact;
        notifyPropertyChanged(222);
    }

    @Bindable
    public String getEnquiry_state() {
        return enquiry_state;
    }

    /**
     * enquiry_state and its accessors keep the underscore, so bindings refer to it by that exact
     * name.
     */
    public void setEnquiry_state(String enquiry_state) {
        this.enquiry_state = enquiry_state;
        notifyPropertyChanged(124);
    }

    @Bindable
    public int getFromType() {
        return fromType;
    }

    /**
     * Any int is accepted, and no range is checked.
     */
    public void setFromType(int fromType) {
        this.fromType = fromType;
        notifyPropertyChanged(148);
    }

    @Bindable
    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
        // Marking the requirement canceled changes no other field, so views bound to enquiry_state
        // or other properties keep their values.
        notifyPropertyChanged(21);
    }
}
