/*
 * Logs a driver in with the mobile and password held in LoginViewModel. When the account type is
 * accepted it stores the session: the user goes into UserManager, a signature setting into
 * SPUtils, and the session cookie into the current Account. The outcome goes out on RxBus:
 * LoginSuccess on success, and tag_login_error for a rejected type or a failed request.
 */
package com.melvatix.chpzDriver.modules.account.presenter;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PatternUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.modules.account.viewmodel.LoginViewModel;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 登录判断
 */

public class LoginPresenter {

    private AppActivity activity;
    private LoginViewModel viewModel;

    public LoginPresenter(AppActivity activity, LoginViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    public void login(ProgressDialogListener dialogListener) {

        final String usename = viewModel.mobile.get();
        String passWord = viewModel.password.get();
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
        }else {
            UserServiceProxy
                    .create()
                    .login(usename, passWord)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {

                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<User>() {
                        @Override
                        public void call(User user) {
                            if (user != null) {
                                // Only user type 201 is accepted; any other type is reported as a
                                // login error and no session is stored. A null user produces no
                                // event at all.
                                if (user.getUserType() == 201) {
                                    setSession(user);
                                } else {
                                    RxBus.get().post("tag_login_error", true);
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            RxBus.get().post("tag_login_error", true);
                            // The error event is always posted. The throwable's message reaches
                            // the view model only when PatternUtil.matchIsHan accepts it;
                            // otherwise the screen gets no text.
                            if (PatternUtil.matchIsHan(throwable.getMessage())) {
                                viewModel.message.set(throwable.getMessage());
                            }
                        }
                    });
        }
    }

    private void setSession(User user) {
        if (user != null) {

            UserManager.getInstance().setUser(user);

            // The key is prefixed with the user id, so each user keeps a separate switch; for
            // example, id 42 stores it under 42SETTING_SIGNATURE_SWITCH.
            SPUtils.getInstance().put(user.getId() + "SETTING_SIGNATURE_SWITCH", user.isIs_sign_pfx());

            // The password comes from the view model rather than the server reply, and the cookie
            // is whatever ApiService holds after the login call. The Account is made current
            // before LoginSuccess is posted.
            Account account = new Account(user.getId(), user.getMobilePhone(), viewModel.password.get(), ApiService.getInstance().getCoockie(), user.is_complete(), user.getUserState());
            account.setCurrent();

            //登录成功
            RxBus.get().post("LoginSuccess", true);

        }
    }

}
