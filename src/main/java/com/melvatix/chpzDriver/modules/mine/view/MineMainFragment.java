/*
 * Shows the signed-in user's profile summary (name, avatar, phone, first plate, car and route
 * counts, balance, points and states) and opens the related screens. currentUser is the shared
 * state. It is seeded from UserManager at init, then replaced or merged by bus events. Each
 * refreshView writes it back to UserManager before copying its fields into the view model. When
 * the fragment becomes visible, it asks the presenter to reload if isLoadUserInfo says so. The
 * USER_LOGIN_SUCCESS handler fetches personal details for the current account when it receives the
 * matching key.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.mannager.UserManager;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseFragment;
import com.melvatix.chpzDriver.databinding.MineFragmentBinding;
import com.melvatix.chpzDriver.modules.mine.presenter.MineMainPresenter;
import com.melvatix.chpzDriver.modules.mine.view.card.AllRotueActivity;
import com.melvatix.chpzDriver.modules.mine.view.earnpoints.EarnPointsActivity2;
import com.melvatix.chpzDriver.modules.mine.view.evaluate.MineEvaluateActivity;
import com.melvatix.chpzDriver.modules.mine.view.setting.AboutActivity;
import com.melvatix.chpzDriver.modules.mine.view.setting.SettingActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.MineViewModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

public class MineMainFragment extends BaseFragment<MineFragmentBinding> {
    public static final String GET_USER_INFO = "GET_USER_INFO";
    public static final String UPDATE_USER_INFO = "UPDATE_USER_INFO";
    public static final String UPDATE_USER_ROUTE = "UPDATE_USER_ROUTE";
    public static final String USER_LOGIN_SUCCESS = "USER_LOGIN_SUCCESS";
    private MineViewModel mViewModel;
    private User currentUser = new User();
    private MineMainPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Enables bus support before super.onCreate runs, so the flag is already set while the
        // base class creates the fragment.
        setSupportRsBus(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewModel = new MineViewModel();
        presenter = new MineMainPresenter(this);
        getBinding().setFragment(this);
        getBinding().setViewModel(mViewModel);
        // With no cached user the fragment keeps an empty User and an unfilled view model until an
        // event or reload fills them.
        if(UserManager.getInstance().getUser()!=null){
            currentUser = UserManager.getInstance().getUser();
            refreshView();
        }
    }

    public void refreshView() {
        // Writes currentUser back to the shared cache first, so code reading UserManager sees the
        // same user the fragment shows, including merged updates.
        UserManager.getInstance().setUser(currentUser);
        mViewModel.setUsername(currentUser.getRealName());
        if(!TextUtils.isEmpty(currentUser.getOriginalImageUrl())){
            mViewModel.setUserUrl(PropertyUtil.converUrl(currentUser.getOriginalImageUrl()));
        }
        mViewModel.setMobile(currentUser.getMobilePhone());
        // carNumber may hold several plates joined by '|', and only the first is shown: "A1|B2"
        // shows "A1".
        if(!TextUtils.isEmpty(currentUser.getCarNumber())){
            String[] number = currentUser.getCarNumber().split("\\|");
            mViewModel.setUserCarNum(number[0]);
        }
        mViewModel.setCarCount(currentUser.getCarNum());
        mViewModel.setRouteCount(String.valueOf(currentUser.getRouteCount()));
        // The balance is rounded to two decimals with Locale.US, so parseDouble always sees a '.'
        // separator: 3.14159 becomes "3.14" and then 3.14.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        String d = df.format(currentUser.getAllMoney());
        double allMoney = Double.parseDouble(d);
        mViewModel.setAccountBalance(allMoney);
        mViewModel.setCoinBalance(currentUser.getTotal_point());
        mViewModel.setUserState(currentUser.getUserState());
        mViewModel.setCarState(currentUser.getCarState());
    }

    @Override
    protected void onDelayLoad() {

    }

    public void onHeadClick(View view) {
        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
        if(currentUser!=null){
            intent.putExtra("user",currentUser);
        }
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
    }

    public void onMineCardClick(View view) {
        // 名片->积分
        Intent intent=new Intent(getContext(), EarnPointsActivity2.class);
        // Uses the signed-in account's id, not currentUser's id.
        intent.putExtra("userId",AccountManager.getCurrentAccount().getId());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
    }

    public void onSettingClick(View view) {
        startActivity(new Intent(getActivity(),SettingActivity.class));
        getActivity().overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
    }

    public void onProtocolClick(View view) {
        startActivity(new Intent(getActivity(),AboutActivity.class));
        getActivity().overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
    }

    public void onEvaluateClick(View view) {
        startActivity(new Intent(getActivity(),MineEvaluateActivity.class));
        getActivity().overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);

    }

    /**
     * 我的车辆
     * @param view
     */
    public void onMineCarsClick(View view) {
        startActivity(new Intent(getActivity(), MineCarActivity.class));
        getActivity().overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
    }

    /**
     * 我的路线
     * @param view
     */
    public void onMineRoutesClick(View view) {
        // 跳转到路线列表
        if(!TextUtils.isEmpty(currentUser.getId())){
            Intent editRouteIntent = new Intent(getActivity(),AllRotueActivity.class);
            editRouteIntent.putExtra("user_id",currentUser.getId());
            editRouteIntent.putExtra("mode",1);
            startActivity(editRouteIntent);
            getActivity().overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
        }
    }

    /**
     * 我的资产
     * @param view
     */
    public void onMineAssetsClick(View view) {
        startActivity(new Intent(getActivity(), MineAssetsActivity.class));
        getActivity().overridePendingTransition(R.anim.right_to_hold,R.anim.hold_on_left);
    }

    @Subscribe(tags = {
            @Tag(MineMainFragment.GET_USER_INFO)
    } ,thread = EventThread.MAIN_THREAD)
    public void getUserInfo(User user){
        // Replaces the whole user, unlike updateUserInfo, which merges field by field.
        currentUser = user;
        refreshView();
    }

    @Subscribe(tags = {
            @Tag(MineMainFragment.UPDATE_USER_INFO)
    },thread = EventThread.MAIN_THREAD)
    public void updateUserInfo(User user){
        // Both users are turned into key/value maps through JSON, and the new values overwrite the
        // old ones by key; keys absent from the new user keep their old values. For example, old
        // {realName:"A", routeCount:2} merged with new {routeCount:3} gives {realName:"A",
        // routeCount:3}, which is then read back into a User.
        Map<String, Object> oldUserMap = WebSocketManager.jsonToMap(WebSocketManager.objectToJson(currentUser));
        Map<String, Object> newUserMap = WebSocketManager.jsonToMap(WebSocketManager.objectToJson(user));
        for (Map.Entry<String, Object> entry : newUserMap.entrySet()) {
            oldUserMap.put(entry.getKey(),entry.getValue());
        }
        currentUser = WebSocketManager.jsonToBean(WebSocketManager.objectToJson(oldUserMap),User.class);
        refreshView();
    }

    @Subscribe(tags = {
            @Tag(MineMainFragment.UPDATE_USER_ROUTE)
    },thread = EventThread.MAIN_THREAD)
    public void updateUserRoute(Integer routeCount){
        // Sets the absolute route count, then redraws everything from currentUser.
        currentUser.setRouteCount(routeCount);
        refreshView();
    }

    @Subscribe(tags = {
            @Tag(MineMainFragment.USER_LOGIN_SUCCESS)
    },thread = EventThread.MAIN_THREAD)
    public void userIsLogin(String key){
        // Only the key "getUserPersonalDetail" triggers a fetch, for the signed-in account's id;
        // other keys and empty keys are ignored.
        if(!TextUtils.isEmpty(key)){
            if("getUserPersonalDetail".equals(key)){
                presenter.getUserPersonalDetail(AccountManager.getCurrentAccount().getId());
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if(isLoadUserInfo()){
            // Passes the same key that userIsLogin acts on.
            presenter.userIsLogin("getUserPersonalDetail");
        }
    }

    private boolean isLoadUserInfo() {
        // The counts come from the view model as strings, so this reflects what refreshView last
        // displayed. With a cached user and either a car count that is non-empty and not "0" or a
        // route count other than "0", the stored RELOAD_USER_INFO flag decides. Otherwise the
        // fragment reloads every time; car count "0" with route count "0" always reloads.
        if(UserManager.getInstance().getUser() != null && ((!TextUtils.isEmpty(mViewModel.getCarCount()) && !"0".equals(mViewModel.getCarCount())) || !"0".equals(mViewModel.getRouteCount()))){
            //已加载过用户信息 且 有车辆或路线 只判断是否需要更新信息
            boolean reload = (boolean) SPUtils.getInstance().get("RELOAD_USER_INFO",false);
            return reload;
        }else{
            //没有用户信息 或者 没有添加车辆和路线 每次都需要重新加载
            return true;
        }
    }
}
