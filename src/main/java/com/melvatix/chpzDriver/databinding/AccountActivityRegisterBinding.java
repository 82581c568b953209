/*
 * Binds the registration screen to a RegisterViewModel and a RegisterActivity. The whole view
 * model is registered as one observable in slot 0, and onChangeViewModel turns each property id it
 * reports into its own dirty bit. executeBindings reads, through the view model's getters, only
 * the properties whose bits are set. It writes them into the message text, the mobile, captcha and
 * invitation code fields, the two password fields, and the captcha button's text and enabled
 * state. Edits in five EditTexts go back through setters on the view model, and four clickable
 * views call handlers on the context.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.account.view.RegisterActivity;
import com.melvatix.chpzDriver.modules.account.viewmodel.RegisterViewModel;

/**
 * Binding for account_activity_register: two-way form text on the RegisterViewModel, its error
 * message, the captcha button state, and the screen's click handlers on the context activity.
 */
public class AccountActivityRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 11 are filled by id. The privacy CheckBox is exposed as a field, but nothing
        // in this class sets or reads its state.
        sViewsWithIds.put(R.id.et_register_password_input, 9);
        sViewsWithIds.put(R.id.et_register_repassword_input, 10);
        sViewsWithIds.put(R.id.check_privacy, 11);
    }
    // views
    public final CheckBox checkPrivacy;
    public final EditText etRegisterPasswordInput;
    public final EditText etRegisterRepasswordInput;
    private final LinearLayout mboundView0;
    /**
     * mboundView1 shows the message; mboundView2, 4 and 5 are the two-way mobile, captcha and
     * invitation code fields; mboundView3 is the captcha button; mboundView3, 6, 7 and 8 take the
     * four click listeners.
     */
    private final TextView mboundView1;
    private final EditText mboundView2;
    private final Button mboundView3;
    private final EditText mboundView4;
    private final EditText mboundView5;
    private final Button mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    // variables
    private RegisterActivity mContext;
    /**
     * setViewModel registers this model in observable slot 0, and its property notifications drive
     * every data bit.
     */
    private RegisterViewModel mViewModel;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the mobile EditText's text through setMobile; if no view model is set, the
            // edit is dropped. The four listeners below do the same for their own field and
            // setter.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setMobile(((String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the captcha field through setCaptcha.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setCaptcha(((String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the invitation code field through setInvitationCode.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setInvitationCode(((String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etRegisterPasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the first password field through setPassword.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegisterPasswordInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(((String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etRegisterRepasswordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the repeated password field through setPasswordAgain.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegisterRepasswordInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPasswordAgain(((String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public AccountActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves a single observable slot for the view model itself, instead of one slot per
        // field.
        super(bindingComponent, root, 1);
        // Twelve slots: indices 0 to 8 hold tagged views and 9 to 11 hold the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.checkPrivacy = (CheckBox) bindings[11];
        this.etRegisterPasswordInput = (EditText) bindings[9];
        this.etRegisterRepasswordInput = (EditText) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // mboundView0 is the root, so its layout tag has already been cleared; setRootTag attaches
        // this binding to the root.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The four wrappers carry source ids 1 to 4 for _internalCallbackOnClick.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Sets the full-rebind bit, so the first pass reads every property and installs listeners
        // and watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 view model, 0x2 context, 0x4 message, 0x8 mobile, 0x10 captcha
                // button enabled, 0x20 captcha button text, 0x40 captcha, 0x80 invitation code,
                // 0x100 password, 0x200 password again, 0x400 full rebind. Every mask includes
                // 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the -1 start value, means a rebind is pending.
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
            // context
            case 95 :
                setContext((RegisterActivity) variable);
                break;
            // viewModel
            case 342 :
                setViewModel((RegisterViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setContext(RegisterActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            // No mask tests 0x2, so setting the context updates no view; clicks read mContext when
            // they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public RegisterActivity getContext() {
        return mContext;
    }

    public void setViewModel(RegisterViewModel ViewModel) {
        // Registering before storing moves the observer from the old model to the new one. With
        // null, the old model is only unregistered, and every value then binds as null, false or
        // GONE.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false, and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RegisterViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RegisterViewModel ViewModel, int fieldId) {
        // fieldId 0 reports a change to the whole object and sets 0x1, which every data mask
        // includes, so one such notification rereads all eight properties.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.captcha
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // viewModel.captchaButtonEnabled
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.captchaButtonText
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.invitationCode
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // viewModel.message
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.mobile
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.password
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // viewModel.passwordAgain
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // A property id not listed above returns false, so the base class schedules no rebind for
        // it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so changes that arrive during
            // binding are kept for the next pass.
            mDirtyFlags = 0;
        }
        String viewModelMessage = null;
        int viewModelMessageVisibility = 0;
        String viewModelMobile = null;
        // These defaults remain when the view model is null: the captcha button is disabled and
        // every text field is cleared.
        boolean viewModelCaptchaButtonEnabled = false;
        CharSequence viewModelCaptchaButtonText = null;
        String viewModelCaptcha = null;
        String viewModelInvitationCode = null;
        String viewModelPassword = null;
        String viewModelPasswordAgain = null;
        RegisterViewModel viewModel = mViewModel;

        // Each mask is one property bit plus 0x1 and 0x400. For example, a password change sets
        // 0x100, which only 0x501 matches, so only the password field is reread and rewritten.
        if ((dirtyFlags & 0x405L) != 0) {
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
            // A null or empty message hides the message view with GONE.
            viewModelMessageVisibility = (TextUtils.isEmpty(viewModelMessage)) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            if (viewModel != null) {
                // read viewModel.mobile
                viewModelMobile = viewModel.getMobile();
            }
        }
        if ((dirtyFlags & 0x411L) != 0) {
            if (viewModel != null) {
                // read viewModel.captchaButtonEnabled
                viewModelCaptchaButtonEnabled = viewModel.isCaptchaButtonEnabled();
            }
        }
        if ((dirtyFlags & 0x421L) != 0) {
            if (viewModel != null) {
                // read viewModel.captchaButtonText
                viewModelCaptchaButtonText = viewModel.getCaptchaButtonText();
            }
        }
        if ((dirtyFlags & 0x441L) != 0) {
            if (viewModel != null) {
                // read viewModel.captcha
                viewModelCaptcha = viewModel.getCaptcha();
            }
        }
        if ((dirtyFlags & 0x481L) != 0) {
            if (viewModel != null) {
                // read viewModel.invitationCode
                viewModelInvitationCode = viewModel.getInvitationCode();
            }
        }
        if ((dirtyFlags & 0x501L) != 0) {
            if (viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.getPassword();
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {
            if (viewModel != null) {
                // read viewModel.passwordAgain
                viewModelPasswordAgain = viewModel.getPasswordAgain();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x405L) != 0) {

            // All writes come after all reads, and each write uses the same mask as its read, so
            // views whose bits are clear keep their state.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMessage);
            this.mboundView1.setVisibility(viewModelMessageVisibility);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMobile);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // The captcha button's enabled state and its text have separate bits, so changing one
            // leaves the other untouched.
            this.mboundView3.setEnabled(viewModelCaptchaButtonEnabled);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelCaptchaButtonText);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelCaptcha);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelInvitationCode);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.etRegisterPasswordInput, viewModelPassword);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.etRegisterRepasswordInput, viewModelPasswordAgain);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Click listeners and text watchers are installed only when the full-rebind bit is
            // set, as it is by invalidateAll.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
            // Each watcher calls its inverse listener on every text change, which sends the edit
            // to the matching view model setter.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRegisterPasswordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRegisterPasswordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRegisterRepasswordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRegisterRepasswordInputandroidTextAttrChanged);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids map as follows: 1 is the captcha button (mboundView3), 2 is register (mboundView6),
        // 3 is user agreement (mboundView7) and 4 is privacy agreement (mboundView8). Each is
        // ignored while the context is null.
        switch(sourceId) {
            case 1: {
                RegisterActivity context = mContext;
                if (context != null) {
                    context.onCaptchaClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                RegisterActivity context = mContext;
                if (context != null) {
                    context.onRegisterClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                RegisterActivity context = mContext;
                if (context != null) {
                    context.onUserAgreementClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                RegisterActivity context = mContext;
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
    public static AccountActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AccountActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AccountActivityRegisterBinding>inflate(inflater, R.layout.account_activity_register, root, attachToRoot, bindingComponent);
    }
    public static AccountActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AccountActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is bound but not attached to any view group.
        return bind(inflater.inflate(R.layout.account_activity_register, null, false), bindingComponent);
    }
    public static AccountActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AccountActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view that lacks this layout's tag, which includes a root already bound,
        // since the constructor cleared its tag.
        if (!"layout/account_activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountActivityRegisterBinding(bindingComponent, view);
    }
}
