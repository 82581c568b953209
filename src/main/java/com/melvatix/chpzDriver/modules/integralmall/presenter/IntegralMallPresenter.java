/*
 * Loads the integral mall's banner images, new products and hot products through
 * ProductServiceProxy. It hands each result to IntegralMallActivity over RxBus, using the tag
 * constants that activity declares, instead of through direct callbacks. Each method first checks
 * connectivity with NetUtil, and with no connection it shows a network-error toast and returns.
 * Requests run on the io scheduler and their results are handled on the main thread. They are
 * bound until the activity's STOP event, so a stopped screen ends the stream. Failures show a
 * toast and post INTERGRAL_REQUEST_ERROR, which the activity uses to stop its refresh spinner.
 */
package com.melvatix.chpzDriver.modules.integralmall.presenter;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.Banner;
import com.melvatix.chpz.api.model.Product;
import com.melvatix.chpz.api.serviceproxy.ProductServiceProxy;
import com.melvatix.chpz.core.app.AppActivity;
import com.melvatix.chpz.core.utils.CollectionUtil;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IntegralMallPresenter {
    private AppActivity activity;
    /**
     * The activity serves three purposes: it is the toast context, it supplies bindUntilEvent for
     * lifecycle binding, and it is the RxBus subscriber that reads the posted tags.
     */
    public IntegralMallPresenter(AppActivity activity){
        this.activity = activity;
    }

    /**
     * Posts the banner list under INTERGRAL_BANNER_TAG only when it is non-empty, so an empty
     * response leaves the carousel with its previous images. With no network, this method shows a
     * toast and posts no error event.
     */
    public void getLBTPicture(){
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
            return;
        }
        // compose is applied first so the lifecycle binding wraps the whole chain. The io and
        // main-thread schedulers keep the network call off the UI thread and the RxBus post on it.
        ProductServiceProxy.create().getLBTPicture()
                .compose(activity.<List<Banner>>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Banner>>() {
                    @Override
                    public void call(List<Banner> bannerList) {
                        if (!CollectionUtil.isEmpty(bannerList)){
                            RxBus.get().post(IntegralMallActivity.INTERGRAL_BANNER_TAG,bannerList);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show(activity, "错误");
                        // The boolean payload carries no meaning here, because the activity's
                        // handler ignores it and only stops the refresh indicator.
                        RxBus.get().post(IntegralMallActivity.INTERGRAL_REQUEST_ERROR,true);
                    }
                });
    }

    /**
     * pageIndex and pageSize are passed to the service unchanged; the activity asks for page 1
     * with 20 items. An empty result posts nothing, so the previous list stays on screen.
     */
    public void searchAppNewProduct(int pageIndex,int pageSize){
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
            return;
        }
        ProductServiceProxy.create().searchAppNewProduct(pageIndex,pageSize)
                .compose(activity.<List<Product>>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Product>>() {
                    @Override
                    public void call(List<Product> productList) {
                        if (!CollectionUtil.isEmpty(productList)){
                            RxBus.get().post(IntegralMallActivity.INTERGRAL_NEW_PRODUCTS,productList);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show(activity, "错误");
                        RxBus.get().post(IntegralMallActivity.INTERGRAL_REQUEST_ERROR,true);
                    }
                });
    }

    /**
     * Unlike the other two methods, this one also posts INTERGRAL_REQUEST_ERROR when there is no
     * network and when the list comes back empty. Every outcome of this request therefore ends the
     * pull-to-refresh spinner in the activity.
     */
    public void searchAppHotProduct(int pageIndex,int pageSize){
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
            ToastUtils.showShort(activity,"网络连接异常，请稍后重试！");
            // Without this post, a refresh started with no connection would leave the spinner
            // running, because only the hot-product and error handlers stop it.
            RxBus.get().post(IntegralMallActivity.INTERGRAL_REQUEST_ERROR,true);
            return;
        }
        ProductServiceProxy.create().searchAppHotProduct(pageIndex,pageSize)
                .compose(activity.<List<Product>>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Product>>() {
                    @Override
                    public void call(List<Product> productList) {
                        if (!CollectionUtil.isEmpty(productList)){
                            RxBus.get().post(IntegralMallActivity.INTERGRAL_HOT_PRODUCTS,productList);
                        } else {
                            // An empty hot list never reaches the hot-product handler, so this
                            // post is what stops the spinner in that case.
                            RxBus.get().post(IntegralMallActivity.INTERGRAL_REQUEST_ERROR,true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show(activity, "错误");
                        RxBus.get().post(IntegralMallActivity.INTERGRAL_REQUEST_ERROR,true);
                    }
                });
    }
}
