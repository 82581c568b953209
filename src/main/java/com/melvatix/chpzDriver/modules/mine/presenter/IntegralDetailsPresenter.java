/*
 * Loads one page of points history for a pull-to-refresh list and keeps the list's refresh and
 * load-more indicators in step with the request. getIntegralDetails fetches the page from
 * IntegralServiceProxy. On success or failure it calls finishRefreshAndLoad to stop both
 * indicators, then posts GET_INTEGRAL_SUCCESS with the rows or GET_INTEGRAL_ERROR. When offline it
 * only stops the indicators, with no toast and no event.
 */
package com.melvatix.chpzDriver.modules.mine.presenter;

import android.util.Log;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.IntegralDetails;
import com.melvatix.chpz.api.serviceproxy.IntegralServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpzDriver.BaseApplication;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IntegralDetailsPresenter {
    private AppActivity activity;
    /**
     * May be null; every use is guarded, so the presenter also works without a refresh layout.
     */
    private SwipeToLoadLayout swipeToLoadLayout;

    public IntegralDetailsPresenter(AppActivity activity, SwipeToLoadLayout swipeToLoadLayout) {
        this.activity = activity;
        this.swipeToLoadLayout = swipeToLoadLayout;
    }

    /**
     * 获取积分明细
     * @param page
     * @param limit
     */
    public void getIntegralDetails(int page, int limit) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            // The same steps as finishRefreshAndLoad, written out inline for the offline path.
            if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
                swipeToLoadLayout.setRefreshing(false);
            }
            if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
                swipeToLoadLayout.setLoadingMore(false);
            }
        } else {
            // page and limit go to the service as given; this class keeps no paging state, so the
            // caller tracks which page to request next.
            IntegralServiceProxy.create().getIntegralDetails(page, limit)
                    .compose(activity.<List<IntegralDetails>>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<IntegralDetails>>() {
                        @Override
                        public void call(List<IntegralDetails> integralDetails) {
                            finishRefreshAndLoad();
                            // A null page posts nothing; an empty page still posts
                            // GET_INTEGRAL_SUCCESS with no rows.
                            if (integralDetails != null) {
                                RxBus.get().post("GET_INTEGRAL_SUCCESS", integralDetails);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Indicators are stopped before the error event is posted; the message
                            // is only logged, never shown.
                            finishRefreshAndLoad();
                            Log.d("yyt","getIntegralDetails-error:"+throwable.getMessage());
                            RxBus.get().post("GET_INTEGRAL_ERROR", true);
                        }
                    });
        }
    }

    /**
     * Stops whichever of the two indicators is running. It is public so callers can reset the
     * layout too, and it does nothing when the layout is null.
     */
    public void finishRefreshAndLoad() {
        if (swipeToLoadLayout != null) {
            if (swipeToLoadLayout.isRefreshing()) {
                swipeToLoadLayout.setRefreshing(false);
            }
            if (swipeToLoadLayout.isLoadingMore()) {
                swipeToLoadLayout.setLoadingMore(false);
            }
        }

    }
}
