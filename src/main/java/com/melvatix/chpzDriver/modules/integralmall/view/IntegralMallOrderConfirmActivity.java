/*
 * Confirms a points exchange for the goods view model passed in as "model". initData fills the
 * contact fields from UserManager's current user and resets the quantity and total, and
 * changeGoodsNum keeps the quantity between 1 and the remaining stock while recomputing total =
 * unit price × count. immExchange submits the order and, on success, opens the success screen with
 * the order number and date written into the same model. perfectLayout's visibility gates both
 * submission and the refresh in onResume, and a "GO_EXCHANGE" bus event closes the screen.
 */
package com.melvatix.chpzDriver.modules.integralmall.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.model.prodect.ProductOrder_map;
import com.melvatix.chpz.api.serviceproxy.ProductServiceProxy;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.MallActivityOrderConfirmBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallGoodsDetailViewModel;
import com.melvatix.chpzDriver.modules.mine.view.UserInfoActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IntegralMallOrderConfirmActivity extends BaseActivity<MallActivityOrderConfirmBinding> {

    /**
     * Comes only from the intent; init, initData and changeGoodsNum dereference it without a null
     * check, so this screen needs the extra.
     */
    private IntegralMallGoodsDetailViewModel model;
    /**
     * Read again on each resume and in initData, so changes made in the user info screen are
     * picked up on return.
     */
    private User user;

    @Override
    public int getLayoutId() {
        return R.layout.mall_activity_order_confirm;
    }

    @Override
    protected void onResume() {
        super.onResume();
        user = UserManager.getInstance().getUser();
        // Re-running initData here also resets the quantity field's value into the model and the
        // total to the single-item price.
        if (getBinding().perfectLayout.getVisibility() == View.GONE) {
            initData();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);
        getBinding().setActivity(this);
        getBinding().setVm(model);
        initData();
        initClick();
    }

    @Override
    protected void parseIntent() {
        Parcelable parcelable = getIntent().getParcelableExtra("model");
        if (parcelable != null) {
            this.model = (IntegralMallGoodsDetailViewModel) parcelable;
            // Only the first of the comma-separated URLs is kept, e.g. "a.jpg,b.jpg" becomes
            // converUrl("a.jpg"), before init binds the model.
            if (!TextUtils.isEmpty(model.getGoodsImage())) {
                String imageUrl = model.getGoodsImage().split(",")[0];
                model.setGoodsImage(PropertyUtil.converUrl(imageUrl));
            }
        }
    }

    private void initData() {
        user = UserManager.getInstance().getUser();
        // Without a current user the contact fields keep whatever the model already held.
        if (user != null) {
            model.setName(user.getRealName());
            model.setMobile(user.getMobilePhone());
            model.setAddress(user.getAddress());
            model.setUserState(user.getUserState());
        }
        // The order starts at the count field's one item and the single-item price; changeGoodsNum recomputes both.
        model.setGoodsNum(getBinding().count.getText().toString());
        getBinding().totalprice.setText(model.getGoodsIntegral());
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
    }

    public void immExchange(View view) {
        // A hidden perfectLayout means the profile is incomplete, so the order is refused before
        // the quantity is read or the network checked.
        if (getBinding().perfectLayout.getVisibility() == View.GONE) {
            ToastUtils.show(this, "您尚未实名认证且未完善个人资料");
            return;
        }
        int count = Integer.parseInt(getBinding().count.getText().toString());
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
            return;
        }

        // Sends the goods id, the displayed quantity and "1"; binding until STOP drops a reply
        // that arrives after the screen stops, so leaving mid-request skips the success screen.
        ProductServiceProxy.create().addProductOrder(model.getGoodsId(), count, "1")
                .compose(this.<ProductOrder_map>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProductOrder_map>() {
                    @Override
                    public void call(ProductOrder_map result) {
                        // The order number and date are stored on the shared model so the success
                        // screen receives them with the goods and contact data.
                        model.setOrderNo(result.getNo());
                        model.setOrderTime(PropertyUtil.setTime(result.getCreate_time(), "yyyy-MM-dd"));
                        Intent intent = new Intent(IntegralMallOrderConfirmActivity.this, IntegralMallExchangeSuccessActivity.class);
                        intent.putExtra("model", model);
                        startActivity(intent);
                        overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show(IntegralMallOrderConfirmActivity.this, throwable.getMessage());
                    }
                });
    }

    /**
     * Opens the profile screen, passing the current user when one is loaded; onResume reloads the
     * user when this screen returns.
     */
    public void doPerfect(View view) {
        Intent intent = new Intent(this, UserInfoActivity.class);
        if (user != null) {
            intent.putExtra("user", user);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.right_to_hold, R.anim.hold_on_left);
    }

    /**
     * Type 1 lowers the count but never below 1, type 2 raises it only with a loaded user and
     * while below the remaining stock, and any other type leaves it as is. The total is unit price
     * × count, e.g. 50 points and 3 items show "150".
     */
    public void changeGoodsNum(View view, int type) {
        int count = Integer.parseInt(getBinding().count.getText().toString());
        switch (type) {
            case 1:
                if (count > 1) count--;
                break;
            case 2:
                if (user != null && count < model.getGoodsRemain()) {
                    count++;
                }
                break;
        }
        model.setGoodsNum(String.valueOf(count));
        getBinding().count.setText(String.valueOf(count));
        getBinding().totalprice.setText(Integer.parseInt(model.getGoodsIntegral()) * count + "");
    }

    /**
     * Closes without animation when a Boolean is posted under "GO_EXCHANGE", together with the
     * goods detail screen that subscribes to the same tag.
     */
    @Subscribe(tags = {@Tag("GO_EXCHANGE")}, thread = EventThread.MAIN_THREAD)
    public void goExChange(Boolean go) {
        finishNoAnim();
    }
}
