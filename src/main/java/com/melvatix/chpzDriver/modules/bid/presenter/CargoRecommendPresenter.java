/*
 * Loads lookup lists and recommended cargo from the server for an activity. Each call first checks
 * connectivity, then runs the request on the io scheduler and delivers results on the main thread.
 * Every request is bound to the activity, so it is dropped once the activity stops. The three
 * lookup loaders store non-empty results in their singleton managers. The search builds a filter
 * map from a FilterBidModel, sends a page request, and passes results on by posting them on RxBus
 * under "GET_CARGO_RECOMMEND" rather than returning them. The swipe layout passed in is reset here
 * only when offline or on error.
 */
package com.melvatix.chpzDriver.modules.bid.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.CarLengthType;
import com.melvatix.chpz.api.model.GoodsType;
import com.melvatix.chpz.api.model.TransportType;
import com.melvatix.chpz.api.model.carrequirementlist.CarRequirementList;
import com.melvatix.chpz.api.serviceproxy.CarRequirementServiceProxy;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.api.serviceproxy.GoodsServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.mannager.CarLengthTypeManager;
import com.melvatix.chpz.core.mannager.CargoTypeManager;
import com.melvatix.chpz.core.mannager.TransportTypeManager;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.modules.bid.viewmodel.FilterBidModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CargoRecommendPresenter {
    /**
     * Used for toasts and for bindUntilEvent, so every request started here ends at this
     * activity's STOP event.
     */
    private AppActivity activity;


    public CargoRecommendPresenter(AppActivity activity) {
        this.activity = activity;
    }


    /**
     * 获取货物种类列表
     */
    public void getCargoTypes() {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            // The error action is empty, so a failed request leaves the cargo type manager
            // untouched; a list that CollectionUtil reports empty is not stored either.
            GoodsServiceProxy.create().getGoodsTypes().compose(activity.<List<GoodsType>>bindUntilEvent(ActivityEvent.STOP)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Action1<List<GoodsType>>() {
                        @Override
                        public void call(List<GoodsType> goodsTypeList) {
                            if (!CollectionUtil.isEmpty(goodsTypeList)) {
                                CargoTypeManager.getInstance().setCargoType(goodsTypeList);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
        }
    }

    /**
     * 获取运输类型列表
     */
    public void getTransportType() {
        // Unlike the other loaders, being offline here shows no toast and simply does nothing.
        if (NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            CarServiceProxy.create().getTransportType().compose(activity.<List<TransportType>>bindUntilEvent(ActivityEvent.STOP)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Action1<List<TransportType>>() {
                        @Override
                        public void call(List<TransportType> transportTypes) {
                            if (!CollectionUtil.isEmpty(transportTypes)) {
                                TransportTypeManager.getInstance().setTransportType(transportTypes);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
        }
    }

    /**
     * 获取车长类型列表
     */
    public void getCarLengthTypes() {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            // Fetched through the goods service and stored with the manager's setCargoType method;
            // failures and empty results leave the manager as it was.
            GoodsServiceProxy.create().getCarLengthTypes().compose(activity.<List<CarLengthType>>bindUntilEvent(ActivityEvent.STOP)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Action1<List<CarLengthType>>() {
                        @Override
                        public void call(List<CarLengthType> carLengthTypes) {
                            if (!CollectionUtil.isEmpty(carLengthTypes)) {
                                CarLengthTypeManager.getInstance().setCargoType(carLengthTypes);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
        }
    }

    /**
     * 按筛选条件分页查询推荐货源，结果通过 RxBus 发送
     */
    public void searchFilterRequirement(final ProgressDialogListener listener, FilterBidModel filterBidModel, int currentPage,int maxPerPage, final SwipeToLoadLayout swipeToLoadLayout){
        // Offline, no request is sent, and any running pull-to-refresh or load-more indicator is
        // stopped so the list does not stay in its loading state.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
            //下拉刷新 取消刷新
            if(swipeToLoadLayout!=null  && swipeToLoadLayout.isRefreshing()){
                swipeToLoadLayout.setRefreshing(false);
            }
            //上拉加载 取消加载
            if(swipeToLoadLayout!=null && swipeToLoadLayout.isLoadingMore()){
                swipeToLoadLayout.setLoadingMore(false);
            }
        }else{
            //查询条件
            Map<String, Object> map = new HashMap<String, Object>();
            // Filter keys are added only for values that are set. A start or end route code equal
            // to 100000000000 is treated like an empty one and left out, so the server gets no
            // route condition for it.
            if(!TextUtils.isEmpty(filterBidModel.getRouteStartCode()) && !("100000000000".equals(filterBidModel.getRouteStartCode()))){
                map.put("fhr_hw_address_code",filterBidModel.getRouteStartCode());
            }
            if(!TextUtils.isEmpty(filterBidModel.getRouteEndCode())&& !("100000000000".equals(filterBidModel.getRouteEndCode()))){
                map.put("shr_address_code",filterBidModel.getRouteEndCode());
            }
            if(!TextUtils.isEmpty(filterBidModel.getGoodsType())){
                map.put("goods_type",filterBidModel.getGoodsType());
            }
            // Car types below 1 count as no filter. For example, carType 0 adds nothing, while
            // carType 3 adds car_type=3.
            if(filterBidModel.getCarType()>=1){
                map.put("car_type",filterBidModel.getCarType());
            }
            if(!TextUtils.isEmpty(filterBidModel.getCarLength())){
                // Car length goes to the server as a Double, so "9.6" becomes 9.6. A non-numeric
                // string throws NumberFormatException here, before any request is made.
                map.put("car_length",Double.parseDouble(filterBidModel.getCarLength()));
            }

            /** 打印查询条件 */
            Iterator<Map.Entry<String, Object>> iter_print = map.entrySet().iterator();
            // Logs each filter entry under the "yyt" tag; since the map is a HashMap, the entries
            // print in no fixed order.
            while (iter_print.hasNext()) {
                Map.Entry<String, Object> mEntry = iter_print.next();
                String  key = mEntry.getKey();
                Object value = mEntry.getValue();
                Log.d("yyt","key:"+key+",value:"+value);
            }

            // currentPage and maxPerPage are passed through unchanged for paging.
            CarRequirementServiceProxy.create().searchFilterCarRequirement(map,currentPage, maxPerPage).compose(activity.<List<CarRequirementList>>bindUntilEvent(ActivityEvent.STOP)).
                    subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    if (listener != null) {
                        listener.onBegined();
                    }
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<CarRequirementList>>() {
                @Override
                public void call(List<CarRequirementList> carRequirementList) {
                    if (listener != null) {
                        listener.onFinished();
                    }
                    // Subscribers to "GET_CARGO_RECOMMEND" receive the page as delivered, since
                    // the list is not checked here; the swipe indicators are not reset on this
                    // path.
                    RxBus.get().post("GET_CARGO_RECOMMEND", carRequirementList);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // On failure the progress dialog is closed and both swipe indicators are
                    // stopped, but nothing is posted on RxBus, so no event is sent for the failed
                    // page.
                    Log.d("yyt","error:"+throwable.getMessage());
                    if (listener != null) {
                        listener.onFinished();
                    }
                    //下拉刷新 取消刷新
                    if(swipeToLoadLayout!=null && swipeToLoadLayout.isRefreshing()){
                        swipeToLoadLayout.setRefreshing(false);
                    }
                    //上拉加载 取消加载
                    if(swipeToLoadLayout!=null && swipeToLoadLayout.isLoadingMore()){
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }
            });
        }
    }
}
