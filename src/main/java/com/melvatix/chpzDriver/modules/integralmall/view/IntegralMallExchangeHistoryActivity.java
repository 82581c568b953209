/*
 * Shows the user's exchange records in a list. init sets up a RecyclerView whose adapter wraps
 * `list`, adds a 1dp divider and then fetches the first page of records, 20 at most. A successful
 * response replaces `datas`, and refreshView rebuilds the view models from it. A failure shows the
 * error message as a toast. With no network the screen shows a toast and the list stays empty.
 */
package com.melvatix.chpzDriver.modules.integralmall.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.prodect.ProductOrder_list;
import com.melvatix.chpz.api.serviceproxy.ProductServiceProxy;
import com.melvatix.chpz.core.utils.DisplayUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.MallActivityExchangeHistoryBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.integralmall.adapter.IntegralMallExchangeHistoryAdapter;
import com.melvatix.chpz.core.widget.CustomRecyclerViewItemDecoration;
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallExchangeHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IntegralMallExchangeHistoryActivity extends BaseActivity<MallActivityExchangeHistoryBinding> {
    private RecyclerView mRecyclerView;
    private IntegralMallExchangeHistoryAdapter mAdapter;
    /**
     * This list is the adapter's data and is only mutated in place, so the adapter keeps seeing
     * the same instance.
     */
    private List<IntegralMallExchangeHistoryViewModel> list = new ArrayList<>();
    /**
     * Holds the raw records from the last response and is replaced wholesale on each success.
     */
    private List<ProductOrder_list> datas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.mall_activity_exchange_history;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        mRecyclerView = getBinding().recyclerView;
        mAdapter = new IntegralMallExchangeHistoryAdapter(this, list);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // dip2px converts the 1dp divider height into pixels for the current screen density.
        mRecyclerView.addItemDecoration(new CustomRecyclerViewItemDecoration(
                DisplayUtil.dip2px(1f), false));
        mRecyclerView.setAdapter(mAdapter);
        initData();
        initClick();
    }

    /**
     * Maps each record to a row. The row uses the first comma-separated image URL through
     * converUrl, for example "x.png,y.png" becomes "x.png". creat_time is passed to
     * PropertyUtil.setTime with the pattern "yyyy-MM-dd HH:mm:ss", and product_zongjia is shown as
     * a string in the points column.
     */
    private void refreshView(){
        list.clear();
        for (int i = 0; i < datas.size(); i++){
            ProductOrder_list prolis = datas.get(i);
            IntegralMallExchangeHistoryViewModel model = new IntegralMallExchangeHistoryViewModel();
            model.setGoodsPicUrl(PropertyUtil.converUrl(prolis.getImage_url().split(",")[0]));
            model.setGoodsName(prolis.getName());
            model.setExchangeTime(PropertyUtil.setTime(prolis.getCreat_time(),"yyyy-MM-dd HH:mm:ss"));
            model.setConsumeIntegral(String.valueOf(prolis.getProduct_zongjia()));
            list.add(model);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    /**
     * Asks only for page 1 with size 20, so at most one page is ever requested here.
     */
    private void initData(){
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
            return;
        }
        // The request is bound until the activity is destroyed, so a late response does not touch
        // the views.
        ProductServiceProxy.create().searchExchangeRccord(1, 20)
                .compose(this.<List<ProductOrder_list>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ProductOrder_list>>() {
                    @Override
                    public void call(List<ProductOrder_list> productOrder_lists) {
                        // refreshView runs after the assignment, because it reads the field rather
                        // than taking the list as an argument.
                        datas = productOrder_lists;
                        refreshView();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show(IntegralMallExchangeHistoryActivity.this,throwable.getMessage());
                    }
                });
    }

}
