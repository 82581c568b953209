/*
 * Loads the current user's profile, uploads a new avatar and saves profile changes. Each request
 * runs on an io thread, delivers on the main thread and stops at the activity's STOP event.
 * Results are posted to RxBus tags for subscribers. doUpLoder chains into modifyPersonalInfo after
 * a successful upload, so an avatar change posts both "USER_URL_TAG" and then "UPDATE_USER_INFO".
 */
package com.melvatix.chpzDriver.modules.mine.presenter;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpzDriver.BaseApplication;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UserInfoPresenter {
    /**
     * Host activity, used for lifecycle binding of each request and as the toast context.
     */
    private AppActivity activity;

    public UserInfoPresenter(AppActivity activity){
        this.activity = activity;
    }

    /**
     * 获取自己的资料
     * @param user_id
     */
    public void getUserPersonalDetail(String user_id) {
        // When offline, only a toast is shown and no request is sent.
        if (NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            UserServiceProxy.create()
                    .getUserPersonalDetail(user_id)
                    .compose(activity.<User>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<User>() {
                        @Override
                        public void call(User user) {
                            RxBus.get().post("GET_USER_INFO",user);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Failures are not shown here; the error message is posted under
                            // "HOME_REQUEST_ERROR" for a subscriber to handle.
                            RxBus.get().post("HOME_REQUEST_ERROR", throwable.getMessage());
                        }
                    });
        } else {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
        }
    }

    /**
     * 上传头像并更新用户资料
     */
    public void doUpLoder(String suffix,File file) {
        if (NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            System.out.println("上传头像");
            System.out.println("suffix:"+suffix);
            System.out.println("file:"+file);
            UserServiceProxy.create().upLoadeFile(false,suffix, file)
                    .compose(activity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse response) {
                            System.out.println("上传头像执行成功");
                            // A response can arrive through the success action and still fail.
                            // Only code 0 counts as success; any other code shows a
                            // parameter-error toast.
                            if (response.getCode() == 0) {
                                // Brackets are stripped from the file list's string form, so
                                // "[a.jpg]" becomes "a.jpg".
                                String url = response.get("fileList").toString().replace("[", "").replace("]", "");
                                // The URL is posted before the profile is saved, so subscribers
                                // receive it even if the later save fails.
                                RxBus.get().post("USER_URL_TAG", url);
                                // Builds a User holding only the id and the new image URL. That
                                // object is what modifyPersonalInfo later posts under
                                // "UPDATE_USER_INFO".
                                User user = new User();
                                // Requires a logged-in account, because getId is called on the
                                // current account.
                                user.setId(AccountManager.getCurrentAccount().getId());
                                user.setOriginalImageUrl(url);
                                // modifyPersonalInfo makes its own network check before saving.
                                modifyPersonalInfo( user);
                            } else {
                                ToastUtils.show(activity,"参数错误");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.show(activity,"错误");
                        }
                    });
        } else {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
        }
    }

    /**
     * 修改用户资料
     */
    public void modifyPersonalInfo(final User user) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
        } else {
            UserServiceProxy.create()
                    .modifyPersonalInfo(WebSocketManager.jsonToMap(WebSocketManager.objectToJson(user)))
                    .compose(activity.<Boolean>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean o) {
                            // Posts the User that was passed in, not a server copy; after an
                            // avatar upload this is the partial id-plus-URL object.
                            RxBus.get().post("UPDATE_USER_INFO",user);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.show(activity,"错误");
                        }
                    });
        }
    }
}
