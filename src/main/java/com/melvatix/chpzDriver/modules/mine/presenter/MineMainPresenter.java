/*
 * Fetches the driver's profile and keeps the login session alive for a fragment, reporting results
 * as RxBus posts rather than return values. userIsLogin asks the server whether the current
 * session is valid. Code 0 posts "USER_LOGIN_SUCCESS" at once; any other code or an error falls
 * back to loginSilence, which logs in again with the mobile and password stored in SPUtils. A
 * successful silent login for a user of type 201 rebuilds the session in setSession and posts the
 * same event, so subscribers get one success signal whichever path was taken. The tag is carried
 * through unchanged.
 */
package com.melvatix.chpzDriver.modules.mine.presenter;

import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.app.AppFragment;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MineMainPresenter {
    /**
     * Supplies the lifecycle binding for the profile request and the activity used for its error
     * toast.
     */
    private AppFragment fragment;

    public MineMainPresenter(AppFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * When offline this returns without a toast or a post. On success it writes false to
     * "RELOAD_USER_INFO" before posting "GET_USER_INFO", so that flag is cleared only once fresh
     * user data has actually arrived.
     */
    public void getUserPersonalDetail(String user_id) {
        if(NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
            UserServiceProxy.create()
                    .getUserPersonalDetail(user_id)
                    .compose(fragment.<User>bindUntilEvent(FragmentEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<User>() {
                                   @Override
                                   public void call(User user) {
                                       SPUtils.getInstance().put("RELOAD_USER_INFO",false);
                                       RxBus.get().post("GET_USER_INFO",user);
                                   }
                               },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    ToastUtils.show(fragment.getActivity(),"错误");
                                }
                            });
        }
    }

    /**
     * There is no network check before this request. Neither this chain nor the one in
     * loginSilence uses bindUntilEvent, so their callbacks still run after the fragment stops.
     */
    public void userIsLogin(String tag) {
        UserServiceProxy.create()
                .userIsLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        int code = apiResponse.getCode();
                        switch (code){
                            case 0:
                                RxBus.get().post("USER_LOGIN_SUCCESS",tag);
                                break;
                            // -99 is handled the same way as the default branch, so every non-zero
                            // code leads to a silent re-login.
                            case -99:
                                loginSilence(tag);
                                break;

                            default:
                                loginSilence(tag);
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("yyt","userIsLogin-error:"+throwable.getMessage());
                        //状态未知时静默登录
                        loginSilence(tag);
                    }
                });
    }

    public void loginSilence(String tag) {
        // Both credentials default to an empty string when nothing is stored, and a login request
        // is still sent in that case.
        final String mobile = (String) SPUtils.getInstance().get("driver_mobile", "");
        final String password = (String) SPUtils.getInstance().get("driver_password", "");
        if(NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
            UserServiceProxy.create()
                    .login(mobile, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<User>() {
                               @Override
                               public void call(User user) {
                                   // A null user, or any user type other than 201, is ignored
                                   // without a message, so no success event is posted. Request
                                   // errors below are only logged.
                                   if (user != null && user.getUserType() == 201) {
                                       setSession(user, password,tag);
                                   }
                               }
                           },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    Log.d("yyt","error:"+throwable.getMessage());
                                }
                            });
        }
    }

    private void setSession(User user,String password, String tag) {
        UserManager.getInstance().setUser(user);
        if (user != null) {
            // The Account keeps the plain password passed in from loginSilence, together with the
            // cookie that ApiService holds at the moment this line runs.
            Account account = new Account(user.getId(), user.getMobilePhone(), password,
                    ApiService.getInstance().getCoockie(), user.is_complete(),user.getUserState());
            account.setCurrent();
            // The post comes after setCurrent, so subscribers that react to the event find the new
            // account already in place.
            RxBus.get().post("USER_LOGIN_SUCCESS",tag);
        }
    }
}
