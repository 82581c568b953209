/*
 * Saves edited personal information through UserServiceProxy.modifyPersonalInfo and broadcasts the
 * User as UPDATE_USER_INFO when a result arrives. When offline it shows a toast and sends nothing.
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
 * Sends the same request as EditLocationPresenter.modifyPersonalInfo, and like it shows a toast
 * on failure (here the text "错误").
 */
public class EditQQPresenter {

    private AppActivity activity;

    public EditQQPresenter(AppActivity activity) {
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
			// Converting the User to JSON and then to a map sends every serialized field, so
			// fields the screen did not edit are resubmitted with whatever values the object
			// holds.
			UserServiceProxy.create()
					.modifyPersonalInfo(WebSocketManager.jsonToMap(WebSocketManager.objectToJson(user)))
					.compose(activity.<Boolean>bindUntilEvent(ActivityEvent.STOP))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<Boolean>() {
						@Override
						public void call(Boolean o) {
							// Fires for any Boolean the service emits; only an error skips the
							// event.
							RxBus.get().post("UPDATE_USER_INFO", user);
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							ToastUtils.show(activity, "错误");

						}
					});
		}
    }

}
