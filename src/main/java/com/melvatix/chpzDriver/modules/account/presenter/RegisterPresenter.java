/*
 * Drives driver sign-up: it checks a mobile number with the user service, sends an SMS captcha and
 * feeds a per-second countdown into RegisterViewModel, then registers and logs in at once with the
 * same credentials. Every request first checks connectivity and, when offline, shows a toast
 * instead of calling out. Results come back on the main thread. They go either into the view model
 * or out as RxBus events (TAG_HAS_REGISTERED, RegisterSuccess) for the screen to handle. A
 * successful login stores the user and account, starts JPush and saves mobile and password to
 * SPUtils, where LoginActivity reads them back.
 */
package com.melvatix.chpzDriver.modules.account.presenter;

import cn.jpush.android.api.JPushInterface;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.SmsServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.modules.account.viewmodel.RegisterViewModel;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RegisterPresenter {
  private final AppActivity activity;
  /**
   * Guard shared by obtainCaptcha and register. register sets it before its request and clears it
   * on both success and error, so a second tap while a registration is pending does nothing.
   */
  private boolean isDataProcessing = false;
  private final RegisterViewModel viewModel;

  public RegisterPresenter(AppActivity activity, RegisterViewModel viewModel) {
    this.activity = activity;
    this.viewModel = viewModel;
  }

  //检查手机号是否已经注册
  public void isExistMobile(String mobile) {
    if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
      ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
    } else {
      // Each request chain here is bound to the activity's STOP event, so leaving the screen
      // unsubscribes and no callback reaches a stopped activity. Network work runs on the io
      // scheduler and results arrive on the main thread.
      UserServiceProxy.create()
          .isExistMobile(mobile)
          .compose(activity.<Boolean>bindUntilEvent(ActivityEvent.STOP))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean result) {
              // A successful reply is signalled to subscribers through the TAG_HAS_REGISTERED
              // RxBus event.
              RxBus.get().post("TAG_HAS_REGISTERED", true);
            }
          }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
              ToastUtils.showCenterToast(activity, throwable.getMessage());
            }
          });
    }
  }

  //获取验证码
  public void obtainCaptcha(String mobile) {
    if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
      ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
    } else if (!isDataProcessing) {
      // Sets the countdown to -1 while the SMS request is in flight, a value apart from the 0 that
      // completion and error reset to and the 60..0 shown while counting.
      viewModel.setCountdown(-1);
      //发送短信成功后开始倒计时
      SmsServiceProxy.create()
          .sendSms(mobile)
          .flatMap(new Func1<Boolean, Observable<Long>>() {
            @Override
            public Observable<Long> call(Boolean aBoolean) {
              if (aBoolean) {
                // interval emits 0, 1, 2, … one second apart, with the first tick one second after
                // the SMS call reports success.
                return Observable.interval(1L, TimeUnit.SECONDS);
              } else {
                return null;
              }
            }
          })
          .take(61)
          .compose(activity.<Long>bindUntilEvent(ActivityEvent.STOP))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
              // Completion and error both leave the countdown at 0, the same value the last tick
              // already set.
              isDataProcessing = false;
              viewModel.setCountdown(0);
            }

            @Override
            public void onError(Throwable e) {
              isDataProcessing = false;
              viewModel.setCountdown(0);
              ToastUtils.show(activity, e.getMessage());
            }

            @Override
            public void onNext(Long aLong) {
              isDataProcessing = false;
              // Ticks stay within 0..60, so intValue loses nothing.
              viewModel.setCountdown(60 - aLong.intValue());
            }
          });
    }
  }

  //注册
  public void register(final ProgressDialogListener dialogListener, final String mobile, String captcha, final String password, String tempRealName, String invitationCode) {
    if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
      ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
    } else {
      if (!isDataProcessing) {
        isDataProcessing = true;
        UserServiceProxy.create()
            .register(mobile, captcha, password, 201, tempRealName, invitationCode)
            .compose(activity.<User>bindUntilEvent(ActivityEvent.STOP))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(new Action0() {
              @Override
              public void call() {
                if (dialogListener != null) dialogListener.onBegined();
              }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Action1<User>() {
              @Override
              public void call(User user) {
                if (dialogListener != null) dialogListener.onFinished();
                // Clears all SPUtils preferences before logging in, removing values saved for an
                // earlier account; setSession then writes the new mobile and password.
                SPUtils.getInstance().clear();
                isDataProcessing = false;
                RxBus.get().post("RegisterSuccess", true);
                // Logs in with the mobile and password just registered, so the session is set up
                // without going through the login screen.
                login(mobile, password);
              }
            }, new Action1<Throwable>() {
              @Override
              public void call(Throwable throwable) {
                if (dialogListener != null) dialogListener.onFinished();
                isDataProcessing = false;
                ToastUtils.showCenterToast(activity, throwable.getMessage());
              }
            });
      }
    }
  }

//登陆
  private void login(String mobile, String password) {
    if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
      ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
    } else {
      UserServiceProxy.create()
          .login(mobile, password)
          .compose(activity.<User>bindUntilEvent(ActivityEvent.STOP))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<User>() {
            @Override
            public void call(User user) {
              // A null user is dropped without a message; only a non-null user sets up the
              // session.
              if (user != null) {
                setSession(user);
              }
            }
          }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
              ToastUtils.showCenterToast(activity, throwable.getMessage());
            }
          });
    }
  }

  //设置session 设置账户信息
  private void setSession(User user) {
    UserManager.getInstance().setUser(user);
    // The password comes from the view model rather than from login's parameter, and the cookie is
    // whatever ApiService holds after the login call; setCurrent makes this the active account.
    Account account = new Account(user.getId(), user.getMobilePhone(), viewModel.getPassword(), ApiService.getInstance().getCoockie(), false, user.getUserState());
    account.setCurrent();
    // 设置调试模式
    JPushInterface.setDebugMode(false);
    // 初始化推送
    JPushInterface.init(activity.getApplicationContext());
    JPushInterface.resumePush(activity.getApplicationContext());
    // These keys are the ones LoginActivity.fillUserInfo reads to prefill its form on resume.
    SPUtils.getInstance().put("driver_mobile", user.getMobilePhone());
    SPUtils.getInstance().put("driver_password", viewModel.getPassword());
  }
}
