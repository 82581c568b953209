/*
 * Displays the evaluations left on one order. The order id arrives through the bundle built by
 * startActivity, init asks the presenter for the comments when that id is non-empty, and the
 * GET_ORDER_EVALUATION_DATA subscriber stores the result and copies it into the view model via
 * refreshView. The order summary and its score come from the order map, and each comment fills
 * either the from_ fields or the to_ fields depending on its identity code.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.order.evaluate.OrderComment_list;
import com.melvatix.chpz.api.model.order.evaluate.OrderEvaluateDetail;
import com.melvatix.chpz.api.model.order.evaluate.Order_map;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.OrderActivityEvaluationBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.order.presenter.OrderEvaluationPresenter;
import com.melvatix.chpzDriver.modules.order.viewmodel.OrderEvaluationViewModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class OrderEvaluationActivity extends BaseActivity<OrderActivityEvaluationBinding> {

    public static final String GET_ORDER_EVALUATION_DATA = "GET_ORDER_EVALUATION_DATA";

    private OrderEvaluationPresenter presenter;
    private OrderEvaluationViewModel viewModel = new OrderEvaluationViewModel();

    /**
     * Stays empty when parseIntent finds no extras, and becomes null if the bundle lacks
     * "orderId".
     */
    private String orderId = "";

    /**
     * Starts as an empty object and is replaced as a whole by each evaluation event.
     */
    private OrderEvaluateDetail detail = new OrderEvaluateDetail();

    public static void startActivity(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, OrderEvaluationActivity.class);
        // A null bundle still starts the screen, but parseIntent then leaves orderId empty and
        // initDate sends no query.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    protected void parseIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = getIntent().getExtras().getString("orderId");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_activity_evaluation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setVm(viewModel);
        presenter = new OrderEvaluationPresenter(this);
        initDate();
        initClick();
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    private void initDate() {
        // Without an id no request is sent and the view model keeps its defaults.
        if (!TextUtils.isEmpty(orderId)) {
            presenter.selectOrderCommentByOrderIdAndUserId(orderId);
        }
    }

    /**
     * 刷新view
     */
    private void refreshView() {
        if (detail.getOrder_map() != null) {
            Order_map map = detail.getOrder_map();
            // Locale.US fixes the decimal mark as '.', which Float.valueOf needs whatever the
            // device locale. The pattern keeps one fraction digit and forces no integer digit, so
            // 4.67 gives "4.7" and 0 gives ".0", both readable as floats.
            DecimalFormat decimalFormat = new DecimalFormat(".0", new DecimalFormatSymbols(Locale.US));
            float score = Float.valueOf(decimalFormat.format(map.getOrderComment_dj()));//保留一位小数
            viewModel.setGoodsName(map.getGoods_name());
            viewModel.setOrderNum(map.getNo());
            viewModel.setFromTo(map.getFrom_to());
            viewModel.setEvaluationScore(score);
            viewModel.setOrderState(map.getOrder_state());
        }
        if (!CollectionUtil.isEmpty(detail.getOrderComment_list())) {
            List<OrderComment_list> orderComment_list = detail.getOrderComment_list();
            for (int i = 0; i < orderComment_list.size(); i++) {
                OrderComment_list orderComment_list1 = orderComment_list.get(i);
                // Identity "2" fills the from_ ratings and remark and makes that block visible,
                // "3" does the same for the to_ ratings; other codes are skipped, and a later
                // entry with the same code overwrites an earlier one.
                switch (orderComment_list1.getHuozhu_shenfen()) {
                    case "2":
                        viewModel.setConsignmentVisible(true);
                        // Each rating is turned into a string first so it is parsed the same way
                        // whatever its type, e.g. 4 becomes "4" and then 4.0f.
                        viewModel.setReceiveRating(Float.valueOf(orderComment_list1.getFrom_zsjh() + ""));
                        viewModel.setFromIntactRating(Float.valueOf(orderComment_list1.getFrom_hwwh() + ""));
                        viewModel.setFromAttitudeRating(Float.valueOf(orderComment_list1.getFrom_fwtd() + ""));
                        viewModel.setTerraceRating(Float.valueOf(orderComment_list1.getFrom_pt() + ""));
                        viewModel.setFromRemark(orderComment_list1.getFrom_msg());
                        break;
                    case "3":
                        viewModel.setTakerVisible(true);
                        viewModel.setQualityRating(Float.valueOf(orderComment_list1.getTo_hwzl() + ""));
                        viewModel.setDeliveryRating(Float.valueOf(orderComment_list1.getTo_zssd() + ""));
                        viewModel.setToIntactRating(Float.valueOf(orderComment_list1.getTo_hwwh() + ""));
                        viewModel.setToAttitudeRating(Float.valueOf(orderComment_list1.getTo_futd() + ""));
                        viewModel.setToRemark(orderComment_list1.getTo_msg());
                        break;
                }
            }
        }
    }

    @Subscribe(tags = {@Tag(GET_ORDER_EVALUATION_DATA)}, thread = EventThread.MAIN_THREAD)
    public void getOrderEvaluarion(OrderEvaluateDetail detail) {
        // The incoming object replaces the field before refreshView reads it.
        this.detail = detail;
        refreshView();
    }
}
