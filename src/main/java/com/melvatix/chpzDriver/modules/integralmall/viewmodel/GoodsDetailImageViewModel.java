/*
 * Observable holder for one detail image URL; setUrl stores it and notifies BR.url, so views bound
 * to url update.
 */
package com.melvatix.chpzDriver.modules.integralmall.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.melvatix.chpzDriver.BR;

/**
 * 商品详情中的一张详情图。
 */
public class GoodsDetailImageViewModel extends BaseObservable {

    private String url;

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }
}
