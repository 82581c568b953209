/*
 * Drives the add-bank-card screen. Each method sends one BankCardServiceProxy request and reports
 * back through an AssetAddCardActivity RxBus tag, a toast, or the view model's countdown. Requests
 * that return ApiResponse go through AssetWithdrawPresenter.request, which checks for code 0;
 * searchCardCode and cardBindObtainCaptcha handle their own streams. Every request first checks
 * the network and only shows a toast when offline. Streams bound to STOP are cancelled when the
 * activity stops, so no result or toast follows.
 */
package com.melvatix.chpzDriver.modules.mine.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.BankName;
import com.melvatix.chpz.api.serviceproxy.BankCardServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.modules.entity.BankTypeEntity;
import com.melvatix.chpzDriver.modules.mine.view.AssetAddCardActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.AssetAddBankViewHolder;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 添加提现银行卡：查开户行代码、按卡号查卡类型、获取绑卡验证码（驱动倒计时）、绑卡，以及登记已设置提现密码。
 */
public class AssetAddCardPresenter {

    private final AppActivity mActivity;
    /**
     * Receives the captcha countdown; only cardBindObtainCaptcha writes to it.
     */
    private final AssetAddBankViewHolder viewModel;

    public AssetAddCardPresenter(AppActivity activity, AssetAddBankViewHolder viewModel) {
        this.mActivity = activity;
        this.viewModel = viewModel;
    }

    /** 在支持的银行列表里找名称相同的银行，把它的代码发到 GET_CARD_CODE。 */
    public void searchCardCode(final String bankName) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(mActivity, "网络连接异常，请稍后重试！");
            return;
        }
        BankCardServiceProxy.create().searchBankName()
                .compose(mActivity.<List<BankName>>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<BankName>>() {
                    @Override
                    public void call(List<BankName> bankNames) {
                        // The whole supported list is fetched and matched here by exact name.
                        // TextUtils.equals treats two nulls as equal and one null as different.
                        // The first match wins and ends the search.
                        for (BankName bank : bankNames) {
                            if (TextUtils.equals(bank.getName(), bankName)) {
                                RxBus.get().post(AssetAddCardActivity.GET_CARD_CODE, bank.getCode());
                                return;
                            }
                        }
                        // Reached only when no name matched, including when the list is empty.
                        ToastUtils.showCenterToast(mActivity, "暂不支持该银行");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("yyt", "searchCardCode-error:" + throwable.getMessage());
                        ToastUtils.showCenterToast(mActivity, "获取银行信息失败，请稍后重试！");
                    }
                });
    }

    public void getBankCardType(String cardNumber) {
        // No progress listener is passed, so the lookup runs without a dialog, and a non-zero code
        // shows the server's message.
        AssetWithdrawPresenter.request(mActivity, BankCardServiceProxy.create().getBankCardType(cardNumber), null,
                new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        RxBus.get().post(AssetAddCardActivity.ALIPAY_BANK_TYPE,
                                new BankTypeEntity(String.valueOf(apiResponse.get("cardType")), String.valueOf(apiResponse.get("bank"))));
                    }
                });
    }

    /** 获取绑卡短信验证码：请求中倒计时为 -1，发送成功后 60 到 0，失败回到 0。 */
    public void cardBindObtainCaptcha(String realName, String idCardNo, int bankCode, String cardNumber, String mobilePhone) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(mActivity, "网络连接异常，请稍后重试！");
            return;
        }
        // -1 marks the request as in flight. It stays -1 through the request and the first second
        // of the interval, because no tick has arrived yet.
        viewModel.setCountdown(-1);
        BankCardServiceProxy.create().cardBindObtainCaptcha(realName, idCardNo, bankCode, cardNumber, mobilePhone)
                .flatMap(new Func1<ApiResponse, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(ApiResponse apiResponse) {
                        // A non-zero code becomes an error, so onError resets the countdown and
                        // shows the server msg, or a default text when msg is missing.
                        if (apiResponse.getCode() != 0) {
                            Object msg = apiResponse.get("msg");
                            return Observable.error(new IllegalStateException(msg == null ? "获取验证码失败" : msg.toString()));
                        }
                        // interval emits 0, 1, 2 and so on, one value per second, with the first
                        // after one second.
                        return Observable.interval(1, TimeUnit.SECONDS);
                    }
                })
                .take(61)
                .compose(mActivity.<Long>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        viewModel.setCountdown(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the network call and non-zero codes both end up here.
                        viewModel.setCountdown(0);
                        ToastUtils.showCenterToast(mActivity, e.getMessage());
                    }

                    @Override
                    public void onNext(Long tick) {
                        // take(61) lets ticks 0 through 60 pass, so the display runs from 60 - 0 =
                        // 60 down to 60 - 60 = 0; onCompleted then sets 0 again.
                        viewModel.setCountdown((int) (60 - tick));
                    }
                });
    }

    /** 用短信验证码绑卡，成功后把新卡的 id 发到 ADD_BANK_CARD_SUCCESS。 */
    public void cardBindReUnionPay(ProgressDialogListener listener, String realName, String idCardNo, int bankCode,
                                   String cardNumber, String mobilePhone, String captcha) {
        // The dialog listener is handed to request, which shows the dialog while the bind runs and
        // closes it on any result.
        AssetWithdrawPresenter.request(mActivity,
                BankCardServiceProxy.create().cardBindReUnionPay(realName, idCardNo, bankCode, cardNumber, mobilePhone, captcha),
                listener, new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        RxBus.get().post(AssetAddCardActivity.ADD_BANK_CARD_SUCCESS, String.valueOf(apiResponse.get("bankCardId")));
                    }
                });
    }

    public void setWithdrawPassword(String userId) {
        // Uses the static helper that the withdrawal page also uses.
        AssetWithdrawPresenter.setWithdrawPassword(mActivity, userId);
    }
}
