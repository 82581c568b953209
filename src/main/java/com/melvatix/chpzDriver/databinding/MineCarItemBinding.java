/*
 * Binds a car item view to a MineCarViewModel: it fills text views with the car's brand, time,
 * name, number, type, weight, length and road transport certificate number, loads the car image
 * from a URL, swaps a selected or unselected icon, and shows or hides the delete button and that
 * icon. The view model is observed under local field 0, and each property change sets one bit in
 * mDirtyFlags. requestRebind later leads to executeBindings, which copies and clears the flags
 * under the lock and then reads and applies only the properties whose bits are set. The static
 * inflate and bind methods build instances from the mine_car_item layout.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.MineCarActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.MineCarViewModel;

public class MineCarItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Lists views that get a field but have no binding expression, mapped to their slot in the
     * bindings array; only viSwipe is listed, at slot 13, which is why the constructor can cast
     * bindings[13] to SwipeLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viSwipe, 13);
    }

    // views
    public final SwipeLayout viSwipe;
    /**
     * Each mboundViewN holds the view found at slot N of the bindings array; slot 3 takes two
     * values, its visibility from dealcar and its drawable from selected.
     */
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.Button mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // variables
    private MineCarViewModel mViewmodel;
    private MineCarActivity mActivity;
    /**
     * Listener wrappers are created on the first bind that has a view model and reused afterwards;
     * each rebind only points them at the current view model.
     */
    private OnClickListenerImpl mViewmodelOnDeleteClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelOnClickAndroidViewViewOnClickListener;

    /**
     * Bit set of pending work: 0x1 is the view model reference or all its properties, 0x4 through
     * 0x2000 are single properties (0x4 openDelete, 0x800 carBrand, and so on), and 0x4000 is a
     * full invalidate. Starting at -1 sets every bit, so hasPendingBindings reports true until the
     * constructor's invalidateAll replaces the value with 0x4000.
     */
    private long mDirtyFlags = -1;

    public MineCarItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final argument 1 is the number of observed local fields; only the view model uses
        // one, at slot 0.
        super(bindingComponent, root, 1);
        // Collects 14 views from the root tree by slot, using sViewsWithIds to place viSwipe.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        // Unlike the other bound views, whose tags are cleared, the delete button is given the
        // string tag "delete".
        this.mboundView1.setTag("delete");
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.viSwipe = (com.daimajia.swipe.SwipeLayout) bindings[13];
        setRootTag(root);
        // The constructor ends with invalidateAll, so the first bind writes every view even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x4000, so this single bit refreshes all
                // views and listeners; assigning it instead of OR-ing is enough because it already
                // covers everything.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from invalidateAll, setViewmodel or a property
            // change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 343 and 2 are handled here; any other id returns false, which tells the caller
        // that this layout has no such variable.
        switch (variableId) {
            // viewmodel
            case 343 :
                setViewmodel((MineCarViewModel) variable);
                break;
            // activity
            case 2 :
                setActivity((MineCarActivity) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the activity: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it, so changing it alters no view.
     */
    public void setActivity(MineCarActivity Activity) {
        this.mActivity = Activity;
    }
    public MineCarActivity getActivity() {
        return mActivity;
    }

    public void setViewmodel(MineCarViewModel Viewmodel) {
        // Moves the property-change listener at local field 0 to the new view model, so that its
        // notifications arrive in onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Every mask in executeBindings contains bit 0x1, so a new view model, or null,
            // refreshes every view and both click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    public MineCarViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((MineCarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(MineCarViewModel Viewmodel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        // carBrand
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
                return true;
        }
        // carTime
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
                return true;
        }
        // selected
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        // carWeight
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
                return true;
        }
        // dealcar
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        // carName
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        // openDelete
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        // carLength
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
                return true;
        }
        // carNum
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
                return true;
        }
        // carUrl
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
                return true;
        }
        // carType
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
                return true;
        }
        // roadTransportCertificateNumber
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the bind sets
            // fresh bits and gets a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied when the view model is null: null texts, false booleans that
        // give GONE, the off icon, and null click listeners.
        java.lang.String viewmodelCarLength = null;
        java.lang.String viewmodelCarTime = null;
        java.lang.String viewmodelCarWeight = null;
        java.lang.String viewmodelCarBrand = null;
        boolean viewmodelDealcar = false;
        com.melvatix.chpzDriver.modules.mine.viewmodel.MineCarViewModel viewmodel = mViewmodel;
        int viewmodelDealcarViewVISIBLEViewGONE = 0;
        int viewmodelOpenDeleteViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelCarType = null;
        java.lang.String viewmodelCarNum = null;
        boolean viewmodelSelected = false;
        android.view.View.OnClickListener viewmodelOnDeleteClickAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelRoadTransportCertificateNumber = null;
        java.lang.Boolean viewmodelOpenDelete = null;
        java.lang.String viewmodelCarUrl = null;
        android.view.View.OnClickListener viewmodelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelCarName = null;
        android.graphics.drawable.Drawable viewmodelSelectedMboundView3AndroidDrawableIcOrderStateOnMboundView3AndroidDrawableIcOrderStateOff = null;

        // Mask 0x7ffd covers the bits from 0x1 to 0x4000 except 0x2. Example: after a carBrand
        // change the flags are 0x800. Only the brand read passes its mask (0x4801 & 0x800 != 0),
        // tests such as 0x4401 & 0x800 = 0 skip the other reads, and only mboundView10's text is
        // set.
        if ((dirtyFlags & 0x7ffdL) != 0) {

            if ((dirtyFlags & 0x4401L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.carLength
                    viewmodelCarLength = viewmodel.getCarLength();
                }
            }
            if ((dirtyFlags & 0x5001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.carTime
                    viewmodelCarTime = viewmodel.getCarTime();
                }
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.carWeight
                    viewmodelCarWeight = viewmodel.getCarWeight();
                }
            }
            if ((dirtyFlags & 0x4801L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.carBrand
                    viewmodelCarBrand = viewmodel.getCarBrand();
                }
            }
            if ((dirtyFlags & 0x4009L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.dealcar
                    viewmodelDealcar = viewmodel.isDealcar();
                }

                // This repeats the outer test; the bit it writes records which branch was taken,
                // and only in the local copy, so mDirtyFlags is unaffected.
                if ((dirtyFlags & 0x4009L) != 0) {
                    if (viewmodelDealcar) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read viewmodelDealcar ? View.VISIBLE : View.GONE
                viewmodelDealcarViewVISIBLEViewGONE = ((viewmodelDealcar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4005L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.openDelete
                    viewmodelOpenDelete = viewmodel.getOpenDelete();
                }
                // a null openDelete counts as false
                boolean androidDatabindingDynamicUtilSafeUnboxViewmodelOpenDelete = DynamicUtil.safeUnbox(viewmodelOpenDelete);

                if ((dirtyFlags & 0x4005L) != 0) {
                    if (androidDatabindingDynamicUtilSafeUnboxViewmodelOpenDelete) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read viewmodelOpenDelete ? View.VISIBLE : View.GONE
                viewmodelOpenDeleteViewVISIBLEViewGONE = ((androidDatabindingDynamicUtilSafeUnboxViewmodelOpenDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4101L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.carType
                    viewmodelCarType = viewmodel.getCarType();
                }
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.carNum
                    viewmodelCarNum = viewmodel.getCarNum();
                }
            }
            if ((dirtyFlags & 0x4011L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.selected
                    viewmodelSelected = viewmodel.isSelected();
                }

                if ((dirtyFlags & 0x4011L) != 0) {
                    if (viewmodelSelected) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewmodelSelected ? @drawable/ic_order_state_on : @drawable/ic_order_state_off
                viewmodelSelectedMboundView3AndroidDrawableIcOrderStateOnMboundView3AndroidDrawableIcOrderStateOff = ((viewmodelSelected) ? (getDrawableFromResource(mboundView3, R.drawable.ic_order_state_on)) : (getDrawableFromResource(mboundView3, R.drawable.ic_order_state_off)));
            }
            // The certificate number is read for its own bit 0x2000 or for the shared bits 0x4000
            // and 0x1.
            if ((dirtyFlags & 0x6001L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.roadTransportCertificateNumber
                    viewmodelRoadTransportCertificateNumber = viewmodel.getRoadTransportCertificateNumber();
                }
            }
            if ((dirtyFlags & 0x4041L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.carUrl
                    viewmodelCarUrl = viewmodel.getCarUrl();
                }
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.carName
                    viewmodelCarName = viewmodel.getCarName();
                }
            }
        }
        // The listeners depend only on which view model is bound, so they are refreshed on 0x1 or
        // 0x4000 and never on a single property change.
        if ((dirtyFlags & 0x4001L) != 0) {

                // With a null view model both listeners stay null, so the calls below remove click
                // handling from the button and the row.
                if (viewmodel != null) {
                    // read viewmodel::onDeleteClick
                    viewmodelOnDeleteClickAndroidViewViewOnClickListener = (((mViewmodelOnDeleteClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnDeleteClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::onClick
                    viewmodelOnClickAndroidViewViewOnClickListener = (((mViewmodelOnClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            // The delete button (slot 1) calls onDeleteClick and the LinearLayout at slot 2 calls
            // onClick.
            this.mboundView1.setOnClickListener(viewmodelOnDeleteClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            // openDelete controls the delete button's visibility; a null or false value hides it
            // with GONE.
            this.mboundView1.setVisibility(viewmodelOpenDeleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewmodelCarBrand);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelCarTime);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewmodelRoadTransportCertificateNumber);
        }
        // Slot 3 is written under two separate masks, dealcar for visibility and selected for the
        // drawable, so either can change without re-running the other.
        if ((dirtyFlags & 0x4009L) != 0) {

            this.mboundView3.setVisibility(viewmodelDealcarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewmodelSelectedMboundView3AndroidDrawableIcOrderStateOnMboundView3AndroidDrawableIcOrderStateOff);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelCarName);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            // The car URL goes to FrescoBindingAdapter.setImageUrl for the SimpleDraweeView at
            // slot 5; with no view model it receives null.
            com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter.setImageUrl(this.mboundView5, viewmodelCarUrl);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelCarNum);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelCarType);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelCarWeight);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelCarLength);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that onClick forwards to, through onDeleteClick.
         */
        private MineCarViewModel value;
        public OnClickListenerImpl setValue(MineCarViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings pass null to
            // setOnClickListener, so no handler is installed that would dereference a null value
            // in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The call has no null check; it depends on setValue returning null so that the
            // wrapper is never installed while value is null.
            this.value.onDeleteClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards the row click to the view model's
     * onClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MineCarViewModel value;
        public OnClickListenerImpl1 setValue(MineCarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    public static MineCarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineCarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding registered for R.layout.mine_car_item; the
        // cast assumes that binding is this class.
        return (MineCarItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.mine_car_item, root, attachToRoot, bindingComponent);
    }
    public static MineCarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineCarItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes straight to bind, which performs the layout tag
        // check itself.
        return bind(inflater.inflate(R.layout.mine_car_item, null, false), bindingComponent);
    }
    public static MineCarItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineCarItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/mine_car_item_0"; any other tag, or none, throws a
        // RuntimeException before any view is cast.
        if (!"layout/mine_car_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineCarItemBinding(bindingComponent, view);
    }
}
