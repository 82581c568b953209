/*
 * Loads one page of the driver's order ratings and hands the result to other screens through the
 * RxBus tag "GET_EVALUATE_SUCCESS" instead of returning it. The request runs on the IO scheduler
 * and its results arrive on the main thread. The stream is bound to the activity's STOP event, so
 * a response that arrives after that point is dropped. The optional SwipeToLoadLayout is touched
 * only on the offline and error paths, where it ends the pull-to-refresh or load-more gesture that
 * started the call.
 */
package com.melvatix.chpzDriver.modules.mine.presenter;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.Order;
import com.melvatix.chpz.api.serviceproxy.OrderServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MineEvaluatePresenter {
    private AppActivity activity;

    public MineEvaluatePresenter(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * 查询司机所有的评分
     * @param page
     * @param limit
     */
    public void searchOrderInfoComment(int page, int limit, final SwipeToLoadLayout swipeToLoadLayout) {
        // With no network nothing is sent. Both swipe indicators are cleared here because no
        // callback will run later to clear them. A null layout is allowed and is simply skipped.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
            if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
                swipeToLoadLayout.setRefreshing(false);
            }

            if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
                swipeToLoadLayout.setLoadingMore(false);
            }
            return;
        }

        // page and limit go to the service unchanged. The success path posts the list as received
        // and never touches swipeToLoadLayout, so stopping the indicators after a success is left
        // to whoever handles the post.
        OrderServiceProxy.create()
                .searchOrderInfoComment(page, limit)
                .compose(activity.<List<Order>>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Order>>() {
                               @Override
                               public void call(List<Order> lists) {
                                   RxBus.get().post("GET_EVALUATE_SUCCESS", lists);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors show a generic toast and stop the swipe indicators; nothing
                                // is posted, so subscribers get no empty page.
                                ToastUtils.show(activity, "错误");
                                if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
                                    swipeToLoadLayout.setRefreshing(false);
                                }
                                if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
                                    swipeToLoadLayout.setLoadingMore(false);
                                }
                            }
                        });
    }
}
