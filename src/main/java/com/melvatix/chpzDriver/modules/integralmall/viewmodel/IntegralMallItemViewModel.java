/*
 * Observable, Parcelable model for one point-mall goods item: id, name, description, points price
 * and picture URL, all strings. Setters notify data binding through BR ids, except the id, which
 * has neither @Bindable nor a notice. The Parcel constructor and writeToParcel share one fixed
 * field order, so an item can travel in an Intent extra and be rebuilt intact.
 */
package com.melvatix.chpzDriver.modules.integralmall.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.melvatix.chpzDriver.BR;

/**
 * 积分商城的一件商品（新品列表和三个热门位），点击后经 Intent 传给商品详情页。
 */
public class IntegralMallItemViewModel extends BaseObservable implements Parcelable {

    private String goodsId;
    private String goodsName;
    private String goodsDesc;
    private String goodsIntegral;
    private String goodsPicUrl;

    public IntegralMallItemViewModel() {
    }

    /**
     * Reads the five strings in the same order writeToParcel writes them: id, name, description,
     * points, picture URL. Swapping two reads would silently exchange those values.
     */
    protected IntegralMallItemViewModel(Parcel in) {
        goodsId = in.readString();
        goodsName = in.readString();
        goodsDesc = in.readString();
        goodsIntegral = in.readString();
        goodsPicUrl = in.readString();
    }

    /**
     * Framework hook that rebuilds items from a Parcel, for example when the receiving screen
     * reads the Intent extra; newArray only allocates an empty typed array.
     */
    public static final Creator<IntegralMallItemViewModel> CREATOR = new Creator<IntegralMallItemViewModel>() {
        @Override
        public IntegralMallItemViewModel createFromParcel(Parcel in) {
            return new IntegralMallItemViewModel(in);
        }

        @Override
        public IntegralMallItemViewModel[] newArray(int size) {
            return new IntegralMallItemViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsId);
        dest.writeString(goodsName);
        dest.writeString(goodsDesc);
        dest.writeString(goodsIntegral);
        dest.writeString(goodsPicUrl);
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
    public String getGoodsIntegral() {
        return goodsIntegral;
    }

    public void setGoodsIntegral(String goodsIntegral) {
        this.goodsIntegral = goodsIntegral;
        notifyPropertyChanged(BR.goodsIntegral);
    }

    @Bindable
    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
        notifyPropertyChanged(BR.goodsPicUrl);
    }
}
