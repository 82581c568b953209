/*
 * Binds the login screen's views to a LoginViewModel and a LoginActivity. Text typed into the
 * mobile and password EditTexts goes back into the view model's ObservableFields through inverse
 * listeners. Changes to those fields and to the message field set bits in mDirtyFlags and schedule
 * executeBindings, which copies the values into the views. Clicks on seven views go through
 * numbered OnClickListener wrappers to _internalCallbackOnClick, which calls one handler each on
 * the current context. The setters, field-change callbacks and executeBindings share mDirtyFlags
 * under the object's lock, and no model value shows until a view model is set.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.account.view.LoginActivity;
import com.melvatix.chpzDriver.modules.account.viewmodel.LoginViewModel;

/**
 * Binding for account_activity_login: two-way mobile and password text on the LoginViewModel
 * fields, its error message, and the screen's click handlers on the context activity.
 */
public class AccountActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two EditTexts are found by id rather than by layout tag, and mapBindings puts them
        // in slots 9 and 10 of the bindings array.
        sViewsWithIds.put(R.id.et_login_input_mobile, 9);
        sViewsWithIds.put(R.id.et_login_input_password, 10);
    }
    // views
    public final EditText etLoginInputMobile;
    public final EditText etLoginInputPassword;
    /**
     * Slot 0 is the root; mboundView1 shows the message, and mboundView2 to mboundView8 each
     * receive one click listener.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final Button mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    // variables
    private LoginViewModel mViewModel;
    /**
     * This is read only when a click fires, so a null context makes every click do nothing.
     */
    private LoginActivity mContext;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener etLoginInputMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the mobile EditText's text changes and writes the current text into
            // viewModel.mobile; the edit is dropped if either the view model or its mobile field
            // is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLoginInputMobile);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMobile = viewModel.mobile;
                if (viewModelMobile != null) {
                    viewModelMobile.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way as the mobile listener, but writes the password EditText's text into
     * viewModel.password.
     */
    private InverseBindingListener etLoginInputPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLoginInputPassword);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public AccountActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves three local observable slots: 0 for mobile, 1 for password and 2 for message,
        // which match the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Eleven slots: indices 0 to 8 hold tagged views and 9 to 10 hold the id-mapped EditTexts.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etLoginInputMobile = (EditText) bindings[9];
        this.etLoginInputPassword = (EditText) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // mboundView0 is the root, so clearing its tag above removes the layout tag that bind
        // checked; setRootTag then attaches this binding to the root.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each wrapper carries a source id from 1 to 7, which _internalCallbackOnClick switches
        // on.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // Sets the full-rebind bit, so the first executeBindings reads every model value and
        // installs listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 mobile, 0x2 password, 0x4 message, 0x8 view model, 0x10 context,
                // 0x20 full rebind. Assigning 0x20 instead of OR-ing it in still rebinds
                // everything, because every mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller learns that the variable is not part of
        // this layout.
        switch(variableId) {
            // viewModel
            case 342 :
                setViewModel((LoginViewModel) variable);
                break;
            // context
            case 95 :
                setContext((LoginActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(LoginViewModel ViewModel) {
        // The model's fields are not registered here; executeBindings registers them when it sees
        // bit 0x8, so the new model's fields are observed only after the next rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    public void setContext(LoginActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // No mask in executeBindings tests 0x10, so a new context changes no view; clicks pick
            // it up because they read mContext when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public LoginActivity getContext() {
        return mContext;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMobile(ObservableField<String> ViewModelMobile, int fieldId) {
        // Only fieldId 0 marks the mobile bit, and any other id is ignored; the password and
        // message callbacks below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelMobile = null;
        String viewModelMobileGet = null;
        ObservableField<String> viewModelPassword = null;
        String viewModelPasswordGet = null;
        ObservableField<String> viewModelMessage = null;
        String viewModelMessageGet = null;
        int viewModelMessageVisibility = 0;
        LoginViewModel viewModel = mViewModel;

        // 0x29 covers mobile, view model or full rebind. For example, a new view model (0x8)
        // rereads mobile, password and message, because all three masks include 0x8.
        if ((dirtyFlags & 0x29L) != 0) {
            if (viewModel != null) {
                // read viewModel.mobile
                viewModelMobile = viewModel.mobile;
            }
            // Registering the current field, even a null one, drops the listener on the field it
            // replaces, so a previous model's field stops triggering rebinds.
            updateRegistration(0, viewModelMobile);
            if (viewModelMobile != null) {
                // read viewModel.mobile.get()
                viewModelMobileGet = viewModelMobile.get();
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            if (viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.password;
            }
            updateRegistration(1, viewModelPassword);
            if (viewModelPassword != null) {
                // read viewModel.password.get()
                viewModelPasswordGet = viewModelPassword.get();
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.message;
            }
            updateRegistration(2, viewModelMessage);
            if (viewModelMessage != null) {
                // read viewModel.message.get()
                viewModelMessageGet = viewModelMessage.get();
            }
            // A null or empty message hides the message view with GONE, so it takes no space in
            // the layout.
            viewModelMessageVisibility = (TextUtils.isEmpty(viewModelMessageGet)) ? (View.GONE) : (View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            // Views are written only after every value has been read, and each write uses the same
            // mask as its read, so views whose bits are clear keep their state.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMessageGet);
            this.mboundView1.setVisibility(viewModelMessageVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.etLoginInputMobile, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.etLoginInputPassword, viewModelPasswordGet);
        }
        // Click listeners and text watchers are installed only when the full-rebind bit is set;
        // after that, the inverse listeners push each edit back to the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
            this.mboundView8.setOnClickListener(mCallback7);
            TextViewBindingAdapter.setTextWatcher(this.etLoginInputMobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLoginInputMobileandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLoginInputPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etLoginInputPasswordandroidTextAttrChanged);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mboundView2 to mboundView8 map in order to ids 1 to 7: login, register link, forgot
        // link, phone, login wallet, user agreement and privacy agreement. An unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                LoginActivity context = mContext;
                if (context != null) {
                    context.onLoginClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                LoginActivity context = mContext;
                if (context != null) {
                    context.onRegisterLinkClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                LoginActivity context = mContext;
                if (context != null) {
                    context.onForgotLinkClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                LoginActivity context = mContext;
                if (context != null) {
                    context.onPhoneClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                LoginActivity context = mContext;
                if (context != null) {
                    context.onLoginWalletClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                LoginActivity context = mContext;
                if (context != null) {
                    context.onUserAgreementClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                LoginActivity context = mContext;
                if (context != null) {
                    context.onPrivacyAgreementClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component; the four-argument form inflates through DataBindingUtil.
     */
    public static AccountActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AccountActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AccountActivityLoginBinding>inflate(inflater, R.layout.account_activity_login, root, attachToRoot, bindingComponent);
    }
    public static AccountActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AccountActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly, so the root is not attached to
        // any view group.
        return bind(inflater.inflate(R.layout.account_activity_login, null, false), bindingComponent);
    }
    public static AccountActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag. This includes a view that was
        // already bound, because its root tag was cleared to null in the constructor.
        if (!"layout/account_activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountActivityLoginBinding(bindingComponent, view);
    }
}
