/*
 * Reads the user's total points and opens the wallet. getTotalPoint posts the points as a
 * whole-number string under GET_TOTAL_POINT. enterWallet asks the server for a wallet login and,
 * depending on the response code, opens either the in-app wallet screen or a web page. Both skip
 * the request with a toast when offline and deliver on the main thread until the activity stops.
 * Both only log failures, so the user sees nothing when a call fails.
 */
package com.melvatix.chpzDriver.modules.mine.presenter;

import android.content.Intent;
import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.serviceproxy.IntegralServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.modules.account.view.WalletActivity;
import com.melvatix.chpzDriver.modules.mine.view.setting.WebActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MineAssetsPresenter {

	private AppActivity activity;

	public MineAssetsPresenter(AppActivity activity) {
		this.activity = activity;
	}

	/**
	 * 获取总积分
	 */
	public void getTotalPoint() {
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
		} else {
			IntegralServiceProxy.create().getTotalPoint()
					.compose(activity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<ApiResponse>() {
						@Override
						public void call(ApiResponse apiResponse) {
							// Only code 0 is handled; any other code is ignored without a message.
							int code = apiResponse.getCode();
							switch (code) {
								case 0:
									// The point value is read as a Double and cast to int, which
									// drops the fraction toward zero: 12.9 posts "12" and -1.5
									// posts "-1".
									double point = (Double) apiResponse.get("point");
									int temp = (int) point;
									RxBus.get().post("GET_TOTAL_POINT", String.valueOf(temp));
									break;
								default:
									break;
							}
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							Log.d("yyt", "getTotalPoint-error:" + throwable.getMessage());
						}
					});
		}
	}

	/**
	 * 进入钱包 账户管理
	 */
	public void enterWallet(String userId) {
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
			ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
		} else {
			UserServiceProxy.create().chpzLoginWallet(userId)
					.compose(activity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<ApiResponse>() {
						@Override
						public void call(ApiResponse apiResponse) {
							// Code -1 opens WalletActivity directly, code 0 opens the response's
							// url in WebActivity, and any other code does nothing.
							int code = apiResponse.getCode();
							switch (code) {
								case -1:
									activity.startActivity(new Intent(activity, WalletActivity.class));
									break;
								case 0:
									String url = (String) apiResponse.get("url");
									WebActivity.startActivity(activity, url, 2);
									break;
								default:
									break;
							}
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							// Errors are logged only; no toast is shown.
							Log.d("yyt", "error:" + throwable.getMessage());
						}
					});
		}
	}
}
