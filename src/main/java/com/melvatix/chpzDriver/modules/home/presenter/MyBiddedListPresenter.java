/*
 * Loads one page of the driver's enquiries for a given enquiry state, sort order and page on
 * behalf of an activity, and reports through the RxBus. A non-null list is posted as
 * GET_BIDDED_LIST, and any failure, including having no connection, as GET_BIDDED_LIST_ERROR. The
 * request runs on the IO scheduler and is unsubscribed when the activity reaches STOP.
 */
package com.melvatix.chpzDriver.modules.home.presenter;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.serviceproxy.EnquiryServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description: 已报价前往抢单P
 */
public class MyBiddedListPresenter {


    private AppActivity activity;

    public MyBiddedListPresenter(AppActivity activity) {
        this.activity = activity;
    }

    public void searchMyBiddedEnquiry(ProgressDialogListener mProgressDialogListener, String enquiry_state, String sortBy, int page, int limit, SwipeToLoadLayout swipeToLoadLayout) {
        // Unlike the fragment presenters, being offline also posts GET_BIDDED_LIST_ERROR, after
        // stopping any spinner on the optional layout.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
                swipeToLoadLayout.setRefreshing(false);
            }
            if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
                swipeToLoadLayout.setLoadingMore(false);
            }
            RxBus.get().post("GET_BIDDED_LIST_ERROR", true);
        } else {
            // The later subscribeOn(mainThread) makes onBegined run on the UI thread, while the
            // first subscribeOn(io) keeps the request itself off it.
            EnquiryServiceProxy.create().searchEnquiryByEnquiryState(enquiry_state, sortBy, page, limit)
                    .compose(activity.<List<Enquiry>>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            if (mProgressDialogListener != null) mProgressDialogListener.onBegined();
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<Enquiry>>() {
                        @Override
                        public void call(List<Enquiry> s) {
                            // A null list posts nothing, so listeners receive neither data nor an
                            // error.
                            if (s != null) {
                                RxBus.get().post("GET_BIDDED_LIST", s);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // The throwable is dropped; listeners only learn that the request
                            // failed, with the value true.
                            RxBus.get().post("GET_BIDDED_LIST_ERROR", true);
                        }
                    });
        }
    }
}
