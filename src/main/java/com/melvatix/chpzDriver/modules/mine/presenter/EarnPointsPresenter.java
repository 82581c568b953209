/*
 * Fetches the user's business card or QR code data and passes it on as an INVITATION_CARD_INFO
 * RxBus event. When offline the request is skipped with a toast; otherwise it runs on the io
 * scheduler and is delivered on the main thread until the activity stops.
 */
package com.melvatix.chpzDriver.modules.mine.presenter;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class EarnPointsPresenter {

    private AppActivity mActivity;

    public EarnPointsPresenter(AppActivity activity) {
        mActivity = activity;
    }

    /**
     * 获取我的名片或获取二维码
     * @param user_id
     */
    public void getMyBusinessCard(String user_id) {
            if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
                ToastUtils.showShort(mActivity, "网络连接异常，请稍后重试！");
            } else {
                // A result arriving after ActivityEvent.STOP is dropped, so a card fetched while
                // the screen is stopped is never posted.
                UserServiceProxy.create().getMyBusinessCard(user_id)
                        .compose(mActivity.<User>bindUntilEvent(ActivityEvent.STOP))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<User>() {
                            @Override
                            public void call(User user) {
                                // A null User is ignored rather than posted, so subscribers always
                                // get a non-null payload; the user sees no message in that case.
                                if(null != user){
                                    RxBus.get().post("INVITATION_CARD_INFO", user);
                                }
                            }
                        }, new Action1<Throwable>() {
                            // Failures are reported to the user with a toast.
                            @Override
                            public void call(Throwable throwable) {
                                ToastUtils.showShort(mActivity, "获取名片失败，请稍后重试！");
                            }
                        });
            }
    }
}
