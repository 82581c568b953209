/*
 * Loads the list of inspection items and submits a vehicle check result, both through
 * RecordServiceProxy. Each method shows a toast and returns when offline, runs the request off the
 * main thread, and reports success only through an RxBus post. Failures show a generic toast and
 * post nothing.
 */
package com.melvatix.chpzDriver.modules.order.presenter;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.check.CarCheck;
import com.melvatix.chpz.api.model.check.Inspection;
import com.melvatix.chpz.api.serviceproxy.RecordServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpzDriver.BaseApplication;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CheckUpPresenter {

    private AppActivity activity;

    public CheckUpPresenter(AppActivity activity) {
        this.activity = activity;
    }

    /**
     *  加载检测条目
     */
    public void loadingInspection() {
        boolean isHaveNet = NetUtil.isHaveNetConnected(BaseApplication.getInstance());
        if (!isHaveNet) {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
            return;
        }
        RecordServiceProxy.create()
                .loadingInspection()
                .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Inspection>>() {
                    @Override
                    public void call(List<Inspection> inspections) {
                        // Posts the list exactly as the server returned it under
                        // LOADINGINSPECTION.
                        RxBus.get().post("LOADINGINSPECTION", inspections);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show(activity, "错误");
                    }
                });
    }

    /**
     *  车辆验车检查
     */
    public void checkCarInformation(CarCheck carCheck, String check_json) {
        // The check object becomes a field map through a JSON round trip, then check_json is
        // added, replacing any key of that name from the object. This happens before the
        // connectivity check.
        Map<String, Object> map = WebSocketManager.jsonToMap(WebSocketManager.objectToJson(carCheck));
        map.put("check_json", check_json);
        boolean isHaveNet = NetUtil.isHaveNetConnected(BaseApplication.getInstance());
        if (!isHaveNet) {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
            return;
        }
        RecordServiceProxy.create()
                .checkCarInformation(map)
                .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // Posts true under CHECK_VEHICLE_OK for any reply, whatever Boolean the
                        // server returned.
                        RxBus.get().post("CHECK_VEHICLE_OK", true);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show(activity, "错误");
                    }
                });
    }
}
