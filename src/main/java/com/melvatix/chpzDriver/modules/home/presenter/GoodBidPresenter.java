/*
 * Runs three enquiry calls against EnquiryServiceProxy. Each first checks connectivity and shows a
 * short network-error toast if there is none, then delivers its result on the main thread.
 * initiateOffer submits a price for an enquiry and reports success on one of two bus tags,
 * depending on where the flow started. The two search methods fetch enquiries by requirement id or
 * by enquiry id. They post to the same "SEARCHENQUIRY_BID" and "SEARCHENQUIRY_BID_ERROR" tags, so
 * a subscriber cannot tell which search produced an event.
 */
package com.melvatix.chpzDriver.modules.home.presenter;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.serviceproxy.EnquiryServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GoodBidPresenter {
    private AppActivity activity;

    public GoodBidPresenter(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * isSysJump only picks the bus tag for success. The toast and the posted Boolean are the same
     * on both paths.
     */
    public void initiateOffer(String enquiry_id, double offer_price,final boolean isSysJump) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
        } else {
            // Unlike the searches below, this call is bound to the activity until STOP.
            EnquiryServiceProxy.create().initiateOffer(enquiry_id,offer_price)
                    .compose(activity.<Boolean>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean result) {
                            ToastUtils.showShort(activity, "报价成功");
                            if (isSysJump){
                                RxBus.get().post("BID_SUCCESS2", result);//系统提示跳转
                            }else {
                                RxBus.get().post("BID_SUCCESS", result);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // The error's own message is shown centred, so the text is whatever
                            // the thrown exception carries.
                            ToastUtils.showCenterToast(activity,throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * There is no lifecycle binding on this stream, so its result is still posted after the
     * activity stops.
     */
    public void searchEnquiryForSysMsgSkip(final ProgressDialogListener listener,String requirement_id){
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
        } else {
            EnquiryServiceProxy.create().searchEnquiryForSysMsgSkip(requirement_id)
                    .subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    if (listener != null) listener.onBegined();
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<Enquiry>>() {
                        @Override
                        public void call(List<Enquiry> enquiries) {
                            RxBus.get().post("SEARCHENQUIRY_BID", enquiries);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On failure the error tag carries true, along with a generic toast.
                            RxBus.get().post("SEARCHENQUIRY_BID_ERROR", true);
                            ToastUtils.show(activity,"错误");
                        }
                    });
        }
    }

    /**
     * This matches searchEnquiryForSysMsgSkip apart from the lookup key, and it shares the same
     * bus tags.
     */
    public void searchEnquiryByenquiry_idForskip(final ProgressDialogListener listener,String enquiry_id){
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
        } else {
            EnquiryServiceProxy.create().searchEnquiryByenquiry_idForskip(enquiry_id)
                    .subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    if (listener != null) listener.onBegined();
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<Enquiry>>() {
                        @Override
                        public void call(List<Enquiry> enquiries) {
                            RxBus.get().post("SEARCHENQUIRY_BID", enquiries);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A search by enquiry id that fails raises the same error event as a
                            // search by requirement id.
                            RxBus.get().post("SEARCHENQUIRY_BID_ERROR", true);
                            ToastUtils.show(activity,"错误");
                        }
                    });
        }
    }
}
