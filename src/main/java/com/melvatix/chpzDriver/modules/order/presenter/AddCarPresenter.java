/*
 * Wraps the car-related server calls for an activity: loading the car type, brand, length and
 * model directories into shared static lists, uploading a car file, adding a car and updating one.
 * Each public method checks connectivity before sending, and when offline it shows a short toast
 * and returns. Otherwise the request runs on the IO scheduler, its result is handled on the main
 * thread, and the subscription ends when the activity reaches STOP. Results reach screens only
 * through RxBus posts or the CarConstant fields, never as return values, so screens must subscribe
 * to the matching tags before calling.
 */
package com.melvatix.chpzDriver.modules.order.presenter;

import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.constant.CarConstant;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.model.car.Car_brand_directoryList;
import com.melvatix.chpz.api.model.car.Car_length_directoryList;
import com.melvatix.chpz.api.model.car.Car_model_directoryList;
import com.melvatix.chpz.api.model.car.Car_type_directoryList;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PatternUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpzDriver.BaseApplication;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddCarPresenter {

    /**
     * Supplies the context for toasts and the lifecycle that ends each subscription when the
     * activity stops; a reply that arrives after STOP is dropped.
     */
    private AppActivity activity;

    public AddCarPresenter(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取车辆相关属性
     */
    public void getCarProp() {
        boolean isHaveNet = NetUtil.isHaveNetConnected(BaseApplication.getInstance());
        if (!isHaveNet) {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
            return;
        }
        CarServiceProxy.create()
                .getCarType()
                .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse response) {
                        // Only a response code of 1 changes anything; any other code leaves the
                        // four CarConstant lists as they were and shows nothing to the user.
                        if (response.getCode() == 1) {
                            //  车辆类型-car_type_directoryList
                            String car_type_directoryListStr = WebSocketManager.objectToJson(response.get("car_type_directoryList"));

                            //  车辆品牌-car_brand_directoryList
                            String car_brand_directoryListStr = WebSocketManager.objectToJson(response.get("car_brand_directoryList"));

                            //  车辆长度-car_length_directoryList
                            String car_length_directoryListStr = WebSocketManager.objectToJson(response.get("car_length_directoryList"));

                            //  车辆型号
                            String car_model_directoryListStr = WebSocketManager.objectToJson(response.get("car_model_directoryList"));

                            // Each raw value was serialized back to JSON above and is parsed here
                            // with a Jackson TypeReference, which keeps the generic element type
                            // so each list holds typed directory objects. All four static lists
                            // are replaced together, overwriting whatever an earlier call stored.
                            CarConstant.car_type_directoryLists = WebSocketManager.jsonToListOrMap(car_type_directoryListStr, new TypeReference<List<Car_type_directoryList>>() {
                            });
                            CarConstant.car_brand_directoryLists = WebSocketManager.jsonToListOrMap(car_brand_directoryListStr, new TypeReference<List<Car_brand_directoryList>>() {
                            });
                            CarConstant.car_length_directoryLists = WebSocketManager.jsonToListOrMap(car_length_directoryListStr, new TypeReference<List<Car_length_directoryList>>() {
                            });
                            CarConstant.car_model_directoryLists = WebSocketManager.jsonToListOrMap(car_model_directoryListStr, new TypeReference<List<Car_model_directoryList>>() {
                            });
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A message that PatternUtil.matchIsHan accepts is shown as it is; any
                        // message it rejects is replaced by a generic error text.
                        if (PatternUtil.matchIsHan(throwable.getMessage())) {
                            ToastUtils.showCenterToast(activity, throwable.getMessage());
                        } else {
                            ToastUtils.showCenterToast(activity, "错误");
                        }
                    }
                });
    }


    /**
     * Uploads a file with the given suffix and broadcasts the resulting file list string under
     * CAR_URL_TAG; the first argument to upLoadeFile is always false here.
     */
    public void doUpLoder(String suffix, File file) {
        boolean isHaveNet = NetUtil.isHaveNetConnected(BaseApplication.getInstance());
        if (!isHaveNet) {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
            return;
        }
        UserServiceProxy.create()
                .upLoadeFile(false, suffix, file)
                .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        // Removes every square bracket from the string form of fileList, wherever
                        // it occurs, not only at the ends: a value printing as [a.jpg] becomes
                        // a.jpg, and one printing as [a.jpg, b.jpg] becomes a.jpg, b.jpg.
                        String filelist = apiResponse.get("fileList").toString().replace("[", "").replace("]", "");
                        Log.d("yyt", "url == " + filelist);
                        // Posted for any reply that arrives, without looking at the response code.
                        RxBus.get().post("CAR_URL_TAG", filelist);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (PatternUtil.matchIsHan(throwable.getMessage())) {
                            ToastUtils.showCenterToast(activity, throwable.getMessage());
                        } else {
                            ToastUtils.showCenterToast(activity, "错误");
                        }
                    }
                });
    }


    /**
     * Sends a new car to the server and informs listeners through two RxBus tags.
     */
    public void addCar(Car car) {
        boolean isHaveNet = NetUtil.isHaveNetConnected(BaseApplication.getInstance());
        if (!isHaveNet) {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
            return;
        }
        // The car becomes a field map through a JSON round trip, so the request keys are the car's
        // JSON property names.
        Map map = WebSocketManager.jsonToMap(WebSocketManager.objectToJson(car));
        CarServiceProxy.create()
                .addPersonalCar(map)
                .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // The server's Boolean goes to MINECAR_ADD_CAR, and a fixed 1 goes to
                        // ADD_CAR_COUNT, so count subscribers receive 1 after every reply whatever
                        // the Boolean says.
                        RxBus.get().post("MINECAR_ADD_CAR", aBoolean);
                        RxBus.get().post("ADD_CAR_COUNT", 1);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Both branches show the throwable's own message, so a message that
                        // matchIsHan rejects is shown unchanged here rather than replaced by the
                        // generic text.
                        if (PatternUtil.matchIsHan(throwable.getMessage())) {
                            ToastUtils.showCenterToast(activity, throwable.getMessage());
                        } else {
                            ToastUtils.showCenterToast(activity, throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends edited car fields to the server and posts the server's Boolean result under
     * MINECAR_MODIFY_CAR.
     */
    public void updateAPPCar(Car car) {
        // The map is built and its date fields reformatted before the connectivity check, so this
        // work is done even when the method then returns offline.
        Map map = WebSocketManager.jsonToMap(WebSocketManager.objectToJson(car));

        //  对 需要转换时间格式的类型进行转换
        if (map.containsKey("safe_start_time")) {
            // Each of the five date keys that is present is replaced by PropertyUtil.setTime
            // applied to its string form with the pattern yyyy-MM-dd HH:mm:ss; absent keys stay
            // absent and are not added.
            map.put("safe_start_time", PropertyUtil.setTime(map.get("safe_start_time").toString(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (map.containsKey("safe_end_time")) {
            map.put("safe_end_time", PropertyUtil.setTime(map.get("safe_end_time").toString(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (map.containsKey("create_time")) {
            map.put("create_time", PropertyUtil.setTime(map.get("create_time").toString(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (map.containsKey("update_time")) {
            map.put("update_time", PropertyUtil.setTime(map.get("update_time").toString(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (map.containsKey("buy_date")) {
            map.put("buy_date", PropertyUtil.setTime(map.get("buy_date").toString(), "yyyy-MM-dd HH:mm:ss"));
        }
        boolean isHaveNet = NetUtil.isHaveNetConnected(BaseApplication.getInstance());
        if (!isHaveNet) {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
            return;
        }
        CarServiceProxy.create()
                .updateAPPCar(map)
                .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        RxBus.get().post("MINECAR_MODIFY_CAR", aBoolean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (PatternUtil.matchIsHan(throwable.getMessage())) {
                            ToastUtils.showCenterToast(activity, throwable.getMessage());
                        } else {
                            ToastUtils.showCenterToast(activity, "错误");
                        }
                    }
                });
    }
}
