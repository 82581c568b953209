/*
 * Shows the user's trade history grouped by month. One searchTrade(1, 20) query runs on an IO
 * thread, and back on the main thread each returned group becomes an inflated section with a month
 * header, a total and a RecyclerView of its trades. Sections are appended to a LinearLayout in the
 * order the list gives them. The subscription is bound to the activity lifecycle until STOP.
 */
package com.melvatix.chpzDriver.modules.mine.view.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.trade.AllTradeList;
import com.melvatix.chpz.api.model.trade.TradeList;
import com.melvatix.chpz.api.serviceproxy.TradeServiceProxy;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.TransactionDetailLayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.mine.viewmodel.TransactionViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TransactionDetailActivity extends BaseActivity<TransactionDetailLayoutBinding> {
    private String[] datas = new String[]{"2016年10月", "2016年9月", "2016年8月", "2016年7月"};
    private String[] prices = new String[]{"¥5800.00", "¥5600.00", "¥5400.00", "¥5200.00"};
    /**
     * These fields are overwritten by each getView call, so afterwards they hold the views of the
     * last section built.
     */
    private TextView ordermonth;
    private TextView ordertotalprice;
    private RecyclerView recycleview;
    private LinearLayout linearLayout;
    /**
     * Set only when the query returns a non-empty list, and read only by refreshView.
     */
    private List<AllTradeList> lists;

    @Override
    public int getLayoutId() {
        return R.layout.transaction_detail_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        linearLayout = getBinding().linearlayout;
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
        initData();
    }

    private void initData() {
        // Without a network connection only a toast appears. No query runs, and the page stays
        // empty.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
        } else {
            TradeServiceProxy.create().searchTrade(1,20)
                    .compose(bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<AllTradeList>>() {
                        @Override
                        public void call(List<AllTradeList> allTradeLists) {
                            // An empty result leaves the page unchanged and shows no message.
                            if (!CollectionUtil.isEmpty(allTradeLists)) {
                                lists=allTradeLists;
                                refreshView();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.show(TransactionDetailActivity.this, throwable.getMessage());
                        }
                    });
        }
    }

    private void refreshView() {
        // Sections are added without removing any earlier ones.
        for (int i = 0; i < lists.size(); i++) {
            List<TradeList> trade_list = lists.get(i).getTrade_list();
            int year=lists.get(i).getDateAndMoneyList().getDateId().getYear();
            int month=lists.get(i).getDateAndMoneyList().getDateId().getMonth();
            double total_money=lists.get(i).getDateAndMoneyList().getTotal_money();
            List<TransactionViewModel> transactionViewModels = new ArrayList<>();
            for (int n = 0; n < trade_list.size(); n++) {
                TradeList tradeList = trade_list.get(n);
                TransactionViewModel viewModel = new TransactionViewModel();
                viewModel.setOrderNum(tradeList.getNo());
                // Marks a trade as a recharge only when trade_mark equals "recharge".
                // TextUtils.equals also accepts a null mark and returns false.
                viewModel.setRecharge(TextUtils.equals(tradeList.getTrade_mark(), "recharge"));
                viewModel.setOrderTime(PropertyUtil.setTime(tradeList.getTradetime(), "MM月dd日 HH:mm:ss"));
                viewModel.setOrderPrice(String.valueOf(tradeList.getTrademoney()));
                transactionViewModels.add(viewModel);
            }
            // Year 2016, month 9 and total 5600.0 give the header "2016年9月" and the price
            // "¥5600.0". The double is concatenated as is, and the month is not zero-padded.
            linearLayout.addView(getView(year+"年"+month+"月", "¥" + total_money, transactionViewModels));
        }
        linearLayout.postInvalidate();
    }

    private View getView(String date, String price, List<TransactionViewModel> viewModels) {
        // Inflating with a null parent means the item's root layout params are not applied until
        // addView attaches it.
        View itemView = LayoutInflater.from(this).inflate(R.layout.transaction_view_item, null);
        ordermonth = (TextView) itemView.findViewById(R.id.ordermonth);
        ordertotalprice = (TextView) itemView.findViewById(R.id.ordertotalprice);
        recycleview = (RecyclerView) itemView.findViewById(R.id.recycleview);
        ordermonth.setText(date);
        ordertotalprice.setText(price);
        CommonRecyvleViewAdapter<TransactionViewModel> adapter = new CommonRecyvleViewAdapter<TransactionViewModel>(viewModels, R.layout.transaction_recycle_item, 343);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycleview.setLayoutManager(linearLayoutManager);
        recycleview.setHasFixedSize(true);
        // Auto-measure is on and nested scrolling off, so each section's list measures to its full
        // content instead of scrolling on its own.
        recycleview.setNestedScrollingEnabled(false);
        recycleview.setAdapter(adapter);
        return itemView;
    }
}
