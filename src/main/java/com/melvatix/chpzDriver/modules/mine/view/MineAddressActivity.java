/*
 * Edits the signed-in user's address. An optional User extra prefills the text field, and the
 * image button clears it. The top bar's right button sends a User holding only the account id and
 * the typed address straight to UserServiceProxy. On success that same User is posted on the
 * UPDATE_USER_INFO bus tag and the screen closes; on failure the error message is shown.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.api.serviceproxy.UserServiceProxy;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpz.core.websocket.WebSocketManager;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.MyaddresslayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MineAddressActivity extends BaseActivity<MyaddresslayoutBinding> {

    /**
     * Defaults to an empty User so refreshView works when the intent has no user extra.
     */
    private User currentUser = new User();

    @Override
    public int getLayoutId() {
        return R.layout.myaddresslayout;
    }

    @Override
    protected void parseIntent() {
        if (getIntent().getSerializableExtra("user") != null) {
            currentUser = (User) getIntent().getSerializableExtra("user");
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getBinding().setActivity(this);
        refreshView();
        initClick();
    }

    private void refreshView() {
        // An empty or null address leaves the field untouched rather than setting it.
        if (!TextUtils.isEmpty(currentUser.getAddress())) {
            getBinding().edit.setText(currentUser.getAddress());
            PropertyUtil.setSelection(getBinding().edit, currentUser.getAddress());
        }
    }

    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
        getBinding().topBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here; unlike the QQ screen there is no length limit.
                if (TextUtils.isEmpty(getBinding().edit.getText().toString())) {
                    ToastUtils.show(MineAddressActivity.this, "请输入地址信息");
                } else {
                    User user = new User();
                    user.setId(AccountManager.getCurrentAccount().getId());
                    user.setAddress(getBinding().edit.getText().toString());
                    modifyPersonalInfo(user);
                }
            }
        });
        getBinding().img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBinding().edit.setText("");
            }
        });
    }


    public void modifyPersonalInfo(User user) {
        // With no network, a toast is shown and no request is made.
        if (!NetUtil.isHaveNetConnected(BaseApplication.getInstance())) {
            ToastUtils.showShort(this, "网络连接异常，请稍后重试！");

        } else {
            // The User is turned into JSON and then into a map for the request. The call runs on
            // the io scheduler and its results are delivered on the main thread.
            // bindUntilEvent(STOP) unsubscribes once the activity stops, so neither callback runs
            // after that.
            UserServiceProxy.create().modifyPersonalInfo(WebSocketManager.jsonToMap(WebSocketManager.objectToJson(user)))
                    .compose(bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean o) {
                            // The Boolean result is not inspected: any emitted value posts the
                            // partial User and closes the screen. EditQQActivity's saveSuccess
                            // also subscribes to this tag.
                            RxBus.get().post("UPDATE_USER_INFO", user);
                            finish();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtils.show(MineAddressActivity.this,throwable.getMessage());
                        }
                    });

        }

    }
}
