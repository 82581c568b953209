/*
 * Binds asset_activity_addcard: it keeps the bank, phone and captcha inputs as fields, drives the
 * captcha button's enabled state, text and color from an observed AssetAddBankViewHolder, and
 * forwards five clicks to an AssetAddCardActivity. Changes arrive as dirty bits. setViewModel and
 * setActivity set bits directly, and property notifications from the view model come through
 * onFieldChange. executeBindings takes and clears the bits, reads only the view model getters
 * whose bits are set, then writes the matching view properties. Click forwarders are attached on a
 * full rebind and look up the activity when a click happens.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.AssetAddCardActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.AssetAddBankViewHolder;

/**
 * Binding for asset_activity_addcard: the captcha button state from the view model and the
 * screen's click handlers on the activity.
 */
public class AssetActivityAddcardBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 belong to mboundView1 to mboundView3, which have no id here, so the
        // id-mapped views start at slot 4.
        sViewsWithIds.put(R.id.bank_number, 4);
        sViewsWithIds.put(R.id.bank_name, 5);
        sViewsWithIds.put(R.id.mobile_phone, 6);
        sViewsWithIds.put(R.id.captcha, 7);
        sViewsWithIds.put(R.id.iv_select_agreement, 8);
    }
    // views
    public final TextView bankName;
    public final EditText bankNumber;
    public final EditText captcha;
    public final ImageView ivSelectAgreement;
    private final LinearLayout mboundView0;
    private final Button mboundView1;
    private final Button mboundView2;
    private final TextView mboundView3;
    public final EditText mobilePhone;
    // variables
    private AssetAddCardActivity mActivity;
    /**
     * Observed at local field 0 (see setViewModel), so its property notifications reach
     * onFieldChange.
     */
    private AssetAddBankViewHolder mViewModel;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AssetActivityAddcardBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument 1 reserves one observable slot, which the view model fills at local
        // field 0.
        super(bindingComponent, root, 1);
        // Nine slots: the root, the three unnamed views at 1 to 3, and the mapped ids at 4 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bankName = (TextView) bindings[5];
        this.bankNumber = (EditText) bindings[4];
        this.captcha = (EditText) bindings[7];
        this.ivSelectAgreement = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view has its tag cleared after mapping, both the root and the three unnamed
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mobilePhone = (EditText) bindings[6];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 new view model, 0x2 activity, 0x4 captchaButtonEnabled, 0x8
                // captchaButtonText, 0x10 countdown and 0x20 full rebind. Setting only 0x20 still
                // refreshes every view, because 0x20 appears in each mask in executeBindings.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // activity
            case 2 :
                setActivity((AssetAddCardActivity) variable);
                break;
            // viewModel
            case 342 :
                setViewModel((AssetAddBankViewHolder) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(AssetAddCardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity bit appears in no mask in executeBindings, so a new activity changes no
            // view. Clicks pick it up because they read mActivity directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public AssetAddCardActivity getActivity() {
        return mActivity;
    }

    public void setViewModel(AssetAddBankViewHolder ViewModel) {
        // Ties the view model to local field 0, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 appears in all three view-model masks, so a new view model refreshes the captcha
            // button's enabled state, text and color together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    public AssetAddBankViewHolder getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only observed object. Any other id reports no change, and no
            // rebind follows.
            case 0 :
                return onChangeViewModel((AssetAddBankViewHolder) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AssetAddBankViewHolder ViewModel, int fieldId) {
        // fieldId 0 is the notification for all properties, so it maps to 0x1 and refreshes every
        // view-model-driven value. The ids 23, 24 and 96 each map to a single bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.captchaButtonEnabled
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.captchaButtonText
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.countdown
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other properties of the view model return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCaptchaButtonEnabled = false;
        CharSequence viewModelCaptchaButtonText = null;
        int viewModelCountdown = 0;
        int captchaButtonTextColor = 0;
        // Read once into a local so every getter in this pass sees the same instance, even if
        // setViewModel runs at the same time.
        AssetAddBankViewHolder viewModel = mViewModel;

        // 0x25 is 0x20 full rebind, 0x4 enabled and 0x1 new view model. The getter is called only
        // when one of these is set.
        if ((dirtyFlags & 0x25L) != 0) {
            if (viewModel != null) {
                // read viewModel.captchaButtonEnabled
                viewModelCaptchaButtonEnabled = viewModel.isCaptchaButtonEnabled();
            }
        }
        // 0x29 combines 0x20, the 0x8 text bit and 0x1.
        if ((dirtyFlags & 0x29L) != 0) {
            if (viewModel != null) {
                // read viewModel.captchaButtonText
                viewModelCaptchaButtonText = viewModel.getCaptchaButtonText();
            }
        }
        // 0x31 combines 0x20, the 0x10 countdown bit and 0x1. The color is recomputed whenever the
        // countdown is reread.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.countdown
                viewModelCountdown = viewModel.getCountdown();
            }
            // A countdown of 0 picks accent_color, and any other value, for example 45, picks
            // secondary_text_color. With a null view model the countdown stays 0, so the accent
            // color is used.
            captchaButtonTextColor = ((viewModelCountdown) == (0)) ? (getColorFromResource(mboundView1, R.color.accent_color)) : (getColorFromResource(mboundView1, R.color.secondary_text_color));
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            // With a null view model the default false applies, so the captcha button is disabled.
            this.mboundView1.setEnabled(viewModelCaptchaButtonEnabled);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Sets the text through the binding adapter. A null view model leaves the text null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCaptchaButtonText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView1.setTextColor(captchaButtonTextColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full rebind. Afterwards they stay in place and
            // resolve the activity on each click.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.bankName.setOnClickListener(mCallback4);
            this.ivSelectAgreement.setOnClickListener(mCallback5);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Every case copies mActivity to a local first, so a click while no activity is
                // set is ignored instead of throwing.
                AssetAddCardActivity activity = mActivity;
                if (activity != null) {
                    activity.onCaptchaClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                AssetAddCardActivity activity = mActivity;
                if (activity != null) {
                    activity.confirmAddBankCard(callbackArg_0);
                }
                break;
            }
            case 3: {
                AssetAddCardActivity activity = mActivity;
                if (activity != null) {
                    activity.onBankAgreementClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                AssetAddCardActivity activity = mActivity;
                if (activity != null) {
                    activity.onSelectBankClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                AssetAddCardActivity activity = mActivity;
                if (activity != null) {
                    activity.onSelectAgreementClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static AssetActivityAddcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AssetActivityAddcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AssetActivityAddcardBinding>inflate(inflater, R.layout.asset_activity_addcard, root, attachToRoot, bindingComponent);
    }
    public static AssetActivityAddcardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AssetActivityAddcardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.asset_activity_addcard, null, false), bindingComponent);
    }
    public static AssetActivityAddcardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AssetActivityAddcardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/asset_activity_addcard_0" passes. Any other or missing tag
        // throws a RuntimeException.
        if (!"layout/asset_activity_addcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssetActivityAddcardBinding(bindingComponent, view);
    }
}
