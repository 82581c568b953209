/*
 * Binds one MineEvaluateViewModel to a card whose seven child views show goods name, from/to,
 * order number with a prefix string, order state, a rating bar, the rating followed by a string
 * resource, and a view that is shown only for a positive rating and forwards clicks to the view
 * model's onEvaluateClick. Setting the view model, or a property-change notification from it, sets
 * a bit in mDirtyFlags and leads to a rebind. executeBindings then takes and clears those bits
 * under the lock, reads only the properties whose bits are set, and writes only the views that
 * depend on them. Instances come from the static inflate and bind factories, which check the root
 * view's tag before constructing.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.viewmodel.MineEvaluateViewModel;

public class MineEvaluateItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RatingBar mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    private MineEvaluateViewModel mViewmodel;
    /**
     * Cached click listener reused across rebinds; each pass only swaps the view model it forwards
     * to, so a new listener object is created at most once.
     */
    private MineEvaluateItemBinding.OnClickListenerImpl mViewmodelOnEvaluateClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public MineEvaluateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields; slot 0 is the view model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Fills an 8-slot array, one slot per bound view. With no includes and no id map, only
        // tagged views are collected, and the slot index gives the view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Once mapBindings has located a view, its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RatingBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes every view, even with no
        // view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the all-bindings bit. Every mask tested in executeBindings (0x7f, 0x61,
            // 0x43, 0x51, 0x41, 0x49, 0x45) contains it, so each view is refreshed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // viewmodel
        case 343 :
            // The cast throws ClassCastException if the caller passes some other type under the
            // view model's id.
            setViewmodel((MineEvaluateViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable MineEvaluateViewModel Viewmodel) {
        // Registers observation of the new view model as local field 0, so its change
        // notifications arrive in onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is in every read and write mask, so a new view model refreshes all seven
            // child views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    @Nullable
    public MineEvaluateViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((MineEvaluateViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own dirty bit, e.g. orderNum (241) to 0x8, which only the 0x49
     * mask for mboundView3 tests. Returning true reports that a bit was set; unknown ids return
     * false and change nothing.
     */
    private boolean onChangeViewmodel(MineEvaluateViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // whole view model
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // fromTo
            case 147: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // goodsName
            case 165: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // orderNum
            case 241: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // orderState
            case 244: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // receiveRating
            case 265: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model is null. A rating of 0.0 hides
        // mboundView7, and the text becomes "0.0" plus the string resource.
        float viewmodelReceiveRating = 0.0f;
        int viewmodelReceiveRatingInt0ViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelGoodsName = null;
        java.lang.String viewmodelOrderState = null;
        android.view.View.OnClickListener viewmodelOnEvaluateClickAndroidViewViewOnClickListener = null;
        java.lang.String mboundView3AndroidStringOrdernumViewmodelOrderNum = null;
        java.lang.String viewmodelOrderNum = null;
        com.melvatix.chpzDriver.modules.mine.viewmodel.MineEvaluateViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelReceiveRatingMboundView6AndroidStringAssign = null;
        java.lang.String viewmodelFromTo = null;
        boolean viewmodelReceiveRatingInt0 = false;

        // 0x7f covers bits 0 to 6; if none is set, nothing is read and every later write test also
        // fails.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is view model, receiveRating or all. For example, a rating of 4.5 gives the
                // bar 4.5, the text "4.5" plus the string resource, and VISIBLE; a rating of 0 or
                // below gives GONE.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.receiveRating
                            viewmodelReceiveRating = viewmodel.getReceiveRating();
                        }


                        // read viewmodel.receiveRating > 0
                        viewmodelReceiveRatingInt0 = viewmodelReceiveRating > 0;
                    // read (viewmodel.receiveRating) + (@string/assign)
                    viewmodelReceiveRatingMboundView6AndroidStringAssign = (java.lang.Float.toString(viewmodelReceiveRating)) + (mboundView6.getResources().getString(R.string.assign));

                    // Records in the local copy which visibility branch was taken, as bit 0x100
                    // for positive and 0x80 otherwise.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewmodelReceiveRatingInt0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read viewmodel.receiveRating > 0 ? View.VISIBLE : View.GONE
                        viewmodelReceiveRatingInt0ViewVISIBLEViewGONE = ((viewmodelReceiveRatingInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0x43L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.goodsName
                        viewmodelGoodsName = viewmodel.getGoodsName();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.orderState
                        viewmodelOrderState = viewmodel.getOrderState();
                    }
            }
            if ((dirtyFlags & 0x41L) != 0) {



                    // The view model is non-null here, so setValue returns the listener itself.
                    // With a null view model the local stays null, and mboundView7 ends up with no
                    // click listener.
                    if (viewmodel != null) {
                        // read viewmodel::onEvaluateClick
                        viewmodelOnEvaluateClickAndroidViewViewOnClickListener = (((mViewmodelOnEvaluateClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnEvaluateClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnEvaluateClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    }
            }
            // Java string concatenation turns a null order number into the text null after the
            // prefix from R.string.ordernum.
            if ((dirtyFlags & 0x49L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.orderNum
                        viewmodelOrderNum = viewmodel.getOrderNum();
                    }
                    // read (@string/ordernum) + (viewmodel.orderNum)
                    mboundView3AndroidStringOrdernumViewmodelOrderNum = (mboundView3.getResources().getString(R.string.ordernum)) + (viewmodelOrderNum);
            }
            if ((dirtyFlags & 0x45L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.fromTo
                        viewmodelFromTo = viewmodel.getFromTo();
                    }
            }
        }
        // The write phase repeats the read-phase masks, so a view is touched only when a value it
        // shows was recomputed above.
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewmodelGoodsName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewmodelFromTo);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringOrdernumViewmodelOrderNum);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewmodelOrderState);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView5, viewmodelReceiveRating);
            TextViewBindingAdapter.setText(this.mboundView6, viewmodelReceiveRatingMboundView6AndroidStringAssign);
            // mboundView7's visibility follows the rating, while its click listener is set
            // separately under the 0x41 mask.
            this.mboundView7.setVisibility(viewmodelReceiveRatingInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView7.setOnClickListener(viewmodelOnEvaluateClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private MineEvaluateViewModel value;
            public OnClickListenerImpl setValue(MineEvaluateViewModel value) {
                this.value = value;
                // Returning null for a null view model lets the caller clear the view's listener
                // rather than install one with nothing to forward to.
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) { 
                // Forwards the clicked view to the view model held from the last setValue call.
                this.value.onEvaluateClick(arg0);
            }
        }
    // Methods
    @NonNull
    public static MineEvaluateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineEvaluateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding for it.
        return (MineEvaluateItemBinding)DataBindingUtil.<MineEvaluateItemBinding>inflate(inflater, R.layout.mine_evaluate_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineEvaluateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.mine_evaluate_item, null, false), bindingComponent);
    }
    @NonNull
    public static MineEvaluateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineEvaluateItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException reports the tag it
        // actually found.
        if (!"layout/mine_evaluate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineEvaluateItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.goodsName
        flag 2 (0x4L): viewmodel.fromTo
        flag 3 (0x8L): viewmodel.orderNum
        flag 4 (0x10L): viewmodel.orderState
        flag 5 (0x20L): viewmodel.receiveRating
        flag 6 (0x40L): all bindings
        flag 7 (0x80L): viewmodel.receiveRating > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.receiveRating > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
