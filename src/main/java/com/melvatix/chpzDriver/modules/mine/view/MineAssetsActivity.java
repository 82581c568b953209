/*
 * Shows the signed-in user's assets screen: name, avatar, account balance, withdrawable cash, coin
 * balance and placeholder points and coupon counts, all pushed into a data-bound view model. On
 * init it asks the bank-card service for card and balance details, then fills the view from the
 * cached user through refreshView. Recharge and withdraw events from the bus adjust the stored
 * balances and write the formatted values back into the cached user. A successful fetch sets
 * reload, which picks the launch overload for the recharge and withdraw buttons, and a stored
 * preference flag lets onResumeFragments ask for another fetch.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.fasterxml.jackson.core.type.TypeReference;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.BankCard;
import com.melvatix.chpz.api.model.Remain;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.BankCardServiceProxy;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.MineAssetsActivityBinding;
import com.melvatix.chpzDriver.modules.mine.presenter.MineAssetsPresenter;
import com.melvatix.chpzDriver.modules.mine.view.account.MyAccountRechargeActivity2;
import com.melvatix.chpzDriver.modules.mine.viewmodel.MineAssetsViewModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的资产
 */

public class MineAssetsActivity extends BaseActivity<MineAssetsActivityBinding> {

	private MineAssetsViewModel assetsViewModel;
	private MineAssetsPresenter presenter;
	/**
	 * Starts as an empty User and is replaced only when UserManager holds a cached user.
	 */
	private User currentUser = new User();
	private BankCard khBankCard; // 充值时的银行卡
	private BankCard txBankCard; // 提现时的银行卡
	private List<Remain> remainList; // 账户资金信息集合
	/**
	 * Set by refreshView or by the bank-details response; the recharge and withdraw handlers add
	 * to or subtract from this running value.
	 */
	private Double accountBalance; // 账户余额
	private Double cashAmount; // 可提取现金
	/**
	 * Becomes true only after a bank-details response with code 0, and then decides which
	 * startActivity overload the recharge and withdraw buttons call.
	 */
	private Boolean reload = false;
	/**
	 * Bus tag that getTotalPoint listens on.
	 */
	public static final String GET_TOTAL_POINT = "GET_TOTAL_POINT";


	@Override
	public int getLayoutId() {
		return R.layout.mine_assets_activity;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState, 1);


		assetsViewModel = new MineAssetsViewModel();
		getBinding().setActivity(this);
		getBinding().setViewModel(assetsViewModel);

		presenter = new MineAssetsPresenter(this);

		// The response is delivered through the main-thread scheduler after init returns, so
		// refreshView's values from the cached user appear first and the server balances then
		// replace them.
		getBankDetailsInfo();
		if (UserManager.getInstance().getUser() != null) {
			currentUser = UserManager.getInstance().getUser();
			refreshView();
		}
	}

	/**
	 * 刷新视图
	 */

	public void refreshView() {
		// 缓存用户
		UserManager.getInstance().setUser(currentUser);
		// 用户姓名
		assetsViewModel.setUsername(currentUser.getRealName());
		// 头像路径
		if (!TextUtils.isEmpty(currentUser.getOriginalImageUrl())) {
			assetsViewModel.setUserUrl(PropertyUtil.converUrl(currentUser.getOriginalImageUrl()));
		}
		// 余额
		if (!TextUtils.isEmpty(currentUser.getBalance())) {
			// Empty text falls back to 0.00, but non-numeric text makes Double.parseDouble throw a
			// NumberFormatException.
			accountBalance = Double.parseDouble(currentUser.getBalance());
		} else {
			accountBalance = 0.00;
		}
		assetsViewModel.setAccountBalance(accountBalance);
		// 可提取现金
		if (!TextUtils.isEmpty(currentUser.getCashAmount())) {
			cashAmount = Double.parseDouble(currentUser.getCashAmount());
		} else {
			cashAmount = 0.00;
		}
		assetsViewModel.setCashAmount(cashAmount);
		// 悟空币
		assetsViewModel.setCoinBalance("" + currentUser.getTotal_point());
		// 券盘积分
		assetsViewModel.setIntegralCount("0");
		// 券盘优惠券
		assetsViewModel.setCouponCount("0");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume removes every WebView cookie and syncs the removal, so web content opened
		// afterwards starts with no stored cookies.
		CookieSyncManager.createInstance(getApplicationContext());
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookie();
		CookieSyncManager.getInstance().sync();
	}

	/**
	 * 充值
	 * 
	 * @param v
	 */

	public void onRechargeClick(View v) {
		// When the server card data has loaded, khBankCard goes through the two-argument overload;
		// otherwise the overload with the extra true flag is used.
		if (reload) {
			MyAccountRechargeActivity2.startActivity(this,khBankCard);
		} else {
			MyAccountRechargeActivity2.startActivity(this, khBankCard,true);
		}
		overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);

	}

	/**
	 * 提现
	 * 
	 * @param v
	 */

	public void onWithdrawClick(View v) {
		if (reload) {
			// The amount passed is the cash value currently held by the view model, not the field.
			AssetWithdrawActivity.startActivity(this,assetsViewModel.getCashAmount(),txBankCard);
		} else {
			AssetWithdrawActivity.startActivity(this, assetsViewModel.getCashAmount(),txBankCard, true);
		}
		overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);

	}

	/**
	 * 进入钱包
	 * 
	 * @param v
	 */

	public void onExchageZiyunCoinClick(View v) {
		// A missing user or empty id makes the tap do nothing, because the wallet call needs the
		// id.
		if (currentUser != null && !TextUtils.isEmpty(currentUser.getId())) {
			presenter.enterWallet( currentUser.getId());
		}
	}

	/**
	 * 我的银行卡
	 * 
	 * @param v
	 */

	public void onMyBankClick(View v) {
		Intent intent = new Intent(this, AssetSelectCardActivity.class);
		// The fromMyAsset extra is set to true on this launch of the card selection screen.
		intent.putExtra("fromMyAsset", true);
		startActivity(intent);
	}

	/**
	 * 获取积分
	 * 
	 * @param v
	 */

	public void onGetIntegralClick(View v) {
		// Placeholder: only shows a toast.
		ToastUtils.showCenterToast(this, "功能正在开发中...");
	}

	/**
	 * 兑换积分
	 * 
	 * @param v
	 */

	public void onExchangeIntegralClick(View v) {
		ToastUtils.showCenterToast(this, "功能正在开发中...");
	}

	/**
	 * 获取优惠券
	 * 
	 * @param v
	 */

	public void onGetCouponClick(View v) {
		ToastUtils.showCenterToast(this, "功能正在开发中...");
	}

	/**
	 * 兑换优惠券
	 * 
	 * @param v
	 */

	public void onExchageCouponClick(View v) {
		ToastUtils.showCenterToast(this, "功能正在开发中...");
	}

	/**
	 * 兑换积分，先要进入钱包
	 * 
	 * @param view
	 */

	public void onExchageIntegral(View view) {
		if (currentUser != null && !TextUtils.isEmpty(currentUser.getId())) {
			presenter.enterWallet(currentUser.getId());
		}
	}

	/**
	 * 查看积分明细，需要进入钱包
	 * 
	 * @param view
	 */

	public void onViewIntegralDetails(View view) {
		if (currentUser != null && !TextUtils.isEmpty(currentUser.getId())) {
			presenter.enterWallet(currentUser.getId());
		}
	}

	@Subscribe(tags = { @Tag("ACCOUNT_RECHARGE_SUCCESS") }, thread = EventThread.MAIN_THREAD)
	public void accountRechargeSuccess(String data) {
		if (!TextUtils.isEmpty(data)) {
			// Always uses two decimals and US symbols, so the separator is a dot whatever the
			// device locale; for example 150.0 is formatted as "150.00".
			DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
			// 1.设置账户余额
			accountBalance = accountBalance + Double.parseDouble(data);
			assetsViewModel.setAccountBalance(accountBalance);
			UserManager.getInstance().getUser().setBalance(df.format(accountBalance));
			getBinding().allmoney.setText(df.format(accountBalance));
			// 2.设置可提现金
			cashAmount = cashAmount + Double.parseDouble(data);
			assetsViewModel.setCashAmount(cashAmount);
			UserManager.getInstance().getUser().setCashAmount(df.format(cashAmount));
		}
	}

	@Subscribe(tags = { @Tag("ASSET_WITHDRAW_SUCCESS") }, thread = EventThread.MAIN_THREAD)
	public void assetWithdrawSuccess(String data) {
		if (!TextUtils.isEmpty(data)) {
			DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
			// 1.设置账户余额
			BigDecimal bSum = new BigDecimal(String.valueOf(accountBalance));
			// Non-numeric data makes the BigDecimal constructor throw a NumberFormatException.
			BigDecimal bNum = new BigDecimal(data);
			accountBalance = bSum.subtract(bNum).doubleValue();
			assetsViewModel.setAccountBalance(accountBalance);
			UserManager.getInstance().getUser().setBalance(df.format(accountBalance));
			getBinding().allmoney.setText(df.format(accountBalance));
			// 2.设置可提现金
			BigDecimal cSum = new BigDecimal(String.valueOf(cashAmount));
			// The same withdrawn amount comes off the withdrawable cash.
			cashAmount = cSum.subtract(bNum).doubleValue();
			assetsViewModel.setCashAmount(cashAmount);
			UserManager.getInstance().getUser().setCashAmount(df.format(cashAmount));
		}
	}

	@Subscribe(tags = { @Tag(GET_TOTAL_POINT) }, thread = EventThread.MAIN_THREAD)
	public void getTotalPoint(String data) {
		// Replaces the "0" set by refreshView with the bus value, which is used as-is.
		assetsViewModel.setIntegralCount(data);
	}

	/**
	 * 获取银行卡明细信息
	 * 
	 */

	private void getBankDetailsInfo() {
		// With no connection, a toast is shown and nothing is fetched, so reload keeps its old
		// value.
		if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {

			ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
		} else {

			// The binding to the STOP event unsubscribes when the activity stops. A response that
			// arrives later is dropped, and reload is not set by it.
			BankCardServiceProxy.create().getBankDetailsInfo().compose(bindUntilEvent(ActivityEvent.STOP))
					.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ApiResponse>() {
						@Override
						public void call(ApiResponse apiResponse) {
							int errorCode = apiResponse.getCode();
							// A non-zero code is ignored without any message.
							if (errorCode == 0) {
								// Each part of the response is serialised to JSON and parsed back
								// to turn the generic value into the target type.
								khBankCard = WebSocketManager.jsonToBean(WebSocketManager.objectToJson(apiResponse.get("khBankCard")), BankCard.class);
								txBankCard = WebSocketManager.jsonToBean(WebSocketManager.objectToJson(apiResponse.get("txBankCard")), BankCard.class);
								remainList = WebSocketManager.jsonToListOrMap(WebSocketManager.objectToJson(apiResponse.get("remainList")),
										new TypeReference<List<Remain>>() {
										});
								// Only the first Remain entry is read. An empty field keeps the
								// previous balance, but that value is still pushed to the view
								// model.
								if (remainList != null && !remainList.isEmpty() && remainList.get(0) != null) {
									// 1.账户余额
									String acctAvailBal = remainList.get(0).getAcctAvailBal();
									if (!TextUtils.isEmpty(acctAvailBal)) {
										accountBalance = Double.parseDouble(acctAvailBal);
									}
									assetsViewModel.setAccountBalance(accountBalance);
									// 2.可提现金
									String cashAmt = remainList.get(0).getCashAmt();
									if (!TextUtils.isEmpty(cashAmt)) {
										cashAmount = Double.parseDouble(cashAmt);
									}
									assetsViewModel.setCashAmount(cashAmount);
								}
								// Clearing the stored flag stops onResumeFragments from fetching
								// again until the flag is set to true once more.
								reload = true;
								SPUtils.getInstance().put("MY_ASSETS_RELOAD", false);
							}
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							// Failures are only logged, so the screen keeps its earlier values.
							Log.d("yyt", "getBankDetailsInfo-error:" + throwable.getMessage());
						}
					});
		}
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// The local variable hides the field of the same name and leaves it unchanged; only a
		// stored MY_ASSETS_RELOAD of true triggers a refetch.
		boolean reload = (boolean) SPUtils.getInstance().get("MY_ASSETS_RELOAD", false);
		if (reload) {
			getBankDetailsInfo();
		}
	}
}
