/*
 * Loads the driver's enquiries filtered by enquiry state, and makes sure a login session exists
 * before an action identified by a caller's tag goes ahead. The list request is bound to the
 * fragment's STOP event and posts its page under one of two tags, chosen by the caller's order
 * state. userIsLogin checks the session: code 0 announces USER_LOGIN_SUCCESS with the tag at once.
 * Any other code, or an error, falls through to loginSilence, which logs in with the mobile and
 * password saved in SPUtils. For a user of type 201 it stores the session through setSession and
 * then posts the same event.
 */
package com.melvatix.chpzDriver.modules.home.presenter;

import android.util.Log;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.EnquiryServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.app.AppFragment;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description: 我的报价详情P
 */
public class MineBidPresenter {

    private AppFragment fragment;

    public MineBidPresenter(AppFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * mOrderState 0 sends the list as SEARCHENQUIRY_REQUIRE and any other value as
     * SEARCHENQUIRY_BID. A null list is dropped; offline the spinners are stopped and nothing is
     * posted.
     */
    public void searchEnquiryByEnquiryState(final int mOrderState, String enquiry_state, String sortBy, int page, int limit, final SwipeToLoadLayout swipeToLoadLayout) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
                swipeToLoadLayout.setRefreshing(false);
            }
            if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
                swipeToLoadLayout.setLoadingMore(false);
            }
        } else {
            EnquiryServiceProxy.create().searchEnquiryByEnquiryState(enquiry_state, sortBy, page, limit)
                    .compose(fragment.<List<Enquiry>>bindUntilEvent(FragmentEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<Enquiry>>() {
                @Override
                public void call(List<Enquiry> s) {
                    if (s != null) {
                        if (mOrderState == 0) {
                            RxBus.get().post("SEARCHENQUIRY_REQUIRE", s);
                        } else {
                            RxBus.get().post("SEARCHENQUIRY_BID", s);
                        }
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // On failure a toast is shown through the fragment's activity and
                    // MINE_BID_REQUEST_ERROR is posted; the layout's spinners are not reset here.
                    ToastUtils.show(fragment.getActivity(), "错误");
                    RxBus.get().post("MINE_BID_REQUEST_ERROR", true);
                }
            });
        }
    }

    /**
     * 判断用户登录状态
     */
    public void userIsLogin(final String tag) {
        UserServiceProxy.create().userIsLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        int code = apiResponse.getCode();

                        // Only code 0 counts as logged in. -99 and every other code are handled
                        // alike by a silent login, so the tag reaches USER_LOGIN_SUCCESS only once
                        // a session exists.
                        switch (code) {
                            case -99:
                                //未登录时静默登录
                                loginSilence(tag);
                                break;
                            case 0:
                                RxBus.get().post("USER_LOGIN_SUCCESS", tag);
                                break;
                            default:
                                //未登录时静默登录
                                loginSilence(tag);
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("yyt", "userIsLogin-error:" + throwable.getMessage());
                        //状态未知时静默登录
                        loginSilence(tag);
                    }
                });
    }

    public void loginSilence(final String tag) {
        // The credentials come from the saved driver_mobile and driver_password entries, default
        // to empty strings when absent, and are read before the connectivity check.
        String mobile = (String) SPUtils.getInstance().get("driver_mobile", "");
        final String password = (String) SPUtils.getInstance().get("driver_password", "");
        // Offline, on a login error, or for a user whose type is not 201, no event is posted, so
        // the caller's tag gets no answer.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
        } else {
            UserServiceProxy.create().login(mobile, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<User>() {
                        @Override
                        public void call(User user) {
                            if (user != null) {

                                //登录的是司机，非司机不予登录
                                if (user.getUserType() == 201) {
                                    setSession(user, tag, password);
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d("yyt", "error:" + throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Same steps as HomePresenter.setSession, except that success is posted as USER_LOGIN_SUCCESS
     * carrying the caller's tag unchanged, so the receiver can match it to its request.
     */
    private void setSession(User user, String tag, String password) {
        // update user
        UserManager.getInstance().setUser(user);

        if (user != null) {
            // set account
            Account account = new Account(user.getId(), user.getMobilePhone(), password, ApiService.getInstance().getCoockie(), user.is_complete(), user.getUserState());
            account.setCurrent();

            RxBus.get().post("USER_LOGIN_SUCCESS", tag);
        }
    }
}
