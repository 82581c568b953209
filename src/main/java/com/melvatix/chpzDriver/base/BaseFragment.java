package com.melvatix.chpzDriver.base;

import android.databinding.ViewDataBinding;

import com.melvatix.chpz.core.app.AppFragment;

/**
 * 应用内所有数据绑定 Fragment 的基类（BaseActivity 的 Fragment 版）：懒加载、RxBus 登记等都由 AppFragment 提供。
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends AppFragment<T> {
}
