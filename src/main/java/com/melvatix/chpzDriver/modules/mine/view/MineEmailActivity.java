/*
 * Shows a user's email passed in through the intent, with a hasAuth flag that is true when that
 * user has a non-empty address. Each refreshView builds a fresh view model from currentUser and
 * hasAuth and rebinds it. The top bar's right button clears hasAuth and rebinds, and item 1 closes
 * the screen only while hasAuth is still true.
 */
package com.melvatix.chpzDriver.modules.mine.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melvatix.chpz.api.model.User;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.MineemaillayoutBinding;
import com.melvatix.chpzDriver.handler.OnBackClickListener;
import com.melvatix.chpzDriver.modules.mine.viewmodel.EditEmailViewModel;

public class MineEmailActivity extends BaseActivity<MineemaillayoutBinding> {
    /**
     * Set only in parseIntent and cleared only by the right button, so once cleared it stays false
     * for this screen.
     */
    private boolean hasAuth = false;
    private User currentUser =new User();
    @Override
    public int getLayoutId() {
        return R.layout.mineemaillayout;
    }

    @Override
    protected void parseIntent() {
        // Without a "user" extra the screen works from an empty User, and hasAuth stays false.
        if(getIntent().getSerializableExtra("user")!=null){
            currentUser = (User) getIntent().getSerializableExtra("user");
            if(!TextUtils.isEmpty(currentUser.getAddress())){
                hasAuth = true;
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getBinding().setActivity(this);
        refreshView();
        initClick();
    }

    public void refreshView() {
        EditEmailViewModel editEmailViewModel=new EditEmailViewModel();
        editEmailViewModel.setEmail(currentUser.getEmail());
        editEmailViewModel.setHasAuth(hasAuth);
        getBinding().setViewmodel(editEmailViewModel);
    }

    private void  initClick(){
        getBinding().topBar.getImagLeft().setOnClickListener(new OnBackClickListener(this));
        getBinding().topBar.getBtnRight().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hasAuth= false;
                        refreshView();
                    }
                });

    }
    public void onItemClick(View view ,int type){
        switch (type){
            case 1:
                // After the right button has cleared hasAuth, tapping item 1 does nothing.
                if(hasAuth){
                    finish();
                }
                break;
        }
    }
}
