/*
 * Loads one order's detail page by page and cancels orders, reporting results through RxBus tags
 * and optional progress callbacks. Both methods show a toast and return when offline, run the
 * request on the IO scheduler, handle results on the main thread and stop when the activity stops.
 */
package com.melvatix.chpzDriver.modules.order.presenter;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.Order;
import com.melvatix.chpz.api.serviceproxy.OrderServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 订单详情界面的业务层
 */

public class OrderDetailPresenter {
    private AppActivity mActivity;

    public OrderDetailPresenter(AppActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 搜索订单详情
     *
     * @param listener 框架定义的进度条要实现的接口
     * @param orderId  订单id
     * @param page     请求的页码
     * @param limit    每次请求的数据总量
     */
    public void searchMyOrderDetail(final ProgressDialogListener listener, String orderId, int page, int limit) {
        boolean isHaveNet = NetUtil.isHaveNetConnected(BaseApplication.getInstance());
        if (!isHaveNet) {
            ToastUtils.showShort(mActivity,"网络连接异常，请稍后重试！");
            return;
        }
        OrderServiceProxy.create()
                .searchMyOrderDetail(orderId, page, limit)
                .compose(mActivity.bindUntilEvent(ActivityEvent.STOP))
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
                .subscribe(new Action1<Order>() {
                    @Override
                    public void call(Order order) {
                        // The listener is finished on every reply, including a null order, which
                        // is then not posted.
                        if (listener != null) {
                            listener.onFinished();
                        }
                        if (order != null) {
                            RxBus.get().post("GET_ORDER_DETAIL", order);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (listener != null) {
                            listener.onFinished();
                        }
                        // GET_ORDER_ERROR is posted before the toast on every failure. The message
                        // 未知错误 is replaced by a generic text, and any other message is shown
                        // unchanged.
                        RxBus.get().post("GET_ORDER_ERROR", true);
                        if ("未知错误".equals(throwable.getMessage())){
                            ToastUtils.showCenterToast(mActivity, "错误");
                        }else {
                            ToastUtils.showCenterToast(mActivity, throwable.getMessage());
                        }

                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        boolean isHaveNet = NetUtil.isHaveNetConnected(BaseApplication.getInstance());
        if (!isHaveNet) {
            ToastUtils.showShort(mActivity,"网络连接异常，请稍后重试！");
            return;
        }
        OrderServiceProxy.create()
                .cancelOrder(orderId)
                .compose(mActivity.bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // Posts true under CANCEL_ORDER_SUCCESS for any reply, whatever Boolean
                        // the server returned.
                        RxBus.get().post("CANCEL_ORDER_SUCCESS", true);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The raw throwable message is shown in a long toast, and nothing is
                        // posted.
                        ToastUtils.showLong(mActivity,throwable.getMessage());
                    }
                });
    }
}
