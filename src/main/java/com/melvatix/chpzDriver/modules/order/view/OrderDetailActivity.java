/*
 * Shows one order's details to the driver and handles the actions on them. parseIntent reads the
 * order id and a starting state from the intent, init binds the view model and asks the presenter
 * for the order, and the GET_ORDER_DETAIL subscriber stores the order in currentOrder and fills
 * the view model through refreshView. onItemClick dispatches the screen's buttons by type, reading
 * phone numbers and the waybill id from currentOrder. After a successful cancel, a single-thread
 * scheduler waits 1500 ms, posts refresh events and finishes the screen, and onDestroy shuts that
 * scheduler down. onBegined and onFinished show and hide the progress dialog.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.Order;
import com.melvatix.chpz.core.utils.PatternUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.widget.progressdialog.CustomProgressDialog;
import com.melvatix.chpz.core.widget.progressdialog.ProgressDialogListener;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.OrderdetailBinding;
import com.melvatix.chpzDriver.dialog.OnekeyDialingDialog;
import com.melvatix.chpzDriver.dialog.OrderCancelUnpayDialog;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.order.presenter.OrderDetailPresenter;
import com.melvatix.chpzDriver.modules.order.viewmodel.OrderDetailViewModel;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class OrderDetailActivity extends BaseActivity<OrderdetailBinding> implements ProgressDialogListener {
    /**
     * Bus tags this screen subscribes to; a sender must post on the same string for the matching
     * handler below to run.
     */
    public static final String CANCEL_ORDER_SUCCESS = "CANCEL_ORDER_SUCCESS";
    public static final String GET_ORDER_DETAIL = "GET_ORDER_DETAIL";
    public static final String GET_ORDER_ERROR = "GET_ORDER_ERROR";

    private OrderDetailPresenter presenter;

    private String orderId;//订单ID
    /**
     * Holds bucket 0, 1 or 2 as mapped in refreshView; it starts as the intent's "state" extra, or
     * 0 if that extra is absent.
     */
    private int orderState;//订单状态

    private OrderDetailViewModel viewModel = new OrderDetailViewModel();

    private String llwl_record_id;//物流单ID

    /**
     * Null until the first GET_ORDER_DETAIL event arrives, which is why onItemClick checks it
     * before use.
     */
    private Order currentOrder;
    private CustomProgressDialog dialog;
    /**
     * Created only when a cancel succeeds; onDestroy shuts it down and clears it.
     */
    private ScheduledExecutorService scheduledExecutor;

    @Override
    protected void parseIntent() {
        orderState = getIntent().getIntExtra("state", 0);
        orderId = getIntent().getStringExtra("id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.orderdetail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        presenter = new OrderDetailPresenter(this);
        dialog = CustomProgressDialog.createProgressDialog(this);
        getBinding().setActivity(this);
        getBinding().setVm(viewModel);
        initData();
        initClick();
    }

    public void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    public void initData() {
        //查询我的订单详细
        if (TextUtils.isEmpty(orderId)) {
            // With no id there is nothing to load, so the screen shows a toast and closes at once.
            ToastUtils.showCenterToast(this, "订单id不存在");
            finish();
        } else {
            // The order is not returned here; refreshView runs only once a GET_ORDER_DETAIL event
            // delivers it.
            presenter.searchMyOrderDetail(this, orderId, 1, 10);
        }
    }

    /**
     * 刷新页面
     */
    public void refreshView() {
        // Expects currentOrder to be set; it is called only from the GET_ORDER_DETAIL subscriber,
        // right after that field is assigned.
        getBinding().bottomBtn.setText("货运单信息");
        //订单号
        viewModel.setOrderNumber(currentOrder.getNo());

        //下单时间
        if(!TextUtils.isEmpty(currentOrder.getCreate_time())) {
            // Only reformatted when present, so an empty create time leaves the previous order
            // time in the view model.
            viewModel.setOrderTime(PropertyUtil.setTime(currentOrder.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        }
        //重量
        viewModel.setSpecs("(重量)" + currentOrder.getGoods_total_weight() + "kg/");
        //体积
        viewModel.setVolume("(体积)" + currentOrder.getGoods_total_volume() + "m³/");
        //件数
        viewModel.setCargoCount("(件数)" + currentOrder.getGoods_num() + "件");
        // Weight, volume and count are concatenated as they are: for weight 10, volume 2 and count
        // 3 the three fields read "(重量)10kg/", "(体积)2m³/" and "(件数)3件", while convertCargoSpecs
        // builds the combined line with "/" as separator.
        viewModel.setCargoSpecsInfo(PropertyUtil.convertCargoSpecs(
                currentOrder.getGoods_total_weight(),
                currentOrder.getGoods_total_volume(),
                currentOrder.getGoods_num(), "/"));
        //托运人
        viewModel.setConsignor(currentOrder.getFhr_name());
        //托运人电话
        viewModel.setConsignorPhone(currentOrder.getFhr_mobiletel());
        //发货地
        viewModel.setDeliveryPlace(currentOrder.getFhr_hw_address());
        //线路
        viewModel.setCarRoute(currentOrder.getRouteName());
        //初始化车辆信息
        viewModel.setCarType(PropertyUtil.convertOrderCarInfo(currentOrder.getCar_type(),
                currentOrder.getCar_length(), "/"));
        //车牌号
        viewModel.setCarNumber(currentOrder.getCar_number());
        //收货人
        viewModel.setConsignee(currentOrder.getShr_name());
        //收货人电话
        viewModel.setConsigneePhone(currentOrder.getShr_phone());
        //收货地
        viewModel.setReiptPlace(currentOrder.getShr_address());
        //备注
        viewModel.setRemark(PropertyUtil.converStr(currentOrder.getRemark()));

        //回单状态
        if (!TextUtils.isEmpty(currentOrder.getRecord_state())) {
            // Skipped when empty so a blank value does not overwrite an earlier record state.
            viewModel.setRecordState(currentOrder.getRecord_state());
        }
        //订单状态
        //0等待承运人接单-未运输 1运输中 2待评价-已评价-已完成-已取消
        String orderStateStr = currentOrder.getOrder_state();
        // An unlisted or missing state string leaves orderState as it was, from the intent extra
        // or an earlier refresh. Four states share bucket 2; cancelled is told apart below by its
        // display name.
        switch (orderStateStr == null ? "" : orderStateStr) {
            case "order_state_create":
            case "order_state_wait_transport":
                orderState = 0;
                break;
            case "order_state_in_transport":
                orderState = 1;
                break;
            case "order_state_received_end":
            case "order_state_already_evaluate":
            case "order_state_finish":
            case "order_state_already_cancle":
                orderState = 2;
                break;
            default:
                break;
        }

        //是否指定车辆
        viewModel.setDesignated(currentOrder.getIs_designate_car());
        // Set after the switch so the view model gets the bucket derived from this order, or the
        // kept value for an unknown state.
        viewModel.setOrderState(orderState);
        // Only the exact strings "已支付" here and "已评价" on the next line give 1; null or any other
        // text gives 0.
        viewModel.setPayState(TextUtils.equals(currentOrder.getPay_state(), "已支付") ? 1 : 0);//已支付：1；未支付：0
        viewModel.setEvaluateState(TextUtils.equals(currentOrder.getOrder_state_name(), "已评价") ? 1 : 0);
        //显示底部按钮
        if (orderState == 0) {
            //未支付
            if (TextUtils.equals(currentOrder.getPay_state(), "未支付")) {
                // For an unpaid waiting order, side type "2" shows the button whatever the time
                // type; otherwise time type "2" shows it and "1" or "4" hide it. Any other
                // combination leaves visibility as it was, e.g. side "1" with time "3" changes
                // nothing.
                if (TextUtils.equals("2", currentOrder.getCarriage_pay_side_type())) {
                    getBinding().bottomBtn.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("1", currentOrder.getCarriage_pay_time_type())) {
                    getBinding().bottomBtn.setVisibility(View.GONE);
                } else if (TextUtils.equals("2", currentOrder.getCarriage_pay_time_type())) {
                    getBinding().bottomBtn.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("4", currentOrder.getCarriage_pay_time_type())) {
                    getBinding().bottomBtn.setVisibility(View.GONE);
                }
            }
        } else if (orderState == 2) {
            //已取消 --没有底部按钮
            if (TextUtils.equals(currentOrder.getOrder_state_name(), "已取消")) {
                // Received, evaluated and finished orders in the same bucket keep the button as it
                // was.
                getBinding().bottomBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 点击事件
     */
    public void onItemClick(View view, int type) {
        Intent intent;
        // Each type is one button action: 0 change car, 1 evaluation, 2 cancel, 3 waybill, 4 call
        // the consignor, 5 call the consignee.
        switch (type) {
            case 0:
                //申请更换车辆
                intent = new Intent(this, ApplyChangeCarActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            case 1:
                Bundle bundle = new Bundle();
                // The key "orderId" is the one OrderEvaluationActivity.parseIntent reads.
                bundle.putString("orderId", orderId);
                OrderEvaluationActivity.startActivity(this, bundle);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                break;
            case 2:
                //取消订单 --未支付
                new OrderCancelUnpayDialog(this, "是否取消订单")
                        .setListener(new OrderCancelUnpayDialog.OnDialogHandlerListener() {
                            @Override
                            public void ok() {
                                // Runs only after the user confirms; what follows a successful
                                // cancel is handled by the CANCEL_ORDER_SUCCESS subscriber.
                                presenter.cancelOrder(orderId);
                            }
                        }).show();
                break;
            case 3:
                //查看物流单
                if (currentOrder != null && !TextUtils.isEmpty(currentOrder.getLlwl_record_id())) {
                    // Does nothing if the order has not loaded or has no waybill id.
                    WayBillInfoActivity.startActivity(this, currentOrder.getLlwl_record_id());
                    overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                }
                break;
            case 4:
                if (currentOrder != null && !TextUtils.isEmpty(currentOrder.getFhr_mobiletel())) {
                    // An empty number is ignored silently, but a non-empty one that fails the
                    // check shows a toast and returns before the dialing dialog opens.
                    if (!PatternUtil.checkPhoneNumber(currentOrder.getFhr_mobiletel())) {
                        ToastUtils.showCenterToast(this, "非法手机号");
                        return;
                    }
                    OnekeyDialingDialog.newInstance(currentOrder.getFhr_mobiletel())
                            .show(getSupportFragmentManager(), "");
                }
                break;
            case 5:
                // Same checks as case 4, applied to the consignee's phone.
                if (currentOrder != null && !TextUtils.isEmpty(currentOrder.getShr_phone())) {
                    if (!PatternUtil.checkPhoneNumber(currentOrder.getShr_phone())) {
                        ToastUtils.showCenterToast(this, "非法手机号");
                        return;
                    }
                    OnekeyDialingDialog.newInstance(currentOrder.getShr_phone())
                            .show(getSupportFragmentManager(), "");
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(tags = {@Tag(GET_ORDER_DETAIL)}, thread = EventThread.MAIN_THREAD)
    public void getOrder(Order order) {
        this.currentOrder = order;
        // currentOrder must be assigned before refreshView, which reads it without a null check.
        this.llwl_record_id = order.getLlwl_record_id();
        refreshView();
    }

    @Subscribe(tags = {@Tag(GET_ORDER_ERROR)}, thread = EventThread.MAIN_THREAD)
    public void getOrder(Boolean result) {
        // On a load failure both the order content and the bottom buttons are hidden.
        getBinding().orderContent.setVisibility(View.GONE);
        getBinding().bottomlayout.setVisibility(View.GONE);
    }

    @Subscribe(tags = {@Tag(CANCEL_ORDER_SUCCESS)}, thread = EventThread.MAIN_THREAD)
    public void cancelOrer(Boolean result) {
        ToastUtils.showCenterToast(this, "取消订单成功");
        // A new executor is made for each success event; its task runs on that executor's own
        // thread 1500 ms later, after the toast has appeared.
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                // Sets the home reload flag in preferences and posts "DRIVER_MESSAGE_REFRESH" and
                // "ORDER_CANCEL_UPDATE" before closing; the second tag matches
                // OrderFragment.ORDER_CANCEL_UPDATE, which receives -1 as its position.
                SPUtils.getInstance().put("DRIVER_HOME_RELOAD", true);
                RxBus.get().post("DRIVER_MESSAGE_REFRESH", true);
                RxBus.get().post("ORDER_CANCEL_UPDATE", -1);
                finish();
            }
        }, 1500, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onBegined() {
        // The isShowing checks keep repeated begin or finish calls from showing the dialog twice
        // or dismissing one that is already gone.
        if (dialog != null && !dialog.isShowing()) {
            dialog.showProgressDialog(this);
        }
    }

    @Override
    public void onFinished() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismissProgressDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown() refuses new tasks, but under the default policy a delayed task already
        // scheduled still runs.
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
    }
}
