/*
 * Loads the driver's published car routes, switches a car's use state, and restores the session by
 * logging in again silently with stored credentials. Results go out as event-bus posts rather than
 * return values: list pages under one tag, failures under an error tag with a Boolean, and login
 * success under a tag that echoes the caller's string. userIsLogin checks the session and falls
 * back to loginSilence on any non-zero code. loginSilence then stores the user and account through
 * setSession before it announces success.
 */
package com.melvatix.chpzDriver.modules.release.presenter;

import android.util.Log;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.MyCarRoute;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.modules.release.viewmodel.ReleaseInfoViewModel;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReleaseInfoPresenter {

  private AppActivity activity;

  public ReleaseInfoPresenter(AppActivity activity) {
    this.activity = activity;
  }

  /**
   * 获取司机发布的车辆信息
   *
   * @param listener 手动刷新的反馈类
   * @param current 页数
   * @param size 每页数据条数
   * @param swipeToLoadLayout 刷新控件
   */
  public void getMyCarList(final ProgressDialogListener listener, int current, int size,
      SwipeToLoadLayout swipeToLoadLayout) {
    if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
      ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
      // When offline, both the refresh and load-more indicators are stopped so the layout is not
      // left spinning, and then the error tag is posted with true.
      if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
        swipeToLoadLayout.setRefreshing(false);
      }
      if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
        swipeToLoadLayout.setLoadingMore(false);
      }
      RxBus.get().post("RELEASE_ERROR", true);
    } else {
      CarServiceProxy.create()
          .getMyCarRouteList(current, size)
          .compose(activity.bindUntilEvent(ActivityEvent.STOP))
          .subscribeOn(Schedulers.io())
          .doOnSubscribe(new Action0() {
            @Override public void call() {
              if (listener != null) listener.onBegined();
            }
          })
          .subscribeOn(AndroidSchedulers.mainThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<List<MyCarRoute>>() {


            @Override public void call(List<MyCarRoute> lists) {
              // A null or empty page posts the error tag with false, which subscribers can tell
              // apart from the true posted when the device is offline or the request fails.
              if (!CollectionUtil.isEmpty(lists)) {
                RxBus.get().post("LIST_TAG", lists);
              } else {
                RxBus.get().post("RELEASE_ERROR", false);
              }
            }
          }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
              if (listener != null) {
                listener.onFinished();
              }
              ToastUtils.show(activity, throwable.getMessage());
              RxBus.get().post("RELEASE_ERROR", true);
            }
          });
    }
  }

  //修改我的车辆使用状态
  public void modeifyCarISUse(final ReleaseInfoViewModel model, String carId, String isOpen) {
    if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
      ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
    } else {
      // Uses the current account's id, so a current account must be set before this is called. On
      // success the view model passed in is posted back, whatever the Boolean says.
      CarServiceProxy.create()
          .modeifyCarISUse(AccountManager.getCurrentAccount().getId(), carId, isOpen)
          .compose(activity.bindUntilEvent(ActivityEvent.STOP))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<Boolean>() {
            @Override public void call(Boolean response) {
              RxBus.get().post("MODEIFYCARISUSE_SUCCESS", model);
            }
          }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
              ToastUtils.show(activity, "错误");
            }
          });
    }
  }

  /**
   * This call is not bound to the activity lifecycle, so its result is handled even after the
   * activity stops.
   */
  public void userIsLogin(final String tag) {
    UserServiceProxy.create().userIsLogin()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<ApiResponse>() {
          @Override public void call(ApiResponse apiResponse) {

            int code = apiResponse.getCode();

            // Only code 0 posts success at once with the caller's tag; -99 and every other code
            // fall through to a silent re-login.
            switch (code) {
              case -99:
                loginSilence(tag);
                break;
              case 0:
                RxBus.get().post("USER_LOGIN_SUCCESS", tag);
                break;
              default:
                loginSilence(tag);

                break;
            }

          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            Log.d("devlog", "userIsLogin-error:" + throwable.getMessage());
            ToastUtils.show(activity, throwable.getMessage());
            // Only the getMyCarList tag also posts the error tag with true; other tags get just
            // the toast.
            if ("getMyCarList".equals(tag)) {
              RxBus.get().post("RELEASE_ERROR", true);
            }
          }
        });
  }

  public void loginSilence(final String tag) {

    // Credentials come from stored settings and default to empty strings. When offline, nothing is
    // sent and no event is posted.
    String mobile = (String) SPUtils.getInstance().get("driver_mobile", "");
    final String password = (String) SPUtils.getInstance().get("driver_password", "");
    if (NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
      UserServiceProxy.create()
          .login(mobile, password)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<User>() {
            @Override public void call(User user) {
              // A null user, or one whose type is not 201, is dropped without notice: no session
              // is set and no event is posted.
              if (user != null && user.getUserType() == 201)
                setSession(user, password, tag);
            }
          }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
              Log.d("devlog", "error:" + throwable.getMessage());
              if ("getMyCarList".equals(tag)) {
                RxBus.get().post("RELEASE_ERROR", true);
              }
            }
          });
    }

  }

  private void setSession(User user, String password, String tag) {

    UserManager.getInstance().setUser(user);

    if (user != null) {

      // The account keeps the password and the cookie that ApiService holds right after the login
      // response.
      Account account = new Account(
          user.getId(),
          user.getMobilePhone(),
          password,
          ApiService.getInstance().getCoockie(),
          user.is_complete(),
          user.getUserState());

      // Marking the account as current before posting means subscribers to the success tag find
      // the new session already in place.
      account.setCurrent();

      RxBus.get().post("USER_LOGIN_SUCCESS", tag);
    }
  }

}
