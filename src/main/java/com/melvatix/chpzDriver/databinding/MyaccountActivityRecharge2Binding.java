/*
 * Connects the recharge screen's views to a MyAccountRechargeActivity2, which handles four clicks,
 * and to a RechargeViewModel, which drives the captcha button's text, enabled state and colour.
 * Setting either variable, or a change reported by the observed view model, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits were set. Bit 0x1 is the view model reference,
 * 0x2 the activity, 0x4, 0x8 and 0x10 the view model's enabled, text and countdown properties, and
 * 0x20 a full refresh.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.account.MyAccountRechargeActivity2;
import com.melvatix.chpzDriver.modules.mine.viewmodel.RechargeViewModel;

public class MyaccountActivityRecharge2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleDraweeView bankLogo;
    @NonNull
    public final TextView bankName;
    @NonNull
    public final TextView bankNumber;
    @NonNull
    public final Button btnConfirmWithdraw;
    @NonNull
    public final EditText captcha;
    @NonNull
    public final TextView cardType;
    @NonNull
    public final LinearLayout hasAddBankCard;
    @NonNull
    public final ImageView ivClear;
    /**
     * One cached listener per activity method, created on the first bind and then reused, so a
     * rebind only swaps the activity it forwards to.
     */
    private OnClickListenerImpl1 mActivityAddBankCardAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityConfirmRechargeAndroidViewViewOnClickListener;
    private MyAccountRechargeActivity2 mActivity;
    private OnClickListenerImpl mActivityOnCaptchaClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivitySelectBankCardAndroidViewViewOnClickListener;
    /**
     * Pending-change bits, read and written only inside synchronized (this) so setters on other
     * threads cannot lose bits that executeBindings is clearing.
     */
    private long mDirtyFlags;
    private RechargeViewModel mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    public final LinearLayout noAddBankCard;
    @NonNull
    public final EditText withdrawMoney;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hasAddBankCard, 5);
        sViewsWithIds.put(R.id.bank_logo, 6);
        sViewsWithIds.put(R.id.bank_name, 7);
        sViewsWithIds.put(R.id.bank_number, 8);
        sViewsWithIds.put(R.id.card_type, 9);
        sViewsWithIds.put(R.id.withdraw_money, 10);
        sViewsWithIds.put(R.id.iv_clear, 11);
        sViewsWithIds.put(R.id.captcha, 12);
    }
    
    public MyaccountActivityRecharge2Binding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The final argument reserves one observed-object slot, which is slot 0, used by
        // updateRegistration for the view model.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Builds a 13-entry array, indices 0 to 12, holding the views found through layout tags
        // and through the id table above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, MyaccountActivityRecharge2Binding.sIncludes, MyaccountActivityRecharge2Binding.sViewsWithIds);
        this.bankLogo = (SimpleDraweeView)bindings[6];
        this.bankName = (TextView)bindings[7];
        this.bankNumber = (TextView)bindings[8];
        this.btnConfirmWithdraw = (Button)bindings[4];
        // Clears the binding tag once the view has been captured, so the tag cannot be mistaken
        // for a layout tag later.
        this.btnConfirmWithdraw.setTag(null);
        this.captcha = (EditText)bindings[12];
        this.cardType = (TextView)bindings[9];
        this.hasAddBankCard = (LinearLayout)bindings[5];
        this.ivClear = (ImageView)bindings[11];
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        (this.mboundView2 = (RelativeLayout)bindings[2]).setTag(null);
        (this.mboundView3 = (Button)bindings[3]).setTag(null);
        this.noAddBankCard = (LinearLayout)bindings[1];
        this.noAddBankCard.setTag(null);
        this.withdrawMoney = (EditText)bindings[10];
        this.setRootTag(root);
        // Schedules the first full bind, so every view gets its initial state even before any
        // variable is set.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, and each mask tested in executeBindings includes it. That means a
            // full refresh updates the listeners, enabled state, text and colour together.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Returns false for an id this layout does not declare, so the caller can tell the value was
     * ignored. A value of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default: {
                variableSet = false;
                break;
            }
            case 342: {
                this.setViewModel((RechargeViewModel)variable);
                break;
            }
            case 2: {
                this.setActivity((MyAccountRechargeActivity2)variable);
                break;
            }
        }
        return variableSet;
    }
    
    public void setActivity(@Nullable final MyAccountRechargeActivity2 activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 0x2 is tested only by the 0x22 mask, so a new activity rebinds the click
            // listeners and nothing else.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Nullable
    public MyAccountRechargeActivity2 getActivity() {
        return this.mActivity;
    }
    
    public void setViewModel(@Nullable final RechargeViewModel viewModel) {
        // Moves observation slot 0 from the old view model to the new one, or drops it for null.
        // This must happen before the field is replaced, so later property changes from only the
        // current model reach onFieldChange.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(342);
        super.requestRebind();
    }
    
    @Nullable
    public RechargeViewModel getViewModel() {
        return this.mViewModel;
    }
    
    /**
     * Only slot 0 is registered. A true result makes the library schedule a rebind, and false lets
     * the change pass without one.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean localFieldId2 = false;
        switch (localFieldId) {
            case 0: {
                localFieldId2 = this.onChangeViewModel((RechargeViewModel)object, fieldId);
                break;
            }
        }
        return localFieldId2;
    }
    
    /**
     * Turns a view-model property id into its dirty bit. Unlisted ids return false and cause no
     * rebind. Id 0, which the library sends when all properties change, re-marks bit 0x1, and that
     * bit is part of every view-model mask below.
     */
    private boolean onChangeViewModel(final RechargeViewModel viewModel, final int fieldId) {
        boolean f = true;
        switch (fieldId) {
            default: {
                f = false;
                break;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    break;
                }
            }
            case 24: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    break;
                }
            }
            case 23: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    break;
                }
            }
            case 96: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    break;
                }
            }
        }
        return f;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Takes a snapshot of the bits and resets them in one locked step, so a change that
        // arrives during this pass sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CharSequence captchaButtonText = null;
        final MyAccountRechargeActivity2 activity = this.mActivity;
        OnClickListenerImpl mActivityOnCaptchaClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 mActivityAddBankCardAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 mActivitySelectBankCardAndroidViewViewOnClickListener = null;
        int colorFromResource = 0;
        OnClickListenerImpl3 mActivityConfirmRechargeAndroidViewViewOnClickListener = null;
        boolean captchaButtonEnabled = false;
        final RechargeViewModel viewModel = this.mViewModel;
        // Listeners are prepared only when the activity bit or the refresh bit is set and an
        // activity exists. With a null activity the locals stay null, so the block below removes
        // all four click listeners.
        if ((0x22L & mDirtyFlags) != 0x0L && activity != null) {
            if (this.mActivityOnCaptchaClickAndroidViewViewOnClickListener == null) {
                this.mActivityOnCaptchaClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                mActivityOnCaptchaClickAndroidViewViewOnClickListener = this.mActivityOnCaptchaClickAndroidViewViewOnClickListener;
            }
            else {
                mActivityOnCaptchaClickAndroidViewViewOnClickListener = this.mActivityOnCaptchaClickAndroidViewViewOnClickListener;
            }
            // setValue returns the listener itself here because activity is non-null. It returns
            // null only for a null activity.
            mActivityOnCaptchaClickAndroidViewViewOnClickListener = mActivityOnCaptchaClickAndroidViewViewOnClickListener.setValue(activity);
            if (this.mActivityAddBankCardAndroidViewViewOnClickListener == null) {
                this.mActivityAddBankCardAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                mActivityAddBankCardAndroidViewViewOnClickListener = this.mActivityAddBankCardAndroidViewViewOnClickListener;
            }
            else {
                mActivityAddBankCardAndroidViewViewOnClickListener = this.mActivityAddBankCardAndroidViewViewOnClickListener;
            }
            mActivityAddBankCardAndroidViewViewOnClickListener = mActivityAddBankCardAndroidViewViewOnClickListener.setValue(activity);
            if (this.mActivitySelectBankCardAndroidViewViewOnClickListener == null) {
                this.mActivitySelectBankCardAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                mActivitySelectBankCardAndroidViewViewOnClickListener = this.mActivitySelectBankCardAndroidViewViewOnClickListener;
            }
            else {
                mActivitySelectBankCardAndroidViewViewOnClickListener = this.mActivitySelectBankCardAndroidViewViewOnClickListener;
            }
            mActivitySelectBankCardAndroidViewViewOnClickListener = mActivitySelectBankCardAndroidViewViewOnClickListener.setValue(activity);
            if (this.mActivityConfirmRechargeAndroidViewViewOnClickListener == null) {
                this.mActivityConfirmRechargeAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                mActivityConfirmRechargeAndroidViewViewOnClickListener = this.mActivityConfirmRechargeAndroidViewViewOnClickListener;
            }
            else {
                mActivityConfirmRechargeAndroidViewViewOnClickListener = this.mActivityConfirmRechargeAndroidViewViewOnClickListener;
            }
            mActivityConfirmRechargeAndroidViewViewOnClickListener = mActivityConfirmRechargeAndroidViewViewOnClickListener.setValue(activity);
        }
        // 0x3D covers bits 0x1, 0x4, 0x8, 0x10 and 0x20, which are every bit that can change the
        // captcha button's text, enabled state or colour.
        if ((0x3DL & mDirtyFlags) != 0x0L) {
            if ((0x29L & mDirtyFlags) != 0x0L && viewModel != null) {
                captchaButtonText = viewModel.getCaptchaButtonText();
            }
            if ((0x31L & mDirtyFlags) != 0x0L) {
                int countdown = 0;
                // Without a view model the countdown stays 0, so the button takes the accent
                // colour.
                if (viewModel != null) {
                    countdown = viewModel.getCountdown();
                }
                final boolean countdownIsZero = countdown == 0;
                if ((0x31L & mDirtyFlags) != 0x0L) {
                    if (countdownIsZero) {
                        mDirtyFlags |= 128L;
                    }
                    else {
                        mDirtyFlags |= 64L;
                    }
                }
                // Any non-zero countdown, for example 30, selects the secondary text colour. Only
                // exactly 0 selects the accent colour.
                if (countdownIsZero) {
                    colorFromResource = this.getColorFromResource(this.mboundView3, R.color.accent_color);
                }
                else {
                    colorFromResource = this.getColorFromResource(this.mboundView3, R.color.secondary_text_color);
                }
            }
            // Without a view model the captcha button is set to disabled, because the flag keeps
            // its default of false.
            if ((0x25L & mDirtyFlags) != 0x0L && viewModel != null) {
                captchaButtonEnabled = viewModel.isCaptchaButtonEnabled();
            }
        }
        // Each view is written only when its own mask matches, so a change in the countdown alone
        // recolours the button without touching its text, listeners or enabled state.
        if ((0x22L & mDirtyFlags) != 0x0L) {
            this.btnConfirmWithdraw.setOnClickListener(mActivityConfirmRechargeAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(mActivitySelectBankCardAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mActivityOnCaptchaClickAndroidViewViewOnClickListener);
            this.noAddBankCard.setOnClickListener(mActivityAddBankCardAndroidViewViewOnClickListener);
        }
        if ((0x25L & mDirtyFlags) != 0x0L) {
            this.mboundView3.setEnabled(captchaButtonEnabled);
        }
        if ((0x29L & mDirtyFlags) != 0x0L) {
            // The library adapter leaves the view unchanged when the new text equals the current
            // text. A null text from a missing view model is passed on to it.
            TextViewBindingAdapter.setText(this.mboundView3, captchaButtonText);
        }
        if ((0x31L & mDirtyFlags) != 0x0L) {
            this.mboundView3.setTextColor(colorFromResource);
        }
    }
    
    @Nullable
    public static MyaccountActivityRecharge2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public static MyaccountActivityRecharge2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (MyaccountActivityRecharge2Binding)DataBindingUtil.inflate(inflater, R.layout.myaccount_activity_recharge2, root, attachToRoot, bindingComponent);
    }
    
    @Nullable
    public static MyaccountActivityRecharge2Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public static MyaccountActivityRecharge2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.myaccount_activity_recharge2, null, false), bindingComponent);
    }
    
    @Nullable
    public static MyaccountActivityRecharge2Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public static MyaccountActivityRecharge2Binding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one from a different
        // layout, ends in a RuntimeException that reports the tag it found.
        if ("layout/myaccount_activity_recharge2_0".equals(view.getTag())) {
            return new MyaccountActivityRecharge2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    
    /**
     * Forwards clicks to addBankCard on the stored activity. setValue returns null for a null
     * activity, so a view bound that way gets no listener at all.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener
    {
        private MyAccountRechargeActivity2 value;
        
        public OnClickListenerImpl1 setValue(final MyAccountRechargeActivity2 value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        public void onClick(final View arg0) {
            this.value.addBankCard(arg0);
        }
    }
    
    /**
     * Forwards clicks to onCaptchaClick on the stored activity, and follows the same null rule in
     * setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener
    {
        private MyAccountRechargeActivity2 value;
        
        public OnClickListenerImpl setValue(final MyAccountRechargeActivity2 value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        public void onClick(final View arg0) {
            this.value.onCaptchaClick(arg0);
        }
    }
    
    /**
     * Forwards clicks on the confirm button to confirmRecharge, and follows the same null rule in
     * setValue.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener
    {
        private MyAccountRechargeActivity2 value;
        
        public OnClickListenerImpl3 setValue(final MyAccountRechargeActivity2 value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        public void onClick(final View arg0) {
            this.value.confirmRecharge(arg0);
        }
    }
    
    /**
     * Forwards clicks on the bank-card row to selectBankCard, and follows the same null rule in
     * setValue.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener
    {
        private MyAccountRechargeActivity2 value;
        
        public OnClickListenerImpl2 setValue(final MyAccountRechargeActivity2 value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        
        public void onClick(final View arg0) {
            this.value.selectBankCard(arg0);
        }
    }
}
