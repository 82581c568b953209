/*
 * Runs the main screen's startup network checks and reports each outcome as an RxBus event rather
 * than a return value. Each request runs on the io scheduler, is observed on the main thread, and
 * is bound to the activity, so it is dropped once the activity is destroyed. userIsLogin posts
 * whether the session is live, loginSilence retries a login with stored credentials and saves the
 * session on success, and testVersion posts an update event when the server's version name differs
 * from the installed one. Failures are logged; for the two login calls they also post the same
 * event as a negative result.
 */
package com.melvatix.chpzDriver.modules.main.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.AppUtils;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 主界面：登录状态检查、静默登录、本地数据初始化和版本检查，结果通过 RxBus 发回 MainActivity。
 */
public class MainPresenter {

    /**
     * Activity used for lifecycle binding, for toasts and for reading the local version name.
     */
    private final AppActivity mActivity;

    public MainPresenter(AppActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Asks the server whether the current session is logged in and posts a Boolean on
     * USER_LOGIN_TAG: true only for code 0, false for any other code or a request error.
     */
    public void userIsLogin() {
        UserServiceProxy.create().userIsLogin()
                .compose(mActivity.<ApiResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        // 0 已登录；-99 或其他都按未登录处理（MainActivity 会静默登录）
                        RxBus.get().post(MainActivity.USER_LOGIN_TAG, apiResponse.getCode() == 0);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are treated like a logged-out answer, so the activity still gets
                        // a USER_LOGIN_TAG event and can fall back to a silent login.
                        Log.d("yyt", "MainPresenter-userIsLogin-error:" + throwable.getMessage());
                        RxBus.get().post(MainActivity.USER_LOGIN_TAG, false);
                    }
                });
    }

    /**
     * 用保存的手机号和密码重新登录：成功（且是司机）时保存会话并发 RE_LOGIN_SUCCESS_TAG，否则发 SILENCE_LOGIN_ERROR。
     */
    public void loginSilence(String mobile, final String password) {
        // Without a network connection it only shows a toast and returns, so no RxBus event is
        // posted for this attempt.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(mActivity, "网络连接异常，请稍后重试！");
            return;
        }
        UserServiceProxy.create().login(mobile, password)
                .compose(mActivity.<User>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        //登录的是司机，非司机不予登录
                        if (user != null && user.getUserType() == 201) {
                            // The user is stored first. The account is then built from the user's
                            // id and phone, the password passed in, the value of ApiService
                            // getCoockie(), and the completion and state flags, and is made
                            // current. RE_LOGIN_SUCCESS_TAG is posted only after both are saved.
                            UserManager.getInstance().setUser(user);
                            new Account(user.getId(), user.getMobilePhone(), password, ApiService.getInstance().getCoockie(),
                                    user.is_complete(), user.getUserState()).setCurrent();
                            RxBus.get().post(MainActivity.RE_LOGIN_SUCCESS_TAG, true);
                        } else {
                            RxBus.get().post(MainActivity.SILENCE_LOGIN_ERROR, true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request posts the same SILENCE_LOGIN_ERROR event as a rejected
                        // user, so the receiver handles both cases the same way.
                        Log.d("yyt", "MainPresenter-loginSilence-error:" + throwable.getMessage());
                        RxBus.get().post(MainActivity.SILENCE_LOGIN_ERROR, true);
                    }
                });
    }

    /**
     * 初始化 DBFlow 本地数据：无事可做，行政区划表在数据库创建时写入（assets/migrations/com.melvatix.chpzDriver/0.sql）。
     */
    public void initFlow() {
    }

    /**
     * 版本检查：服务器上的版本名与本机不同时发 APP_UPDATE_TAG(true)，由 MainActivity 弹出下载。
     */
    public void testVersion() {
        UserServiceProxy.create().getAppVersion()
                .compose(mActivity.<ApiResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        // An update is signalled only when the code is 0, versionName is present
                        // and non-empty, and it differs as text from the installed name. For
                        // example, server "1.2.0" against local "1.1.9" posts, while equal strings
                        // or "" post nothing. The test is plain string inequality, so any
                        // differing name triggers it, older or newer.
                        Object latest = apiResponse.get("versionName");
                        if (apiResponse.getCode() == 0 && latest != null && !TextUtils.isEmpty(latest.toString())
                                && !TextUtils.equals(latest.toString(), AppUtils.getVersionName(mActivity))) {
                            RxBus.get().post("APP_UPDATE_TAG", true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Version check errors are only logged; no event is posted, so no update
                        // prompt appears.
                        Log.d("yyt", "MainPresenter-testVersion-error:" + throwable.getMessage());
                    }
                });
    }
}
