/*
 * Supports the profile-completion screen for drivers and dispatchers: it loads the vehicle
 * directories, submits the profile map, and can log in again with the stored credentials to
 * refresh the session. The car directories are stored in static fields of CarConstant, and the
 * type list is also broadcast on RxBus. Submission and re-login results are reported as
 * PERFECT_PROFILE_SUCCESS and PROFILE_LOGIN_SUCCESS events. Each call checks the network first,
 * and each failure shows a toast.
 */
package com.melvatix.chpzDriver.modules.account.presenter;

import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiException;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.constant.CarConstant;
import com.melvatix.chpz.api.func.BooleanFunc;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.model.car.Car_brand_directoryList;
import com.melvatix.chpz.api.model.car.Car_length_directoryList;
import com.melvatix.chpz.api.model.car.Car_model_directoryList;
import com.melvatix.chpz.api.model.car.Car_type_directoryList;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpzDriver.BaseApplication;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PerfectProfilePresenter {


    private AppActivity activity;

    public PerfectProfilePresenter(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取 车辆  车长 车型 型号
     */
    public void getCarType() {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            // Bound to the activity's STOP event, so a reply that arrives after the screen stops
            // is dropped.
            CarServiceProxy.create().getCarType()
                    .compose(activity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            // Only code 1 is handled; any other code is dropped without a message.
                            if (apiResponse.getCode() == 1) {
                                // Each part of the response is serialized to JSON and read back
                                // with a TypeReference, which turns the untyped values into lists
                                // of the directory model classes.
                                String type_jsonData = WebSocketManager.objectToJson(apiResponse.get("car_type_directoryList"));
                                String brand_jsonData = WebSocketManager.objectToJson(apiResponse.get("car_brand_directoryList"));
                                String length_jsonData = WebSocketManager.objectToJson(apiResponse.get("car_length_directoryList"));
                                String model_jsonData = WebSocketManager.objectToJson(apiResponse.get("car_model_directoryList"));

                                // The four static CarConstant lists are overwritten on every
                                // successful load.
                                CarConstant.car_type_directoryLists = WebSocketManager.jsonToListOrMap(type_jsonData, new TypeReference<List<Car_type_directoryList>>() {
                                });
                                CarConstant.car_brand_directoryLists = WebSocketManager.jsonToListOrMap(brand_jsonData, new TypeReference<List<Car_brand_directoryList>>() {
                                });
                                CarConstant.car_length_directoryLists = WebSocketManager.jsonToListOrMap(length_jsonData, new TypeReference<List<Car_length_directoryList>>() {
                                });
                                CarConstant.car_model_directoryLists = WebSocketManager.jsonToListOrMap(model_jsonData, new TypeReference<List<Car_model_directoryList>>() {
                                });

                                // Only the type list is broadcast, and only when it was parsed;
                                // the other three lists are just stored in CarConstant.
                                if (CarConstant.car_type_directoryLists != null) {
                                    RxBus.get().post("CAR_TYPE_TAG", CarConstant.car_type_directoryLists);
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d("yyt", "error == " + throwable.getMessage());
                            ToastUtils.showShort(activity, "获取车辆信息失败，请稍后重试！");
                        }
                    });
        }
    }

    /**
     * 提交信息司机和调度员
     */
    public void perfectDriverAndDispatchPersonalInfo(Map map) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            // The map is sent as it is; its keys are not checked here.
            UserServiceProxy.create()
                    .perfectDriverAndDispatchPersonalInfo(map)
                    .flatMap(new BooleanFunc(new ApiException.Factory() {
                        @Override
                        public ApiException create(int statusCode) {
                            String message;
                            switch (statusCode) {
                                case -4:
                                    message = "用户类型不对";
                                    break;
                                case -1:
                                    message = "信息不完整";
                                    break;
                                default:
                                    message = "未知错误";
                                    break;
                            }
                            return new ApiException(statusCode, message);
                        }
                    }))
                    .compose(activity.<Boolean>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean result) {
                            RxBus.get().post("PERFECT_PROFILE_SUCCESS", true);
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
     * Unlike LoginPresenter.login, this call is not bound to the activity lifecycle and does not
     * check the user type.
     */
    public void login() {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            // The mobile and password are taken from the current Account, so an account must
            // already be current, for example one set by LoginPresenter.
            final String username = AccountManager.getCurrentAccount().getMobile();
            final String password = AccountManager.getCurrentAccount().getPassword();

            UserServiceProxy
                    .create()
                    .login(username, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<User>() {
                        @Override
                        public void call(User user) {
                            // A null user ends the call silently, with no event and no toast.
                            if (user != null) {
                                setSession(user);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.showShort(activity, "登录失败，请稍后重试！");
                        }
                    });
        }
    }

    private void setSession(User user) {
        // The profile is marked complete here whatever the server returned, which matches the true
        // passed to Account below.
        user.setIs_complete(true);

        UserManager.getInstance().setUser(user);

        // The mobile and password carry over from the previous current Account, together with the
        // fresh cookie from ApiService. setCurrent runs before the event is posted, so listeners
        // find the new account already current.
        Account account = new Account(user.getId(), AccountManager.getCurrentAccount().getMobile(), AccountManager.getCurrentAccount().getPassword(), ApiService.getInstance().getCoockie(), true, user.getUserState());
        account.setCurrent();

        //登录成功
        RxBus.get().post("PROFILE_LOGIN_SUCCESS", true);
    }

}
