/*
 * Drives the forgot-password screen: it checks that the mobile number can be used, sends an SMS
 * code and counts down the resend timer in the view model, then resets the password. Each request
 * first checks the network, runs on the io scheduler, delivers on the main thread and is dropped
 * when the activity stops. isDataProcessing guards obtainCaptcha and reset, so a second tap is
 * ignored while a request is in flight. A successful reset is announced on RxBus under
 * ResetSuccess.
 */
package com.melvatix.chpzDriver.modules.account.presenter;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.serviceproxy.SmsServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.modules.account.viewmodel.ForgotPasswordViewModel;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ForgotPasswordPresenter {

    private AppActivity activity;
    private ForgotPasswordViewModel viewModel;

    /**
     * Shared by obtainCaptcha and reset; isExistMobile does not check it.
     */
    private boolean isDataProcessing = false;

    public ForgotPasswordPresenter(AppActivity activity, ForgotPasswordViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /**
     * 是否手机号存在
     *
     * @param mobile
     */
    public void isExistMobile(final String mobile) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            UserServiceProxy
                    .create()
                    .isExistCanUseMobile(mobile)
                    .compose(activity.<Boolean>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean result) {
                            // The Boolean result is not inspected, so any successful reply goes on
                            // to send the code.
                            obtainCaptcha(mobile);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.show(activity, "错误");
                        }
                    });
        }
    }


    public void obtainCaptcha(String mobile) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else if (!isDataProcessing) {
            isDataProcessing = true;
            // -1 marks the countdown as started before the SMS request returns.
            viewModel.setCountdown(-1);
            // The SMS reply is chained into a tick stream. take(61) keeps ticks 0 through 60, and
            // the whole chain is bound to the activity's STOP event.
            SmsServiceProxy.create().sendSms(mobile).flatMap(new Func1<Boolean, Observable<Long>>() {
                @Override
                public Observable<Long> call(Boolean flag) {
                    // A true reply becomes a stream of one-second ticks that starts at 0.
                    return flag ? Observable.interval(1, TimeUnit.SECONDS) : null;
                }
            }).take(61).compose(activity.<Long>bindUntilEvent(ActivityEvent.STOP)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {
                    isDataProcessing = false;
                    // 0 is the resting value; it is set both on completion and on error.
                    viewModel.setCountdown(0);
                }

                @Override
                public void onError(Throwable e) {
                    isDataProcessing = false;
                    viewModel.setCountdown(0);
                    ToastUtils.show(activity, "错误");
                }

                @Override
                public void onNext(Long it) {
                    isDataProcessing = false;
                    // Tick n shows 60 - n, so tick 0 shows 60 and tick 60 shows 0, after which
                    // completion follows.
                    viewModel.setCountdown(60 - it.intValue());
                }
            });
        }
    }

    public void reset(String mobile, String captcha, String password) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else if (!isDataProcessing) {
            isDataProcessing = true;
            UserServiceProxy.create()
                    .resetPassword(mobile, captcha, password)
                    .compose(activity.<Boolean>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Action1<Boolean>() {
                                @Override
                                public void call(Boolean it) {
                                    isDataProcessing = false;
                                    RxBus.get().post("ResetSuccess", it);
                                }
                            },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    isDataProcessing = false;
                                    // A reset failure shows the server's message through the view
                                    // model, while the other calls here use a fixed toast.
                                    viewModel.setMessage(throwable.getMessage());
                                }
                            }
                    );
        }
    }

}
