/*
 * Fetches a user's business card and adds a contact by mobile number. Each method checks the
 * network first and returns early with a toast when offline. Otherwise it runs the request on an
 * io thread, handles the result on the main thread and drops it at the activity's STOP event.
 * Results go to RxBus under "MINE_CARD_INFO" and "ADD_CONTACT_RESULT"; failures show a generic
 * toast.
 */
package com.melvatix.chpzDriver.modules.mine.presenter;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.ContactsServiceProxy;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VisitingCardPresenter {
    /**
     * Host activity, used for lifecycle binding and as the toast context.
     */
    private AppActivity mActivity;

    public VisitingCardPresenter(AppActivity activity){
        mActivity = activity;
    }

    public void getMyBusinessCard(String userId){
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(mActivity,"网络连接异常，请稍后重试！");
            return ;
        }
        UserServiceProxy.create().getMyBusinessCard(userId).compose(mActivity.<User>bindUntilEvent(ActivityEvent.STOP)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<User>() {
            @Override
            public void call(User user) {
                // A null user posts nothing, so subscribers get no event and no toast is shown.
                if(user!=null){
                    RxBus.get().post("MINE_CARD_INFO",user);
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtils.show(mActivity,"错误");
            }
        });
    }

    public void addContact(String mobile){
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(mActivity,"网络连接异常，请稍后重试！");
            return ;
        }
        ContactsServiceProxy.create().addContacts(mobile).compose(mActivity.<Boolean>bindUntilEvent(ActivityEvent.STOP)).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // Only a true result is posted, so subscribers to "ADD_CONTACT_RESULT" only ever
                // receive true; false passes silently.
                if(aBoolean){
                    RxBus.get().post("ADD_CONTACT_RESULT",true);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtils.show(mActivity,"错误");
            }
        });
    }

}
