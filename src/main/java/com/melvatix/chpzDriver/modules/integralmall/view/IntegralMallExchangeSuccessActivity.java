/*
 * Shows the confirmation screen after an exchange, with the goods detail view model taken from the
 * "model" parcelable extra. init binds that model and the activity to the layout and hands the
 * back icon to OnBackClickListener. goExChange posts GO_EXCHANGE with true on RxBus and then
 * closes the screen without an animation.
 */
package com.melvatix.chpzDriver.modules.integralmall.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.MallActivityExchangeSuccessBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallGoodsDetailViewModel;

public class IntegralMallExchangeSuccessActivity extends BaseActivity<MallActivityExchangeSuccessBinding> {
    /**
     * This is the RxBus tag that goExChange posts, and other screens use it to react to the
     * exchange.
     */
    public static final String GO_EXCHANGE = "GO_EXCHANGE";
    private IntegralMallGoodsDetailViewModel model;

    @Override
    public int getLayoutId() {
        return R.layout.mall_activity_exchange_success;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState,1);
        getBinding().setActivity(this);
        // If the "model" extra was absent, model is still null and the binding receives null.
        getBinding().setVm(model);
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    @Override
    protected void parseIntent() {
        // The extra is read as a generic Parcelable and only cast when present. A missing extra
        // therefore leaves model null instead of throwing.
        Parcelable parcelable = getIntent().getParcelableExtra("model");
        if (null != parcelable){
            model = (IntegralMallGoodsDetailViewModel) parcelable;
        }
    }

    /**
     * Posts the event before finishing, so subscribers get it while this screen is closing without
     * a transition animation.
     */
    public void goExChange(View view){
        RxBus.get().post(GO_EXCHANGE,true);
        finishNoAnim();
    }
}
