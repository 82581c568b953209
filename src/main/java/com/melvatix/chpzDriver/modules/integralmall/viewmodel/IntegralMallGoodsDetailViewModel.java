/*
 * Carries one point-mall item and the exchange order built on it: goods details, recipient name,
 * mobile and address, user state, and order number and time. It is observable, so most setters
 * push changes to bound views through BR ids. It is also Parcelable, so the whole object can
 * travel in an Intent extra and be rebuilt on the next screen. The Parcel constructor and
 * writeToParcel must handle the fields in the same order and with the same types, because a Parcel
 * stores values by position, not by name.
 */
package com.melvatix.chpzDriver.modules.integralmall.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.melvatix.chpzDriver.BR;

/**
 * 积分商品详情与兑换订单：详情页填商品信息，确认页填收货人信息，下单后填订单号和时间，
 * 经 Intent 依次传给确认页和兑换成功页。
 */
public class IntegralMallGoodsDetailViewModel extends BaseObservable implements Parcelable {
    private String goodsId;
    private String goodsName;
    private String goodsDesc;
    private String goodsImage;
    private String goodsIntegral;
    private String goodsNum;
    /**
     * Remaining stock and total are ints, unlike the string count and points above. They are
     * written with writeInt and must be read back with readInt at the same position.
     */
    private int goodsRemain;
    private int goodsToatl;
    private String name;
    private String mobile;
    private String address;
    private int userState;
    private String orderNo;
    private String orderTime;
    /**
     * Delivery mode has no setter; its only assignment is the read in the Parcel constructor.
     */
    private String distribution_mode;

    public IntegralMallGoodsDetailViewModel() {
    }

    /**
     * Rebuilds the object by reading the fields in exactly the order writeToParcel wrote them.
     * goodsRemain and goodsToatl are the two ints read right after goodsNum; reading them as
     * strings would shift every later field. Fields are assigned directly, not through the
     * setters, so no change notices fire during construction.
     */
    protected IntegralMallGoodsDetailViewModel(Parcel in) {
        goodsId = in.readString();
        goodsName = in.readString();
        goodsDesc = in.readString();
        goodsImage = in.readString();
        goodsIntegral = in.readString();
        goodsNum = in.readString();
        goodsRemain = in.readInt();
        goodsToatl = in.readInt();
        name = in.readString();
        mobile = in.readString();
        address = in.readString();
        userState = in.readInt();
        orderNo = in.readString();
        orderTime = in.readString();
        distribution_mode = in.readString();
    }

    /**
     * Used by the framework to recreate instances from a Parcel, for example when the next screen
     * reads this object out of an Intent extra. newArray only allocates a typed array of nulls.
     */
    public static final Creator<IntegralMallGoodsDetailViewModel> CREATOR = new Creator<IntegralMallGoodsDetailViewModel>() {
        @Override
        public IntegralMallGoodsDetailViewModel createFromParcel(Parcel in) {
            return new IntegralMallGoodsDetailViewModel(in);
        }

        @Override
        public IntegralMallGoodsDetailViewModel[] newArray(int size) {
            return new IntegralMallGoodsDetailViewModel[size];
        }
    };

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fifteen fields in declaration order. A field added here must be read at the same
     * position in the Parcel constructor, or every field after it lands in the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeString(goodsDesc);
        dest.writeString(goodsImage);
        dest.writeString(goodsIntegral);
        dest.writeString(goodsNum);
        dest.writeInt(goodsRemain);
        dest.writeInt(goodsToatl);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(address);
        dest.writeInt(userState);
        dest.writeString(orderNo);
        dest.writeString(orderTime);
        dest.writeString(distribution_mode);
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    @Bindable
    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        notifyPropertyChanged(BR.goodsName);
    }

    @Bindable
    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
        notifyPropertyChanged(BR.goodsDesc);
    }

    @Bindable
    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
        notifyPropertyChanged(BR.goodsImage);
    }

    @Bindable
    public String getGoodsIntegral() {
        return goodsIntegral;
    }

    public void setGoodsIntegral(String goodsIntegral) {
        this.goodsIntegral = goodsIntegral;
        notifyPropertyChanged(BR.goodsIntegral);
    }

    @Bindable
    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
        notifyPropertyChanged(BR.goodsNum);
    }

    @Bindable
    public int getGoodsRemain() {
        return goodsRemain;
    }

    public void setGoodsRemain(int goodsRemain) {
        this.goodsRemain = goodsRemain;
        notifyPropertyChanged(BR.goodsRemain);
    }

    public void setGoodsToatl(int goodsToatl) {
        this.goodsToatl = goodsToatl;
        notifyPropertyChanged(BR.goodsToatl);
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Each recipient setter notifies its own BR id, so bound form fields refresh. The stored value
     * is also carried along the next time the object is parcelled.
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
        notifyPropertyChanged(BR.userState);
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(BR.orderNo);
    }

    @Bindable
    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
        notifyPropertyChanged(BR.orderTime);
    }

    @Bindable
    public String getDistribution_mode() {
        return distribution_mode;
    }
}
