/*
 * Runs two network calls for a bid-filtering screen. Both check connectivity first, are bound to
 * the activity until STOP, do their work on the io scheduler and deliver on the main thread.
 * getTransportType caches the transport types in TransportTypeManager and only logs failures.
 * searchFilterRequirement builds a filter map from a FilterBidModel and posts the matching
 * requirements on the "FILTER_BID_GET_LIST" bus tag. It reports progress through an optional
 * listener and stops the SwipeToLoadLayout spinners when there is no network or the call fails.
 */
package com.melvatix.chpzDriver.modules.home.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.TransportType;
import com.melvatix.chpz.api.model.carrequirementlist.CarRequirementList;
import com.melvatix.chpz.api.serviceproxy.CarRequirementServiceProxy;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.mannager.TransportTypeManager;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.modules.bid.viewmodel.FilterBidModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FilterBidListPresenter {
    private AppActivity activity;

    public FilterBidListPresenter(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * With no network this returns without doing anything or showing a message.
     */
    public void getTransportType() {
        if (NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            CarServiceProxy.create().getTransportType()
                    .compose(activity.<List<TransportType>>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<TransportType>>() {
                        @Override
                        public void call(List<TransportType> transportTypes) {
                            // A null or empty reply leaves whatever types the manager already
                            // holds.
                            if (!CollectionUtil.isEmpty(transportTypes)) {
                                TransportTypeManager.getInstance().setTransportType(transportTypes);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d("yyt", "error:" + throwable.getMessage());
                        }
                    });
        }
    }

    public void searchFilterRequirement(final ProgressDialogListener listener, FilterBidModel viewModel,
                                       int page, int limit, final SwipeToLoadLayout swipeToLoadLayout) {
        // Both spinners are cleared here, because no request runs and nothing else would stop
        // them.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
            if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
                swipeToLoadLayout.setRefreshing(false);
            }
            if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
                swipeToLoadLayout.setLoadingMore(false);
            }
        } else {
            // Only fields that are set go into the map, so the server sees a filter as absent
            // rather than empty. For example, a start code "A", no end code and car type 0 give a
            // map holding only fhr_hw_address_code.
            Map<String, Object> map = new HashMap<>();
            if (!TextUtils.isEmpty(viewModel.getRouteStartCode())) {
                map.put("fhr_hw_address_code", viewModel.getRouteStartCode());
            }
            if (!TextUtils.isEmpty(viewModel.getRouteEndCode())) {
                map.put("shr_address_code", viewModel.getRouteEndCode());
            }
            // Car types below 1 are left out, which means any car type.
            if (viewModel.getCarType() >= 1) {
                map.put("car_type", viewModel.getCarType());
            }
            CarRequirementServiceProxy.create().searchFilterCarRequirement(map, page, limit)
                    .compose(activity.<List<CarRequirementList>>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    if (listener != null) listener.onBegined();
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<CarRequirementList>>() {
                        @Override
                        public void call(List<CarRequirementList> lists) {
                            // On success the spinners are left running. Whatever receives
                            // "FILTER_BID_GET_LIST" is expected to stop them, as
                            // TotalBidFragmentLists.refreshView does for its own event.
                            if (listener != null) listener.onFinished();
                            RxBus.get().post("FILTER_BID_GET_LIST", lists);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Failure ends the progress listener and clears whichever spinner is
                            // active, and posts no bus event.
                            Log.d("yyt", "error:" + throwable.getMessage());
                            if (listener != null) listener.onFinished();
                            if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
                                swipeToLoadLayout.setRefreshing(false);
                            }
                            if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
                                swipeToLoadLayout.setLoadingMore(false);
                            }
                        }
                    });
        }
    }
}
