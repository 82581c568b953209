/*
 * Sends a driver's personal-car publication, either new or updated, to the car service and reports
 * the outcome. Both methods first check connectivity and only show a toast when offline. Otherwise
 * they run the request on an IO thread, deliver on the main thread and stop when the activity
 * stops. They post the Boolean result to the event bus under a tag specific to each method, and
 * show a generic error toast on failure.
 */
package com.melvatix.chpzDriver.modules.release.presenter;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AddInfoPresenter {

  private AppActivity activity;

  public AddInfoPresenter(AppActivity activity) {
    this.activity = activity;
  }

  public void publicPersonalCar(Map params){
    if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
      ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
    } else {
      CarServiceProxy.create()
          .publicPersonalCar(params)
          .compose(activity.bindUntilEvent(ActivityEvent.STOP))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<Boolean>() {
            @Override public void call(Boolean result) {
              // The Boolean is posted as received, so subscribers to this tag must check whether
              // it is true.
              RxBus.get().post("PUBLIC_PSERSION_CAR_SUCCESS", result);
            }
          }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
              ToastUtils.show(activity, "错误");
            }
          });
    }
  }

  public void updatePublicPersonalCar(Map params){
    if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
      ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
    } else {
      CarServiceProxy.create()
          .updatePublicPersonalCar(params)
          .compose(activity.bindUntilEvent(ActivityEvent.STOP))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<Boolean>() {
            @Override public void call(Boolean result) {
              RxBus.get().post("MODIFY_RELEASE_SUCCESS", result);
            }
          }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
              ToastUtils.show(activity, "错误");
            }
          });
    }
  }


}
