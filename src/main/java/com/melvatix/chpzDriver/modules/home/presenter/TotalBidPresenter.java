/*
 * Loads one page of the driver's enquiries for a single requirement id and enquiry state. It
 * routes the list to the page that asked for it through an RxBus tag chosen by order_state. The
 * request is bound to the fragment's STOP event, runs on the IO scheduler and delivers its result
 * on the main thread.
 */
package com.melvatix.chpzDriver.modules.home.presenter;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.serviceproxy.EnquiryServiceProxy;
import com.melvatix.chpz.core.app.AppFragment;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TotalBidPresenter {

    private AppFragment fragment;

    public TotalBidPresenter(AppFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * order_state 0, 1 and 2 post UCCESS_PAGE_0, UCCESS_PAGE_1 and UCCESS_PAGE_2; any other value,
     * or a null list, posts nothing. Offline the spinners are stopped and no request is sent.
     */
    public void searchMyEnquiryByRequirementId(final int order_state, String requirement_id, String enquiry_state, String sortBy, int page, int limit, final SwipeToLoadLayout swipeToLoadLayout) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
                swipeToLoadLayout.setRefreshing(false);
            }
            if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
                swipeToLoadLayout.setLoadingMore(false);
            }
        } else {
            EnquiryServiceProxy.create().searchMyEnquiryForDriver(requirement_id, enquiry_state, sortBy, page, limit)
                    .compose(fragment.<List<Enquiry>>bindUntilEvent(FragmentEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<Enquiry>>() {
                @Override
                public void call(List<Enquiry> sa) {
                    if (sa != null) {
                        switch (order_state) {
                            case 0:
                                RxBus.get().post("UCCESS_PAGE_0", sa);
                                break;
                            case 1:
                                RxBus.get().post("UCCESS_PAGE_1", sa);
                                break;
                            case 2:
                                RxBus.get().post("UCCESS_PAGE_2", sa);
                                break;
                        }
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // On failure no bus event is sent. Instead the user sees a toast, and the
                    // layout's refresh or load-more spinner is stopped directly here.
                    ToastUtils.show(fragment.getActivity(), "错误");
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
}
