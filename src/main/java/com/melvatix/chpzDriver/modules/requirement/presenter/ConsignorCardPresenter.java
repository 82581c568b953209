/*
 * Fetches a user's business card and adds a contact through remote service calls. Results are not
 * returned; they go out as tagged events on the shared RxBus. Each request runs on an I/O thread
 * and is observed on the main thread. Both methods check connectivity first and, when offline,
 * only show a toast without sending anything. Every request is tied to the hosting activity, so
 * results arriving after it stops are dropped.
 */
package com.melvatix.chpzDriver.modules.requirement.presenter;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.ContactsServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ConsignorCardPresenter {
    /**
     * Used both to show toasts and to bind each request's lifetime through bindUntilEvent.
     */
    private AppActivity activity;

    public ConsignorCardPresenter(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * 通过接口，获取对应用户的名片信息，如果返回信息不为空，则通过RxBus发送
     */
    public void getConsignorInfo (String userId) {
        // When offline, no request is sent and no event is posted, so listeners of
        // GET_CONSIGNOR_INFO hear nothing for this call.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            UserServiceProxy.create().getMyBusinessCard(userId)
                    .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<User>() {
                        @Override
                        public void call(User user) {
                            // A null card is dropped silently: nothing is posted and no toast is
                            // shown.
                            if(user!=null){
                                RxBus.get().post("GET_CONSIGNOR_INFO",user);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Shows the throwable's own message, whereas addContact below shows a
                            // fixed text on failure.
                            ToastUtils.show(activity, throwable.getMessage());
                        }
                    });
        }

    }

    public void addContact(String mobile){
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            ContactsServiceProxy.create().addContacts(mobile)
                    .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())//将网络请求交由子线程
                    .observeOn(AndroidSchedulers.mainThread())//将更新界面切换回主线程
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            // Only a true reply posts ADD_CONSIGNOR_RESULT, always with the value
                            // true; a false reply ends with no event and no toast.
                            if (aBoolean){
                                RxBus.get().post("ADD_CONSIGNOR_RESULT",true);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.show(activity, "错误");
                        }
                    });
        }
    }

}
