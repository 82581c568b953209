/*
 * Connects the forgot-password screen to a ForgotPasswordViewModel and a ForgotPasswordActivity in
 * both directions. Changes reported by the view model arrive through onFieldChange, which sets one
 * bit per property in mDirtyFlags and lets the base class schedule executeBindings. That method
 * snapshots and clears the bits, calls only the getters whose bits are set, and then pushes the
 * values into the views. In the other direction, text watchers on the four EditTexts forward each
 * edit to the matching view model setter, and two listener holders route button clicks to the
 * activity.
 */
package com.melvatix.chpzDriver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.melvatix.chpzDriver.R;

public class AccountActivityForgotPasswordBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    public final android.widget.EditText password;
    @NonNull
    public final android.widget.EditText password2;
    // variables
    private com.melvatix.chpzDriver.modules.account.view.ForgotPasswordActivity mActivity;
    private com.melvatix.chpzDriver.modules.account.viewmodel.ForgotPasswordViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mActivitySubmitClickListener;
    /**
     * Both holders are created lazily in executeBindings and reused on later rebinds; only the
     * activity they point at is replaced.
     */
    private OnClickListenerImpl1 mActivityCaptchaClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the mobile field's text changes and writes that text back through setMobile;
        // while no view model is set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile
            //         is viewModel.setMobile((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.melvatix.chpzDriver.modules.account.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setMobile(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same path as the mobile watcher, but for the captcha field mboundView5, writing into
     * setCaptcha.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captcha
            //         is viewModel.setCaptcha((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel
            com.melvatix.chpzDriver.modules.account.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setCaptcha(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same path for the password field, writing into setPassword.
     */
    private android.databinding.InverseBindingListener passwordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel
            com.melvatix.chpzDriver.modules.account.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same path for the second password field, writing into setPasswordAgain.
     */
    private android.databinding.InverseBindingListener password2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordAgain
            //         is viewModel.setPasswordAgain((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(password2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.melvatix.chpzDriver.modules.account.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPasswordAgain(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public AccountActivityForgotPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, slot 0, which setViewModel fills with the view
        // model.
        super(bindingComponent, root, 1);
        // Nine slots indexed by the numeric tags in the layout. With sViewsWithIds null, every
        // view here is found by tag, so password is slot 6, password2 is slot 7 and the submit
        // button is slot 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared after lookup, which drops the binding marker strings from the
        // layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.password = (android.widget.EditText) bindings[6];
        this.password.setTag(null);
        this.password2 = (android.widget.EditText) bindings[7];
        this.password2.setTag(null);
        setRootTag(root);
        // Sets only bit 0x800. Every mask in executeBindings includes that bit, so the first pass
        // reads every value and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is the full-refresh bit. Assigning it replaces the -1 start value, so
                // the other bits stay clear until a setter or field change adds them.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 routes to setActivity and id 342 to setViewModel; other ids return false. An object of
     * the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // activity
            case 2 :
                setActivity((com.melvatix.chpzDriver.modules.account.view.ForgotPasswordActivity) variable);
                break;
            // viewModel
            case 342 :
                setViewModel((com.melvatix.chpzDriver.modules.account.viewmodel.ForgotPasswordViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setActivity(@Nullable com.melvatix.chpzDriver.modules.account.view.ForgotPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity is not observed. Setting it marks bit 0x2, and only the click-listener
            // mask 0x802 tests that bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.melvatix.chpzDriver.modules.account.view.ForgotPasswordActivity getActivity() {
        return mActivity;
    }

    public void setViewModel(@Nullable com.melvatix.chpzDriver.modules.account.viewmodel.ForgotPasswordViewModel ViewModel) {
        // Moves the slot 0 observer from the previous view model to this one, so the new view
        // model's property changes reach onFieldChange with localFieldId 0; null leaves the slot
        // empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every getter mask in executeBindings, so a new view model makes
            // the next pass re-read every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    @Nullable
    public com.melvatix.chpzDriver.modules.account.viewmodel.ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.melvatix.chpzDriver.modules.account.viewmodel.ForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own dirty bit and returns true so the base class schedules a
     * rebind; an unlisted id returns false and nothing is refreshed. For example, a countdown
     * change (id 96) sets 0x80, and executeBindings then re-reads only countdown and recomputes
     * the captcha button's color.
     */
    private boolean onChangeViewModel(com.melvatix.chpzDriver.modules.account.viewmodel.ForgotPasswordViewModel ViewModel, int fieldId) {
        // the whole view model changed
        if (fieldId == 0) {
            // Field id 0 means any property may have changed, so it sets 0x1, the same bit that
            // setViewModel uses.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.captcha
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // viewModel.captchaButtonEnabled
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.captchaButtonText
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // viewModel.countdown
        else if (fieldId == 96) {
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
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.password
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // viewModel.passwordAgain
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // viewModel.type
        else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits set while this pass runs survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals hold this pass's values. A value whose mask is not hit keeps its default
        // and is never written, because the write blocks below test the same masks.
        int captchaButtonTextColorCountdownPassedAccentColorGetColorFromResourceSecondaryTextColor = 0;
        int activityMboundView2VISIBLEMboundView2GONE = 0;
        java.lang.String viewModelPasswordAgain = null;
        java.lang.String viewModelMessage = null;
        int viewModelTypeInt0MboundView3VISIBLEMboundView3GONE = 0;
        java.lang.String viewModelMobile = null;
        android.view.View.OnClickListener activityCaptchaClickListener = null;
        int viewModelCountdown = 0;
        boolean countdownPassed = false;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelCaptcha = null;
        boolean viewModelCaptchaButtonEnabled = false;
        int viewModelType = 0;
        boolean viewModelTypeInt0 = false;
        java.lang.CharSequence viewModelCaptchaButtonText = null;
        // Both variables are read once into locals, so the whole pass sees the same activity and
        // view model even if a setter runs meanwhile.
        com.melvatix.chpzDriver.modules.account.view.ForgotPasswordActivity activity = mActivity;
        android.view.View.OnClickListener activitySubmitClickListener = null;
        boolean viewModelMessageEmpty = false;
        com.melvatix.chpzDriver.modules.account.viewmodel.ForgotPasswordViewModel viewModel = mViewModel;

        // Click listeners are rebuilt only on an activity change or a full refresh. With a null
        // activity, both listener locals stay null, so the buttons lose their click handlers
        // below.
        if ((dirtyFlags & 0x802L) != 0) {



                if (activity != null) {
                    // read activity::onSubmitClick
                    activitySubmitClickListener = (((mActivitySubmitClickListener == null) ? (mActivitySubmitClickListener = new OnClickListenerImpl()) : mActivitySubmitClickListener).setValue(activity));
                    // read activity::getCaptcha
                    activityCaptchaClickListener = (((mActivityCaptchaClickListener == null) ? (mActivityCaptchaClickListener = new OnClickListenerImpl1()) : mActivityCaptchaClickListener).setValue(activity));
                }
        }
        // 0xffd is every bit up to 0x800 except 0x2, so any view-model-related change enters this
        // block, while an activity-only change skips it.
        if ((dirtyFlags & 0xffdL) != 0) {


                // Each inner mask is its property's bit plus 0x1 (new view model) and 0x800 (full
                // refresh); here the property bit is 0x40 for captchaButtonText.
                if ((dirtyFlags & 0x841L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.captchaButtonText
                            viewModelCaptchaButtonText = viewModel.getCaptchaButtonText();
                        }
                }
                // A countdown of 0 gives the accent color and any other value gives the secondary
                // text color. With no view model, the countdown stays 0 and the accent color is
                // used.
                if ((dirtyFlags & 0x881L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.countdown
                            viewModelCountdown = viewModel.getCountdown();
                        }


                        // read countdown == 0
                        countdownPassed = (viewModelCountdown) == (0);
                    if((dirtyFlags & 0x881L) != 0) {
                        if(countdownPassed) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read countdown == 0 ? @color/accent_color : @color/secondary_text_color
                    captchaButtonTextColorCountdownPassedAccentColorGetColorFromResourceSecondaryTextColor = ((countdownPassed) ? (getColorFromResource(mboundView4, R.color.accent_color)) : (getColorFromResource(mboundView4, R.color.secondary_text_color)));
                }
                // Mask 0xc01 covers the passwordAgain bit 0x400.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordAgain
                            viewModelPasswordAgain = viewModel.getPasswordAgain();
                        }
                }
            // A null or empty message hides the CardView mboundView1, and a non-empty one shows
            // it; the same message goes into mboundView2 below. With no view model, the message
            // stays null, so the card is hidden.
            if ((dirtyFlags & 0x805L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.getMessage();
                        }


                        // read TextUtils.isEmpty(viewModel.message)
                        viewModelMessageEmpty = TextUtils.isEmpty(viewModelMessage);
                    if((dirtyFlags & 0x805L) != 0) {
                        if(viewModelMessageEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read TextUtils.isEmpty(viewModel.message) ? View.GONE : View.VISIBLE
                    activityMboundView2VISIBLEMboundView2GONE = ((viewModelMessageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Mask 0x811 covers the mobile bit 0x10.
                if ((dirtyFlags & 0x811L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mobile
                            viewModelMobile = viewModel.getMobile();
                        }
                }
                // Mask 0xa01 covers the password bit 0x200.
                if ((dirtyFlags & 0xa01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                }
                // Mask 0x901 covers the captcha bit 0x100.
                if ((dirtyFlags & 0x901L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.captcha
                            viewModelCaptcha = viewModel.getCaptcha();
                        }
                }
                // With no view model, this stays false, so the captcha button is disabled.
                if ((dirtyFlags & 0x821L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.captchaButtonEnabled
                            viewModelCaptchaButtonEnabled = viewModel.isCaptchaButtonEnabled();
                        }
                }
            // Type 0 shows the mobile field mboundView3 and any other type hides it. With no view
            // model, the type defaults to 0, so the field is shown.
            if ((dirtyFlags & 0x809L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.type
                            viewModelType = viewModel.getType();
                        }


                        // read viewModel.type == 0
                        viewModelTypeInt0 = (viewModelType) == (0);
                    if((dirtyFlags & 0x809L) != 0) {
                        if(viewModelTypeInt0) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.type == 0 ? View.VISIBLE : View.GONE
                    viewModelTypeInt0MboundView3VISIBLEMboundView3GONE = ((viewModelTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Write phase: each block repeats its read mask, so a view is touched only when a value it
        // depends on was refreshed in this pass.
        if ((dirtyFlags & 0x805L) != 0) {

            this.mboundView1.setVisibility(activityMboundView2VISIBLEMboundView2GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessage);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            this.mboundView3.setVisibility(viewModelTypeInt0MboundView3VISIBLEMboundView3GONE);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMobile);
        }
        // Watchers are attached only under the full-refresh bit, so they are installed at
        // construction and again on later invalidateAll calls. They are not tied to one view
        // model, which is why each listener checks for null itself.
        if ((dirtyFlags & 0x800L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, password2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.mboundView4.setEnabled(viewModelCaptchaButtonEnabled);
        }
        // Both buttons share mask 0x802, and a null listener replaces any earlier one.
        if ((dirtyFlags & 0x802L) != 0) {

            this.mboundView4.setOnClickListener(activityCaptchaClickListener);
            this.mboundView8.setOnClickListener(activitySubmitClickListener);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCaptchaButtonText);
        }
        // The color was resolved through mboundView4 during the read phase, from the countdown
        // test.
        if ((dirtyFlags & 0x881L) != 0) {

            this.mboundView4.setTextColor(captchaButtonTextColorCountdownPassedAccentColorGetColorFromResourceSecondaryTextColor);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCaptcha);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPassword);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Mask 0xc01 matches the read block for passwordAgain, so the second password field is
            // rewritten only when that value was re-read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.password2, viewModelPasswordAgain);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.account.view.ForgotPasswordActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener rather than one
         * whose onClick would dereference null; executeBindings only calls it with a non-null
         * activity.
         */
        public OnClickListenerImpl setValue(com.melvatix.chpzDriver.modules.account.view.ForgotPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's submit handler.
            this.value.onSubmitClick(arg0); 
        }
    }
    /**
     * Same holder shape as OnClickListenerImpl, but forwards to getCaptcha; it serves the captcha
     * button mboundView4.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.account.view.ForgotPasswordActivity value;
        public OnClickListenerImpl1 setValue(com.melvatix.chpzDriver.modules.account.view.ForgotPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getCaptcha(arg0); 
        }
    }
    @NonNull
    public static AccountActivityForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountActivityForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step, attaching to root only when attachToRoot
        // is true.
        return (AccountActivityForgotPasswordBinding)android.databinding.DataBindingUtil.<AccountActivityForgotPasswordBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.account_activity_forgot_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountActivityForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountActivityForgotPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind, so the tag check applies.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.account_activity_forgot_password, null, false), bindingComponent);
    }
    @NonNull
    public static AccountActivityForgotPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountActivityForgotPasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this marker tag. Any other view, or a root
        // whose tag an earlier binding cleared, makes this throw instead of binding to the wrong
        // tree.
        if (!"layout/account_activity_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountActivityForgotPasswordBinding(bindingComponent, view);
    }
}
