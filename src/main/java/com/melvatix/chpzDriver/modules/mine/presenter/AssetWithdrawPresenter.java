/*
 * Backs the withdrawal page and holds two static helpers that the card-adding presenter also uses.
 * request wraps any call that returns ApiResponse: it checks the network and shows an optional
 * progress dialog. It passes only responses with code 0 to the caller's callback and shows the
 * server message otherwise. setWithdrawPassword reports the password as set and then reloads the
 * user profile into UserManager. A withdrawal takes two calls in order: getVerifyOrig posts the
 * text to be signed, and doPinganWithDraw submits it with the returned signature.
 */
package com.melvatix.chpzDriver.modules.mine.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.BankCardServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.modules.mine.view.AssetWithdrawActivity;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 提现：提现卡列表、平安银行插件验密所需的原文、提交提现，以及登记已设置提现密码。
 */
public class AssetWithdrawPresenter {

    private final AppActivity mActivity;

    public AssetWithdrawPresenter(AppActivity activity) {
        this.mActivity = activity;
    }

    /** 提现卡（绑定类型 2）列表。 */
    public void searchWithdrawBankList(String userId) {
        // The filter on bind flag 2 happens inside the shared card loader, so other cards never
        // reach the withdrawal page.
        AssetSelectCardPresenter.loadBankCards(mActivity, userId, 2, AssetWithdrawActivity.GET_WITHDRAW_BANK_SUCCESS);
    }

    /** 取得验密插件要签名的原文。 */
    public void getVerifyOrig(String bankCard, String idCardNo, String realName, String mobilePhone, String amount) {
        request(mActivity, BankCardServiceProxy.create().getVerifyOrig(bankCard, idCardNo, realName, mobilePhone, amount), null,
                new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        RxBus.get().post(AssetWithdrawActivity.WITHDRAW_GET_ORIG, String.valueOf(apiResponse.get("orig")));
                    }
                });
    }

    /** 用插件返回的签名提交提现。 */
    public void doPinganWithDraw(ProgressDialogListener listener, String subAcctNo, String userNo, String bankCard,
                                 final String amount, String sign) {
        request(mActivity, BankCardServiceProxy.create().doPinganWithDraw(subAcctNo, userNo, bankCard, amount, sign), listener,
                new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        // Posts the amount that was requested, not a value from the response.
                        RxBus.get().post(AssetWithdrawActivity.ASSET_WITHDRAW_SUCCESS, amount);
                    }
                });
    }

    public void setWithdrawPassword(String userId) {
        setWithdrawPassword(mActivity, userId);
    }

    /** 告诉服务器已在银行插件里设置了提现密码，然后重新取用户资料（is_set_txpasswd）。 */
    static void setWithdrawPassword(final AppActivity activity, final String userId) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
            return;
        }
        // Bound until DESTROY, unlike the other requests here, so the sync keeps running while the
        // activity is only stopped.
        BankCardServiceProxy.create().setWithdrawPassword(userId)
                .flatMap(new Func1<Boolean, Observable<User>>() {
                    @Override
                    public Observable<User> call(Boolean aBoolean) {
                        // The Boolean result is not checked: any successful reply leads to a fresh
                        // profile fetch, so the stored user reflects the server's is_set_txpasswd
                        // flag.
                        return UserServiceProxy.create().getUserPersonalDetail(userId);
                    }
                })
                .compose(activity.<User>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<User>() {
                    @Override
                    public void call(User user) {
                        // Replaces the cached user, so later screens read the updated password
                        // state.
                        UserManager.getInstance().setUser(user);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("yyt", "setWithdrawPassword-error:" + throwable.getMessage());
                        ToastUtils.showCenterToast(activity, "提现密码状态同步失败，请稍后重试！");
                    }
                });
    }

    /**
     * 发出一个返回 ApiResponse 的请求：code 0 交给 onSuccess，否则提示服务器的 msg；
     * listener 不为空时在请求期间显示进度框。
     */
    static void request(final AppActivity activity, Observable<ApiResponse> call, final ProgressDialogListener listener,
                        final Action1<ApiResponse> onSuccess) {
        // The offline check returns before anything is shown, so the listener gets neither
        // onBegined nor onFinished.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
            return;
        }
        // The first subscribeOn is nearest the source, so the network call itself runs on io.
        call.compose(activity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // doOnSubscribe runs on the scheduler of the subscribeOn below it, the
                        // main thread, so the progress dialog is shown from the UI thread.
                        if (listener != null) {
                            listener.onBegined();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        // The dialog is closed before the result is handled, on success and on
                        // error alike.
                        if (listener != null) {
                            listener.onFinished();
                        }
                        // Only code 0 counts as success. Any other code shows the server msg, or
                        // "操作失败：" plus the code when msg is missing or empty; for example, code 3
                        // with no msg shows 操作失败：3.
                        if (apiResponse.getCode() == 0) {
                            onSuccess.call(apiResponse);
                        } else {
                            Object msg = apiResponse.get("msg");
                            ToastUtils.showCenterToast(activity, msg == null || TextUtils.isEmpty(msg.toString())
                                    ? "操作失败：" + apiResponse.getCode() : msg.toString());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (listener != null) {
                            listener.onFinished();
                        }
                        // Stream errors show the throwable's message, and onSuccess is not called.
                        ToastUtils.showCenterToast(activity, throwable.getMessage());
                    }
                });
    }
}
