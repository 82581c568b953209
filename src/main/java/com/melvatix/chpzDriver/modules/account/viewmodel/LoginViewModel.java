/*
 * Login form state held as three ObservableFields, so layouts can bind to them directly.
 */
package com.melvatix.chpzDriver.modules.account.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.melvatix.chpz.core.app.AppViewModel;

/**
 * 登录表单：手机号、密码（与输入框双向绑定）及错误提示。
 */
public class LoginViewModel extends BaseObservable implements AppViewModel {

    /**
     * An ObservableField notifies its own listeners on set, so no setters or BR ids are needed.
     * All three fields start out null.
     */
    public final ObservableField<String> mobile = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>();
}
