/*
 * Drives the account top-up flow: request an SMS verification code for an amount, run a 60-second
 * countdown in RechargeViewModel, submit the code to complete the payment, and list the cards that
 * can be used for recharge. Results go out as RxBus posts. The order data returned with the SMS
 * request is posted as an AccountRechargeEntity, and khPaymentPay and khPaymentPayNew read the
 * order id from such an entity; khPaymentPay also reads its pay date and remark. The code request
 * and the payment each come in a variant keyed by openId and a "New" variant that takes a bank
 * card. Every network chain is bound to the activity's STOP event.
 */
package com.melvatix.chpzDriver.modules.mine.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.BankCard;
import com.melvatix.chpz.api.serviceproxy.BankCardServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.modules.entity.AccountRechargeEntity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.RechargeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 账户充值
 */

public class MyAccountRechargePresenter {
    /**
     * Used for toasts and for lifecycle binding. Every callback that shows a toast runs on the
     * main thread.
     */
    private AppActivity mActivity;
    /**
     * Receives only countdown values: -1 when a code request starts, 60 down to 0 while waiting,
     * and 0 when the countdown ends or fails.
     */
    private final RechargeViewModel viewModel;

    public MyAccountRechargePresenter(AppActivity mActivity , RechargeViewModel viewModel) {
        this.mActivity = mActivity;
        this.viewModel = viewModel;
    }
    /**
     * Requests the SMS code for amount and openId. Only when the server answers with code 0 is the
     * single response turned into a one-second tick stream that drives the countdown. Any other
     * code shows a toast chosen by that code instead of starting the countdown.
     */
    public void obtainCaptcha(final String amount,final String openId) {
        // This is set before the request leaves, so the view model sees a distinct pending state
        // until the first tick writes 60.
        viewModel.setCountdown(-1);

        BankCardServiceProxy.create()
                .getBankPaymentSms(amount,openId)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ApiResponse, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(ApiResponse apiResponse) {
                        int code = apiResponse.getCode();
                        Log.d("yyt","obtainCaptcha-code:"+code);
                        if (code == 0){
                            String dataStr = (String) apiResponse.get("data");
                            // Posts the order data for the later payment call. The countdown
                            // starts whether or not parsing succeeded.
                            parseJsonData(dataStr);
                        }else{
                            if(code == -1){
                                ToastUtils.showCenterToast(mActivity, "参数信息不全");
                            }else if(code == -2){
                                ToastUtils.showCenterToast(mActivity, "金额格式不正确");
                            }else if(code ==-3){
                                String msg = (String) apiResponse.get("msg");
                                //从“[”切分
                                if (msg.contains("[")) {
                                    msg = msg.substring(0, msg.indexOf("["));
                                }
                                ToastUtils.showCenterToast(mActivity, "获取验证码失败，" + msg);
                            }else{
                                String emsg = (String) apiResponse.get("msg");
                                //从“[”切分
                                if (emsg.contains("[")) {
                                    emsg = emsg.substring(0, emsg.indexOf("["));
                                }
                                ToastUtils.showCenterToast(mActivity, emsg);
                            }
                            return null;
                        }
                        // interval emits 0, 1, 2 and so on, one second apart, starting one second
                        // after the response. It never ends on its own.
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
                        // Runs after the 61st tick and writes 0 again as the end state.
                        viewModel.setCountdown(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error raised in the chain ends the countdown at 0 and shows the
                        // throwable's message.
                        viewModel.setCountdown(0);
                        ToastUtils.showCenterToast(mActivity, e.getMessage());
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Converts the tick index into seconds left: tick 0 gives 60, tick 15
                        // gives 45, and tick 60 gives 0.
                        viewModel.setCountdown((int) (60 - aLong));
                    }
                });
    }

    /**
     * Follows the same flow as obtainCaptcha, but the SMS request is keyed by bankCard and nothing
     * is logged. On a non-zero code it returns an empty stream, so no countdown starts and
     * onCompleted resets the value to 0 right after the toast.
     */
    public void obtainCaptchaNew(final String amount, String bankCard){
        viewModel.setCountdown(-1);

        BankCardServiceProxy.create()
                .getBankPaymentSmsNew(amount, bankCard)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ApiResponse, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(ApiResponse apiResponse) {
                        int code = apiResponse.getCode();
                        if (code == 0){
                            String dataStr = (String) apiResponse.get("data");
                            parseJsonData(dataStr);
                        }else{
                            if(code == -1){
                                ToastUtils.showCenterToast(mActivity, "参数信息不全");
                            }else if(code == -2){
                                ToastUtils.showCenterToast(mActivity, "金额格式不正确");
                            }else if(code ==-3){
                                String msg = (String) apiResponse.get("msg");
                                //从“[”切分
                                if (msg.contains("[")) {
                                    msg = msg.substring(0, msg.indexOf("["));
                                }
                                ToastUtils.showCenterToast(mActivity, "获取验证码失败，" + msg);
                            }else{
                                String emsg = (String) apiResponse.get("msg");
                                //从“[”切分
                                if (emsg.contains("[")) {
                                    emsg = emsg.substring(0, emsg.indexOf("["));
                                }
                                ToastUtils.showCenterToast(mActivity, emsg);
                            }
                            // An empty stream completes at once, so take and the subscriber's
                            // onCompleted run without any tick.
                            return Observable.empty();
                        }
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
                        viewModel.setCountdown(0);
                        ToastUtils.showCenterToast(mActivity, e.getMessage());
                    }

                    @Override
                    public void onNext(Long aLong) {
                        viewModel.setCountdown((int) (60 - aLong));
                    }
                });
    }

    /**
     * Parses the response's data string as a JSON object and copies orderId, paydate and remark
     * into a new AccountRechargeEntity. optString yields an empty string for a missing key, and
     * empty values are not copied, so those fields keep the entity's defaults. The entity is
     * posted even if all three values are empty. Only a JSONException stops the post, and it is
     * logged.
     */
    private void parseJsonData(String dataStr) {
        try {
            JSONObject jsonObject = new JSONObject(dataStr);
            AccountRechargeEntity accountRechargeEntity = new AccountRechargeEntity();
            String orderId = jsonObject.optString("orderId");
            if(!TextUtils.isEmpty(orderId)){
                accountRechargeEntity.setOrderId(orderId);
            }
            String payDate = jsonObject.optString("paydate");
            if(!TextUtils.isEmpty(payDate)){
                accountRechargeEntity.setPayDate(payDate);
            }
            String remark = jsonObject.optString("remark");
            if(!TextUtils.isEmpty(remark)){
                accountRechargeEntity.setRemark(remark);
            }
            RxBus.get().post("ACCOUNT_RECHARGE_SMS_SUCCESS",accountRechargeEntity);
        } catch (JSONException e) {
            Log.d("yyt","parseJsonData-exception:"+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Submits the SMS code to finish the top-up started by obtainCaptcha. It sends the amount and
     * openId along with the orderId, payDate and remark from the entity that parseJsonData posted.
     * accountRechargeEntity is read while the request is built, so it must not be null. When
     * offline the method returns before the listener is called, so no progress indicator is
     * started.
     */
    public void khPaymentPay(final ProgressDialogListener listener, final String amount, String openId, AccountRechargeEntity accountRechargeEntity, String vCode) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(mActivity, "网络连接异常，请稍后重试！");
            return;
        }
        BankCardServiceProxy.create()
                .khPaymentPay(amount,openId,accountRechargeEntity.getOrderId(),accountRechargeEntity.getPayDate(),accountRechargeEntity.getRemark(),vCode)
                .compose(mActivity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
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
                                   // onFinished is called before the code is examined, and again
                                   // in the error callback, so the listener is finished for every
                                   // outcome.
                                   if (listener != null) {
                                       listener.onFinished();
                                   }
                                   int code = apiResponse.getCode();
                                   // Only code 0 posts "ACCOUNT_RECHARGE_SUCCESS" with the amount
                                   // string. Codes -1 to -4 and -9 each map to their own toast.
                                   if(code == 0){
                                        RxBus.get().post("ACCOUNT_RECHARGE_SUCCESS",amount);
                                   }else if(code == -1){
                                       ToastUtils.showCenterToast(mActivity, "参数信息不全");
                                   }else if(code == -2){
                                       ToastUtils.showCenterToast(mActivity, "动态口令或短信验证码为空");
                                   }else if(code ==-3){
                                       ToastUtils.showCenterToast(mActivity, "动态口令或短信验证码格式错误");
                                   }else if(code ==-4){
                                       ToastUtils.showCenterToast(mActivity, "动态口令或短信验证码校验失败");
                                   }else if(code ==-9){
                                       String emsg = (String) apiResponse.get("msg");
                                       //从“[”切分
                                       if (emsg.contains("[")) {
                                           emsg = emsg.substring(0, emsg.indexOf("["));
                                       }
                                       ToastUtils.showCenterToast(mActivity, "其他错误,"+emsg);
                                   }else{
                                        // Codes without a branch show the raw number; for example,
                                        // -5 is shown as 充值错误：-5.
                                        ToastUtils.showCenterToast(mActivity, "充值错误："+code);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (listener != null) {
                                    listener.onFinished();
                                }
                                // Errors are only logged, and the user sees no toast for them.
                                Log.d("yyt","AssetAccountRechargePresenter-khPaymentPay-error:"+throwable.getMessage());
                            }
                        });
    }

    /**
     * Works like khPaymentPay, except that it sends bankCard and takes only the orderId from the
     * entity, not its payDate or remark.
     */
    public void khPaymentPayNew(final ProgressDialogListener listener, final String amount, String bankCard, String openId, AccountRechargeEntity accountRechargeEntity, String vCode) {

        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(mActivity, "网络连接异常，请稍后重试！");
            return;
        }
        BankCardServiceProxy.create()
                .khPaymentPayNew(amount,bankCard,openId,accountRechargeEntity.getOrderId(),vCode)
                .compose(mActivity.<ApiResponse>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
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
                                   if (listener != null) {
                                       listener.onFinished();
                                   }
                                   int code = apiResponse.getCode();
                                   if(code == 0){
                                       RxBus.get().post("ACCOUNT_RECHARGE_SUCCESS",amount);
                                   }else if(code == -1){
                                       ToastUtils.showCenterToast(mActivity, "参数信息不全");
                                   }else if(code == -2){
                                       ToastUtils.showCenterToast(mActivity, "动态口令或短信验证码为空");
                                   }else if(code ==-3){
                                       ToastUtils.showCenterToast(mActivity, "动态口令或短信验证码格式错误");
                                   }else if(code ==-4){
                                       ToastUtils.showCenterToast(mActivity, "动态口令或短信验证码校验失败");
                                   }else if(code ==-9){
                                       String emsg = (String) apiResponse.get("msg");
                                       //从“[”切分
                                       if (emsg.contains("[")) {
                                           emsg = emsg.substring(0, emsg.indexOf("["));
                                       }
                                       ToastUtils.showCenterToast(mActivity, "其他错误,"+emsg);
                                   }else{
                                       ToastUtils.showCenterToast(mActivity, "充值错误："+code);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (listener != null) {
                                    listener.onFinished();
                                }
                                // Uses the same log text as khPaymentPay, so entries from the two
                                // methods look the same in the log.
                                Log.d("yyt","AssetAccountRechargePresenter-khPaymentPay-error:"+throwable.getMessage());
                            }
                        });
    }


    /**
     * 查询银行卡列表
     */
    public void searchRechargeBankList(String userId) {
        // Fetches the user's bank cards and posts only the bound ones on
        // "GET_RECHARGE_BANK_SUCCESS". When offline it shows a toast, returns and posts nothing.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(mActivity, "网络连接异常，请稍后重试！");
            return;
        }
        BankCardServiceProxy.create()
                .searchUserBankCards(userId)
                .compose(mActivity.<List<BankCard>>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<BankCard>>() {
                               @Override
                               public void call(List<BankCard> bankCards) {
                                   // A new list is always posted. A null or empty server list, or
                                   // one with no bound cards, therefore reaches subscribers as an
                                   // empty list.
                                   List<BankCard> newBankCards = new ArrayList<BankCard>();
                                   if (!CollectionUtil.isEmpty(bankCards)) {
                                       for (BankCard bankCard : bankCards) {
                                           // Only cards whose bind_flag is exactly 1 are kept. The
                                           // null check comes first because comparing a null
                                           // Integer with == 1 would unbox it and throw.
                                           if(bankCard.getBind_flag()!=null&&bankCard.getBind_flag()==1){
                                               newBankCards.add(bankCard);
                                           }
                                       }
                                   }
                                   RxBus.get().post("GET_RECHARGE_BANK_SUCCESS", newBankCards);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Log.d("yyt","searchRechargeBankList-error:"+throwable.getMessage());
                                // An error whose message equals this exact text is turned into an
                                // empty list, so subscribers handle it like any other empty
                                // result. Every other error is only logged and posts nothing.
                                if (TextUtils.equals("用户还没添加银行卡", throwable.getMessage())) {
                                    RxBus.get().post("GET_RECHARGE_BANK_SUCCESS", new ArrayList<BankCard>());
                                }
                            }
                        });
    }
}
