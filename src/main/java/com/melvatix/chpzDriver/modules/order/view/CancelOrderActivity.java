/*
 * Shows a cancel-order screen. init binds the activity and a CancelOrderViewModel filled with
 * fixed user, order and penalty values to the layout. It then makes the top bar's left image act
 * as back. Each of the four click handlers only shows a short toast.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.os.Bundle;
import android.view.View;

import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.CancelorderBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.order.viewmodel.CancelOrderViewModel;

public class CancelOrderActivity extends BaseActivity<CancelorderBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.cancelorder;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The click handlers below take a View and are reached through this activity reference on
        // the binding.
        getBinding().setActivity(this);
        CancelOrderViewModel model = new CancelOrderViewModel();
        model.setUserName("王小明");
        model.setUserUrl("http://img0.imgtn.bdimg.com/it/u=2391742110,4029598102&fm=21&gp=0.jpg");
        model.setUserPhoneNum("13000000000");
        model.setUserOrderNum("524666661");
        model.setPenalty("2000");
        // The model is filled before it is bound, so the first layout pass already shows these
        // values.
        getBinding().setViewmodel(model);
        initClick();
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    public void onChatClick(View view){
        ToastUtils.show(this,"消息聊天");
    }

    public void onCallClick(View view){
        ToastUtils.show(this,"拨打电话");
    }

    public void onCancelClick(View view){
        ToastUtils.show(this,"驳回申请");
    }

    public void onOkClick(View view){
        ToastUtils.show(this,"确认提交");
    }
}
