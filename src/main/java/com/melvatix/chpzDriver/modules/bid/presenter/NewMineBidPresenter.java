/*
 * Loads lookup lists and the driver's own quotations for an activity. It follows the same path as
 * the cargo recommendation loader: a connectivity check, the request on io, delivery on the main
 * thread, and cancellation at the activity's STOP event. The quotation search builds the same
 * filter map from a FilterBidModel, then adds a quotation state and the paging values. Results go
 * out through RxBus: a result list under "MINE_BID_LIST", and true under "MINE_BID_LIST_ERROR"
 * when offline or on failure, so subscribers hear of both outcomes.
 */
package com.melvatix.chpzDriver.modules.bid.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.CarLengthType;
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.model.GoodsType;
import com.melvatix.chpz.api.model.TransportType;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.api.serviceproxy.EnquiryServiceProxy;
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
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 会报价的
 */

public class NewMineBidPresenter {
    /**
     * Used for toasts and bindUntilEvent; every request started here is dropped once this activity
     * stops.
     */
    private AppActivity activity;

    public NewMineBidPresenter(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取货物种类列表
     */
    public void getCargoTypes() {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            // Non-empty results replace the cargo types in the shared manager; on error a generic
            // toast is shown and the manager keeps what it had.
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
                            ToastUtils.show(activity, "错误");
                        }
                    });
        }
    }

    /**
     * 获取运输类型列表
     */
    public void getTransportType() {
        // Offline, this call does nothing and shows no toast; on error it only logs the message
        // under the "yyt" tag.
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
                            Log.d("yyt", "error:" + throwable.getMessage());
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
            // Car lengths are stored through the manager's setCargoType method; errors show the
            // same generic toast as the cargo type loader.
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
                            ToastUtils.show(activity, "错误");
                        }
                    });
        }
    }

    /**
     * 按报价状态
     * 查询报价信息
     */
    public void searchEnquiryByEnquiryState(final ProgressDialogListener listener, FilterBidModel filterBidModel,String enquiry_state,int currentPage,int maxPerPage,final SwipeToLoadLayout swipeToLoadLayout){
        // When offline the swipe indicators are reset and MINE_BID_LIST_ERROR is posted, with no
        // toast.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            //下拉刷新 取消刷新
            if(swipeToLoadLayout!=null  && swipeToLoadLayout.isRefreshing()){
                swipeToLoadLayout.setRefreshing(false);
            }
            //上拉加载 取消加载
            if(swipeToLoadLayout!=null && swipeToLoadLayout.isLoadingMore()){
                swipeToLoadLayout.setLoadingMore(false);
            }
            RxBus.get().post("MINE_BID_LIST_ERROR",true);
        }else{
            //查询条件
            Map<String, Object> map = new HashMap<String, Object>();
            // Same filter rules as the recommendation search. Blank values, a route code of
            // 100000000000, car types below 1 and blank lengths are left out. Car length is parsed
            // to a Double, which throws NumberFormatException on non-numeric text before any
            // request.
            if(!TextUtils.isEmpty(filterBidModel.getRouteStartCode()) && !("100000000000".equals(filterBidModel.getRouteStartCode()))){
                map.put("fhr_hw_address_code",filterBidModel.getRouteStartCode());
            }
            if(!TextUtils.isEmpty(filterBidModel.getRouteEndCode())&& !("100000000000".equals(filterBidModel.getRouteEndCode()))){
                map.put("shr_address_code",filterBidModel.getRouteEndCode());
            }
            if(!TextUtils.isEmpty(filterBidModel.getGoodsType())){
                map.put("goods_type",filterBidModel.getGoodsType());
            }
            if(filterBidModel.getCarType()>=1){
                map.put("car_type",filterBidModel.getCarType());
            }
            if(!TextUtils.isEmpty(filterBidModel.getCarLength())){
                map.put("car_length",Double.parseDouble(filterBidModel.getCarLength()));
            }

            // enquiry_state is passed through unchanged, next to the filter map and the paging
            // values.
            EnquiryServiceProxy.create().searchEnquiryByEnquiryState2(map,enquiry_state,currentPage,maxPerPage).compose(activity.<List<Enquiry>>bindUntilEvent(ActivityEvent.STOP)).
                    subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    if (listener != null) {
                        listener.onBegined();
                    }
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<Enquiry>>() {
                @Override
                public void call(List<Enquiry> tmpList) {
                    if (listener != null) {
                        listener.onFinished();
                    }
                    // A null list produces no event at all, while an empty list is still posted;
                    // the swipe indicators are not reset on this path.
                    if (tmpList != null)
                        RxBus.get().post("MINE_BID_LIST",tmpList);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // On failure the dialog closes, the swipe indicators stop, a centered toast
                    // appears and MINE_BID_LIST_ERROR is posted. This matches the offline path
                    // except for the toast.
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
                    Log.d("yyt","searchEnquiryByEnquiryState-error:"+throwable.getMessage());
                    ToastUtils.showCenterToast(activity, "错误");
                    RxBus.get().post("MINE_BID_LIST_ERROR",true);
                }
            });
        }
    }

}
