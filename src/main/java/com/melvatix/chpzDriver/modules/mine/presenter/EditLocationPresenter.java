/*
 * Saves edited personal information by sending the whole User to the server and, once the call
 * returns a result, broadcasting that same object. When offline it shows a toast and makes no
 * request.
 */
package com.melvatix.chpzDriver.modules.mine.presenter;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpzDriver.BaseApplication;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Presenter that posts UPDATE_USER_INFO on RxBus after a successful update; a failure shows a toast.
 */
public class EditLocationPresenter {
    private AppActivity activity;

    public EditLocationPresenter(AppActivity activity) {
        this.activity = activity;
    }


    /**
     * 修改个人信息
     * @param user
     */
    public void modifyPersonalInfo(final User user){
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
		} else {
			// The User is serialized to JSON and the JSON is read back as a map, so every field
			// the serializer writes becomes a request parameter, not only the edited one.
			UserServiceProxy.create()
					.modifyPersonalInfo(WebSocketManager.jsonToMap(WebSocketManager.objectToJson(user)))
					.compose(activity.<Boolean>bindUntilEvent(ActivityEvent.STOP))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<Boolean>() {
						@Override
						public void call(Boolean o) {
							// Posts the local User, not server data, and does so for a false
							// result as well as a true one.
							RxBus.get().post("UPDATE_USER_INFO", user);
						}
					}, new Action1<Throwable>() {
						// Failures show a toast and post no event.
						@Override
						public void call(Throwable throwable) {
							ToastUtils.showShort(activity, "修改失败，请稍后重试！");
						}
					});
		}
    }
}
