/*
 * Shows the driver's orders for one order state, 20 per page, with pull-to-refresh and load-more.
 * A load first calls the presenter's login check. The search itself runs only when a
 * USER_LOGIN_SUCCESS event arrives carrying the "searchMyOrderByOrderState" tag. Results come back
 * on per-state RxBus tags, and each handler acts only if the tag matches this fragment's
 * mOrderState. refreshView turns the received Order list into OrderItemViewModels in mViewModels,
 * which backs the adapter. Four per-state page counters move forward before a load-more and back
 * on an empty page or a failed load-more.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.Order;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.DateUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseFragment;
import com.melvatix.chpzDriver.databinding.OrderFragmentListBinding;
import com.melvatix.chpzDriver.modules.order.presenter.OrderListPresenter;
import com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

/**
 * 运单列表
 */
public class OrderListFragment extends BaseFragment<OrderFragmentListBinding> implements OnRefreshListener, OnLoadMoreListener {
    // ARG_ORDER_STATE 0全部 1待运输 2运输中 3已完成
    public static final String ARG_ORDER_STATE = "ARG_ORDER_STATE";
    /**
     * Codes passed to newInstance. ORDER_STATE_TRANSPORT is allowed by OrderState, but the search
     * and paging switches in this class only reach their default branch for it.
     */
    public static final int ORDER_STATE_ALL = 0;
    public static final int ORDER_STATE_WAIT_TRANSPORT = 1;
    public static final int ORDER_STATE_TRANSITING = 2;
    public static final int ORDER_STATE_FINISHED = 3;
    public static final int ORDER_STATE_TRANSPORT = 4;
    //用户登录成功
    public static final String USER_LOGIN_SUCCESS = "USER_LOGIN_SUCCESS";

    /**
     * Success tags, one per list state. The state does not travel with the event, so each handler
     * compares the tag with its own mOrderState before taking the list.
     */
    public static final String ORDER_SUCCESS_ALL = "ORDER_SUCCESS_ALL";
    public static final String ORDER_SUCCESS_WAIT = "ORDER_SUCCESS_WAIT";
    public static final String ORDER_SUCCESS_TRANSIT = "ORDER_SUCCESS_TRANSIT";
    public static final String ORDER_SUCCESS_FINISH = "ORDER_SUCCESS_FINISH";
    /**
     * The failure tag has no state either, so getOrderError runs in a fragment whether or not the
     * failed request was its own.
     */
    public static final String ORDER_FAILED = "ORDER_FAILED";

    /**
     * Carries the phone number an order item wants to call; handled by callPhone.
     */
    public static final String ORDER_ITEM_CALL_PHONE = "ORDER_ITEM_CALL_PHONE";

    private OrderListPresenter presenter;
    private SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Built over mViewModels. refreshView changes that list in place and then calls
     * notifyDataSetChanged, so the list object must not be replaced.
     */
    private CommonRecyvleViewAdapter<OrderItemViewModel> mAdapter;
    /**
     * The state is stored in the arguments Bundle, which init reads back. A fragment created
     * without this factory has no arguments, so getArguments() returns null and init fails.
     */
    public static OrderListFragment newInstance(@OrderState int state) {
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_STATE, state);
        OrderListFragment pageFragment = new OrderListFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    /**
     * 各状态当前页码，每页固定20条
     */
    private int page0 = 1;
    /**
     * Only the counter that matches mOrderState is ever read or advanced by searchOrderList,
     * onLoadMore, onRefresh and refreshView.
     */
    private int page1 = 1;
    private int page2 = 1;
    private int page3 = 1;
    private int mOrderState;//运单状态 0.全部 1,待发货（待运输） 2，运输中 3.已完成
    /**
     * 初始化的ViewModel
     */
    private List<OrderItemViewModel> mViewModels = new ArrayList<OrderItemViewModel>();

    /**
     * Replaced, not appended to, by each matching success handler. refreshView reads it once per
     * delivery.
     */
    private List<Order> orderList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.order_fragment_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setSupportRsBus(true);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must run before any load, because every paging switch and success handler branches on
        // mOrderState.
        mOrderState = getArguments().getInt(ARG_ORDER_STATE);
        swipeToLoadLayout = getBinding().swipeToLoadLayout;
        // Adapter over the shared mViewModels list, with one order_item_view layout per row.
        mAdapter = new CommonRecyvleViewAdapter<>(mViewModels, R.layout.order_item_view, 195);
        getBinding().swipeTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().swipeTarget.setAdapter(mAdapter);
        presenter = new OrderListPresenter(this);
        // The fragment itself handles both gestures, so onRefresh and onLoadMore are called on it
        // directly.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    /**
     * Does not search directly. The search happens in reLoginSuccess once the login check reports
     * back with the tag given here.
     */
    @Override
    protected void onDelayLoad() {
        //1.判断用户是否登录
        presenter.userIsLogin("searchMyOrderByOrderState");

    }

    /**
     * Maps the state to its counter and to the order_state filter string, with a fixed page size
     * of 20. The ALL case sends an empty filter, so it is not limited by state.
     */
    private void searchOrderList() {
        switch (mOrderState) {
            case ORDER_STATE_ALL:
                // The empty-result rollback can leave the counter at 0. A direct reload then asks
                // for page 1 instead of 0.
                if (page0 < 1) {
                    page0 = 1;
                }
                // Example: a refresh sets page0 to 1 and an empty result drops it to 0. The guard
                // above then asks for page 1 again, not page 0.
                presenter.searchMyOrderByOrderState(ORDER_STATE_ALL, "", page0, 20, swipeToLoadLayout);
                break;
            case ORDER_STATE_WAIT_TRANSPORT: {
                if (page1 < 1) {
                    page1 = 1;
                }
                presenter.searchMyOrderByOrderState(ORDER_STATE_WAIT_TRANSPORT, "order_state_wait_transport", page1, 20, swipeToLoadLayout);
                break;
            }
            case ORDER_STATE_TRANSITING: {
                if (page2 < 1) {
                    page2 = 1;
                }
                presenter.searchMyOrderByOrderState(ORDER_STATE_TRANSITING, "order_state_in_transport", page2, 20, swipeToLoadLayout);
                break;
            }
            case ORDER_STATE_FINISHED:
                if (page3 < 1) {
                    page3 = 1;
                }
                presenter.searchMyOrderByOrderState(ORDER_STATE_FINISHED, "order_state_finish", page3, 20, swipeToLoadLayout);
                break;
            default:
                break;

        }
    }

    /**
     * 刷新布局
     */
    public void refreshView() {

        // A counter of 1 means a first-page load, such as a refresh, so the old rows are dropped
        // and replaced. Any higher counter, as after a load-more, appends the new rows to the ones
        // already shown.
        if (mOrderState == ORDER_STATE_ALL && page0 == 1 || mOrderState == ORDER_STATE_WAIT_TRANSPORT && page1 == 1
                || mOrderState == ORDER_STATE_TRANSITING && page2 == 1 || mOrderState == ORDER_STATE_FINISHED && page3 == 1) {
            mViewModels.clear();
        }
        // An empty page takes the counter back. For example, a load-more raises page2 from 3 to 4,
        // nothing comes back, and page2 returns to 3. Only the ALL state posts ORDER_LIST_EMPTY
        // true, but any non-empty list in any state posts false.
        if (CollectionUtil.isEmpty(orderList)) {
            switch (mOrderState) {
                case ORDER_STATE_ALL:
                    page0--;
                    RxBus.get().post("ORDER_LIST_EMPTY", true);
                    break;
                case ORDER_STATE_WAIT_TRANSPORT:
                    page1--;
                    break;
                case ORDER_STATE_TRANSITING:
                    page2--;
                    break;
                case ORDER_STATE_FINISHED:
                    page3--;
                    break;
                default:
                    break;
            }
        } else {
            RxBus.get().post("ORDER_LIST_EMPTY", false);
        }

        // Builds one view model per order, in server order, and appends it after any rows kept
        // above.
        for (int i = 0; i < orderList.size(); i++) {
            Order order = orderList.get(i);
            OrderItemViewModel viewModel = new OrderItemViewModel();
            viewModel.setDriverName(order.getFhr_name());
            //车牌号
            viewModel.setCarNumber(PropertyUtil.converStr(order.getCar_number()));
            //发货人id
            viewModel.setFhrId(order.getFrom_user_id());
            //发货人姓名
            viewModel.setFhrName(order.getFhr_name());
            //发货人手机号
            viewModel.setFhrPhone(order.getFrom_lxdh());
            //头像
            viewModel.setDriverAvatarUrl(PropertyUtil.converUrl(order.getFhr_image_url()));
            //货物种类
            viewModel.setCargoType(PropertyUtil.converStr(order.getGoods_type()));
            //出发及到达城市地址
            viewModel.setRoute(order.getFhr_hw_address(), order.getShr_address());

            //货物得详细地址
            viewModel.setFromAddress(order.getFhr_hw_address() + PropertyUtil.converStr(order.getFhr_hw_address_detail()));
            // Each address is the base address followed by the converted detail text, with no
            // separator between them.
            viewModel.setToAddress(order.getShr_address() + PropertyUtil.converStr(order.getShr_address_detail()));
            //创建规格
            viewModel.setSpecs("(重量)" + order.getGoods_total_weight() + "kg/");
            viewModel.setVolume("(体积)" + order.getGoods_total_volume() + "m³/");
            viewModel.setCargoCount("(件数)" + order.getGoods_num() + "件");
            //货物名称
            viewModel.setCargoName(order.getGoods_name());
            //货物相关信息
            viewModel.setCargoSpecsInfo(PropertyUtil.convertCargoSpecs(order.getGoods_total_weight(), order.getGoods_total_volume(),
                    order.getGoods_num(), "/"));
            //订单状态
            viewModel.setStateLabel(order.getOrder_state_name());
            //订单支付状态
            if (TextUtils.equals("4", order.getCarriage_pay_time_type())) {
                if ("bfzf".equals(order.getPayer_pay_carriage_state())) {
                    viewModel.setPayState("部分支付");
                } else {
                    viewModel.setPayState(order.getPay_state());
                }
            } else {
                viewModel.setPayState(order.getPay_state());
            }
            //设置是否指定车辆运输
            viewModel.setDesignated(order.getIs_designate_car());
            // The waybill entry shows only for an order that is not cancelled, has an llwl record
            // id and is not evaluated. Record id and record state are set only when an id exists.
            if (TextUtils.equals("order_state_already_cancle", order.getOrder_state())) {
                viewModel.setShowWaybill(false);
            } else {
                if (!TextUtils.isEmpty(order.getLlwl_record_id())) {
                    //设置运单记录id
                    viewModel.setRecordId(order.getLlwl_record_id());
                    //设置运单状态
                    viewModel.setRecordState(order.getRecord_state());
                    if ("order_state_already_evaluate".equals(order.getOrder_state())) {
                        viewModel.setShowWaybill(false);
                    } else {
                        viewModel.setShowWaybill(true);
                    }
                } else {
                    viewModel.setShowWaybill(false);
                }

            }
            //订单状态  0 创建 1,待运输（待提货） 2，运输中 3,已完成
            if (!TextUtils.isEmpty(order.getOrder_state())) {
                switch (order.getOrder_state()) {
                    //订单创建
                    case "order_state_create":
                        viewModel.setState(0);
                        viewModel.setCancelOrderState(1);
                        break;
                    //待提货 待运输
                    case "order_state_wait_transport":
                        viewModel.setState(1);
                        viewModel.setCancelOrderState(1);
                        break;
                    //运输中
                    case "order_state_in_transport":
                        viewModel.setState(2);
                        viewModel.setCancelOrderState(0);
                        break;
                    //已收货 已评价 已完成 已取消
                    case "order_state_received_end":
                    case "order_state_already_evaluate":
                    case "order_state_finish":
                    case "order_state_already_cancle":
                        viewModel.setState(3);
                        viewModel.setCancelOrderState(0);
                        break;
                    default:
                        break;
                }
            }

            //运单id
            viewModel.setOrderId(order.getId());
            //评价状态
            if (TextUtils.equals(order.getOrder_state_name(), "已评价")) {
                viewModel.setEvaluateState(1);
            } else {
                viewModel.setEvaluateState(0);
            }
            //设置总价格
            if(order.getAgreeTax()) {
                if (TextUtils.equals("4", order.getCarriage_pay_time_type()) && order.getPre_carriage_pay_money() > 0) {
                    viewModel.setTotalAmount(PropertyUtil.convertBigDecimal2(String.valueOf(order.getCarriage_pay_money()))+"(现付"+order.getPre_carriage_pay_money() +")(含税)");
                } else {
                    viewModel.setTotalAmount(PropertyUtil.convertBigDecimal2(String.valueOf(order.getCarriage_pay_money()))+"(含税)");
                }
            }else{
                if (TextUtils.equals("4", order.getCarriage_pay_time_type()) && order.getPre_carriage_pay_money() > 0) {
                    viewModel.setTotalAmount(PropertyUtil.convertBigDecimal2(String.valueOf(order.getCarriage_pay_money()))+"(现付"+order.getPre_carriage_pay_money() +")");
                } else {
                    viewModel.setTotalAmount(PropertyUtil.convertBigDecimal2(String.valueOf(order.getCarriage_pay_money())));
                }
            }
            // The freight time is set only when the conversion gives a non-empty string. Otherwise
            // the view model keeps whatever default it has.
            if (!TextUtils.isEmpty(DateUtil.convertLong2Str(order.getYj_fh_time(), "yyyy-MM-dd HH:mm:ss"))) {
                viewModel.setFreightTime(DateUtil.convertLong2Str(order.getYj_fh_time(), "yyyy-MM-dd HH:mm:ss"));
            }
            viewModel.setRemark(PropertyUtil.converStr(order.getRemark()));
            mViewModels.add(viewModel);
        }
        // Notifies once after all rows are added, then stops both indicators, since either gesture
        // may have started this load.
        mAdapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * Example: with page1 at 2, the counter becomes 3 and page 3 is requested through the login
     * check.
     */
    @Override
    public void onLoadMore() {
        // The counter moves forward before the request. refreshView moves it back if the page is
        // empty, and getOrderError if the request fails.
        switch (mOrderState) {
            case ORDER_STATE_ALL:
                page0++;
                break;
            case ORDER_STATE_WAIT_TRANSPORT:
                page1++;
                break;
            case ORDER_STATE_TRANSITING:
                page2++;
                break;
            case ORDER_STATE_FINISHED:
                page3++;
                break;
            default:
                break;
        }
        // Posting to the layout runs the indicator change and the load after the current gesture
        // callback returns.
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setLoadingMore(true);
                onDelayLoad();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Only this fragment's counter goes back to 1, so refreshView will clear the rows when the
        // first page arrives. The FINISHED case runs on into default, which only breaks.
        switch (mOrderState) {
            case ORDER_STATE_ALL:
                page0 = 1;
                break;
            case ORDER_STATE_WAIT_TRANSPORT:
                page1 = 1;
                break;
            case ORDER_STATE_TRANSITING:
                page2 = 1;
                break;
            case ORDER_STATE_FINISHED:
                page3 = 1;
            default:
                break;
        }
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
                onDelayLoad();
            }
        });
    }

    //总订单列表
    @Subscribe(
            tags = {@Tag(value = ORDER_SUCCESS_ALL)},
            thread = EventThread.MAIN_THREAD
    )
    public void getOrderData0(ArrayList<Order> orders) {
        // Taken only by the ALL fragment. Fragments in other states ignore this list.
        if (mOrderState == ORDER_STATE_ALL) {
            orderList = orders;
            refreshView();
        }
    }

    //未运输
    @Subscribe(
            tags = {@Tag(value = ORDER_SUCCESS_WAIT)},
            thread = EventThread.MAIN_THREAD
    )
    public void getOrderData1(ArrayList<Order> orders) {
        if (mOrderState == ORDER_STATE_WAIT_TRANSPORT) {
            orderList = orders;
            refreshView();
        }
    }

    //运输中
    @Subscribe(
            tags = {@Tag(value = ORDER_SUCCESS_TRANSIT)},
            thread = EventThread.MAIN_THREAD
    )
    public void getOrderData2(ArrayList<Order> orders) {
        if (mOrderState == ORDER_STATE_TRANSITING) {
            orderList = orders;
            refreshView();
        }
    }

    //已完成
    @Subscribe(
            tags = {@Tag(value = ORDER_SUCCESS_FINISH)},
            thread = EventThread.MAIN_THREAD
    )
    public void getOrderData3(ArrayList<Order> orders) {
        if (mOrderState == ORDER_STATE_FINISHED) {
            orderList = orders;
            refreshView();
        }
    }

    /**
     * A failure stops the indicators. A page number advanced by a load-more in progress is moved
     * back. Every list fragment receives this, whatever its state.
     */
    @Subscribe(
            tags = {@Tag(value = ORDER_FAILED)},
            thread = EventThread.MAIN_THREAD
    )
    public void getOrderError(Boolean result) {
        // Only a load-more rolls back, because only onLoadMore advanced a counter before its
        // request. A failed refresh leaves the counter at 1.
        if (swipeToLoadLayout.isLoadingMore()) {
            switch (mOrderState) {
                case ORDER_STATE_ALL:
                    page0--;
                    break;
                case ORDER_STATE_WAIT_TRANSPORT:
                    page1--;
                    break;
                case ORDER_STATE_TRANSITING:
                    page2--;
                    break;
                case ORDER_STATE_FINISHED:
                    page3--;
                    break;
                default:
                    break;
            }
        }
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    //订单操作成功
    @Subscribe(
            tags = {@Tag(value = "OPER_RECORD_SUCCESS")},
            thread = EventThread.MAIN_THREAD
    )
    public void operRecord(Boolean result) {

        // The reload waits 500 ms and starts again from page 1, so the list is cleared.
        getRootView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Resets all four counters, though this fragment reads only its own. That counter
                // being 1 is what makes refreshView clear the rows.
                page0 = page1 = page2 = page3 = 1;
                onDelayLoad();
            }
        }, 500);
    }

    //重新登录成功
    @Subscribe(
            tags = {@Tag(value = USER_LOGIN_SUCCESS)},
            thread = EventThread.MAIN_THREAD
    )
    public void reLoginSuccess(String tag) {
        // Only the tag that onDelayLoad passes starts a search. A login success with any other tag
        // is ignored here.
        if (!TextUtils.isEmpty(tag)) {
            if ("searchMyOrderByOrderState".equals(tag)) {

                searchOrderList();
            }
        }
    }

    @Subscribe(
            tags = {@Tag(value = ORDER_ITEM_CALL_PHONE)},
            thread = EventThread.MAIN_THREAD
    )
    public void callPhone(String phone) {

        // Without CALL_PHONE, only the permission request with code 100 is made and the number is
        // not stored here. The result reaches PermissionGen through onRequestPermissionsResult.
        if (!SystemUtils.checkPermission(getActivity(), Manifest.permission.CALL_PHONE)) {//拨打电话权限
            PermissionGen.with(getActivity())
                    .addRequestCode(100)
                    .permissions(
                            Manifest.permission.CALL_PHONE)
                    .request();
        } else {
            dial(phone);
        }
    }

    public void dial(String phone) {
        // An empty number does nothing. ACTION_CALL starts the call without a confirm step, which
        // is why callPhone checks CALL_PHONE first.
        if (!TextUtils.isEmpty(phone)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the results, along with the activity, to PermissionGen so it can dispatch them.
        PermissionGen.onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }

    /**
     * Source retention means this only guides lint checks on newInstance arguments. It does not
     * limit values at runtime.
     */
    @IntDef({ORDER_STATE_ALL, ORDER_STATE_WAIT_TRANSPORT, ORDER_STATE_TRANSITING, ORDER_STATE_FINISHED, ORDER_STATE_TRANSPORT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderState {
    }

    /**
     * Reloads through the login check using the current counters. With the counter at 1,
     * refreshView rebuilds the rows from the first page.
     */
    public void updateViewModel(int position, String orderState, String stateLabel) {
        onDelayLoad();

    }

}
