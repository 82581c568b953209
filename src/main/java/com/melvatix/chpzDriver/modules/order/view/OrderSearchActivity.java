/*
 * Search screen for orders. The keyboard's search action, or an action id of none, and the search
 * button both trim the field and pass the text to searchOrderByKey, which shows it as a centred
 * toast or warns that the field is empty.
 */
package com.melvatix.chpzDriver.modules.order.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melvatix.chpz.core.utils.IMEUtil;
import com.melvatix.chpz.core.utils.ToastUtils;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.base.BaseActivity;
import com.melvatix.chpzDriver.databinding.OrderSearchActivityBinding;

public class OrderSearchActivity extends BaseActivity<OrderSearchActivityBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.order_search_activity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState, 1);

        // Binding the activity lets the layout call the public searchClick and backClick handlers.
        getBinding().setActivity(this);
        getBinding().orderKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NONE) {
                    // The keyboard is hidden before the search runs; returning true consumes the
                    // action so the editor does not handle it further.
                    IMEUtil.hideSoftKeyboard(mRootView);
                    String key = getBinding().orderKey.getText().toString().trim();
                    searchOrderByKey(key);
                    return true;
                }
                return false;
            }
        });
    }

    public void searchClick(View view) {
        String key = getBinding().orderKey.getText().toString().trim();
        searchOrderByKey(key);
    }


    public void backClick(View view) {
        finish();
    }

    private void searchOrderByKey(String key) {

        // Whitespace-only input is empty after trim, so it gets the warning toast too.
        if (TextUtils.isEmpty(key)){
            ToastUtils.showCenterToast(this,"搜索内容不能为空");
        }else {
            ToastUtils.showCenterToast(this,key);
        }



    }
}
