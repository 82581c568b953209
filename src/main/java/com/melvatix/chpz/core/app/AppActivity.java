package com.melvatix.chpz.core.app;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 所有界面的基类：onCreate 先问 onCreateIntercept，再用数据绑定加载 getLayoutId()，然后调用 init。
 * 界面创建完（init 之后）登记到 AppManager，销毁时移除。
 */
public abstract class AppActivity<T extends ViewDataBinding> extends RxAppCompatActivity {

    protected View mRootView;
    private T mBinding;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!onCreateIntercept(savedInstanceState)) {
            return;
        }
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mRootView = mBinding.getRoot();
        init(savedInstanceState);
        AppManager.getInstance().addActivity(this);
    }

    /** Returns false to skip the rest of creation (the subclass has already finished itself). */
    protected boolean onCreateIntercept(Bundle savedInstanceState) {
        return true;
    }

    /** Runs once the binding and the root view exist. */
    protected void init(Bundle savedInstanceState) {
    }

    public T getBinding() {
        return mBinding;
    }

    public View getRootView() {
        return mRootView;
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
