/*
 * Holds one order's display data for a data-bound list row and turns taps on that row into
 * navigation, confirmation dialogs and a server cancellation. Each setter stores its value and
 * notifies the binding layer, most with one property id, while setRoute and setState call
 * notifyChange so every binding on the object re-evaluates. The click handlers read the stored
 * fields (orderId, state, cancelOrderState, evaluateState, recordId, fhrId, fhrPhone) and cast the
 * tapped view's context to Activity or AppActivity, so the cast fails if the row is not inside
 * such an activity. Cancellation outcomes and the phone call are passed on through RxBus string
 * tags to whatever subscribes to them.
 */
package com.melvatix.chpzDriver.modules.order.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.serviceproxy.OrderServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.app.AppViewModel;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PatternUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.dialog.OrderCallPhoneDialog;
import com.melvatix.chpzDriver.dialog.OrderCancelUnpayDialog;
import com.melvatix.chpzDriver.dialog.OrderCancelWaitDialog;
import com.melvatix.chpzDriver.modules.mine.view.VisitingCardActivity;
import com.melvatix.chpzDriver.modules.order.view.ApplyChangeCarActivity;
import com.melvatix.chpzDriver.modules.order.view.OrderDetailActivity;
import com.melvatix.chpzDriver.modules.order.view.OrderEvaluationActivity;
import com.melvatix.chpzDriver.modules.order.view.WayBillInfoActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Plain bindable holder with no constructor logic, so every field starts at its Java default or
 * declared initial value until a setter runs.
 */
public class OrderItemViewModel extends BaseObservable implements AppViewModel{

    private String orderId; //订单id
    private String cargoName; //货物名称
    private String cargoType; //货物类型
    private String cargoCount;//货物数量
    private String cargoSpecsInfo; //货物规格详情
    private String driverAvatarUrl; //司机头像url
    private String driverName; //司机名称
    private String volume;//货物体积
    private String specs; //车型要求
    private String fhrName; //发货人名称
    private String fhrId;
    private String fhrPhone; //发货人电话
    private String totalAmount; //运费总额
    private String payState; //支付状态
    private String carNumber;//车牌号
    private String recordId;//运输记录id
    private String recordState;
    /**
     * Only the value 1 lets onCancelClick act; any other value, including the default 0, makes the
     * cancel tap do nothing.
     */
    private int cancelOrderState =0; // 0：隐藏  1：显示
    /**
     * Only the value 1 lets onFindEvaluateClick open the evaluation screen; other values ignore
     * the tap.
     */
    private int evaluateState=0; //评论状态 0：隐藏
    /**
     * Chooses the branch in onCancelClick and the result of showCancelOrder, and is sent to the
     * detail screen as the "state" extra.
     */
    private int state; //系统订单状态 状态[0-待付款 1-待发货 2-运输中 3-已完成]
    private String freightTime; //货源出发时间
    private String stateLabel; //状态标签
    private boolean designated; //是否是指定货源
    private String remark; //订单备注
    /**
     * Key 0 holds the start and key 1 the end, both written by setRoute; the same array object is
     * kept for the life of the item, so the getter always returns the live contents.
     */
    private SparseArray<String> route = new SparseArray<>(2);
    /**
     * Bound flag only; goShipping decides on its own from recordId and does not read this.
     */
    private boolean showWaybill;

    @Bindable
    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
        // notifyPropertyChanged refreshes only bindings on this one property id, so the id must be
        // the one the layout binds for this getter or the view keeps the old value.
        notifyPropertyChanged(268);
    }

    @Bindable
    public String getRecordState() {
        return recordState;
    }

    public void setRecordState(String recordState) {
        this.recordState = recordState;
        notifyPropertyChanged(269);
    }
    @Bindable
    public int getCancelOrderState() {
        return cancelOrderState;
    }

    public void setCancelOrderState(int cancelOrderState) {
        this.cancelOrderState = cancelOrderState;
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getCargoCount() {
        return cargoCount;
    }

    public void setCargoCount(String cargoCount) {
        this.cargoCount = cargoCount;
        notifyPropertyChanged(57);
    }


    @Bindable
    public String getCargoSpecsInfo() {
        return cargoSpecsInfo;
    }

    public void setCargoSpecsInfo(String cargoSpecsInfo) {
        this.cargoSpecsInfo = cargoSpecsInfo;
        notifyPropertyChanged(64);
    }

    @Bindable
    public String getDriverAvatarUrl() {
        return driverAvatarUrl;
    }

    public void setDriverAvatarUrl(String driverAvatarUrl) {
        this.driverAvatarUrl = driverAvatarUrl;
        notifyPropertyChanged(112);
    }

    @Bindable
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(114);
    }

    @Bindable
    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(239);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(276);
    }

    @Bindable
    public SparseArray<String> getRoute() {
        return route;
    }

    /**
     * Overwrites both keys in place, so a second call replaces the old route rather than adding to
     * it; null from or to is stored as given.
     */
    public void setRoute(String from, String to) {
        this.route.put(0,from);
        this.route.put(1,to);
        // The array reference never changes, so notifyChange is used, which re-evaluates every
        // binding on this object rather than one property.
        notifyChange();
    }

    @Bindable
    public String getSpecs() {
        return specs;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
        notifyPropertyChanged(304);
    }

    @Bindable
    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
        notifyPropertyChanged(349);
    }

    @Bindable
    public String getStateLabel() {
        return stateLabel;
    }

    public void setStateLabel(String stateLabel) {
        this.stateLabel = stateLabel;
        notifyPropertyChanged(310);

    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        // notifyChange rather than a single id, so every binding on the row re-evaluates after a
        // state change, not just those reading getState.
        notifyChange();
    }

    @Bindable
    public String getFreightTime() {
        return freightTime;
    }

    public void setFreightTime(String freightTime) {
        this.freightTime = freightTime;
        notifyPropertyChanged(142);
    }

    @Bindable
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        notifyPropertyChanged(323);
    }
    @Bindable
    public int getEvaluateState() {
        return evaluateState;
    }

    public void setEvaluateState(int avaluateState) {
        this.evaluateState = avaluateState;
        notifyPropertyChanged(127);
    }
    @Bindable
    public String getPayState() {
        return payState;
    }

    public void setPayState(String payState) {
        this.payState = payState;
        notifyPropertyChanged(252);

    }
    private String fromAddress;
    private String toAddress;
    @Bindable
    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
        notifyPropertyChanged(143);
    }
    @Bindable
    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
        notifyPropertyChanged(319);
    }

    @Bindable
    public String getFhrId() {
        return fhrId;
    }

    public void setFhrId(String fhrId) {
        this.fhrId = fhrId;
        notifyPropertyChanged(135);
    }

    @Bindable
    public String getFhrName() {
        return fhrName;
    }

    public void setFhrName(String fhrName) {
        this.fhrName = fhrName;
        notifyPropertyChanged(136);
    }


    @Bindable
    public String getFhrPhone() {
        return fhrPhone;
    }

    public void setFhrPhone(String fhrPhone) {
        this.fhrPhone = fhrPhone;
        notifyPropertyChanged(137);
    }

    @Bindable
    public boolean isDesignated() {
        return designated;
    }

    public void setDesignated(boolean designated) {
        this.designated = designated;
        notifyPropertyChanged(104);

    }

    @Bindable
    public boolean isShowWaybill() {
        return showWaybill;
    }

    public void setShowWaybill(boolean showWaybill) {
        this.showWaybill = showWaybill;
        notifyPropertyChanged(300);
    }


    /**
     * Opens the waybill screen for recordId; a null or empty recordId makes the tap do nothing.
     */
    public void goShipping(View view) {
        final Activity context = (Activity) view.getContext();
        if (!TextUtils.isEmpty(recordId)){
            WayBillInfoActivity.startActivity(context,recordId);
            // Must follow startActivity so the slide animation applies to the transition that was
            // just started.
            context.overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
        }
    }

    /**
     * Acts only when cancelOrderState is 1. States 0 and 1 confirm, then cancel and show a success
     * toast; state 2 confirms, then cancels and shows a waiting dialog; state 3 and any other
     * value do nothing.
     */
    public void onCancelClick(View view) {
        final AppActivity context = (AppActivity) view.getContext();
        if (cancelOrderState==1){ //是否显示取消订单
            if (state == 3){
                //取消不了
            }else {
                if (state == 1 || state == 0){ //发货或未支付
                    // Checked before the dialog is built, so an offline user gets a toast and no
                    // dialog or request at all.
                    if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
                        ToastUtils.showShort(context,"网络连接异常，请稍后重试！");
                    } else {
                        new OrderCancelUnpayDialog(context, "是否取消订单").setListener(
                                new OrderCancelUnpayDialog.OnDialogHandlerListener() {
                                    @Override
                                    public void ok() {
                                        // The request is created only after the user confirms;
                                        // backing out of the dialog sends nothing.
                                        OrderServiceProxy.create()
                                                .cancelOrder(orderId)
                                                .compose(context.<Boolean>bindUntilEvent(ActivityEvent.STOP))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Action1<Boolean>() {
                                                    @Override
                                                    public void call(Boolean aBoolean) {

                                                        ToastUtils.showCenterToast(context, "取消订单成功");

                                                        // The saved flag persists beyond this screen, while
                                                        // the two bus events reach only subscribers
                                                        // registered when they are posted.
                                                        SPUtils.getInstance().put("DRIVER_HOME_RELOAD", true);
                                                        RxBus.get().post("DRIVER_MESSAGE_REFRESH",true);
                                                        RxBus.get().post("OPER_RECORD_SUCCESS",true);

                                                    }
                                                }, new Action1<Throwable>() {
                                                    @Override
                                                    public void call(Throwable throwable) {
                                                        // Failure only shows the error's message; no field
                                                        // of this item changes and no event is posted.
                                                        ToastUtils.showLong(context,throwable.getMessage());
                                                    }
                                                });


                                    }
                                }).show();
                    }
                } else if (state == 2) {
                    if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
                        ToastUtils.showShort(context,"网络连接异常，请稍后重试！");
                    } else {
                        // Same cancel request as for states 0 and 1, but success skips the saved
                        // reload flag and the message refresh event.
                        new OrderCancelUnpayDialog(context, "是否取消订单").setListener(
                                new OrderCancelUnpayDialog.OnDialogHandlerListener() {
                                    @Override
                                    public void ok() {
                                        OrderServiceProxy.create()
                                                .cancelOrder(orderId)
                                                .compose(context.<Boolean>bindUntilEvent(ActivityEvent.STOP))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Action1<Boolean>() {
                                                    @Override
                                                    public void call(Boolean aBoolean) {

                                                        // A waiting dialog replaces the success toast here,
                                                        // and only OPER_RECORD_SUCCESS is posted.
                                                        new OrderCancelWaitDialog(context).show();
                                                        RxBus.get().post("OPER_RECORD_SUCCESS",true);

                                                    }
                                                }, new Action1<Throwable>() {
                                                    @Override
                                                    public void call(Throwable throwable) {
                                                        ToastUtils.showLong(context,throwable.getMessage());
                                                    }
                                                });


                                    }
                                }).show();
                    }
                }
            }
        }


    }
    //更换车辆
    public void onChangeCarClick(View view) {
        // No state check and no extras: the change-car screen opens the same way for every row.
        final Activity context = (Activity) view.getContext();

        Intent intent = new Intent(context, ApplyChangeCarActivity.class);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
    }
    // 评论
    public void onFindEvaluateClick(View view) {
        // Gated on evaluateState being exactly 1; the order id goes to the evaluation screen under
        // the key "orderId".
        if (evaluateState==1){ //是否显示评论
            Bundle args = new Bundle();
            args.putString("orderId",orderId);
            Activity context = (Activity) view.getContext();
            OrderEvaluationActivity.startActivity(context, args);
            context.overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
        }

    }

    /**
     * Sends orderId as "id" and the int state as "state"; a null orderId is passed as it is.
     */
    public void onClick(View view) {
        Activity context = (Activity) view.getContext();
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id",orderId);
        intent.putExtra("state",state);

        context.startActivity(intent);
        context.overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
    }

    public void onHeadImageClick(View view) {
        // A null or empty fhrId leaves the tap without effect; otherwise it is sent under
        // "user_id".
        if (!TextUtils.isEmpty(fhrId)){
            Activity context = (Activity) view.getContext();
            Intent intent = new Intent(context, VisitingCardActivity.class);
            intent.putExtra("user_id",fhrId);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
        }
    }

    /**
     * Never dials. A null or empty fhrPhone returns silently, a number rejected by PatternUtil
     * shows a toast, and only after the user confirms is the number posted on
     * ORDER_ITEM_CALL_PHONE.
     */
    public void onCallPhoneClick(View view) {
        final AppActivity context = (AppActivity) view.getContext();

        if (!TextUtils.isEmpty(fhrPhone)){
            if (!PatternUtil.checkPhoneNumber(fhrPhone)){
                ToastUtils.showCenterToast(context,"非法手机号");
                return;
            }
        }else {
            return;
        }

        new OrderCallPhoneDialog(context,fhrPhone).setListener(
                new OrderCallPhoneDialog.OnDialogHandlerListener() {
                    @Override
                    public void ok() {

                        RxBus.get().post("ORDER_ITEM_CALL_PHONE",fhrPhone);

                    }
                }).show();
    }
    //是否显示取消按钮
    public boolean showCancelOrder(String recordState){
        if (state==3||state==2){
            return false;
        }else if (state==0||state==1){
            // Example: state 1 with recordState "record_hy_state_ydc_wfh" returns false; state 1
            // with any other value, including null, returns true.
            if(TextUtils.equals("record_hy_state_ydc_wfh",recordState)){
                return false;
            }else {
                return true;
            }
        }
        // Reached for states outside 0 to 3, for example 5, which return false.
        return false;
    }
}
