/*
 * Fetches two lookup lists, car lengths and goods types, each typed by the model class it hands to
 * the inherited list helper.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.model.CarLengthType;
import com.melvatix.chpz.api.model.GoodsType;

import java.util.List;

import rx.Observable;

/** /goods/*.json */
public class GoodsServiceProxy extends BaseServiceProxy {

    public static GoodsServiceProxy create() {
        return new GoodsServiceProxy();
    }

    public Observable<List<CarLengthType>> getCarLengthTypes() {
        // Neither lookup sends page or limit parameters.
        return list("getCarLengthTypes", CarLengthType.class);
    }

    public Observable<List<GoodsType>> getGoodsTypes() {
        return list("getGoodsTypes", GoodsType.class);
    }
}
