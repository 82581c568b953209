/*
 * Lists the user's orders together with the rating each one received, loading 20 per page with
 * pull-to-refresh and load-more. Refresh resets page to 1 and load-more increments it. Both then
 * post a runnable that turns on the indicator and asks the presenter for that page. Results come
 * back through the RxBus event GET_EVALUATE_SUCCESS. Each batch is turned into view models that
 * either replace the list (page 1) or are appended to it, and then both indicators are turned off.
 */
package com.melvatix.chpzDriver.modules.mine.view.evaluate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.Order;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.MineEvaluateLayoutBinding;
import com.melvatix.chpzDriver.modules.main.view.MainActivity;
import com.melvatix.chpzDriver.modules.mine.presenter.MineEvaluatePresenter;
import com.melvatix.chpzDriver.modules.mine.viewmodel.MineEvaluateViewModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 我的评价界面
 */
public class MineEvaluateActivity extends BaseActivity<MineEvaluateLayoutBinding> implements OnRefreshListener, OnLoadMoreListener {

    private SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Mutated in place and never reassigned. refreshView clears or appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<MineEvaluateViewModel> mineEvaluateViewModels = new ArrayList<>();
    private CommonRecyvleViewAdapter<MineEvaluateViewModel> adapter;
    public static final String GET_EVALUATE_SUCCESS = "GET_EVALUATE_SUCCESS";
    public static final String ORDER_FINISHED_EVALUATE = "ORDER_FINISHED_EVALUATE";
    private MineEvaluatePresenter presenter;
    /**
     * The page index starts at 1. It is incremented before a load-more, reset on refresh, and
     * stepped back when a page comes back empty.
     */
    private int page = 1;
    private List<Order> orderList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.mine_evaluate_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);

        getBinding().setActivity(this);

        presenter = new MineEvaluatePresenter(this);
        swipeToLoadLayout = getBinding().swipeToLoadLayout;
        adapter = new CommonRecyvleViewAdapter<>(mineEvaluateViewModels, R.layout.mine_evaluate_item, 343);
        getBinding().swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        getBinding().swipeTarget.setAdapter(adapter);

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        initData();

        initClick();
    }

    private void initClick() {
        getBinding().btnNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The no-data button leaves this screen by opening MainActivity with the
                // ORDER_FINISHED_EVALUATE tag and finishing this activity.
                MainActivity.startActivity(MineEvaluateActivity.this, 0, ORDER_FINISHED_EVALUATE);
                finish();
            }
        });
    }

    private void refreshView() {
        // 第一页时清除数据
        if (page == 1) {
            mineEvaluateViewModels.clear();
        }
        if (CollectionUtil.isEmpty(orderList)) {
            // An empty page undoes the increment, so the next load-more asks for the same page
            // again. For example, if page 3 is empty, page becomes 2 and the next load-more
            // requests 3. An empty refresh leaves page at 0.
            page--;
        }
        for (int i = 0; i < orderList.size(); i++) {
            Order order = orderList.get(i);
            MineEvaluateViewModel viewModel = new MineEvaluateViewModel();
            // 只保留一位小数，固定用"."作小数点以便 Float.valueOf 解析
            DecimalFormat decimalFormat = new DecimalFormat(".0", DecimalFormatSymbols.getInstance(Locale.US));
            // For example, 4.67 formats to "4.7" and is parsed as 4.7f. With this pattern 0.46
            // formats to ".5", which Float.valueOf still reads as 0.5.
            float score = Float.valueOf(decimalFormat.format(order.getOrderComment_dj()));
            viewModel.setOrderId(order.getId());
            viewModel.setGoodsName(order.getGoods_name());
            viewModel.setOrderNum(order.getNo());
            viewModel.setFromTo(order.getFrom_to());
            viewModel.setReceiveRating(score);
            viewModel.setOrderState(order.getOrder_state());
            mineEvaluateViewModels.add(viewModel);

        }
        // Both indicators are cleared whichever one was started, because the handler cannot tell a
        // refresh result from a load-more result.
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onLoadMore() {
        page++;

        // The indicator and the request run later, from the layout's message queue, rather than
        // inside this callback.
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setLoadingMore(true);
                initData();
            }
        });
    }

    @Override
    public void onRefresh() {
        // 刷新时重置页数
        page = 1;

        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
                initData();
            }
        });
    }

    private void initData() {
        // The page size is fixed at 20. The layout is handed to the presenter along with the page
        // number.
        presenter.searchOrderInfoComment(page, 20, swipeToLoadLayout);
    }

    @Subscribe(tags = {@Tag(GET_EVALUATE_SUCCESS)}, thread = EventThread.MAIN_THREAD)
    public void getEvaluateSuccess(ArrayList<Order> orderList) {
        this.orderList = orderList;
        refreshView();
    }

}
