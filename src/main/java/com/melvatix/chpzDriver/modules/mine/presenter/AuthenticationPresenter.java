/*
 * Handles the driver's company-binding flow: uploading a licence image, submitting a bind request
 * with the enterprise id, name and licence reference, and fetching the user's details. All three
 * methods follow one pattern. When offline they show a toast and send nothing. Otherwise the
 * UserServiceProxy call runs on the io scheduler, delivers on the main thread and stops delivering
 * once the activity reaches STOP, reporting success through an RxBus event and failure through a
 * toast. No progress dialog is shown.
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
import com.melvatix.chpzDriver.BaseApplication;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AuthenticationPresenter {

	private AppActivity activity;

	public AuthenticationPresenter(AppActivity activity) {
		this.activity = activity;
	}

	// 上传图片
	public void doUpLoder(String suffix, File file) {
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
		} else {
			UserServiceProxy.create()
					.upLoadeFile(false, suffix, file)
					.compose(activity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<ApiResponse>() {
						@Override
						public void call(ApiResponse apiResponse) {
							// Brackets are removed from the fileList string form, so "[p]" becomes
							// "p", and the result is posted under enterpriseLicense.
							String url = apiResponse.get("fileList").toString().replace("[", "").replace("]", "");
							RxBus.get().post("enterpriseLicense", url);
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							ToastUtils.show(activity, "错误");
						}
					});
		}
	}

	//司机认证--申请绑定企业
	public void applyBindCompanyByDriver(User user){
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
		} else {
			// The request takes user.getId() and the three enterprise fields; the User is posted
			// back unchanged as UPDATE_USER_INFO whatever Boolean the server returns.
			UserServiceProxy.create()
					.applyBindCompanyByDriver(user.getId(), user.enterpriseId, user.enterpriseName, user.enterpriseLicense)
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
	 * 获取个人详细信息
	 * @param user_id
	 */
	public void getUserPersonalDetail(String user_id) {
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
		} else {
			// Same request and GET_USER_INFO event as AuthTureNamePresenter.getUserPersonalDetail,
			// so any GET_USER_INFO subscriber receives the result whichever presenter issued it.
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
