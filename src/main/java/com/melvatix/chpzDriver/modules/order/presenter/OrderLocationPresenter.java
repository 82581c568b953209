/*
 * Fetches the gather-map points of one freight record through RecordServiceProxy while driving a
 * progress listener around the request. Offline, it only shows a toast and never touches the
 * listener. Online, onBegined fires when the subscription starts, and onFinished fires on either
 * success or error, so a shown progress dialog is closed on both outcomes.
 */
package com.melvatix.chpzDriver.modules.order.presenter;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.Gather;
import com.melvatix.chpz.api.serviceproxy.RecordServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrderLocationPresenter {
    /**
     * Used for lifecycle binding and toasts.
     */
    private AppActivity activity;

    public OrderLocationPresenter(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * The listener may be null; every call on it is guarded.
     */
    public void loadOrderMap(final ProgressDialogListener listener,String recordId) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            RecordServiceProxy.create()
                    .searchRecordGatherMapList(recordId)
                    .compose(activity.<List<Gather>>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            if (listener != null) {
                                listener.onBegined();
                            }
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<Gather>>() {
                        @Override
                        public void call(List<Gather> gathers) {
                            if (listener != null) {
                                listener.onFinished();
                            }
                            if (!CollectionUtil.isEmpty(gathers)) {
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            if (listener != null) {
                                listener.onFinished();
                            }
                            // The raw exception message is shown to the user.
                            ToastUtils.show(activity, throwable.getMessage());
                        }
                    });
        }
    }
}
