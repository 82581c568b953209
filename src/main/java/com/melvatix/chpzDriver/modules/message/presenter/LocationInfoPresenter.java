/*
 * Turns system Geocoder lookups into lists of Baidu PoiInfo objects for the two location-sending
 * screens. startPoi reverse-geocodes a map point and searchPoi looks up a keyword. Both hand a
 * Callable to query, which runs the blocking lookup on the io scheduler, converts the results on
 * the main thread and posts them on RxBus under the screen's tag. A failed lookup posts an empty
 * list, so the listening screen gets a reply either way, unless the activity is destroyed first,
 * which cancels the stream.
 */
package com.melvatix.chpzDriver.modules.message.presenter;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpzDriver.modules.message.chat.view.LocationActivity;
import com.melvatix.chpzDriver.modules.message.chat.view.LocationSearchActivity;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 发送位置页的地点查询（系统 Geocoder）：startPoi 查某点附近的地点，searchPoi 按关键字查地点，
 * 结果以 ArrayList&lt;PoiInfo&gt; 分别发到 LocationActivity / LocationSearchActivity 的标签。
 */
public class LocationInfoPresenter {

    /**
     * Upper bound passed to each Geocoder call; the Geocoder may return fewer addresses.
     */
    private static final int MAX_RESULTS = 10;

    private final AppActivity mActivity;
    private final Geocoder geocoder;

    public LocationInfoPresenter(AppActivity activity) {
        this.mActivity = activity;
        // Locale.CHINA asks the Geocoder for address text in Chinese.
        this.geocoder = new Geocoder(activity, Locale.CHINA);
    }

    public void startPoi(final LatLng point) {
        // The queried point is also passed as the fallback location, so every returned address is
        // kept even when it has no coordinates of its own.
        query(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                return geocoder.getFromLocation(point.latitude, point.longitude, MAX_RESULTS);
            }
        }, point, LocationActivity.GET_REVERSE_GEOCODE_RESULT);
    }

    public void searchPoi(final String keyword) {
        // No fallback here, so search results without coordinates are dropped because there is no
        // point to show them at.
        query(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                return geocoder.getFromLocationName(keyword, MAX_RESULTS);
            }
        }, null, LocationSearchActivity.SEARCH_POI_RESULT);
    }

    /** 地址转成 PoiInfo；没有坐标的地址用 fallback（反查的中心点），也没有时丢弃。 */
    private void query(Callable<List<Address>> lookup, final LatLng fallback, final String tag) {
        // fromCallable defers the Geocoder call until subscription, so subscribeOn(io) keeps the
        // blocking lookup off the main thread.
        Observable.fromCallable(lookup)
                .compose(mActivity.<List<Address>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Address>>() {
                    @Override
                    public void call(List<Address> addresses) {
                        ArrayList<PoiInfo> pois = new ArrayList<>();
                        if (addresses != null) {
                            for (Address address : addresses) {
                                boolean located = address.hasLatitude() && address.hasLongitude();
                                if (!located && fallback == null) {
                                    continue;
                                }
                                PoiInfo poi = new PoiInfo();
                                poi.location = located ? new LatLng(address.getLatitude(), address.getLongitude()) : fallback;
                                // getMaxAddressLineIndex is -1 when the address has no lines, and
                                // the locality is used then.
                                poi.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getLocality();
                                poi.name = address.getFeatureName() != null ? address.getFeatureName() : poi.address;
                                pois.add(poi);
                            }
                        }
                        RxBus.get().post(tag, pois);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("yyt", "LocationInfoPresenter-error:" + throwable.getMessage());
                        RxBus.get().post(tag, new ArrayList<PoiInfo>());
                    }
                });
    }
}
