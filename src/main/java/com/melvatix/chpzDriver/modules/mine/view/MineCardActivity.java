/*
 * Shows a user's business card. The activity first works out which user to show, fetches that
 * user's card from the server once at init, and copies the returned User into the bound view model
 * through refreshView. currentUser is the shared state. Three bus subscribers change its car and
 * route counts in place when other screens post changes, and each updates only the matching
 * view-model field. Taps on card items open the enterprise, car and route screens, or toggle the
 * user's fixed-route flag; that server call, on success, updates the cached user and preferences
 * before redrawing.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.ApiResponse;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.utils.ZxingUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.MinecardlayoutBinding;
import com.melvatix.chpzDriver.modules.mine.view.card.AllCarActivity;
import com.melvatix.chpzDriver.modules.mine.view.card.AllRotueActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.MineCardViewModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MineCardActivity extends BaseActivity<MinecardlayoutBinding> {
    /**
     * The payload type differs by tag: an Integer delta for routes and added cars, and a User
     * carrying the new total for deleted cars.
     */
    public static final String REFRESH_ROUTE_COUNT = "REFRESH_ROUTE_COUNT";
    public static final String ADD_CAR_COUNT = "ADD_CAR_COUNT";
    public static final String DELETE_CAR_COUNT = "DELETE_CAR_COUNT";
    /**
     * Starts as an empty User, so the count handlers have an object to change even if an event
     * arrives before the fetch returns.
     */
    private User currentUser = new User();
    private MineCardViewModel viewModel = new MineCardViewModel();
    private String user_id;

    @Override
    protected void parseIntent() {
        // May be null or empty; init falls back to the signed-in account's id.
        user_id = getIntent().getStringExtra("user_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.minecardlayout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState,1);
        getBinding().setActivity(this);
        getBinding().setViewmodel(viewModel);
        // With no id in the intent the card shows the signed-in user's own data. If there is also
        // no account, user_id stays empty and the request is still sent with it.
        if(TextUtils.isEmpty(user_id) && AccountManager.getCurrentAccount()!=null){
            user_id = AccountManager.getCurrentAccount().getId();
        }
        // Runs after the binding and user_id are set, because the response handler writes into the
        // bound view model and needs the id.
        initData();
    }

    private void refreshView() {
        viewModel.setUserNmae(currentUser.getRealName());
        viewModel.setUserHead(PropertyUtil.converUrl(currentUser.getOriginalImageUrl()));
        if(!TextUtils.isEmpty(currentUser.getMobilePhone())){
            Bitmap ewm = ZxingUtils.createQRCode(currentUser.getMobilePhone());
            getBinding().ewm.setImageBitmap(ewm);
        }
        viewModel.setUserPhoneNum(currentUser.getMobilePhone());
        viewModel.setUserFreightCount(currentUser.getRecordCount());
        //信用评分
        float index = currentUser.getCreditRatingScore() / 1000f * 5;
        DecimalFormat df = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.US));
        String d = df.format(index);
        float score = Float.parseFloat(d);
        viewModel.setScore(score);
        //车辆数
        viewModel.setCarCount(currentUser.getCarCount()+"辆");
        //路线数
        viewModel.setRotueCount(currentUser.getRouteCount() + "条");
        viewModel.setEnterprise(currentUser.getEnterpriseName());
        // The enterprise counts as unset when the name is empty or the literal "无" placeholder.
        // State 0 marks no enterprise and 1 a named one.
        if(TextUtils.isEmpty(currentUser.getEnterpriseName()) || "无".equals(currentUser.getEnterpriseName())){
            viewModel.setEnterpriseState(0);
        }else{
            viewModel.setEnterpriseState(1);
        }
        viewModel.setCarState(currentUser.getCarState());
        viewModel.setUserState(currentUser.getUserState());

        // State 0 marks the viewer's own card and 1 someone else's. It is also 1 when no account
        // is signed in.
        if(AccountManager.getCurrentAccount()!=null && TextUtils.equals(user_id,AccountManager.getCurrentAccount().getId())){
            viewModel.setState(0);
        }else{
            viewModel.setState(1);
        }
        //设置散户固定路线
        Boolean noFixedRoute = UserManager.getInstance().getUser().getNo_fixed_route();
        viewModel.setNoFixedRoute(noFixedRoute);
    }

    private void initData() {
        // Without a connection only a toast is shown, and the card keeps the empty User's
        // defaults.
        if(!NetUtil.isHaveNetConnected(BaseApplication.getInstance())){
            ToastUtils.showShort(MineCardActivity.this,"网络连接异常，请稍后重试！");
        }else{
            UserServiceProxy.create()
                    .getMyBusinessCard(user_id)
                    .compose(bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<User>() {
                        @Override
                        public void call(User user) {
                            // Replaces currentUser as a whole, so count changes made by the bus
                            // handlers before this point are overwritten by the server's values.
                            currentUser = user;
                            refreshView();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.show(MineCardActivity.this,throwable.getMessage());
                        }
                    });
        }
    }

    @Subscribe(tags = {
            @Tag(MineCardActivity.REFRESH_ROUTE_COUNT)
    },thread = EventThread.MAIN_THREAD)
    public void refreshRouteCount(Integer type){
        // type is a signed delta added to the cached count: 3 routes and -1 give 2. The view model
        // gets the new value with the unit suffix.
        int rotueCount = currentUser.getRouteCount();
        rotueCount = rotueCount + type;
        currentUser.setRouteCount(rotueCount);
        viewModel.setRotueCount(currentUser.getRouteCount() + "条");
    }

    @Subscribe(tags = {
            @Tag(MineCardActivity.ADD_CAR_COUNT)
    },thread = EventThread.MAIN_THREAD)
    public void addCarCount(Integer count) {
        // Adds count to the cached car total: 2 cars plus 1 shows 3, and a later delete event
        // replaces the total outright.
        int carCount = this.currentUser.getCarCount();
        carCount = carCount + count;
        this.currentUser.setCarCount(carCount);
        viewModel.setCarCount(currentUser.getCarCount() + "辆");
    }

    @Subscribe(tags = {
            @Tag(MineCardActivity.DELETE_CAR_COUNT)
    },thread = EventThread.MAIN_THREAD)
    public void deleteCarCount(User user){
        // The event carries the new total in carNum. currentUser's carCount is updated to it, so
        // a later ADD_CAR_COUNT adds to the new value.
        currentUser.setCarCount(Integer.parseInt(user.getCarNum()));
        viewModel.setCarCount(currentUser.getCarCount() + "辆");
    }

    public void onCardItemClick(View view,int type) {
        // Types 1 to 5 navigate with the same slide transition. Types 3 to 5 forward user_id so
        // the lists show this card's owner, and mode 1 (type 4) or 0 (type 5) selects how the
        // route list opens. Types outside 1 to 6 are ignored.
        switch (type){
            case 1://企业认证
                startActivity(new Intent(MineCardActivity.this, Authentication.class));
                overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
                break;
            case 2://我的车辆
                startActivity(new Intent(MineCardActivity.this, MineCarActivity.class));
                overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
                break;
            case 3://车辆列表
                Intent intent = new Intent(MineCardActivity.this,AllCarActivity.class);
                intent.putExtra("user_id",user_id);
                startActivity(intent);
                overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
                break;
            case 4://路线列表
                Intent editRouteIntent = new Intent(MineCardActivity.this,AllRotueActivity.class);
                editRouteIntent.putExtra("user_id",user_id);
                editRouteIntent.putExtra("mode",1);
                startActivity(editRouteIntent);
                overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
                break;
            case 5://查询路线
                Intent routeIntent = new Intent(MineCardActivity.this,AllRotueActivity.class);
                routeIntent.putExtra("user_id", user_id);
                routeIntent.putExtra("mode", 0);
                startActivity(routeIntent);
                overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
                break;
            case 6://是否散户固定路线
                // Requests the inverse of what the view model shows. The view model itself is not
                // changed here, only after the server answers.
                boolean isNoFixedRoute = (viewModel.isNoFixedRoute()) ? false : true;
                updateNoFixedRoute(isNoFixedRoute);
                break;
        }
    }

    /**
     * 散户固定路线
     */
    private void updateNoFixedRoute(final boolean isNoFixedRoute) {
        // An empty user_id stops the request and shows an error toast instead.
        if(TextUtils.isEmpty(user_id)){
            ToastUtils.showCenterToast(MineCardActivity.this,"错误");
        }else{
            UserServiceProxy.create()
                    .updateNoFixedRoute(user_id,isNoFixedRoute)
                    .compose(bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                            int code = apiResponse.getCode();
                            switch (code){
                                // For codes -1 and -2 a message is shown and refreshView runs with
                                // the cache unchanged, so the switch returns to its previous
                                // value.
                                case -1:
                                    ToastUtils.show(MineCardActivity.this,"用户ID为空");
                                    refreshView();
                                    break;
                                case -2:
                                    ToastUtils.show(MineCardActivity.this,"修改失败，请联系恒远客服");
                                    refreshView();
                                    break;
                                case 0:
                                    //刷新界面,更改缓存
                                    UserManager.getInstance().getUser().setNo_fixed_route(isNoFixedRoute);
                                    SPUtils.getInstance().put(UserManager.getInstance().getUser().getId() + "IS_NO_FIXED_ROUTE_STATUS",isNoFixedRoute);
                                    refreshView();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A failed request only shows the error message. Since the view model
                            // was never changed, the switch still displays the old value.
                            ToastUtils.show(MineCardActivity.this,throwable.getMessage());
                        }
                    });
        }
    }
}
