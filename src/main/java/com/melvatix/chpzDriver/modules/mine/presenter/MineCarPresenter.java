/*
 * Lists the user's cars page by page and deletes a car by id, passing each outcome to the screen
 * through the RxBus events MINECAR_GET_CAR_LISTS and MINECAR_DELETE_CAR. Both methods check
 * connectivity first and show a toast instead of calling when offline. Otherwise the
 * CarServiceProxy call runs on the io scheduler, delivers on the main thread and stops delivering
 * once the activity reaches STOP. Failures show a generic toast and post no event.
 */
package com.melvatix.chpzDriver.modules.mine.presenter;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MineCarPresenter {
    private AppActivity activity;

    public MineCarPresenter(AppActivity activity) {
        this.activity = activity;
    }

    // 多个车辆信息列表
    public void selectCarList(String user_id, int page, int limit) {
            if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
                ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
            } else {
                // page and limit are passed through unchanged; no paging state is kept here.
                CarServiceProxy.create().selectCarList(user_id, page, limit)
                        .compose(activity.<List<Car>>bindUntilEvent(ActivityEvent.STOP))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<Car>>() {
                            @Override
                            public void call(List<Car> carList) {
                                // A null list is dropped silently; an empty list is still posted.
                                if(null != carList){
                                    RxBus.get().post("MINECAR_GET_CAR_LISTS", carList);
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

    // 根据车辆 ID 删除车辆信息
    public void deleteCarByCarId(String car_id) {
            if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
                ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
            } else {
                CarServiceProxy.create().deleteCarByCarId(car_id)
                        .compose(activity.<Boolean>bindUntilEvent(ActivityEvent.STOP))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean result) {
                                // Posts the id that was requested rather than data from the
                                // server, and does so whether the Boolean result is true or false.
                                RxBus.get().post("MINECAR_DELETE_CAR", car_id);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ToastUtils.show(activity, "错误");
                            }
                        });
            }
    }
}
