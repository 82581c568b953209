/*
 * Runs the integral mall home screen, which shows the points balance from the intent, a banner
 * carousel, a list of new products and three hot-product slots. init creates the presenter and
 * fires the three requests. Results come back as RxBus events on the tags declared here and are
 * handled on the main thread by the @Subscribe methods. Those methods turn each Product into an
 * IntegralMallItemViewModel. Pull-to-refresh reruns the same requests, and the hot-product handler
 * or the error event stops the spinner. Taps on list items and hot slots open the goods detail
 * screen with the view model as the "model" extra.
 */
package com.melvatix.chpzDriver.modules.integralmall.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.Banner;
import com.melvatix.chpz.api.model.Product;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.base.MyItemClickListener;
import com.melvatix.chpzDriver.databinding.IntegralMallActivityBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.loader.FrscoImageLoader;
import com.melvatix.chpzDriver.modules.home.widght.banner.OnBannerClickListener;
import com.melvatix.chpzDriver.modules.home.widght.banner.Transformer;
import com.melvatix.chpzDriver.modules.integralmall.presenter.IntegralMallPresenter;
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class IntegralMallActivity extends BaseActivity<IntegralMallActivityBinding> implements OnBannerClickListener {

    /**
     * This list is the adapter's backing data. It is cleared and refilled in place and then
     * followed by notifyDataSetChanged, so reassigning the field would detach it from the adapter.
     */
    private List<IntegralMallItemViewModel> mViewModelList = new ArrayList<>();
    private CommonRecyvleViewAdapter<IntegralMallItemViewModel> adapter;

    public static final String INTERGRAL_BANNER_TAG = "INTERGRAL_BANNER_TAG";
    public static final String INTERGRAL_NEW_PRODUCTS = "INTERGRAL_NEW_PRODUCTS";
    public static final String INTERGRAL_HOT_PRODUCTS = "INTERGRAL_HOT_PRODUCTS";
    public static final String INTERGRAL_REQUEST_ERROR = "INTERGRAL_REQUEST_ERROR";
    /**
     * Stays null until the first banner event arrives.
     */
    private List<Banner> bannerLists;
    private com.melvatix.chpzDriver.modules.home.widght.banner.Banner mBanner;
    private IntegralMallPresenter presenter;
    private List<Product> newProducts;
    /**
     * Holds the last hot-product response. OnHotClickListener checks it to decide whether a tapped
     * slot has a product.
     */
    private List<Product> hotProducts;
    /**
     * Comes from the "point" extra and defaults to 0. It is shown in the header and forwarded to
     * the points detail screen.
     */
    private int point = 0;

    @Override
    protected void parseIntent() {
        point = getIntent().getIntExtra("point",0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.integral_mall_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState,1);
        // The presenter must exist before initData runs, because initData calls all three of its
        // request methods.
        presenter = new IntegralMallPresenter(this);
        getBinding().setActivity(this);
        initView();
        initData();
        initClick();
    }

    /**
     * Sends three independent requests whose results can arrive in any order. Each result updates
     * its own part of the screen. Refresh calls this method again.
     */
    private void initData() {
        presenter.getLBTPicture();
        presenter.searchAppNewProduct(1,20);
        presenter.searchAppHotProduct(1,20);
    }

    /**
     * FOCUS_BEFORE_DESCENDANTS lets the scroll view take focus ahead of its children, and
     * requesting focus on each touch keeps it there. A child such as the RecyclerView therefore
     * cannot grab focus and pull the view downward. Returning false lets the touch continue to
     * scroll normally.
     */
    private void disableAutoScrollToBottom() {
        getBinding().scrollview.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        getBinding().scrollview.setFocusable(true);
        getBinding().scrollview.setFocusableInTouchMode(true);
        getBinding().scrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
    }

    private void initView() {
        disableAutoScrollToBottom();
        getBinding().swipeLayout.setColorSchemeResources(R.color.accent_color, R.color.message_item_delete_background, R.color.order_item_divider_color, R.color.greeny);
        mBanner = getBinding().banners;
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new FrscoImageLoader());
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setIndicatorGravity(6);
        adapter = new CommonRecyvleViewAdapter<IntegralMallItemViewModel>(mViewModelList,R.layout.integralmall_item_view, 348);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        getBinding().recyclerView.setHasFixedSize(true);
        // With nested scrolling off and auto-measure on, the RecyclerView lays out at its full
        // content height and scrolls together with the outer scroll view.
        getBinding().recyclerView.setNestedScrollingEnabled(false);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);
        // String.valueOf is required here, because setText(int) would treat the number as a string
        // resource id.
        getBinding().point.setText(String.valueOf(point));
    }

    public void initClick(){
        mBanner.setOnBannerClickListener(this);
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
        getBinding().topBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(IntegralMallActivity.this, IntegralMallIntegralDetailActivity.class);
                intent.putExtra("point",point);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
            }
        });
        adapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The position indexes mViewModelList, which is the same list the adapter renders.
                goGoodsDetail(mViewModelList.get(postion));
            }
        });
        getBinding().swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reissues all three requests, and the spinner runs until the hot-product or error
                // handler stops it.
                initData();
            }
        });
    }

    public void intoExchangeHistory(View view){
        startActivity(new Intent(IntegralMallActivity.this, IntegralMallExchangeHistoryActivity.class));
        overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
    }

    public void goGoodsDetail(IntegralMallItemViewModel model){
        Intent intent = new Intent(this, IntegralMallGoodsDetailActivity.class);
        intent.putExtra("model",model);
        startActivity(intent);
        overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
    }

    /**
     * pos is a 1-based slot number that matches viewmodel1 to viewmodel3, which
     * searchAppHotProduct fills from indexes 0 to 2. For example, with two hot products a tap on
     * slot 3 fails the check 2 < 3 and returns, while slot 2 passes.
     */
    public void OnHotClickListener(View v,int pos){
        if (CollectionUtil.isEmpty(hotProducts) || hotProducts.size() < pos){
            return;
        }
        switch (pos){
            case 1:
                goGoodsDetail(getBinding().getViewmodel1());
                break;
            case 2:
                goGoodsDetail(getBinding().getViewmodel2());
                break;
            case 3:
                goGoodsDetail(getBinding().getViewmodel3());
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        if (position >= bannerLists.size())
            position = bannerLists.size() - 1;
    }

    @Subscribe(tags = {
            @Tag(INTERGRAL_BANNER_TAG)
    }, thread = EventThread.MAIN_THREAD)
    public void getBanner(ArrayList<Banner> bannerList) {
        bannerLists = bannerList;
        List<String> bannerUrl = new ArrayList<>();
        for (Banner banner : bannerLists){
            bannerUrl.add(banner.getCode());
        }
        if (mBanner != null){
            mBanner.setImages(bannerUrl);
            mBanner.start();
        }
    }

    @Subscribe(tags = {
            @Tag(INTERGRAL_NEW_PRODUCTS)
    }, thread = EventThread.MAIN_THREAD)
    public void searchAppNewProduct(ArrayList<Product> lists) {
        newProducts = lists;
        mViewModelList.clear();
        for (int i = 0; i < newProducts.size(); i++){
            Product newPro = newProducts.get(i);
            IntegralMallItemViewModel model = new IntegralMallItemViewModel();
            model.setGoodsId(newPro.getGoods_id());
            model.setGoodsDesc(newPro.getGoods_description());
            model.setGoodsIntegral(newPro.getGoods_price());
            model.setGoodsName(newPro.getGoods_name());
            model.setGoodsPicUrl(PropertyUtil.converUrl(newPro.getGoods_file_image_url().split(",")[0]));
            mViewModelList.add(model);
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(tags = {
            @Tag(INTERGRAL_HOT_PRODUCTS)
    }, thread = EventThread.MAIN_THREAD)
    public void searchAppHotProduct(ArrayList<Product> lists) {
        // Stops the spinner before binding, because a non-empty hot list is the normal end of a
        // refresh.
        getBinding().swipeLayout.setRefreshing(false);
        hotProducts = lists;
        for (int i = 0; i < hotProducts.size(); i++){
            Product hotPro = hotProducts.get(i);
            IntegralMallItemViewModel model = new IntegralMallItemViewModel();
            model.setGoodsId(hotPro.getGoods_id());
            model.setGoodsDesc(hotPro.getGoods_description());
            model.setGoodsIntegral(hotPro.getGoods_price());
            model.setGoodsName(hotPro.getGoods_name());
            model.setGoodsPicUrl(PropertyUtil.converUrl(hotPro.getGoods_file_image_url().split(",")[0]));
            // Only indexes 0 to 2 are bound to the three slots, so any further products are
            // converted and then ignored. Slots beyond the list length keep their previous models.
            switch (i){
                case 0:
                    getBinding().setViewmodel1(model);
                    break;
                case 1:
                    getBinding().setViewmodel2(model);
                    break;
                case 2:
                    getBinding().setViewmodel3(model);
                    break;
            }
        }
    }

    @Subscribe(tags = {
            @Tag(INTERGRAL_REQUEST_ERROR)
    }, thread = EventThread.MAIN_THREAD)
    public void requestError(Boolean flag) {
        getBinding().swipeLayout.setRefreshing(false);
    }
}
