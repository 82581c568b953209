/*
 * Base fragment that inflates a data-binding layout and fires visibility hooks from three sources:
 * onResume, setUserVisibleHint and onHiddenChanged. All three go through dispatchVisible, which
 * acts only when the view exists and the fragment is neither hinted invisible nor hidden. The
 * loaded flag makes onDelayLoad run once per created view, while onVisible runs every time. RxBus
 * registration is decided in onCreate, so setSupportRsBus must be called before that.
 */
package com.melvatix.chpz.core.app;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * 数据绑定 Fragment 基类（懒加载）：onCreateView 加载 getLayoutId() 并调用 init；
 * 第一次可见时调用 onDelayLoad()，每次可见（恢复、ViewPager 切到、show）调用 onVisible()。
 * 在 onCreate 之前 setSupportRsBus(true) 的 Fragment 会登记到 RxBus，销毁时注销。
 */
public abstract class AppFragment<T extends ViewDataBinding> extends RxFragment {

    protected Activity mActivity;
    private T mBinding;
    private boolean supportRxBus;
    private boolean registered;
    /**
     * Reset in onCreateView, so a fragment whose view is torn down and rebuilt, for example from
     * the back stack, runs onDelayLoad again.
     */
    private boolean loaded;

    protected abstract int getLayoutId();

    /** The first-load hook, run when the fragment is first visible after its view was created. */
    protected abstract void onDelayLoad();

    /** Runs after the binding is inflated. */
    protected void init(Bundle savedInstanceState) {
    }

    /** Runs each time the fragment becomes visible. */
    protected void onVisible() {
    }

    public void setSupportRsBus(boolean support) {
        supportRxBus = support;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (supportRxBus) {
            RxBus.get().register(this);
            registered = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        loaded = false;
        init(savedInstanceState);
        return mBinding.getRoot();
    }

    public T getBinding() {
        return mBinding;
    }

    public View getRootView() {
        return mBinding == null ? null : mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before the fragment is resumed, as when a ViewPager sets it up
        // front; in that case the later onResume does the dispatch.
        if (isResumed()) {
            dispatchVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible();
        }
    }

    private void dispatchVisible() {
        // Example: a ViewPager page that is resumed but not selected has the hint false, so it is
        // skipped until the user swipes to it.
        if (mBinding == null || !getUserVisibleHint() || isHidden()) {
            return;
        }
        if (!loaded) {
            loaded = true;
            onDelayLoad();
        }
        onVisible();
    }

    @Override
    public void onDestroy() {
        // The registered flag makes sure unregister only follows a real register, even if
        // supportRxBus changed after onCreate.
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }
}
