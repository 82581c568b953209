/*
 * Fetches the data behind the driver home screen: the user's details, the banner images and the
 * paged car requirement list. It also checks or restores the login session. Each call sends one
 * request through a service proxy on the IO scheduler and handles the reply on the main thread.
 * Results never return to the caller; they are posted on the RxBus under string tags such as
 * GET_USER_INFO, BANNER_TAG, GET_CARREQUIREMENTLIST, HOME_REQUEST_ERROR and HOME_USER_LOGIN_TAG.
 * The fragment given to the constructor cancels the detail, banner and list requests when it
 * reaches STOP, while the two login calls are not bound to it.
 */
package com.melvatix.chpzDriver.modules.home.presenter;

import android.util.Log;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.fasterxml.jackson.core.type.TypeReference;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.model.Banner;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.model.carrequirementlist.CarRequirementList;
import com.melvatix.chpz.api.serviceproxy.CarRequirementServiceProxy;
import com.melvatix.chpz.api.serviceproxy.PersonalServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.app.AppFragment;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.modules.entity.HomeEntity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomePresenter {

    /**
     * Fragment whose STOP event unsubscribes the detail, banner and list requests; it is held for
     * the presenter's whole life.
     */
    private AppFragment fragment;

    public HomePresenter(AppFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 用户个人中心信息
     *
     * @param user_id
     */
    public void getUserPersonalDetail(String user_id) {
        // With no connection nothing is sent and nothing is posted, so listeners receive neither
        // data nor an error event.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
        } else {
            // The request runs on the IO scheduler and its result is delivered on the main thread.
            // bindUntilEvent(STOP) unsubscribes when the fragment stops, after which neither
            // callback runs and no event is posted.
            UserServiceProxy.create().getUserPersonalDetail(user_id)
                    .compose(fragment.<User>bindUntilEvent(FragmentEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<User>() {
                        @Override
                        public void call(User user) {
                            // A null user produces no event at all, the same as being offline.
                            if (user != null) {
                                RxBus.get().post("GET_USER_INFO", user);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            String message = throwable.getMessage();
                            Log.d("yyt", "driver-getUserPersonalDetail:" + message);
                            // A throwable without a message is posted as an empty string, so
                            // HOME_REQUEST_ERROR listeners always receive a non-null String.
                            RxBus.get().post("HOME_REQUEST_ERROR", message == null ? "" : message);
                        }
                    });
        }
    }

    /**
     * 获取首页轮播图
     */
    public void getHomeBannerPic() {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
        } else {
            // Same pattern as the user detail request: a non-null banner list is posted under
            // BANNER_TAG and any failure goes to HOME_REQUEST_ERROR.
            PersonalServiceProxy.create().getHomeBannerPic()
                    .compose(fragment.<List<Banner>>bindUntilEvent(FragmentEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<Banner>>() {
                        @Override
                        public void call(List<Banner> lists) {
                            // An empty but non-null list is still posted; only null is dropped.
                            if (lists != null) {
                                RxBus.get().post("BANNER_TAG", lists);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            String message = throwable.getMessage();
                            Log.d("yyt", "driver-getHomeBannerPic:" + message);
                            RxBus.get().post("HOME_REQUEST_ERROR", message == null ? "" : message);
                        }
                    });
        }
    }

    /**
     * 获取首页列表信息
     *
     * @param mProgressDialogListener
     * @param page
     * @param limit
     * @param swipeToLoadLayout
     */
    public void searchDriverListCar(final ProgressDialogListener mProgressDialogListener, final int page, final int limit, final SwipeToLoadLayout swipeToLoadLayout) {
        // Offline, any refresh or load-more spinner on the optional layout is stopped so it does
        // not keep spinning, but no error event is posted. On the online path this method never
        // touches the layout.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
                swipeToLoadLayout.setRefreshing(false);
            }
            if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
                swipeToLoadLayout.setLoadingMore(false);
            }
        } else {
            // The two subscribeOn calls split the work. The first, Schedulers.io, is nearest the
            // source and runs the network request. The later mainThread one decides where
            // doOnSubscribe runs, so onBegined can show the progress dialog on the UI thread.
            CarRequirementServiceProxy.create().searchDriverList_Car2(page, limit)
                    .compose(fragment.<ApiResponse>bindUntilEvent(FragmentEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            if (mProgressDialogListener != null) {
                                mProgressDialogListener.onBegined();
                            }
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ApiResponse>() {
                @Override
                public void call(ApiResponse s) {
                    // The dialog is closed before the code is inspected, so it ends for every
                    // reply code; the error callback closes it as well.
                    if (mProgressDialogListener != null) {
                        mProgressDialogListener.onFinished();
                    }
                    // The reply code picks exactly one event. -2 posts HOME_REQUEST_NO_DATA with
                    // true, -1 posts HOME_REQUEST_ERROR with a fixed failure text, 0 posts the
                    // parsed list, and any other code posts HOME_REQUEST_ERROR with an
                    // unknown-error text.
                    int code = s.getCode();
                    switch (code) {
                        case -2:
                            RxBus.get().post("HOME_REQUEST_NO_DATA", true);
                            break;
                        case -1:
                            RxBus.get().post("HOME_REQUEST_ERROR", "失败");
                            break;
                        case 0:
                            //取出json数据
                            String object = WebSocketManager.objectToJson(s.get("carRequirementList"));
                            // carRequirementList arrives as an untyped value, so it is serialized
                            // back to JSON and parsed again with a TypeReference to get a typed
                            // List<CarRequirementList>.
                            List<CarRequirementList> carRequirementLists = WebSocketManager.jsonToListOrMap(object, new TypeReference<List<CarRequirementList>>() {
                            });
                            // The cast unboxes totalCount, so the response must hold it as an
                            // Integer. The count is stored beside the list in one HomeEntity, so a
                            // single GET_CARREQUIREMENTLIST event carries both.
                            int totalCount = (int) s.get("totalCount");

                            HomeEntity entity = new HomeEntity();
                            entity.setCount(totalCount);
                            entity.setCarRequirementLists(carRequirementLists);

                            RxBus.get().post("GET_CARREQUIREMENTLIST", entity);
                            break;
                        default:
                            RxBus.get().post("HOME_REQUEST_ERROR", "未知错误");
                            break;
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // As on the success path, the dialog is closed first; then the message, or an
                    // empty string when absent, goes out as HOME_REQUEST_ERROR.
                    if (mProgressDialogListener != null) {
                        mProgressDialogListener.onFinished();
                    }
                    String message = throwable.getMessage();
                    Log.d("yyt", "driver-searchDriverList_Car:" + message);
                    RxBus.get().post("HOME_REQUEST_ERROR", message == null ? "" : message);
                }
            });
        }
    }

    /**
     * 上拉加载更多
     *
     * @param page
     * @param limit
     * @param swipeToLoadLayout
     */
    public void searchDriverListCar2(final int page, final int limit, final SwipeToLoadLayout swipeToLoadLayout) {
        // Calls the same endpoint with the same page and limit as searchDriverListCar and posts
        // the same events, but shows no progress dialog. Because both post GET_CARREQUIREMENTLIST,
        // a listener cannot tell a first page from a later one by the event alone. Offline it only
        // stops the layout's spinners.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
                swipeToLoadLayout.setRefreshing(false);
            }
            if (swipeToLoadLayout != null && swipeToLoadLayout.isLoadingMore()) {
                swipeToLoadLayout.setLoadingMore(false);
            }
        } else {
            CarRequirementServiceProxy.create().searchDriverList_Car2(page, limit)
                    .compose(fragment.<ApiResponse>bindUntilEvent(FragmentEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ApiResponse>() {
                @Override
                public void call(ApiResponse s) {
                    // Same code-to-event mapping as searchDriverListCar: -2 means no data, -1 and
                    // unknown codes mean error, and 0 means a parsed list with its total count.
                    int code = s.getCode();
                    switch (code) {
                        case -2:
                            RxBus.get().post("HOME_REQUEST_NO_DATA", true);
                            break;
                        case -1:
                            RxBus.get().post("HOME_REQUEST_ERROR", "失败");
                            break;
                        case 0:
                            //取出json数据
                            String object = WebSocketManager.objectToJson(s.get("carRequirementList"));
                            List<CarRequirementList> carRequirementLists = WebSocketManager.jsonToListOrMap(object, new TypeReference<List<CarRequirementList>>() {
                            });
                            int totalCount = (int) s.get("totalCount");

                            HomeEntity entity = new HomeEntity();
                            entity.setCount(totalCount);
                            entity.setCarRequirementLists(carRequirementLists);

                            RxBus.get().post("GET_CARREQUIREMENTLIST", entity);
                            break;
                        default:
                            RxBus.get().post("HOME_REQUEST_ERROR", "未知错误");
                            break;
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    String message = throwable.getMessage();
                    Log.d("yyt", "driver-searchDriverList_Car2:" + message);
                    RxBus.get().post("HOME_REQUEST_ERROR", message == null ? "" : message);
                }
            });
        }
    }

    /**
     * 首页判断用户是否登录
     */
    public void userIsLogin() {
        // Unlike the other requests, this one skips the connectivity check and the fragment
        // binding, so it is always sent and its result is posted even after the fragment has
        // stopped.
        UserServiceProxy.create().userIsLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        int code = apiResponse.getCode();
                        Log.d("yyt", "Home-userIsLogin-code:" + code);
                        // Only code 0 posts true. -99, every other code and any error all post
                        // false, so HOME_USER_LOGIN_TAG receives exactly one boolean per call.
                        switch (code) {
                            case -99:
                                /**
                                 * 用户未登录
                                 */
                                RxBus.get().post("HOME_USER_LOGIN_TAG", false);
                                break;
                            case 0:
                                RxBus.get().post("HOME_USER_LOGIN_TAG", true);
                                break;
                            default:
                                /**
                                 * 重新登录
                                 */
                                RxBus.get().post("HOME_USER_LOGIN_TAG", false);
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("yyt", "userIsLogin-error:" + throwable.getMessage());
                        // A failed check is treated the same as being logged out.
                        RxBus.get().post("HOME_USER_LOGIN_TAG", false);
                    }
                });
    }

    /**
     * 重新登录
     */
    public void loginSilence(final String mobile, final String password) {
        // Offline nothing is sent and no event follows, so RE_LOGIN_SUCCESS_TAG listeners get no
        // signal either way.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
        } else {
            // Not bound to the fragment lifecycle, so a reply arriving after STOP still updates
            // the session. Errors are only logged and post nothing.
            UserServiceProxy.create().login(mobile, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<User>() {
                        @Override
                        public void call(User user) {
                            // A session is stored only for a non-null user whose type equals 201;
                            // any other user is ignored without an event.
                            if (user != null) {

                                //登录的是司机，非司机不予登录
                                if (user.getUserType() == 201) {
                                    setSession(user, password);
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d("yyt", "HomePresenter-loginSilence-error:" + throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Stores the user in UserManager, then builds an Account from the user's id, mobile,
     * completion flag and state. The Account also takes the password passed in and the cookie
     * ApiService holds at that moment, which is after the login reply has arrived.
     */
    private void setSession(User user, String password) {
        // update user
        UserManager.getInstance().setUser(user);

        if (user != null) {
            // set account
            Account account = new Account(user.getId(), user.getMobilePhone(), password, ApiService.getInstance().getCoockie(), user.is_complete(), user.getUserState());
            account.setCurrent();

            // Posted only after setCurrent, so listeners reacting to it already see the new
            // account as current.
            RxBus.get().post("RE_LOGIN_SUCCESS_TAG", true);
        }
    }
}
