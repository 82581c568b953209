/*
 * Binds a card layout of text views, an avatar image, a toggle image and two clickable rows to a
 * MineCardViewModel, and routes their clicks to a MineCardActivity. Setters store the two
 * variables and set bits in mDirtyFlags. Change notifications from the registered view model set
 * one bit per property through onChangeViewmodel. executeBindings later takes and clears those
 * bits and writes only the affected values into the views. Bit 0x1000 comes only from
 * invalidateAll, which the constructor calls, so the first pass writes every view and is the only
 * pass that attaches the four click listeners.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvatix.chpzDriver.R;

public class MinecardlayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 13 of the bindings array is filled by looking up this resource id; the views in slots 0
     * to 12 are the ones the constructor reads by index and untags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ewm, 13);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Receives the view model's userHead through FrescoBindingAdapter.setImageUrl whenever bit
     * 0x4, 0x1 or 0x1000 is dirty.
     */
    private final com.facebook.drawee.view.SimpleDraweeView avatar;
    private final android.widget.TextView carCountText;
    private final android.widget.TextView enterpriseText;
    /**
     * The only view that is public, and no binding expression in executeBindings writes to it.
     */
    public final android.widget.ImageView ewm;
    private final android.widget.TextView freightCountText;
    private final android.widget.TextView nameText;
    private final android.widget.TextView nameTitle;
    private final android.widget.TextView phoneText;
    private final android.widget.LinearLayout routeRow;
    private final android.widget.TextView routeCountText;
    private final android.widget.LinearLayout stateRow;
    private final android.widget.TextView stateText;
    private final android.widget.ImageView toggleImage;
    // variables
    private com.melvatix.chpzDriver.modules.mine.view.MineCardActivity mActivity;
    private com.melvatix.chpzDriver.modules.mine.viewmodel.MineCardViewModel mViewmodel;
    /**
     * Bitmask of pending work, guarded by synchronized(this): 0x1 for the view model, 0x2 for the
     * activity, 0x4 to 0x800 for one view-model property each as set in onChangeViewmodel, and
     * 0x1000 for full invalidation. Starting at -1 marks everything pending until the
     * constructor's invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mStateClickListener;
    private final android.view.View.OnClickListener mStateRowClickListener;
    private final android.view.View.OnClickListener mRouteRowClickListener;
    private final android.view.View.OnClickListener mToggleClickListener;

    public MinecardlayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; only the view model, as local field 0,
        // is ever registered.
        super(bindingComponent, root, 1);
        // Asks for 14 slots: 0 to 12 are read by index below, and 13 is the view found through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ewm = (android.widget.ImageView) bindings[13];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.avatar.setTag(null);
        this.enterpriseText = (android.widget.TextView) bindings[5];
        this.enterpriseText.setTag(null);
        this.freightCountText = (android.widget.TextView) bindings[4];
        this.freightCountText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.nameTitle = (android.widget.TextView) bindings[12];
        this.nameTitle.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[3];
        this.phoneText.setTag(null);
        this.routeCountText = (android.widget.TextView) bindings[10];
        this.routeCountText.setTag(null);
        this.stateRow = (android.widget.LinearLayout) bindings[7];
        this.stateRow.setTag(null);
        this.carCountText = (android.widget.TextView) bindings[8];
        this.carCountText.setTag(null);
        this.routeRow = (android.widget.LinearLayout) bindings[9];
        this.routeRow.setTag(null);
        this.stateText = (android.widget.TextView) bindings[6];
        this.stateText.setTag(null);
        this.toggleImage = (android.widget.ImageView) bindings[11];
        this.toggleImage.setTag(null);
        setRootTag(root);
        // listeners
        mStateRowClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mRouteRowClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        mToggleClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        mStateClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Without this first full pass the listeners would never be attached, because only bit
        // 0x1000 attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1000 alone is enough: every update mask in
                // executeBindings includes it.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the mask, including a 0x2
            // activity change that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 2 is the activity variable and 343 the viewmodel variable. Any other id returns false
        // so the caller knows it was not handled, and a value of the wrong type throws
        // ClassCastException from the cast.
        switch(variableId) {
            case 2 : {
                setActivity((com.melvatix.chpzDriver.modules.mine.view.MineCardActivity) variable);
                return true;
            }
            case 343 : {
                setViewmodel((com.melvatix.chpzDriver.modules.mine.viewmodel.MineCardViewModel) variable);
                return true;
            }
        }
        return false;
    }

    public void setActivity(com.melvatix.chpzDriver.modules.mine.view.MineCardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so a new activity changes no view; the
            // click callbacks read mActivity when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.mine.view.MineCardActivity getActivity() {
        return mActivity;
    }
    public void setViewmodel(com.melvatix.chpzDriver.modules.mine.viewmodel.MineCardViewModel Viewmodel) {
        // Registers this binding as the observer of the new view model under local field 0, the id
        // onFieldChange switches on, before the field is replaced.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new view model, or null, refreshes all
            // of its bound views in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.mine.viewmodel.MineCardViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.melvatix.chpzDriver.modules.mine.viewmodel.MineCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melvatix.chpzDriver.modules.mine.viewmodel.MineCardViewModel Viewmodel, int fieldId) {
        // Each property id sets its own bit, so one property change rewrites only the views that
        // depend on it, while case 0 sets 0x1 and refreshes them all. Returning true reports that
        // a rebind is needed; unknown ids return false and nothing is redrawn.
        switch (fieldId) {
            case 0 : { // all properties
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 28 : { // carCount
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 125 : { // enterprise
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 126 : { // enterpriseState
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 227 : { // noFixedRoute
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 282 : { // rotueCount
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 309 : { // state
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 331 : { // userFreightCount
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 332 : { // userHead
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 336 : { // userNmae
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 338 : { // userPhoneNum
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model is null: null text, toggle
        // closed, state 0 so stateText is visible, and enterpriseState 0 so enterpriseText is
        // gone.
        java.lang.String viewmodelUserFreightCount = null;
        java.lang.String viewmodelCarCount = null;
        com.melvatix.chpzDriver.modules.mine.view.MineCardActivity activity = mActivity;
        java.lang.String viewmodelEnterprise = null;
        java.lang.String viewmodelUserHead = null;
        com.melvatix.chpzDriver.modules.mine.viewmodel.MineCardViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable viewmodelNoFixedRouteDrawable = null;
        int viewmodelEnterpriseStateViewGONEViewmodelEnterpriseStateViewVISIBLE = 0;
        java.lang.String viewmodelUserNmae = null;
        java.lang.String viewmodelRotueCount = null;
        boolean viewmodelNoFixedRoute = false;
        int viewmodelState = 0;
        int viewmodelStateViewVISIBLEViewmodelStateViewGONE = 0;
        int viewmodelEnterpriseState = 0;
        java.lang.String viewmodelUserPhoneNum = null;

        // 0x1ffd covers every bit from 0x1 to 0x1000 except 0x2, so a change to the activity alone
        // skips every view-model read.
        if ((dirtyFlags & 0x1ffdL) != 0) {

                // Each mask is 0x1000 | 0x1 | one property bit. For example, a userPhoneNum change
                // sets 0x10: 0x10 & 0x1011 is non-zero, so the phone is read, while 0x10 & 0x1021
                // is zero, so the freight count is left alone.
                if ((dirtyFlags & 0x1021L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.userFreightCount
                            viewmodelUserFreightCount = viewmodel.getUserFreightCount();
                        }
                }
                if ((dirtyFlags & 0x1011L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.userPhoneNum
                            viewmodelUserPhoneNum = viewmodel.getUserPhoneNum();
                        }
                }
                if ((dirtyFlags & 0x1005L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.userHead
                            viewmodelUserHead = viewmodel.getUserHead();
                        }
                }
                if ((dirtyFlags & 0x1041L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.enterprise
                            viewmodelEnterprise = viewmodel.getEnterprise();
                        }
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.carCount
                            viewmodelCarCount = viewmodel.getCarCount();
                        }
                }
                if ((dirtyFlags & 0x1009L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.userNmae
                            viewmodelUserNmae = viewmodel.getUserNmae();
                        }
                }
                if ((dirtyFlags & 0x1401L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.rotueCount
                            viewmodelRotueCount = viewmodel.getRotueCount();
                        }
                }
                // With a null view model noFixedRoute stays false and the close drawable is
                // chosen; both drawables are resolved against toggleImage.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.noFixedRoute
                            viewmodelNoFixedRoute = viewmodel.isNoFixedRoute();
                        }
                    if((dirtyFlags & 0x1801L) != 0) {
                        if(viewmodelNoFixedRoute) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                        // read viewmodel.noFixedRoute ? @drawable/release_toggle_open : @drawable/release_toggle_close
                        viewmodelNoFixedRouteDrawable = viewmodelNoFixedRoute ? getDrawableFromResource(toggleImage, R.drawable.release_toggle_open) : getDrawableFromResource(toggleImage, R.drawable.release_toggle_close);
                }
                // A state of 0 shows stateText and any other value hides it with GONE; state 2,
                // for example, gives GONE.
                if ((dirtyFlags & 0x1101L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.state
                            viewmodelState = viewmodel.getState();
                        }

                        // read viewmodel.state == 0
                        boolean viewmodelStateEquals0 = (viewmodelState) == (0);
                    if((dirtyFlags & 0x1101L) != 0) {
                        if(viewmodelStateEquals0) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                        // read viewmodel.state == 0 ? View.VISIBLE : View.GONE
                        viewmodelStateViewVISIBLEViewmodelStateViewGONE = viewmodelStateEquals0 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // The opposite rule from state: enterpriseState 0 hides enterpriseText and any
                // other value shows it.
                if ((dirtyFlags & 0x1081L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.enterpriseState
                            viewmodelEnterpriseState = viewmodel.getEnterpriseState();
                        }

                        // read viewmodel.enterpriseState == 0
                        boolean viewmodelEnterpriseStateEquals0 = (viewmodelEnterpriseState) == (0);
                    if((dirtyFlags & 0x1081L) != 0) {
                        if(viewmodelEnterpriseStateEquals0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // read viewmodel.enterpriseState == 0 ? View.GONE : View.VISIBLE
                        viewmodelEnterpriseStateViewGONEViewmodelEnterpriseStateViewVISIBLE = viewmodelEnterpriseStateEquals0 ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // The apply stage reuses the masks of the read stage, so a view is written only in a pass
        // that just read its value.
        if ((dirtyFlags & 0x1005L) != 0) {

            com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter.setImageUrl(this.avatar, viewmodelUserHead);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.routeCountText, viewmodelRotueCount);
        }
        // Only a full invalidation attaches listeners; later passes keep the ones already set.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.toggleImage.setOnClickListener(mToggleClickListener);
            this.stateText.setOnClickListener(mStateClickListener);
            this.stateRow.setOnClickListener(mStateRowClickListener);
            this.routeRow.setOnClickListener(mRouteRowClickListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toggleImage, viewmodelNoFixedRouteDrawable);
        }
        // nameTitle and nameText always show the same userNmae value.
        if ((dirtyFlags & 0x1009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTitle, viewmodelUserNmae);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewmodelUserNmae);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewmodelUserPhoneNum);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.freightCountText, viewmodelUserFreightCount);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseText, viewmodelEnterprise);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            // Text and visibility of enterpriseText are set apart: the text follows bit 0x40 and
            // the visibility follows bit 0x80.
            this.enterpriseText.setVisibility(viewmodelEnterpriseStateViewGONEViewmodelEnterpriseStateViewVISIBLE);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            this.stateText.setVisibility(viewmodelStateViewVISIBLEViewmodelStateViewGONE);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.carCountText, viewmodelCarCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id passes its own item code to onCardItemClick: stateText 1, stateRow 3,
        // routeRow 5, toggleImage 6. A null activity makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // activity
                com.melvatix.chpzDriver.modules.mine.view.MineCardActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onCardItemClick(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // activity
                com.melvatix.chpzDriver.modules.mine.view.MineCardActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onCardItemClick(callbackArg_0, 3);
                }
                break;
            }
            case 3: {
                // activity
                com.melvatix.chpzDriver.modules.mine.view.MineCardActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onCardItemClick(callbackArg_0, 5);
                }
                break;
            }
            case 4: {
                // activity
                com.melvatix.chpzDriver.modules.mine.view.MineCardActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onCardItemClick(callbackArg_0, 6);
                }
                break;
            }
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static MinecardlayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MinecardlayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MinecardlayoutBinding)android.databinding.DataBindingUtil.<MinecardlayoutBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.minecardlayout, root, attachToRoot, bindingComponent);
    }
    public static MinecardlayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MinecardlayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the tag check
        // runs on the inflated root.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.minecardlayout, null, false), bindingComponent);
    }
    public static MinecardlayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MinecardlayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/minecardlayout_0; any other view throws before a
        // binding is built, and the message shows the tag it found.
        if (!"layout/minecardlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MinecardlayoutBinding(bindingComponent, view);
    }
}
