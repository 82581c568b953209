/*
 * Loads and deletes the user's bank cards. loadBankCards is static and takes the activity and the
 * RxBus tag as arguments. AssetWithdrawPresenter reuses it with bindFlag 2 to get only withdrawal
 * cards, while this page asks for all cards. Results go back as RxBus posts, and failures show the
 * server's message as a toast.
 */
package com.melvatix.chpzDriver.modules.mine.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpz.api.model.BankCard;
import com.melvatix.chpz.api.serviceproxy.BankCardServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.modules.mine.view.AssetSelectCardActivity;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的银行卡：查询和删除。
 */
public class AssetSelectCardPresenter {

    private final AppActivity mActivity;

    public AssetSelectCardPresenter(AppActivity activity) {
        this.mActivity = activity;
    }

    public void searchUserBankCards(String userId) {
        // A null bindFlag keeps every card.
        loadBankCards(mActivity, userId, null, AssetSelectCardActivity.BANK_CARDS_INFO);
    }

    /**
     * 查询用户的银行卡，bindFlag 不为空时只保留该类卡（1 充值卡、2 提现卡），结果以 ArrayList 发到 tag。
     * 服务器以“用户还没添加银行卡”报告没有卡，此时发空列表。
     */
    static void loadBankCards(final AppActivity activity, String userId, final Integer bindFlag, final String tag) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
            return;
        }
        BankCardServiceProxy.create().searchUserBankCards(userId)
                .compose(activity.<List<BankCard>>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<BankCard>>() {
                    @Override
                    public void call(List<BankCard> bankCards) {
                        // On success a fresh ArrayList is posted, empty for a null server list, so
                        // listeners typed on ArrayList receive it.
                        ArrayList<BankCard> result = new ArrayList<>();
                        if (bankCards != null) {
                            for (BankCard card : bankCards) {
                                // Integer.equals matches only an Integer of the same value. With
                                // bindFlag 2, a card whose flag is 2 is kept and one whose flag is
                                // 1 is skipped.
                                if (bindFlag == null || bindFlag.equals(card.getBind_flag())) {
                                    result.add(card);
                                }
                            }
                        }
                        RxBus.get().post(tag, result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("yyt", "loadBankCards-error:" + throwable.getMessage());
                        // The server reports "no cards" as an error with exactly this message. It
                        // is turned into an empty list, so listeners get one instead of a toast;
                        // any other message is shown as it is.
                        if (TextUtils.equals("用户还没添加银行卡", throwable.getMessage())) {
                            RxBus.get().post(tag, new ArrayList<BankCard>());
                        } else {
                            ToastUtils.showCenterToast(activity, throwable.getMessage());
                        }
                    }
                });
    }

    public void deleteBankCard(String[] bankCardIds) {
        // Checked before the request, so tapping while offline shows a toast instead of making a
        // failed call.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(mActivity, "网络连接异常，请稍后重试！");
            return;
        }
        BankCardServiceProxy.create().deleteBankCard(bankCardIds)
                .compose(mActivity.<Boolean>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean success) {
                        // The server's Boolean is forwarded unchanged, and the listening screen
                        // acts on true or false.
                        RxBus.get().post(AssetSelectCardActivity.DELETE_BANK_CARD_RESULT, success);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure nothing is posted; only the message is shown.
                        ToastUtils.showCenterToast(mActivity, throwable.getMessage());
                    }
                });
    }
}
