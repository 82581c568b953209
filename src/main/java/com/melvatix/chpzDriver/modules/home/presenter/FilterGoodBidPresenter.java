/*
 * Runs two calls for a screen where a driver picks a car and bids on a requirement. Each call
 * first checks connectivity and shows a short network-error toast if there is none. Both are bound
 * to the activity until STOP, run on the io scheduler and deliver on the main thread.
 * getAllCarList posts the user's first page of up to 20 cars on "FILTER_GET_CAR_LIST".
 * driverOrdersByCar submits the bid and turns the response code into a "FILTER_BID_SUCCESS" or
 * "FILTER_BID_FAILED" event.
 */
package com.melvatix.chpzDriver.modules.home.presenter;

import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.serviceproxy.CarRequirementServiceProxy;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FilterGoodBidPresenter {
    private AppActivity activity;

    public FilterGoodBidPresenter(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * Only page 1 with a limit of 20 is requested, so any cars past the first 20 are not fetched.
     */
    public void getAllCarList(String userId) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
        } else {
            CarServiceProxy.create().selectCarList(userId,1,20)
                    .compose(activity.<List<Car>>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<Car>>() {
                        @Override
                        public void call(List<Car> carList) {
                            // An empty or null list posts nothing, so subscribers get no event in
                            // that case.
                            if (!CollectionUtil.isEmpty(carList)) {
                                RxBus.get().post("FILTER_GET_CAR_LIST", carList);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.show(activity,"错误");
                        }
                    });
        }
    }

    /**
     * The caller supplies the offer price as a double, and it is passed to the service unchanged.
     */
    public void driverOrdersByCar(String requirement_id,String car_id,double offer_price){
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
        } else {
            CarRequirementServiceProxy.create().driverOrdersByCar(requirement_id,car_id,offer_price)
                    .compose(activity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            int code=apiResponse.getCode();
                            Log.d("yyt","driverOrdersByCar-code:"+code);
                            // Codes -1, -2 and -7 are forwarded as they are, and any other
                            // non-zero code collapses to -100. For example, a code of 3 posts
                            // FILTER_BID_FAILED with -100.
                            switch (code){
                                case -2:
                                    RxBus.get().post("FILTER_BID_FAILED",-2);
                                    break;
                                case -1:
                                    RxBus.get().post("FILTER_BID_FAILED",-1);
                                    break;
                                case -7:
                                    RxBus.get().post("FILTER_BID_FAILED",-7);
                                    break;
                                case 0:
                                    RxBus.get().post("FILTER_BID_SUCCESS",true);//马上报价成功
                                    break;
                                default:
                                    RxBus.get().post("FILTER_BID_FAILED",-100);//其余失败
                                    break;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A transport or parsing error only logs and shows a toast. No
                            // FILTER_BID event is posted.
                            Log.d("yyt","driverOrdersByCar-error:"+throwable.getMessage());
                            ToastUtils.show(activity,"错误");
                        }
                    });
        }
    }
}
