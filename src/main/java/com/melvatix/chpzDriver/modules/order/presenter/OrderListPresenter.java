/*
 * Loads the driver's order lists and manual-load records through OrderServiceProxy, republishes
 * the results on RxBus under string event names, and also restores a login session. The two
 * loaders check connectivity first. Offline, they only clear the swipe layout's refresh and
 * load-more indicators. Online, they request on the io scheduler, deliver on the main thread and
 * stay bound until the fragment stops. userIsLogin asks the server whether the session is alive:
 * it either posts USER_LOGIN_SUCCESS with the caller's tag or falls through to loginSilence, which
 * logs in with stored credentials and, through setSession, records the user before posting that
 * same event.
 */
package com.melvatix.chpzDriver.modules.order.presenter;

import android.util.Log;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.model.Order;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.model.order.RequirementLoad;
import com.melvatix.chpz.api.serviceproxy.OrderServiceProxy;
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

public class OrderListPresenter {

    /**
     * Supplies lifecycle binding and the activity for toasts; it is dereferenced on every online
     * request, so it must not be null.
     */
    private AppFragment fragment;

    public OrderListPresenter(AppFragment fragment){
    this.fragment=fragment;
    }
    /**
     * 订单列表
     */
    public void searchMyOrderByOrderState(final int tag, final String order_state,
                                          int page, int limit,
                                          final SwipeToLoadLayout swipeToLoadLayout) {
        // Offline, no request is made and no failure event is posted; only indicators that are
        // actually showing are stopped, and a null layout is tolerated.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            if(swipeToLoadLayout!=null&&swipeToLoadLayout.isRefreshing()){
                swipeToLoadLayout.setRefreshing(false);
            }
            if(swipeToLoadLayout!=null&&swipeToLoadLayout.isLoadingMore()){
                swipeToLoadLayout.setLoadingMore(false);
            }
        } else {
            OrderServiceProxy.create().
                    searchMyOrderByOrderState(order_state, page, limit)
                    .compose(fragment.<List<Order>>bindUntilEvent(FragmentEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<Order>>() {
                        @Override
                        public void call(List<Order> list) {
                            // A null list posts nothing, and the tag picks the event: 0 all, 1
                            // wait, 2 transit, 3 finish. For example, tag 2 posts
                            // ORDER_SUCCESS_TRANSIT, while any tag outside 0 to 3 posts nothing.
                            if (list != null) {
                                switch (tag){
                                    case 0:
                                        RxBus.get().post("ORDER_SUCCESS_ALL",list);
                                        break;
                                    case 1:
                                        RxBus.get().post("ORDER_SUCCESS_WAIT",list);
                                        break;
                                    case 2:
                                        RxBus.get().post("ORDER_SUCCESS_TRANSIT",list);
                                        break;
                                    case 3:
                                        RxBus.get().post("ORDER_SUCCESS_FINISH",list);
                                        break;
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // The failure event carries no tag, so it does not say which of the
                            // four lists failed.
                            RxBus.get().post("ORDER_FAILED", true);
                            Log.d("yyt", "error:" + throwable.getMessage());
                            ToastUtils.show(fragment.getActivity(), "错误");
                        }
                    });
        }
    }

    /**
     * 查询手动装货界面数据
     */
    public void getMenualLoadInfo(int page, int limit, SwipeToLoadLayout swipeToLoadLayout) {
        // Same offline handling as searchMyOrderByOrderState: indicators are cleared, nothing is
        // requested and nothing is posted.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            if(swipeToLoadLayout!=null&&swipeToLoadLayout.isRefreshing()){
                swipeToLoadLayout.setRefreshing(false);
            }
            if(swipeToLoadLayout!=null&&swipeToLoadLayout.isLoadingMore()){
                swipeToLoadLayout.setLoadingMore(false);
            }
        } else {
            OrderServiceProxy.create().
                    getMenualLoadInfo(page, limit)
                    .compose(fragment.<List<RequirementLoad>>bindUntilEvent(FragmentEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<RequirementLoad>>() {
                        @Override
                        public void call(List<RequirementLoad> list) {
                            // Unlike the order list, the result is posted without a null check.
                            RxBus.get().post("ORDER_SUCCESS_TRANSPORT", list);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Uses its own failure event name, separate from ORDER_FAILED.
                            RxBus.get().post("ORDER_FAILED_TRANSPORT", true);
                            ToastUtils.show(fragment.getActivity(), "错误");
                        }
                    });
        }
    }
    /**
     * 查询用户状态，判断是否登录
     */
    public void userIsLogin(final String tag) {
        // This check has no connectivity test and no lifecycle binding, so it runs to completion
        // regardless of the fragment's state.
        UserServiceProxy.create().
                userIsLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        int code = apiResponse.getCode();
                        // Code 0 posts USER_LOGIN_SUCCESS only for the two known tags, and any
                        // other tag gets no event; every nonzero code, -99 included, triggers a
                        // silent login.
                        switch (code) {
                            case 0://已登录
                                if ("searchMyOrderByOrderState".equals(tag)) {
                                    RxBus.get().post("USER_LOGIN_SUCCESS", tag);
                                }else if("getMenualLoadInfo".equals(tag)){
                                    RxBus.get().post("USER_LOGIN_SUCCESS", tag);
                                }
                                break;
                            case -99://没有登录，自动登录
                                loginSilence(tag);
                                break;
                            default:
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

    /**
     * 静默登录
     */
    public void loginSilence(final String tag) {
        // Credentials come from SPUtils, with an empty-string default when nothing is stored.
        String mobile = (String) SPUtils.getInstance().get("driver_mobile", "");
        String password = (String) SPUtils.getInstance().get("driver_password", "");
        // Offline, nothing is attempted and no event is posted, so callers hear nothing back.
        if (NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            //登录
            UserServiceProxy.create().login(mobile, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<User>() {
                        @Override
                        public void call(User user) {
                            if (user != null) {
                                int usertype = user.getUserType();
                                // 只处理司机账号
                                if (usertype == 201) {
                                    setSession(user, tag, password);
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A failed login is only logged; no event is posted.
                            Log.d("yyt", "error:" + throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Stores the user in UserManager, then builds an Account from the user's id, mobile phone,
     * completeness flag and state, plus the stored password and ApiService's current cookie. It
     * makes that account current, and only then posts USER_LOGIN_SUCCESS for the two known tags,
     * so subscribers see the session already in place.
     */
    private void setSession(User user, String tag, String password) {
        UserManager.getInstance().setUser(user);
        if (user != null) {
            Account account = new Account(user.getId(), user.getMobilePhone(), password,
                    ApiService.getInstance().getCoockie(), user.is_complete(), user.getUserState());
            account.setCurrent();
            if ("searchMyOrderByOrderState".equals(tag)) {
                RxBus.get().post("USER_LOGIN_SUCCESS", tag);
            }else if("getMenualLoadInfo".equals(tag)){
                RxBus.get().post("USER_LOGIN_SUCCESS", tag);
            }
        }
    }
}
