/*
 * Screen that shows the driver's invite code and the list of users they invited, in the manner of
 * "赚积分". At init the code is built from the account's mobile number, a RecyclerView is bound to a
 * list of view models, and the invited users are fetched. When the fetch succeeds, refreshView
 * turns each returned User into a MineInviteViewModel and notifies the adapter.
 */
package com.melvatix.chpzDriver.modules.mine.view.earnpoints;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.github.johnpersano.supertoasts.library.SuperActivityToast;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.adapter.CommonRecyvleViewAdapter;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.EarnpointsLayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.mine.viewmodel.MineInviteViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description:赚积分
 */
public class EarnPointsActivity extends BaseActivity<EarnpointsLayoutBinding> {

    /**
     * The adapter holds this exact list, so refreshView has to clear and refill it in place rather
     * than replace it.
     */
    private List<MineInviteViewModel> mineInviteViewModels = new ArrayList<>();
    private CommonRecyvleViewAdapter<MineInviteViewModel> adapter;
    /**
     * Raw users from the last successful fetch; each fetch replaces it wholesale.
     */
    private List<User> users = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.earnpoints_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The code is "HAB" plus the mobile from its eighth character on, so an 11-digit number
        // gives "HAB" plus its last four digits. substring(7) needs at least seven characters.
        if (!TextUtils.isEmpty(AccountManager.getCurrentAccount().getMobile())) {
            String mobile = AccountManager.getCurrentAccount().getMobile();
            getBinding().invitecode.setText("HAB" + mobile.substring(7));
        }

        // 343: data binding variable id of the list item
        adapter = new CommonRecyvleViewAdapter<>(mineInviteViewModels, R.layout.mineinvite_item, 343);
        getBinding().recycleview.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recycleview.setAdapter(adapter);
        initClick();
        initData();
    }

    private void refreshView() {
        mineInviteViewModels.clear();
        // Each invited user becomes one row with name, converted image URL, creation date
        // formatted as yyyy.MM.dd, and credit score prefixed with "+".
        for (int i = 0; i < users.size(); i++) {
            User user = users.get(i);
            MineInviteViewModel viewModel = new MineInviteViewModel();
            viewModel.setInviteNme(user.getRealName());
            viewModel.setInviteUrl(PropertyUtil.converUrl(user.getOriginalImageUrl()));
            viewModel.setInviteTime(PropertyUtil.setTime(user.getCreate_time(), "yyyy.MM.dd"));
            viewModel.setGetCoin("+" + user.getAdd_credit_rating_score());
            mineInviteViewModels.add(viewModel);
        }
        adapter.notifyDataSetChanged();
    }

    private void initData() {
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");
            return;
        }
        // Only the first page of up to 100 invited users is requested. The subscription is dropped
        // when the activity stops.
        UserServiceProxy.create().getMyUsersList(1, 100)
                .compose(this.<List<User>>bindUntilEvent(ActivityEvent.STOP))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<User>>() {
                    @Override
                    public void call(List<User> lists) {
                        // The returned list replaces the old one before the rows are rebuilt.
                        users = lists;
                        refreshView();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show(EarnPointsActivity.this, throwable.getMessage());
                    }
                });
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
        getBinding().topBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Toasts still on screen are dismissed when the activity is paused.
        SuperActivityToast.cancelAllSuperToasts();
    }


}
