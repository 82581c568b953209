/*
 * Shows one points-mall product and lets the user start an exchange for it. The item model from
 * the "model" intent extra supplies the title and goods id. initData fetches the product detail on
 * an io thread, and on the main thread refreshView copies it into viewModel, fills the banner from
 * the comma-separated image URLs and rebuilds the detail-image list. initView runs before initData
 * so the adapter exists whenever refreshView notifies it. exchange forwards viewModel to the order
 * confirmation screen, and a "GO_EXCHANGE" bus event closes this screen.
 */
package com.melvatix.chpzDriver.modules.integralmall.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.prodect.Product_map;
import com.melvatix.chpz.api.serviceproxy.ProductServiceProxy;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.MallActivityGoodsDetailBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.loader.FrscoImageLoader;
import com.melvatix.chpzDriver.modules.home.widght.banner.Transformer;
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.GoodsDetailImageViewModel;
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallGoodsDetailViewModel;
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IntegralMallGoodsDetailActivity extends BaseActivity<MallActivityGoodsDetailBinding> {

    /**
     * Filled by refreshView and handed as a whole to the order screen in exchange, so every field
     * that screen reads must be set here.
     */
    private IntegralMallGoodsDetailViewModel viewModel = new IntegralMallGoodsDetailViewModel();
    private IntegralMallItemViewModel model;
    private CommonRecyvleViewAdapter<GoodsDetailImageViewModel> adapter;
    /**
     * The adapter holds this same list instance, so refreshView clears and refills it in place
     * rather than assigning a new list.
     */
    private List<GoodsDetailImageViewModel> goodsDetailImageViewModels = new ArrayList<>();
    /**
     * Stays null until a detail reply arrives; refreshView does nothing while it is null.
     */
    private Product_map product;

    @Override
    public int getLayoutId() {
        return R.layout.mall_activity_goods_detail;
    }

    @Override
    protected void parseIntent() {
        // The cast below throws ClassCastException if the extra under "model" is any other
        // Parcelable type.
        Parcelable parcelable = getIntent().getParcelableExtra("model");
        if (parcelable != null) {
            this.model = (IntegralMallItemViewModel) parcelable;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        // Without a model the title stays unset and initData returns before requesting anything,
        // so the screen stays empty.
        if (model != null) {
            getBinding().topBar.setTextCenter(model.getGoodsName());
        }
        initView();
        initData();
        initClick();
    }

    private void initView() {
        getBinding().banners.setBannerStyle(1);
        getBinding().banners.setImageLoader(new FrscoImageLoader());
        getBinding().banners.setBannerAnimation(Transformer.Default);
        getBinding().banners.setIndicatorGravity(6);

        adapter = new CommonRecyvleViewAdapter<>(goodsDetailImageViewModels, R.layout.goodsdetail_layout, 218);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        getBinding().recyclerview.setHasFixedSize(true);
        getBinding().recyclerview.setNestedScrollingEnabled(false);
        getBinding().recyclerview.setLayoutManager(layoutManager);
        getBinding().recyclerview.setAdapter(adapter);
    }


    public void refreshView() {
        if (product != null) {
            viewModel.setGoodsId(product.getGoods_id());
            viewModel.setGoodsName(product.getGoods_name());
            viewModel.setGoodsDesc(product.getGoods_description());
            // Stores the whole comma-separated URL string; the order screen keeps only the first
            // entry.
            viewModel.setGoodsImage(product.getGoods_file_image_url());
            viewModel.setGoodsIntegral(String.valueOf(product.getGoods_price()));
            // Shows stock as remain/total, e.g. 3 left of 10 gives "3/10", while the raw numbers
            // are kept below because changeGoodsNum on the order screen caps the quantity by the
            // remaining count.
            viewModel.setGoodsNum(product.getGoods_remain() + "/" + product.getGoods_total());
            viewModel.setGoodsRemain(product.getGoods_remain());
            viewModel.setGoodsToatl(product.getGoods_total());
            getBinding().setVm(viewModel);

            List<String> urls = new ArrayList<>();
            // Each comma-separated entry becomes one banner URL through converUrl, e.g.
            // "a.jpg,b.jpg" gives two banner images.
            String[] imageUrls = product.getGoods_file_image_url().split(",");
            for (int i = 0; i < imageUrls.length; i++) {
                urls.add(PropertyUtil.converUrl(imageUrls[i]));
            }
            if (!CollectionUtil.isEmpty(urls)) {
                getBinding().banners.setImages(urls);
                getBinding().banners.start();
            }

            // Clearing first makes a later reply replace the detail images rather than append to
            // them.
            goodsDetailImageViewModels.clear();
            String[] detailUrls = product.getGoods_detail_file_image_url().split(",");
            for (int i = 0; i < detailUrls.length; i++) {
                GoodsDetailImageViewModel model = new GoodsDetailImageViewModel();
                model.setUrl(PropertyUtil.converUrl(detailUrls[i]));
                goodsDetailImageViewModels.add(model);
            }
            // Needed because the list was changed in place behind the adapter.
            adapter.notifyDataSetChanged();
        }
    }

    public void initData() {
        // When offline it only shows a toast and makes no request, so nothing loads until the
        // screen is opened again.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
            return;
        }
        if (model == null) {
            return;
        }
        // The request runs on io and is delivered on the main thread because refreshView touches
        // views. Binding until DESTROY drops a reply that arrives after the screen is destroyed.
        ProductServiceProxy.create().getProductDetail(model.getGoodsId())
                .compose(this.<Product_map>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Product_map>() {
                    @Override
                    public void call(Product_map map) {
                        product = map;
                        refreshView();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any request failure is shown as a toast of the throwable's message; the
                        // screen keeps whatever it showed before.
                        ToastUtils.show(IntegralMallGoodsDetailActivity.this, throwable.getMessage());
                    }
                });
    }

    public void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    public void exchange(View view) {
        // The key "model" and the IntegralMallGoodsDetailViewModel type must match what the order
        // screen's parseIntent reads and casts.
        startActivity(new Intent(this, IntegralMallOrderConfirmActivity.class).putExtra("model", viewModel));
    }

    /**
     * Runs on the main thread whenever a Boolean is posted under "GO_EXCHANGE"; the payload is
     * ignored, and the order screen subscribes to the same tag, so both close together.
     */
    @Subscribe(tags = {@Tag("GO_EXCHANGE")}, thread = EventThread.MAIN_THREAD)
    public void goExChange(Boolean go) {
        finishNoAnim();
    }
}
