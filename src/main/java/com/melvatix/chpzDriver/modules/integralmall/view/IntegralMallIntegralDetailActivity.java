/*
 * Lists the user's points records. The balance comes from the "point" intent extra, defaulting to
 * 0, and is shown as is without a request. initData calls searchPointRccord with arguments 1 and
 * 20 on an io thread, keeps the returned list, and refreshView turns each record into a row view
 * model for the adapter. The request is bound to DESTROY, so a reply after the screen is gone is
 * dropped.
 */
package com.melvatix.chpzDriver.modules.integralmall.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.PointRccordItem;
import com.melvatix.chpz.api.serviceproxy.ProductServiceProxy;
import com.melvatix.chpz.core.utils.DisplayUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.MallActivityIntegralDetailBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpz.core.widget.CustomRecyclerViewItemDecoration;
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.PointRccordViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IntegralMallIntegralDetailActivity extends BaseActivity<MallActivityIntegralDetailBinding> {

    /**
     * The adapter holds this instance, so refreshView clears and refills it rather than replacing
     * it.
     */
    private List<PointRccordViewModel> pointRccordViewModels = new ArrayList<>();
    /**
     * Replaced wholesale by each reply, unlike the row list, since only refreshView reads it.
     */
    private List<PointRccordItem> pointRccordItems = new ArrayList<>();
    private CommonRecyvleViewAdapter<PointRccordViewModel> adapter;
    private int point;

    @Override
    protected void parseIntent() {
        point = getIntent().getIntExtra("point", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_activity_integral_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getBinding().setActivity(this);
        getBinding().point.setText(String.valueOf(point));
        initView();
        initData();
        initClick();
    }

    /**
     * Rebuilds every row from the latest records: the creation time is formatted with the
     * "yyyy-MM-dd HH:mm:ss" pattern through PropertyUtil.setTime, and the amount gets a "+"
     * prefix, e.g. 5 shows as "+5".
     */
    private void refreshView() {
        pointRccordViewModels.clear();
        for (PointRccordItem item : pointRccordItems) {
            PointRccordViewModel model = new PointRccordViewModel();
            model.setType(item.getType());
            model.setTime(PropertyUtil.setTime(item.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
            model.setCurrentPoint("+" + item.getCurrent_poit());
            pointRccordViewModels.add(model);
        }
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        // The rows bind pointRccordViewModels to point_rccord_item_layout; the adapter's
        // constructor receives the list itself, so later changes show after notifyDataSetChanged.
        adapter = new CommonRecyvleViewAdapter<>(pointRccordViewModels, R.layout.point_rccord_item_layout, 218);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        getBinding().recyclerView.setHasFixedSize(true);
        getBinding().recyclerView.setNestedScrollingEnabled(false);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        // Adds a 1dp divider between rows, converted to pixels for the current screen density.
        getBinding().recyclerView.addItemDecoration(new CustomRecyclerViewItemDecoration(DisplayUtil.dip2px(1.0F), false));
        getBinding().recyclerView.setAdapter(adapter);
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    private void initData() {
        // Offline, the screen shows only the balance and a toast; no records are requested.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
            return;
        }
        ProductServiceProxy.create().searchPointRccord(1, 20)
                .compose(this.<List<PointRccordItem>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<PointRccordItem>>() {
                    @Override
                    public void call(List<PointRccordItem> lists) {
                        pointRccordItems = lists;
                        refreshView();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures surface as a toast of the throwable's message and leave the
                        // list as it was.
                        ToastUtils.show(IntegralMallIntegralDetailActivity.this, throwable.getMessage());
                    }
                });
    }

}
