/*
 * Lets the signed-in user edit a QQ value. parseIntent takes an optional User extra that prefills
 * the single text field. The top bar's right button checks the text and hands EditQQPresenter a
 * User holding only the account id and the new QQ. The screen closes once a User arrives on the
 * UPDATE_USER_INFO bus tag. The prefill depends on currentUser already holding the extra when init
 * runs initView.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.melvatix.chpz.api.model.User;
import com.melvatix.chpz.core.account.AccountManager;
import com.melvatix.chpz.core.utils.PropertyUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.EditqqlayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.mine.presenter.EditQQPresenter;

/**
 * @Description : 修改qq
 */

public class EditQQActivity extends BaseActivity<EditqqlayoutBinding> {




    public static final String SAVE_SUCCESS = "SAVE_SUCCESS";
    /**
     * Starts as an empty User so initView can call getQQ even when the intent carries no user
     * extra.
     */
    private User currentUser=new User();
    private EditQQPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.editqqlayout;
    }

    @Override
    protected void parseIntent() {

        // The default is replaced only when the extra is present; a missing extra keeps the empty
        // User.
        if(getIntent().getSerializableExtra("user")!=null){
            currentUser = (User) getIntent().getSerializableExtra("user");

        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState,1);
        getBinding().setActivity(this);
        presenter=new EditQQPresenter(this);
        initView();
        initClick();

    }
    private void initView(){
        getBinding().edit.setText(currentUser.getQQ());
        PropertyUtil.setSelection(getBinding().edit, currentUser.getQQ());
    }
    private void initClick() {
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
        getBinding().topBar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order, empty text first and then length, so a 21-character
                // entry is rejected while exactly 20 characters go on to the save.
                if (TextUtils.isEmpty(getBinding().edit.getText().toString())) {
                    ToastUtils.show(EditQQActivity.this, "请输入qq信息");
                }else if (getBinding().edit.getText().toString().length() > 20) {
                    ToastUtils.show(EditQQActivity.this, "输入信息不能超过20位");
                }

                else if (!TextUtils.isEmpty(getBinding().edit.getText().toString())){
                    // A fresh User carries only the current account id and the typed QQ, not the
                    // prefilled currentUser.
                    User user = new User();
                    user.setId(AccountManager.getCurrentAccount().getId());
                    user.setQQ(getBinding().edit.getText().toString());
                    presenter.modifyPersonalInfo(user);
                }else {
                    ToastUtils.show(EditQQActivity.this, "请输入内容");
                }
            }
        });
    }
    /**
     * Receives on the main thread any User posted under UPDATE_USER_INFO, such as the one
     * MineAddressActivity posts after its save, and closes this screen.
     */
    @Subscribe(
            tags = {
                    @Tag("UPDATE_USER_INFO")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void saveSuccess(User user) {
        ToastUtils.show(this,"保存成功");
        finish();
    }
}
