/*
 * Drives the network calls for real-name verification: uploading an ID card image, submitting the
 * real name, card number and both card image references, and loading the stored verification
 * details. Each public method first checks connectivity and, when offline, shows a toast instead
 * of calling. Otherwise it runs a UserServiceProxy request on the io scheduler, delivers on the
 * main thread and binds the chain to the activity's STOP event. Results go to the rest of the app
 * as RxBus events rather than return values. Only the upload uses the shared progress dialog.
 */
package com.melvatix.chpzDriver.modules.mine.presenter;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpzDriver.BaseApplication;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AuthTureNamePresenter {

	private AppActivity activity;
	/**
	 * Supplied by the caller; doUpLoder shows it before the request and dismisses it in the
	 * success, error and completion callbacks alike.
	 */
	private CustomProgressDialog dialog;

	public AuthTureNamePresenter(AppActivity activity, CustomProgressDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	// 上传图片
	public void doUpLoder(String suffix, File file) {
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
		} else {
			dialog.showProgressDialog(activity);
			// The upload runs on the io scheduler and callbacks run on the main thread. The chain
			// is bound to ActivityEvent.STOP, so once the activity has stopped only the completion
			// callback runs and closes the dialog.
			UserServiceProxy.create()
					.upLoadeFile(false, suffix, file)
					.compose(activity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<ApiResponse>() {
						@Override
						public void call(ApiResponse apiResponse) {
							dialog.dismissProgressDialog();
							// Strips every square bracket from the string form of the response's
							// fileList entry, so a value printing as "[p]" posts "p"; with several
							// entries the separators between them stay in the result.
							String url = apiResponse.get("fileList").toString().replace("[", "").replace("]", "");
							// The URL always goes out under CARD_FORONT_SIDE, regardless of which
							// file was passed in.
							RxBus.get().post("CARD_FORONT_SIDE", url);
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							dialog.dismissProgressDialog();
							ToastUtils.show(activity, "错误");
						}
					}, new Action0() {
						@Override
						public void call() {
							dialog.dismissProgressDialog();
						}
					});
		}
	}

	/**
	 *  完善/修改个人认证信息
	 * @param user_id
	 * @param user
	 */
	public void modifyPersonalConfirm(String user_id, final User user) {
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
		} else {
			// Sends the id plus four User fields; whatever Boolean the service emits, true or
			// false, the same local User object is posted as UPDATE_USER_INFO.
			UserServiceProxy.create().modifyPersonalConfirm(user_id,user.realName, user.cardNo, user.cardFrontSide, user.cardBackSide)
					.compose(activity.<Boolean>bindUntilEvent(ActivityEvent.STOP))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<Boolean>() {
						@Override
						public void call(Boolean result) {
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

	/**
	 * 获取个人详细信息（实名认证信息）
	 * @param user_id
	 */
	public void getUserPersonalDetail(String user_id) {
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
		} else {
			// Success posts the fetched User as GET_USER_INFO; no dialog is used here, so the
			// caller handles any loading state.
			UserServiceProxy.create().getUserPersonalDetail(user_id)
					.compose(activity.<User>bindUntilEvent(ActivityEvent.STOP))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<User>() {
						@Override
						public void call(User user) {
							RxBus.get().post("GET_USER_INFO", user);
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
