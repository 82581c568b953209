/*
 * Binds the integral_mall_activity layout to three item view models and one activity object.
 * Setters and observable change callbacks only set bits in a shared dirty mask under the object
 * lock and then ask for a rebind. executeBindings takes that mask, reads name, description,
 * integral and picture URL only from the view models whose bits are set, and pushes them into four
 * views per view model. Clicks on four containers reach the activity: one goes through a reusable
 * listener wrapper to intoExchangeHistory, and three go through numbered callbacks that pass their
 * number to OnHotClickListener.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.R;

public class IntegralMallActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 17 to 23 hold views found by id only;
     * expressions in executeBindings never touch them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 17);
        sViewsWithIds.put(R.id.swipeLayout, 18);
        sViewsWithIds.put(R.id.scrollview, 19);
        sViewsWithIds.put(R.id.banners, 20);
        sViewsWithIds.put(R.id.point, 21);
        sViewsWithIds.put(R.id.temp, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
    }
    // views
    @Nullable
    public final android.widget.TextView point;
    @NonNull
    public final com.melvatix.chpzDriver.modules.home.widght.banner.Banner banners;
    @NonNull
    public final android.widget.ScrollView scrollview;
    @Nullable
    public final android.widget.TextView temp;
    @Nullable
    public final com.melvatix.chpzDriver.widght.TopBar topBar;
    @NonNull
    public final android.widget.TextView textView9;
    @Nullable
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    // variables
    @Nullable
    private com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel mViewmodel2;
    @Nullable
    private com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel mViewmodel3;
    @Nullable
    private com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallActivity mActivity;
    @Nullable
    private com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel mViewmodel1;
    // listeners
    private OnClickListenerImpl mActivityIntoExchangeHistoryAndroidViewViewOnClickListener;

    /**
     * One bit per change source. 0x1, 0x2 and 0x4 mean view models 2, 3 and 1 were replaced, and
     * 0x8 means the activity was set. 0x10 to 0x80, 0x100 to 0x800 and 0x1000 to 0x8000 are the
     * per-property bits of view models 2, 3 and 1. 0x10000 means rebind everything.
     */
    private long mDirtyFlags = -1l;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView9;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView15;
    private final SimpleDraweeView mboundView16;
    private final SimpleDraweeView mboundView11;
    private final SimpleDraweeView mboundView6;
    private final android.widget.TextView mboundView10;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView14;

    /**
     * The 3 passed to super is the number of observable slots, matching the updateRegistration
     * indexes 0 to 2. The 24 is the size of the bindings array, slots 0 to 23.
     */
    public IntegralMallActivityBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.banners = (com.melvatix.chpzDriver.modules.home.widght.banner.Banner) bindings[20];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located this view through its tag, so the tag is cleared once the view is
        // cached in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (SimpleDraweeView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (SimpleDraweeView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SimpleDraweeView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.point = (android.widget.TextView) bindings[21];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[23];
        this.scrollview = (android.widget.ScrollView) bindings[19];
        this.swipeLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[18];
        this.temp = (android.widget.TextView) bindings[22];
        // Despite its name, slot 4 is a tagged, bound view: executeBindings writes view model 1's
        // description here.
        this.textView9 = (android.widget.TextView) bindings[4];
        this.textView9.setTag(null);
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[17];
        // Stores this binding on the root view so the root can be mapped back to its binding.
        setRootTag(root);
        // listeners
        mCallback49 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback50 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Marks every binding dirty so the first executeBindings fills all views and attaches all
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask instead of OR-ing into it. No pending bit is lost, because
                // 0x10000 is part of every mask tested in executeBindings.
                mDirtyFlags = 0x10000l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id is routed to its typed setter. A value of the wrong type fails at
        // the cast with a ClassCastException.
        boolean variableSet = true;
        if (345 == variableId) {
            setViewmodel2((com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel) variable);
        }
        else if (346 == variableId) {
            setViewmodel3((com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallActivity) variable);
        }
        else if (344 == variableId) {
            setViewmodel1((com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel) variable);
        }
        else {
            // For an unknown id nothing is stored, and false tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel2(@Nullable com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel Viewmodel2) {
        // Observes the new view model in slot 0, so its property changes arrive at onFieldChange
        // with localFieldId 0. Passing null only drops the observation.
        updateRegistration(0, Viewmodel2);
        this.mViewmodel2 = Viewmodel2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable maps to this setter.
        notifyPropertyChanged(345);
        super.requestRebind();
    }
    @Nullable
    public com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel getViewmodel2() {
        return mViewmodel2;
    }

    public void setViewmodel3(@Nullable com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel Viewmodel3) {
        // Slot 1, so changes on this view model arrive as localFieldId 1.
        updateRegistration(1, Viewmodel3);
        this.mViewmodel3 = Viewmodel3;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }
    @Nullable
    public com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel getViewmodel3() {
        return mViewmodel3;
    }

    public void setActivity(@Nullable com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallActivity Activity) {
        // No updateRegistration here: later changes inside the activity are not observed, and only
        // another setActivity call sets bit 0x8.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallActivity getActivity() {
        return mActivity;
    }

    public void setViewmodel1(@Nullable com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel Viewmodel1) {
        // Slot 2, so changes on this view model arrive as localFieldId 2.
        updateRegistration(2, Viewmodel1);
        this.mViewmodel1 = Viewmodel1;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    @Nullable
    public com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel getViewmodel1() {
        return mViewmodel1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration, so each case is matched to
        // the view model stored in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel2((com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel) object, fieldId);
            case 1 :
                return onChangeViewmodel3((com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewmodel1((com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel) object, fieldId);
        }
        // An unknown slot leaves the mask unchanged, and false asks for no rebind.
        return false;
    }
    private boolean onChangeViewmodel2(com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel Viewmodel2, int fieldId) {
        // Field id 0 means the whole object reported a change. It sets the same bit as
        // setViewmodel2, so all four properties are read again.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                mDirtyFlags |= 0x20l;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                mDirtyFlags |= 0x40l;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                mDirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                mDirtyFlags |= 0x80l;
            }
            return true;
        }
        // Other property ids do not affect this layout, so they are ignored and no rebind is
        // requested.
        return false;
    }
    /**
     * Same field-id scheme as for view model 2, with the property bits moved up four places: 159
     * becomes 0x200 and 167 becomes 0x800. The values feed mboundView13 to mboundView16.
     */
    private boolean onChangeViewmodel3(com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel Viewmodel3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                mDirtyFlags |= 0x200l;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                mDirtyFlags |= 0x400l;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                mDirtyFlags |= 0x100l;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme again, moved up eight places: 165 becomes 0x1000 and 167 becomes 0x8000. The
     * values feed mboundView3, textView9, mboundView5 and mboundView6.
     */
    private boolean onChangeViewmodel1(com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel Viewmodel1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodel2GoodsDesc = null;
        android.view.View.OnClickListener activityIntoExchangeHistoryAndroidViewViewOnClickListener = null;
        // The variables are read once into locals, so every view in this pass sees the same
        // objects even if a setter runs meanwhile.
        com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallActivity activity = mActivity;
        java.lang.String viewmodel2GoodsPicUrl = null;
        com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel viewmodel2 = mViewmodel2;
        com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel viewmodel3 = mViewmodel3;
        java.lang.String viewmodel1GoodsName = null;
        java.lang.String viewmodel1GoodsIntegral = null;
        java.lang.String viewmodel1GoodsPicUrl = null;
        com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel viewmodel1 = mViewmodel1;
        java.lang.String viewmodel2GoodsName = null;
        java.lang.String viewmodel1GoodsDesc = null;
        java.lang.String viewmodel3GoodsDesc = null;
        java.lang.String viewmodel3GoodsPicUrl = null;
        java.lang.String viewmodel2GoodsIntegral = null;
        java.lang.String viewmodel3GoodsIntegral = null;
        java.lang.String viewmodel3GoodsName = null;

        // The listener is rebuilt only when the activity changed or on a full rebind. If the
        // activity is null the local stays null, and mboundView1 loses its click listener below.
        if ((dirtyFlags & 0x10008l) != 0) {

                if (activity != null) {
                    // read (activity::intoExchangeHistory)
                    activityIntoExchangeHistoryAndroidViewViewOnClickListener = (((mActivityIntoExchangeHistoryAndroidViewViewOnClickListener == null) ? (mActivityIntoExchangeHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityIntoExchangeHistoryAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // 0x100f1 is the union of view model 2's bits and the full-rebind bit, so this block is
        // skipped when nothing about view model 2 changed.
        if ((dirtyFlags & 0x100f1l) != 0) {

                // Worked case: a desc change on view model 2 leaves dirtyFlags at 0x20. 0x20 &
                // 0x100f1 is not zero and 0x20 & 0x10021 is not zero, so the description is read.
                // 0x20 & 0x10041 is zero, so the integral is not read, and later only mboundView9
                // is updated.
                if ((dirtyFlags & 0x10021l) != 0 && viewmodel2 != null) {
                    // read viewmodel2.goodsDesc
                    viewmodel2GoodsDesc = viewmodel2.getGoodsDesc();
                }
                // A null view model leaves each string null, and null is then written into the
                // views, which clears them.
                if ((dirtyFlags & 0x10041l) != 0 && viewmodel2 != null) {
                    // read viewmodel2.goodsIntegral
                    viewmodel2GoodsIntegral = viewmodel2.getGoodsIntegral();
                }
                if ((dirtyFlags & 0x10081l) != 0 && viewmodel2 != null) {
                    // read viewmodel2.goodsPicUrl
                    viewmodel2GoodsPicUrl = viewmodel2.getGoodsPicUrl();
                }
                if ((dirtyFlags & 0x10011l) != 0 && viewmodel2 != null) {
                    // read viewmodel2.goodsName
                    viewmodel2GoodsName = viewmodel2.getGoodsName();
                }
        }
        // 0x10f02 gathers view model 3's replace bit, its four property bits and the full-rebind
        // bit.
        if ((dirtyFlags & 0x10f02l) != 0) {

                if ((dirtyFlags & 0x10402l) != 0 && viewmodel3 != null) {
                    // read viewmodel3.goodsIntegral
                    viewmodel3GoodsIntegral = viewmodel3.getGoodsIntegral();
                }
                if ((dirtyFlags & 0x10102l) != 0 && viewmodel3 != null) {
                    // read viewmodel3.goodsName
                    viewmodel3GoodsName = viewmodel3.getGoodsName();
                }
                if ((dirtyFlags & 0x10802l) != 0 && viewmodel3 != null) {
                    // read viewmodel3.goodsPicUrl
                    viewmodel3GoodsPicUrl = viewmodel3.getGoodsPicUrl();
                }
                if ((dirtyFlags & 0x10202l) != 0 && viewmodel3 != null) {
                    // read viewmodel3.goodsDesc
                    viewmodel3GoodsDesc = viewmodel3.getGoodsDesc();
                }
        }
        // 0x1f004 gathers view model 1's replace bit, bits 0x1000 to 0x8000 and the full-rebind
        // bit.
        if ((dirtyFlags & 0x1f004l) != 0) {

                if ((dirtyFlags & 0x11004l) != 0 && viewmodel1 != null) {
                    // read viewmodel1.goodsName
                    viewmodel1GoodsName = viewmodel1.getGoodsName();
                }
                if ((dirtyFlags & 0x14004l) != 0 && viewmodel1 != null) {
                    // read viewmodel1.goodsIntegral
                    viewmodel1GoodsIntegral = viewmodel1.getGoodsIntegral();
                }
                if ((dirtyFlags & 0x18004l) != 0 && viewmodel1 != null) {
                    // read viewmodel1.goodsPicUrl
                    viewmodel1GoodsPicUrl = viewmodel1.getGoodsPicUrl();
                }
                if ((dirtyFlags & 0x12004l) != 0 && viewmodel1 != null) {
                    // read viewmodel1.goodsDesc
                    viewmodel1GoodsDesc = viewmodel1.getGoodsDesc();
                }
        }
        // The view writes use the same masks as the reads above, so a view is never given a value
        // that was skipped and left null in this pass.
        if ((dirtyFlags & 0x10008l) != 0) {
            this.mboundView1.setOnClickListener(activityIntoExchangeHistoryAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10041l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodel2GoodsIntegral);
        }
        if ((dirtyFlags & 0x10081l) != 0) {
            // The picture URL goes through the Fresco adapter into the drawee view rather than
            // through a text setter.
            FrescoBindingAdapter.setImageUrl(this.mboundView11, viewmodel2GoodsPicUrl);
        }
        // The three numbered callbacks are final objects created in the constructor, so they need
        // attaching only on a full rebind.
        if ((dirtyFlags & 0x10000l) != 0) {
            this.mboundView12.setOnClickListener(mCallback51);
            this.mboundView2.setOnClickListener(mCallback49);
            this.mboundView7.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x10102l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewmodel3GoodsName);
        }
        if ((dirtyFlags & 0x10202l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewmodel3GoodsDesc);
        }
        if ((dirtyFlags & 0x10402l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewmodel3GoodsIntegral);
        }
        if ((dirtyFlags & 0x10802l) != 0) {
            FrescoBindingAdapter.setImageUrl(this.mboundView16, viewmodel3GoodsPicUrl);
        }
        if ((dirtyFlags & 0x11004l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodel1GoodsName);
        }
        if ((dirtyFlags & 0x14004l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodel1GoodsIntegral);
        }
        if ((dirtyFlags & 0x18004l) != 0) {
            FrescoBindingAdapter.setImageUrl(this.mboundView6, viewmodel1GoodsPicUrl);
        }
        if ((dirtyFlags & 0x10011l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodel2GoodsName);
        }
        if ((dirtyFlags & 0x10021l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodel2GoodsDesc);
        }
        // textView9 shows view model 1's description, alongside mboundView3, 5 and 6.
        if ((dirtyFlags & 0x12004l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, viewmodel1GoodsDesc);
        }
    }


    // Listener Stub Implementations
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when the callback was created. mboundView2, 7 and 12
        // produce 1, 2 and 3.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.OnHotClickListener(callbackArg_0, (int)(3));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.OnHotClickListener(callbackArg_0, (int)(2));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.OnHotClickListener(callbackArg_0, (int)(1));
                }
                break;
            }
        }
    }
    /**
     * Wraps one activity so that a method reference can serve as a click listener. One instance is
     * kept and reused across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallActivity value;
        public OnClickListenerImpl setValue(com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller ends up with no listener instead of
            // one that would fail when clicked.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this listener is attached. executeBindings calls setValue only
            // with a non-null activity.
            this.value.intoExchangeHistory(arg0); 
        }
    }

    @NonNull
    public static IntegralMallActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IntegralMallActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding it
        // creates for the root.
        return android.databinding.DataBindingUtil.<IntegralMallActivityBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.integral_mall_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IntegralMallActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IntegralMallActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then bound directly through
        // bind.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.integral_mall_activity, null, false), bindingComponent);
    }
    @NonNull
    public static IntegralMallActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IntegralMallActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted. Any other view fails here before
        // the constructor casts its children.
        if (!"layout/integral_mall_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntegralMallActivityBinding(bindingComponent, view);
    }
}
