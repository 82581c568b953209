/*
 * Sends the server calls behind viewing a requirement: fetching cars that can bid, loading a
 * requirement opened from a message, adding a contact, accepting a consignor's car assignment and
 * submitting a driver's quote. Every method checks connectivity first and, when offline, shows a
 * toast and sends nothing. Requests run on an I/O thread and deliver on the main thread. Results
 * reach the screen either as tagged RxBus posts or as toasts chosen from the response code. All
 * calls but the message lookup stop delivering when the activity stops; that one lasts until the
 * activity is destroyed.
 */
package com.melvatix.chpzDriver.modules.requirement.presenter;

import android.util.Log;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.Enquiry;
import com.melvatix.chpz.api.model.car.Car;
import com.melvatix.chpz.api.serviceproxy.CarRequirementServiceProxy;
import com.melvatix.chpz.api.serviceproxy.CarServiceProxy;
import com.melvatix.chpz.api.serviceproxy.ContactsServiceProxy;
import com.melvatix.chpz.api.serviceproxy.EnquiryServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.XToastUtil;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.BaseApplication;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RequirementInfoPresenter {
    /**
     * Supplies the context for toasts and the lifecycle that cancels each request.
     */
    private AppActivity activity;

    public RequirementInfoPresenter(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * 投标时候，获取车辆列表
     * */
    public void selectBiddingCarList(String requirement_id) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
        }else{
            CarServiceProxy.create().getBiddingCarList2(requirement_id)
                    .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())//将网络请求交由子线程
                    .observeOn(AndroidSchedulers.mainThread())//将更新界面切换回主线程
                    .subscribe(new Action1<List<Car>>() {
                        @Override
                        public void call(List<Car> carList) {
                            // The list is posted as is, so an empty list still goes out under
                            // BID_GET_CAR_LIST; only null is skipped.
                            if (carList != null) {
                                RxBus.get().post("BID_GET_CAR_LIST",carList);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On failure nothing is posted, so a subscriber of BID_GET_CAR_LIST
                            // gets no signal; the cause only reaches the debug log.
                            Log.d("yyt","getBiddingCarList-error:"+throwable.getMessage());
                            ToastUtils.showCenterToast(activity, "错误");
                        }
                    });
        }
    }

    /**
     * 从消息通知过来，查看需求信息
     * */
    public void searchReqInfoFromMessage(final ProgressDialogListener listener, String enquiry_id) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(activity, "网络连接异常，请稍后重试！");
        } else {
            // Bound to DESTROY rather than STOP, so the result is still delivered if the activity
            // stops while the request is in flight, for example when it is covered by another
            // screen.
            EnquiryServiceProxy.create().searchEnquiryByenquiry_idForskip(enquiry_id)
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // The listener may be null; then no start callback is made.
                            if (listener != null) {
                                listener.onBegined();
                            }
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<Enquiry>>() {
                        @Override
                        public void call(List<Enquiry> enquiries) {
                            // An empty result is posted too; the screen then hides the detail.
                            // Only a thrown error posts the error tag.
                            RxBus.get().post("SEARCH_REQINFO_SUCCESS",enquiries);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Posts true under SEARCH_REQINFO_ERROR, since the success tag is
                            // never posted on this path and the screen needs some signal that
                            // loading ended.
                            RxBus.get().post("SEARCH_REQINFO_ERROR",true);
                            Log.d("yyt","searchReqInfoFromMessage-error:"+throwable.getMessage());
                            ToastUtils.showCenterToast(activity, "错误");
                        }
                    });
        }
    }

    /**
     * 添加联系人
     * */
    public void addContact(String mobile) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
        }else{
            ContactsServiceProxy.create().addContacts(mobile)
                    .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())//将网络请求交由子线程
                    .observeOn(AndroidSchedulers.mainThread())//将更新界面切换回主线程
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            // Posts true whatever Boolean the server returns, so a false reply is
                            // still reported under REQ_INFO_ADD_CONTACT. ConsignorCardPresenter
                            // instead posts only on true.
                            RxBus.get().post("REQ_INFO_ADD_CONTACT",true);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.showCenterToast(activity, "错误");
                        }
                    });
        }
    }

    /**
     * Reports its outcome only through toasts; no RxBus event is posted on any path, so screens
     * cannot refresh from it.
     */
    public void agreeDesignateCar(String requirementId,String carId) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
        }else{
            EnquiryServiceProxy.create().agreeDesignateCar(requirementId,carId)
                    .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())//将网络请求交由子线程
                    .observeOn(AndroidSchedulers.mainThread())//将更新界面切换回主线程
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            // Maps the server code to a toast: 0 confirms the assignment, -1 says
                            // it was already accepted and an order is awaited, and -2 says this
                            // car was not assigned. Any other code, for example 3, falls to
                            // default and shows the generic error.
                            int code = apiResponse.getCode();
                            Log.d("yyt","agreeDesignateCar-code:"+code);
                            switch (code){
                                case 0:
                                    XToastUtil.makeText(activity,"确认货主指派成功",1500).show();
                                    break;
                                case -1:
                                    XToastUtil.makeText(activity,"已同意货主的指派，请等待货主生成订单",1500).show();
                                    break;
                                case -2:
                                    XToastUtil.makeText(activity,"货主未指派该车辆",1500).show();
                                    break;
                                default:
                                    XToastUtil.makeText(activity,"错误",1500).show();
                                    break;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Failures are logged and a generic error message is shown.
                            Log.d("yyt","agreeDesignateCar-error:"+throwable.getMessage());
                            ToastUtils.showCenterToast(activity, "错误");
                        }
                    });
        }
    }

    /**
     * position is not sent to the server; it is carried only so a successful quote can be posted
     * back with it. For example, quoting from the row at position 2 posts 2 under
     * VEHICLE_BID_REFRESH.
     */
    public void driverOrdersByCar(final int position, String requirementId, String carId, double price) {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
        }else{
            // price goes to the server as the double given; no range or rounding check is made
            // here.
            CarRequirementServiceProxy.create().driverOrdersByCar(requirementId,carId,price)
                    .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())//将网络请求交由子线程
                    .observeOn(AndroidSchedulers.mainThread())//将更新界面切换回主线程
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            int code = apiResponse.getCode();
                            Log.d("yyt","driverOrdersByCar-code:"+code);
                            // Only code 0 posts an event. -1, -2 and -7 each show their own
                            // message, and any other code shows the generic error, all without a
                            // refresh post.
                            switch (code){
                                case 0:
                                    Log.d("yyt","司机报价成功");
                                    XToastUtil.makeText(activity,"报价成功",1500).show();
                                    RxBus.get().post("VEHICLE_BID_REFRESH",position);
                                    break;
                                case -1:
                                    Log.d("yyt","货主同意了别人的报价");
                                    XToastUtil.makeText(activity,"货主同意了别人的报价",1500).show();
                                    break;
                                case -2:
                                    Log.d("yyt","货主已同意了你的报价");
                                    XToastUtil.makeText(activity,"货主已同意了你的报价",1500).show();
                                    break;
                                case -7:
                                    Log.d("yyt","竞价失败");
                                    XToastUtil.makeText(activity,"竞价失败",1500).show();
                                    break;
                                default:
                                    XToastUtil.makeText(activity,"错误",1500).show();
                                    break;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Failures show the same generic toast as an unknown code, so the
                            // message alone cannot tell a network error from a rejected quote.
                            Log.d("yyt","driverOrdersByCar-error:"+throwable.getMessage());
                            ToastUtils.showCenterToast(activity, "错误");
                        }
                    });
        }
    }
}
