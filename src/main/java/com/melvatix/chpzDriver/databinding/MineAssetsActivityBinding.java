/*
 * Binds the assets screen's layout to a view model that supplies seven display strings and to an
 * activity that receives ten button and row clicks. A bitmask of dirty flags records which inputs
 * changed. The setters and the view model's change callbacks set bits in it. `executeBindings`
 * later snapshots the bits and refreshes only the views whose values depend on them. Clicks go
 * through numbered listeners into `_internalCallbackOnClick`, which reads the current activity
 * when the click fires. The static `inflate` and `bind` methods are the entry points that create
 * the layout or wrap an existing view tree.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.MineAssetsActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.MineAssetsViewModel;

/**
 * Implements `OnClickListener.Listener` so that every click listener created in the constructor
 * calls back into this object with its own source id.
 */
public class MineAssetsActivityBinding extends ViewDataBinding implements OnClickListener.Listener{
    /**
     * Both lookup tables stay null because this layout has no included layouts and no views that
     * are captured only by id, so `mapBindings` finds each view by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final TextView allmoney;
    /**
     * Public views are exposed to callers; the private `mboundView` fields are reached only
     * through the bindings below, and each suffix matches the view's index in the array built by
     * `mapBindings`.
     */
    public final TextView cashAmount;
    private final LinearLayout mboundView0;
    private final SimpleDraweeView mboundView1;
    private final TextView mboundView10;
    private final Button mboundView11;
    private final Button mboundView12;
    private final TextView mboundView13;
    private final Button mboundView14;
    private final TextView mboundView15;
    private final Button mboundView16;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final Button mboundView4;
    private final Button mboundView5;
    private final LinearLayout mboundView8;
    private final LinearLayout mboundView9;
    // variables
    private MineAssetsViewModel mViewModel;
    /**
     * Kept only so the click dispatcher can reach it; no view value is read from it during
     * binding.
     */
    private MineAssetsActivity mActivity;
    // listeners
    private final View.OnClickListener mCallback136;
    /**
     * Each listener wraps a fixed source id from 1 to 10, and the field names do not follow that
     * order: for example, `mCallback136` carries id 3.
     */
    private final View.OnClickListener mCallback140;
    private final View.OnClickListener mCallback137;
    private final View.OnClickListener mCallback141;
    private final View.OnClickListener mCallback134;
    private final View.OnClickListener mCallback135;
    private final View.OnClickListener mCallback138;
    private final View.OnClickListener mCallback142;
    private final View.OnClickListener mCallback139;
    private final View.OnClickListener mCallback143;

    /**
     * Bit layout: 0x1 view model replaced or fully changed, 0x2 activity, 0x4 userUrl, 0x8
     * username, 0x10 coinBalance, 0x20 accountBalance, 0x40 cashAmount, 0x80 integralCount, 0x100
     * couponCount, 0x200 full rebind. Every bit starts set, and `invalidateAll` at the end of the
     * constructor replaces this value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineAssetsActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 1 reserves one observable slot, local field 0, which `setViewModel` later
        // fills through `updateRegistration`.
        super(bindingComponent, root, 1);
        // Finds the 17 tagged views, indexes 0 to 16, in one pass over the tree. The casts below
        // assume that the layout puts a view of the matching type at each index.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.allmoney = (TextView) bindings[6];
        // Clears the binding tag that `mapBindings` used to locate the view, so the tag no longer
        // sits on the view once it is stored in a field.
        this.allmoney.setTag(null);
        this.cashAmount = (TextView) bindings[7];
        this.cashAmount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so that later lookups on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 3);
        mCallback140 = new OnClickListener(this, 7);
        mCallback137 = new OnClickListener(this, 4);
        mCallback141 = new OnClickListener(this, 8);
        mCallback134 = new OnClickListener(this, 1);
        mCallback135 = new OnClickListener(this, 2);
        mCallback138 = new OnClickListener(this, 5);
        mCallback142 = new OnClickListener(this, 9);
        mCallback139 = new OnClickListener(this, 6);
        mCallback143 = new OnClickListener(this, 10);
        // Runs last so that a first bind pass is scheduled only after every view and listener
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any other bits. That loses nothing, because
                // 0x200 appears in every mask that `executeBindings` tests.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is owed. Setting the activity alone therefore reports
            // pending work even though no view reads it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than 2 and 342, so callers can tell that this layout does not
     * declare the variable. A value of the wrong type for a known id fails with a
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setActivity((MineAssetsActivity) variable);
                break;
            case 342 :
                setViewModel((MineAssetsViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the activity and schedules a rebind. Because clicks read `mActivity` when they fire,
     * a new activity takes effect on the next click without touching the listeners.
     */
    public void setActivity(MineAssetsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 2 changed. This is the same id that
        // `setVariable` routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public MineAssetsActivity getActivity() {
        return mActivity;
    }
    /**
     * Replacing the view model sets bit 0x1. Every getter mask in `executeBindings` includes that
     * bit, so all seven strings are re-read from the new instance, or reset to null if it is null.
     */
    public void setViewModel(MineAssetsViewModel ViewModel) {
        // Registers for the model's property changes under local field 0, which `onFieldChange`
        // maps back to `onChangeViewModel`. Passing null drops the observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    public MineAssetsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MineAssetsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view-model property id into one dirty bit, so a single changed property refreshes
     * only its own views. For example, id 97 sets 0x100, and only the coupon text is rewritten.
     * Returns false for unknown ids, so no rebind follows.
     */
    private boolean onChangeViewModel(MineAssetsViewModel ViewModel, int fieldId) {
        // Id 0 sets the whole view-model bit, which makes `executeBindings` re-read every getter
        // rather than a single property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // accountBalance
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // cashAmount
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // coinBalance
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 97) {
            // couponCount
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 185) {
            // integralCount
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 340) {
            // userUrl
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 341) {
            // username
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
            // Takes and clears the flags under the lock. A change that arrives while views are
            // being updated then sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCouponCount = null;
        MineAssetsActivity activity = mActivity;
        java.lang.String viewModelCashAmount = null;
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelCoinBalance = null;
        java.lang.String viewModelIntegralCount = null;
        java.lang.String viewModelAccountBalance = null;
        MineAssetsViewModel viewModel = mViewModel;
        java.lang.String viewModelUserUrl = null;

        // Each mask combines a property's own bit with 0x1 (model replaced) and 0x200 (full
        // rebind). For example, 0x211 is 0x200 | 0x10 | 0x1, so coinBalance is re-read on any of
        // those three events.
        if ((dirtyFlags & 0x211L) != 0) {
                // With no view model, the local stays null, and the matching view below is still
                // updated with null.
                if (viewModel != null) {
                    // read viewModel.coinBalance
                    viewModelCoinBalance = viewModel.getCoinBalance();
                }
        }
        if ((dirtyFlags & 0x209L) != 0) {
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
        }
        if ((dirtyFlags & 0x281L) != 0) {
                if (viewModel != null) {
                    // read viewModel.integralCount
                    viewModelIntegralCount = viewModel.getIntegralCount();
                }
        }
        if ((dirtyFlags & 0x221L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountBalance
                    viewModelAccountBalance = viewModel.getAccountBalance();
                }
        }
        if ((dirtyFlags & 0x241L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cashAmount
                    viewModelCashAmount = viewModel.getCashAmount();
                }
        }
        if ((dirtyFlags & 0x205L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userUrl
                    viewModelUserUrl = viewModel.getUserUrl();
                }
        }
        if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.couponCount
                    viewModelCouponCount = viewModel.getCouponCount();
                }
        }

        // Listeners are attached only on a full rebind. Model or activity changes never reattach
        // them, because each listener resolves the activity itself when clicked.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView11.setOnClickListener(mCallback138);
            this.mboundView12.setOnClickListener(mCallback139);
            this.mboundView13.setOnClickListener(mCallback140);
            this.mboundView14.setOnClickListener(mCallback141);
            this.mboundView15.setOnClickListener(mCallback142);
            this.mboundView16.setOnClickListener(mCallback143);
            this.mboundView4.setOnClickListener(mCallback134);
            this.mboundView5.setOnClickListener(mCallback135);
            this.mboundView8.setOnClickListener(mCallback136);
            this.mboundView9.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.allmoney, viewModelAccountBalance);
        }
        // The integral count feeds two views, index 10 and the clickable text at index 13, so both
        // change under the same mask.
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelIntegralCount);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelIntegralCount);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.cashAmount, viewModelCashAmount);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The avatar image goes through the Fresco image adapter rather than a text setter,
            // and it is refreshed by the userUrl bit 0x4.
            FrescoBindingAdapter.setImageUrl(this.mboundView1, viewModelUserUrl);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelCouponCount);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUsername);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCoinBalance);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MineAssetsActivity activity = mActivity;
        // Despite its name, this is true when an activity is present. Every case tests it, so a
        // click made with no activity set does nothing.
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        // Source ids map to views as follows: 1 and 2 are buttons 4 and 5, 3 and 4 are rows 8 and
        // 9, and 5 to 10 are views 11 to 16 in order. Each id calls one handler on the activity
        // and passes the clicked view.
        switch(sourceId) {
            case 1: {
                if (activityJavaLangObjectNull) {
                    activity.onExchageZiyunCoinClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (activityJavaLangObjectNull) {
                    activity.onMyBankClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (activityJavaLangObjectNull) {
                    activity.onRechargeClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (activityJavaLangObjectNull) {
                    activity.onWithdrawClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (activityJavaLangObjectNull) {
                    activity.onExchageIntegral(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (activityJavaLangObjectNull) {
                    activity.onViewIntegralDetails(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (activityJavaLangObjectNull) {
                    activity.onGetIntegralClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                if (activityJavaLangObjectNull) {
                    activity.onExchangeIntegralClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                if (activityJavaLangObjectNull) {
                    activity.onGetCouponClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                if (activityJavaLangObjectNull) {
                    activity.onExchageCouponClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; the overload below chooses the component.
     */
    public static MineAssetsActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineAssetsActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Leaves parent lookup and attachment to `DataBindingUtil`, which creates this binding
        // type for the layout. That is why the cast holds.
        return (MineAssetsActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.mine_assets_activity, root, attachToRoot, bindingComponent);
    }
    public static MineAssetsActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineAssetsActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree.
        return bind(inflater.inflate(R.layout.mine_assets_activity, null, false), bindingComponent);
    }
    public static MineAssetsActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineAssetsActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag that marks this layout. A view from any other layout, or one
        // with no tag, is rejected before any cast can fail inside the constructor.
        if (!"layout/mine_assets_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding and schedules a full first bind through the constructor's
        // `invalidateAll`.
        return new MineAssetsActivityBinding(bindingComponent, view);
    }
}
