/*
 * Models one cargo requirement or bid item shown to a driver, as both an observable data-binding
 * source and a Parcelable. Each setter stores its value and calls notifyPropertyChanged with a
 * fixed field id so bound views refresh. Click handlers start other activities, passing either
 * this whole object under the "model" extra or selected ids. writeToParcel and the Parcel
 * constructor must move the fields in exactly the same order. The showXxx helpers map
 * requirementType codes "1" to "4" to booleans for layouts.
 */
package com.melvatix.chpzDriver.modules.entity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.home.bid.FilterGoodBidActivity;
import com.melvatix.chpzDriver.modules.home.bid.GoodBidActivity;
import com.melvatix.chpzDriver.modules.home.bid.TotalBidActivity;
import com.melvatix.chpzDriver.modules.mine.view.VisitingCardActivity;
import com.melvatix.chpzDriver.modules.requirement.view.RequirementInfoActivity;

/**
 * Parcelable is required because several click handlers put this object itself into an Intent
 * extra.
 */
public class DriverHomeViewModel extends BaseObservable implements Parcelable {
    private String bidName;
    private String bidAvatar;
    private String bidCount;
    private String routeFrom;
    private String routeTo;
    private String routeInfo;
    private String detailRouteFrom;
    private String detailRouteTo;
    private String cargoType;
    private String cargoName;
    /**
     * specs and volume start at 0.0 instead of null because writeToParcel unboxes them with
     * writeDouble; if a caller sets either to null through its setter, parceling throws
     * NullPointerException.
     */
    private Double specs = 0.0d;
    private Double volume = 0.0d;
    private int cargoCount;
    private String receiverName;
    private String mobile;
    private String freightTime;
    private String remark;
    private String myBid;
    private int bidState;
    private String enquiry_id;
    private String requirement_id;
    private String enquiry_state;
    private String car_type_name;
    /**
     * Stored as a primitive double while its getter and setter use Double, so setCar_length
     * unboxes its argument and a null argument throws NullPointerException.
     */
    private double car_length;
    private String car_length_name;
    /**
     * fhr_reject, sj_reject, contacted and designated are each parceled as one byte, 1 for true
     * and 0 for false.
     */
    private boolean fhr_reject;
    private boolean sj_reject;
    private int userState;
    private int carState;
    private String fhrName;
    private String headImage;
    private String fhrAddressDetail;
    private String shrAddressDetail;
    private int units;
    private String fhrId;
    private String carInfo;
    private String freight;
    private String createTime;
    private boolean contacted;
    private boolean designated;
    private String receiptTime;
    /**
     * 货物需求类型
     * 1、指派需求
     * 2、已定价需求
     * 3、未定价需求
     * 4、已生成订单
     */
    private String requirementType;
    private String optionText;
    private String recordId;
    private String payWay;

    @Bindable
    public int getUnits() {
        return units;
    }

    public void setUnits(int units) {
        this.units = units;
        // Every setter follows this pattern: assign first, then notify, so a bound view that
        // re-reads the getter sees the new value.
        notifyPropertyChanged(326);
    }

    @Bindable
    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
        notifyPropertyChanged(339);
    }

    @Bindable
    public int getCarState() {
        return carState;
    }

    public void setCarState(int carState) {
        this.carState = carState;
        notifyPropertyChanged(40);
    }

    @Bindable
    public String getEnquiry_id() {
        return enquiry_id;
    }

    public void setEnquiry_id(String enquiry_id) {
        this.enquiry_id = enquiry_id;
        notifyPropertyChanged(123);
    }

    @Bindable
    public String getBidName() {
        return bidName;
    }

    public void setBidName(String bidName) {
        this.bidName = bidName;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getBidAvatar() {
        return bidAvatar;
    }

    public void setBidAvatar(String bidAvatar) {
        this.bidAvatar = bidAvatar;
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getBidCount() {
        return bidCount;
    }

    public void setBidCount(String bidCount) {
        this.bidCount = bidCount;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
        notifyPropertyChanged(66);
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
    public Double getSpecs() {
        return specs;
    }

    public void setSpecs(Double specs) {
        // Accepts null here, but see the field note: a null value breaks writeToParcel.
        this.specs = specs;
        notifyPropertyChanged(304);
    }

    @Bindable
    public Double getVolume() {
        return volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
        notifyPropertyChanged(349);
    }

    @Bindable
    public int getCargoCount() {
        return cargoCount;
    }

    public void setCargoCount(int cargoCount) {
        this.cargoCount = cargoCount;
        notifyPropertyChanged(57);
    }

    @Bindable
    public String getFreightTime() {
        return freightTime;
    }

    public void setFreightTime(String freightTime) {
        this.freightTime = freightTime;
        notifyPropertyChanged(142);
    }


    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(276);
    }


    @Bindable
    public String getMyBid() {
        return myBid;
    }

    public void setMyBid(String myBid) {
        this.myBid = myBid;
        notifyPropertyChanged(221);
    }

    @Bindable
    public int getBidState() {
        return bidState;
    }

    public void setBidState(int bidState) {
        this.bidState = bidState;
        notifyPropertyChanged(11);
    }


    /**
     * Casts the view's context to Activity, so the view must be hosted by an Activity; any other
     * context type throws ClassCastException.
     */
    public void click(View view) {
        Activity activity = (Activity) view.getContext();
        Intent intent = new Intent(activity, GoodBidActivity.class);

        // Puts this whole object under the "model" key, which works only because the class
        // implements Parcelable.
        intent.putExtra("model", this);
        activity.startActivity(intent);
        // Called after startActivity so the given enter and exit animations apply to this
        // transition.
        activity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
    }

    /**
     * Opens the visiting card only when fhrId is neither null nor empty; otherwise the tap does
     * nothing.
     */
    public void headImageClick(View view) {
        if (!TextUtils.isEmpty(fhrId)) {
            Activity activity = (Activity) view.getContext();
            Intent intent = new Intent(activity, VisitingCardActivity.class);
            intent.putExtra("user_id", fhrId);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
        }
    }

    /**
     * Same flow as click, but the target is the filter screen.
     */
    public void filterClick(View view) {
        Activity activity = (Activity) view.getContext();
        Intent intent = new Intent(activity, FilterGoodBidActivity.class);

        intent.putExtra("model", this);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
    }


    /**
     * Starts the activity from the view's context, then casts that same context to Activity only
     * to set the transition animation.
     */
    public void reqClick(View view) {
        Intent intent = new Intent(view.getContext(), RequirementInfoActivity.class);
        intent.putExtra("model", this);
        view.getContext().startActivity(intent);
        ((Activity) view.getContext()).overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
    }

    /**
     * Unlike reqClick, adds fromType 1 so the target screen can tell the two entry points apart,
     * and sets no custom transition animation.
     */
    public void reqClick2(View view) {
        Intent intent = new Intent(view.getContext(), RequirementInfoActivity.class);
        intent.putExtra("model", this);
        intent.putExtra("fromType", 1);
        view.getContext().startActivity(intent);
    }

    /**
     * Does not call directly; it posts the number on RxBus under the "CARGO_RECOMMEND_CALL_PHONE"
     * tag, so whichever subscriber registered for that tag handles the call. A null or empty
     * mobile posts nothing.
     */
    public void callPhoneClick(View view) {
        if (!TextUtils.isEmpty(mobile)) {
            RxBus.get().post("CARGO_RECOMMEND_CALL_PHONE", mobile);
        }
    }


    @Bindable
    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
        notifyPropertyChanged(266);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(216);
    }

    @Bindable
    public String getRouteFrom() {
        return routeFrom;
    }

    public void setRouteFrom(String routeFrom) {
        this.routeFrom = routeFrom;
        notifyPropertyChanged(290);
    }

    @Bindable
    public String getRouteTo() {
        return routeTo;
    }

    public void setRouteTo(String routeTo) {
        this.routeTo = routeTo;
        notifyPropertyChanged(295);
    }

    @Bindable
    public String getRouteInfo() {
        return routeInfo;
    }

    public void setRouteInfo(String routeInfo) {
        this.routeInfo = routeInfo;
        notifyPropertyChanged(291);
    }

    @Bindable
    public String getDetailRouteFrom() {
        return detailRouteFrom;
    }

    public void setDetailRouteFrom(String detailRouteFrom) {
        this.detailRouteFrom = detailRouteFrom;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getDetailRouteTo() {
        return detailRouteTo;
    }

    public void setDetailRouteTo(String detailRouteTo) {
        this.detailRouteTo = detailRouteTo;
        notifyPropertyChanged(107);
    }


    @Bindable
    public String getRequirement_id() {
        return requirement_id;
    }

    public void setRequirement_id(String requirement_id) {
        this.requirement_id = requirement_id;
        notifyPropertyChanged(279);
    }

    @Bindable
    public String getEnquiry_state() {
        return enquiry_state;
    }

    public void setEnquiry_state(String enquiry_state) {
        this.enquiry_state = enquiry_state;
        notifyPropertyChanged(124);
    }

    @Bindable
    public String getCar_type_name() {
        return car_type_name;
    }

    public void setCar_type_name(String car_type_name) {
        this.car_type_name = car_type_name;
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getCar_length_name() {
        return car_length_name;
    }

    public void setCar_length_name(String car_length_name) {
        this.car_length_name = car_length_name;
        notifyPropertyChanged(48);
    }

    @Bindable
    public Double getCar_length() {
        return car_length;
    }

    /**
     * Unboxes into the primitive field; the getter boxes it again on return.
     */
    public void setCar_length(Double car_length) {
        this.car_length = car_length;
        notifyPropertyChanged(47);
    }

    @Bindable
    public boolean isFhr_reject() {
        return fhr_reject;
    }

    public void setFhr_reject(boolean fhr_reject) {
        this.fhr_reject = fhr_reject;
        notifyPropertyChanged(138);
    }

    @Bindable
    public boolean isSj_reject() {
        return sj_reject;
    }

    public void setSj_reject(boolean sj_reject) {
        this.sj_reject = sj_reject;
        notifyPropertyChanged(303);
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
    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
        notifyPropertyChanged(180);
    }

    @Bindable
    public String getFhrAddressDetail() {
        return fhrAddressDetail;
    }

    public void setFhrAddressDetail(String fhrAddressDetail) {
        this.fhrAddressDetail = fhrAddressDetail;
        notifyPropertyChanged(133);
    }

    @Bindable
    public String getShrAddressDetail() {
        return shrAddressDetail;
    }

    public void setShrAddressDetail(String shrAddressDetail) {
        this.shrAddressDetail = shrAddressDetail;
        notifyPropertyChanged(301);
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
    public String getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
        notifyPropertyChanged(33);
    }

    @Bindable
    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
        notifyPropertyChanged(141);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(98);
    }

    @Bindable
    public boolean isContacted() {
        return contacted;
    }

    public void setContacted(boolean contacted) {
        this.contacted = contacted;
        notifyPropertyChanged(92);
    }

    @Bindable
    public boolean isDesignated() {
        return designated;
    }

    public void setDesignated(boolean designated) {
        this.designated = designated;
        notifyPropertyChanged(104);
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
    public String getRequirementType() {
        return requirementType;
    }

    public void setRequirementType(String requirementType) {
        this.requirementType = requirementType;
        notifyPropertyChanged(278);
    }

    @Bindable
    public String getOptionText() {
        return optionText;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
        notifyPropertyChanged(237);
    }

    @Bindable
    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
        notifyPropertyChanged(268);
    }

    @Bindable
    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
        notifyPropertyChanged(253);
    }

    /**
     * Sends only requirement_id and enquiry_state as the "id" and "state" extras rather than the
     * whole model.
     */
    public void onItemAction0Click(View view){
        Activity activity = (Activity) view.getContext();
        Intent intent = new Intent(activity, TotalBidActivity.class);

        intent.putExtra("id", requirement_id);
        intent.putExtra("state", enquiry_state);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);

    }

    /**
     * Same steps as click: opens GoodBidActivity with this object under "model".
     */
    public void onItemAction1Click(View view){
        Activity activity = (Activity) view.getContext();
        Intent intent = new Intent(activity, GoodBidActivity.class);

        intent.putExtra("model", this);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);

    }

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit no-arg
     * constructor.
     */
    public DriverHomeViewModel() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. Parcel values carry no names, so
     * adding, removing or reordering a field on one side without the other shifts every later
     * read. For example, a string placed before a double would be read back as a double.
     */
    protected DriverHomeViewModel(Parcel in) {
        bidName = in.readString();
        bidAvatar = in.readString();
        bidCount = in.readString();
        routeFrom = in.readString();
        routeTo = in.readString();
        routeInfo = in.readString();
        detailRouteFrom = in.readString();
        detailRouteTo = in.readString();
        cargoType = in.readString();
        cargoName = in.readString();
        // readDouble returns a primitive, which is autoboxed into the Double field, so specs and
        // volume are never null after unparceling.
        specs = in.readDouble();
        volume = in.readDouble();
        cargoCount = in.readInt();
        receiverName = in.readString();
        mobile = in.readString();
        freightTime = in.readString();
        remark = in.readString();
        myBid = in.readString();
        bidState = in.readInt();
        enquiry_id = in.readString();
        requirement_id = in.readString();
        enquiry_state = in.readString();
        car_type_name = in.readString();
        car_length = in.readDouble();
        car_length_name = in.readString();
        // Decodes the one-byte boolean: any non-zero byte becomes true.
        fhr_reject = in.readByte() != 0;
        sj_reject = in.readByte() != 0;
        userState = in.readInt();
        carState = in.readInt();
        fhrName = in.readString();
        headImage = in.readString();
        fhrAddressDetail = in.readString();
        shrAddressDetail = in.readString();
        units = in.readInt();
        fhrId = in.readString();
        carInfo = in.readString();
        freight = in.readString();
        createTime = in.readString();
        contacted = in.readByte() != 0;
        designated = in.readByte() != 0;
        receiptTime = in.readString();
        requirementType = in.readString();
        optionText = in.readString();
        recordId = in.readString();
        payWay = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when it rebuilds the object from a
     * Parcel. createFromParcel delegates to the protected constructor, and newArray supplies typed
     * arrays.
     */
    public static final Creator<DriverHomeViewModel> CREATOR = new Creator<DriverHomeViewModel>() {
        @Override
        public DriverHomeViewModel createFromParcel(Parcel in) {
            return new DriverHomeViewModel(in);
        }

        @Override
        public DriverHomeViewModel[] newArray(int size) {
            return new DriverHomeViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bidName);
        dest.writeString(bidAvatar);
        dest.writeString(bidCount);
        dest.writeString(routeFrom);
        dest.writeString(routeTo);
        dest.writeString(routeInfo);
        dest.writeString(detailRouteFrom);
        dest.writeString(detailRouteTo);
        dest.writeString(cargoType);
        dest.writeString(cargoName);
        // writeDouble unboxes specs and volume, which is why neither may be null here.
        dest.writeDouble(specs);
        dest.writeDouble(volume);
        dest.writeInt(cargoCount);
        dest.writeString(receiverName);
        dest.writeString(mobile);
        dest.writeString(freightTime);
        dest.writeString(remark);
        dest.writeString(myBid);
        dest.writeInt(bidState);
        dest.writeString(enquiry_id);
        dest.writeString(requirement_id);
        dest.writeString(enquiry_state);
        dest.writeString(car_type_name);
        dest.writeDouble(car_length);
        dest.writeString(car_length_name);
        // Encodes a boolean as byte 1 or 0, matching the non-zero check when it is read back.
        dest.writeByte((byte) (fhr_reject ? 1 : 0));
        dest.writeByte((byte) (sj_reject ? 1 : 0));
        dest.writeInt(userState);
        dest.writeInt(carState);
        dest.writeString(fhrName);
        dest.writeString(headImage);
        dest.writeString(fhrAddressDetail);
        dest.writeString(shrAddressDetail);
        dest.writeInt(units);
        dest.writeString(fhrId);
        dest.writeString(carInfo);
        dest.writeString(freight);
        dest.writeString(createTime);
        dest.writeByte((byte) (contacted ? 1 : 0));
        dest.writeByte((byte) (designated ? 1 : 0));
        dest.writeString(receiptTime);
        dest.writeString(requirementType);
        dest.writeString(optionText);
        dest.writeString(recordId);
        dest.writeString(payWay);
    }

    //1.指派需求
    public boolean showDesignateReqType(String requirementType){
        // Takes the code as a parameter rather than reading the field, so a binding expression can
        // pass it in. TextUtils.equals handles null, so null yields false; "1" yields true, while
        // "01" or " 1" yield false.
        return TextUtils.equals(requirementType,"1");
    }
    //2.已定价需求
    public boolean showPricedReqType(String requirementType){
        // Exact string match on "2", with the same null handling as showDesignateReqType.
        return TextUtils.equals(requirementType,"2");
    }
    //3未定价需求
    public boolean showUnPricedReqType(String requirementType){
        // Exact string match on "3"; any other value, including null, yields false.
        return TextUtils.equals(requirementType,"3");
    }
    //4已生成订单
    public boolean showOrderCreated(String requirementType){
        // Exact string match on "4". Because each helper matches exactly one code, at most one of
        // the four returns true for a given value.
        return TextUtils.equals(requirementType,"4");
    }
}
