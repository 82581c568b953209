/*
 * Observable row model for one exchange record: picture URL, goods name, exchange time and points
 * spent, all kept as strings. Each setter stores its value and fires the matching BR id, so bound
 * views in the row refresh, and the @Bindable getters are what the layout reads.
 */
package com.melvatix.chpzDriver.modules.integralmall.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpzDriver.BR;

/**
 * 一条兑换记录：商品图片、名称、兑换时间和消耗积分。
 */
public class IntegralMallExchangeHistoryViewModel extends BaseObservable {

    private String goodsPicUrl;
    private String goodsName;
    private String exchangeTime;
    /**
     * Points spent are held as display text, not a number, so no arithmetic or formatting happens
     * in this class.
     */
    private String consumeIntegral;

    @Bindable
    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
        notifyPropertyChanged(BR.goodsPicUrl);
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
    public String getExchangeTime() {
        return exchangeTime;
    }

    public void setExchangeTime(String exchangeTime) {
        this.exchangeTime = exchangeTime;
        notifyPropertyChanged(BR.exchangeTime);
    }

    @Bindable
    public String getConsumeIntegral() {
        return consumeIntegral;
    }

    public void setConsumeIntegral(String consumeIntegral) {
        this.consumeIntegral = consumeIntegral;
        notifyPropertyChanged(BR.consumeIntegral);
    }
}
