/*
 * Fetches the home-screen banner list.
 */
package com.melvatix.chpz.api.serviceproxy;

import com.melvatix.chpz.api.BaseServiceProxy;
import com.melvatix.chpz.api.model.Banner;

import java.util.List;

import rx.Observable;

/** /personal/*.json */
public class PersonalServiceProxy extends BaseServiceProxy {

    public static PersonalServiceProxy create() {
        return new PersonalServiceProxy();
    }

    public Observable<List<Banner>> getHomeBannerPic() {
        // No parameters are sent; Banner.class tells the list helper the element type.
        return list("getHomeBannerPic", Banner.class);
    }
}
