/*
 * Runs the contact screen's network calls: loading and deleting contacts, requesting a
 * customer-service chat partner, and checking or restoring the login. Results are posted to RxBus
 * under string tags rather than returned. Every request runs on the io scheduler and delivers on
 * the main thread. The login check falls back to a silent re-login with stored credentials; on
 * success that rebuilds the session and posts the same success tag.
 */
package com.melvatix.chpzDriver.modules.contact.presenter;

import android.util.Log;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.ApiService;
import com.melvatix.chpz.api.model.Contacts;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.ChatServiceProxy;
import com.melvatix.chpz.api.serviceproxy.ContactsServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.Account;
import com.melvatix.chpz.core.app.AppFragment;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ContactsPresenter {
    private AppFragment fragment;
    /**
     * Stops appChat from sending overlapping requests; it is set before the call and cleared on
     * success, error or unsubscribe.
     */
    private boolean isProcessing=false;

    public ContactsPresenter(AppFragment fragment){
        this.fragment=fragment;
    }

    /**
     * With no connection the request is skipped and any running pull-to-refresh indicator is
     * stopped. On success this method leaves the indicator alone and only posts the list under
     * CONTACTS_LIST.
     */
    public void searchMyContacts(int page, int limit, final SwipeToLoadLayout swipeToLoadLayout) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(fragment.getActivity(), "网络连接异常，请稍后重试！");
            if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
                swipeToLoadLayout.setRefreshing(false);
            }
            return;
        }
        // bindUntilEvent(STOP) ends the subscription when the fragment stops, so neither callback
        // runs and no toast is shown after that.
        ContactsServiceProxy.create()
                .searchMyContacts()
                .compose(fragment.<List<Contacts>>bindUntilEvent(FragmentEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Contacts>>() {
                    @Override
                    public void call(List<Contacts> contacts) {
                        RxBus.get().post("CONTACTS_LIST", contacts);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("yyt","ContactFragment-searchMyContacts-error:"+throwable.getMessage());
                        if (swipeToLoadLayout != null && swipeToLoadLayout.isRefreshing()) {
                            swipeToLoadLayout.setRefreshing(false);
                        }
                        ToastUtils.showShort(fragment.getActivity(), "加载失败，请稍后重试！");
                    }
                });
    }

    /**
     * Sends every given id in one request. A true result posts DELETE_CONTACTS_RESULT; false posts
     * nothing and shows no message, and only an error shows a toast.
     */
    public void deleteContactsById(String... ids) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(fragment.getActivity(), "网络连接异常，请稍后重试！");
            return;
        }
        ContactsServiceProxy.create()
                .deleteContactsById(ids)
                .compose(fragment.<Boolean>bindUntilEvent(FragmentEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean){
                            RxBus.get().post("DELETE_CONTACTS_RESULT", true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable  throwable) {
                        ToastUtils.showShort(fragment.getActivity(), "删除失败，请稍后重试！");
                    }
                });
    }

    public void appChat() {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(fragment.getActivity(), "网络连接异常，请稍后重试！");
            return;
        }
        // A second call while a request is pending is ignored silently.
        if (!isProcessing) {
            isProcessing = true;
            ChatServiceProxy.create()
                    .appChat()
                    .compose(fragment.<ApiResponse>bindUntilEvent(FragmentEvent.STOP))
                    .doOnUnsubscribe(new Action0() {
                        @Override
                        public void call() {
                            isProcessing = false;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse response) {
                            isProcessing = false;
                            int code = response.getCode();
                            // For code 0, receiver and receiver_name are read and converted with
                            // toString, so both must be present or this callback throws. They go
                            // into a map posted under CHAT_FOR_KEFU_TAG. Any other code shows a
                            // busy message.
                            if (code == 0) {
                                Map<String, String> map = new HashMap<>();
                                map.put("receiver", response.get("receiver").toString());
                                map.put("receiver_name", response.get("receiver_name").toString());
                                RxBus.get().post("CHAT_FOR_KEFU_TAG", map);
                            } else {
                                ToastUtils.show(fragment.getActivity(), "客服繁忙，请稍后重试");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable  throwable) {
                            isProcessing = false;
                        }
                    });
        }

    }

    /**
     * Unlike the other requests, this one has no network check and no lifecycle binding, so it
     * runs to completion even after the fragment stops; errors are only logged.
     */
    public void userIsLogin(final String tag) {
        UserServiceProxy.create()
                .userIsLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        int code = apiResponse.getCode();
                        // Only code 0 counts as logged in and posts the tag right away; -99 and
                        // every other code take the same silent re-login path.
                        switch (code) {
                            case 0:
                                RxBus.get().post("CONTACT_USER_LOGIN_SUCCESS", tag);
                                break;
                            case -99:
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
                    }
                });
    }
    /**
     * Reads the saved mobile number and password, using empty strings if none are stored, and logs
     * in again. Without a connection it does nothing, and the caller gets no success post.
     */
    private void loginSilence(final String tag) {
        String mobilePhone = (String) SPUtils.getInstance().get("driver_mobile", "");
        final String password = (String) SPUtils.getInstance().get("driver_password", "");
        if (NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            UserServiceProxy.create()
                    .login(mobilePhone, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<User>() {
                        @Override
                        public void call(User user) {
                            // The session is set only for a non-null user whose type is 201; any
                            // other result is dropped with no message.
                            if (user != null && user.getUserType() == 201) {
                                setSession(user, tag, password);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.d("yyt","error:"+throwable.getMessage());
                        }
                    });
        }

    }
    /**
     * Stores the user in UserManager. It then builds an Account from the user's id, mobile number
     * and state, the password that just worked and ApiService's current cookie. It marks that
     * account current before posting CONTACT_USER_LOGIN_SUCCESS with the caller's tag, so
     * listeners see the restored session.
     */
    private void setSession(User user, String tag,  String password) {
        //设置当前登录用户的缓存
        UserManager.getInstance().setUser(user);
        if (user != null) {
            Account account = new Account(
                    user.getId(),
                    user.getMobilePhone(),
                    password,
                    ApiService.getInstance().getCoockie(),
                    user.is_complete(), user.getUserState());
            account.setCurrent();
            RxBus.get().post("CONTACT_USER_LOGIN_SUCCESS", tag); // 直接调用在ui主线程中回调
        }
    }
}
