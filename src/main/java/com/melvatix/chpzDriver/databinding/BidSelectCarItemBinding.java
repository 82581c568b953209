/*
 * Binds one row of a car-selection list to a BidSelectCarModel: the constructor locates ten views,
 * and setVm registers the model for change callbacks. Model property changes arrive through
 * onFieldChange and onChangeVm, which set one bit per property in mDirtyFlags and return true.
 * When the views are rebound, executeBindings reads only the properties whose bits are set and
 * writes them into the radio button, driver image, texts and the visibility of two icons. The
 * flags are shared state guarded by synchronized(this) and cleared at the start of each binding
 * pass, and the static inflate and bind methods build instances from the bid_select_car_item
 * layout.
 */
package com.melvatix.chpzDriver.databinding;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.home.bid.GoodBidActivity;
import com.melvatix.chpzDriver.modules.home.viewmodel.BidSelectCarModel;

public class BidSelectCarItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the left container is looked up by id; it lands in slot 9 after the root and eight
        // tagged views, and executeBindings never writes to it.
        sViewsWithIds.put(R.id.left, 9);
    }
    // views
    public final android.widget.RadioButton checkbox;
    public final android.widget.LinearLayout itemLinear;
    public final android.widget.LinearLayout left;
    private final com.facebook.drawee.view.SimpleDraweeView driverImage;
    private final android.widget.TextView driverName;
    private final android.widget.ImageView userStateImage;
    private final android.widget.ImageView carStateImage;
    private final android.widget.TextView carBrand;
    public final android.widget.TextView textView17;
    public final android.widget.TextView textView18;
    // variables
    private GoodBidActivity mActivity;
    private BidSelectCarModel mVm;

    /**
     * One bit per input: 0x1 the model itself, 0x4 checked, 0x8 driverUrl, 0x10 driverName, 0x20
     * userState, 0x40 carState, 0x80 carType, 0x100 carNum, 0x200 carBrand, 0x400 full refresh.
     * Starting at -1 keeps it nonzero until the constructor's invalidateAll sets it to 0x400.
     */
    private long mDirtyFlags = -1L;

    public BidSelectCarItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed-field slot, used as local id 0 by setVm.
        super(bindingComponent, root, 1);
        // Ten slots: the root at 0, eight views at the indexes given by their layout tags, and
        // left at 9 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.checkbox = (android.widget.RadioButton) bindings[1];
        this.checkbox.setTag(null);
        this.itemLinear = (android.widget.LinearLayout) bindings[0];
        this.itemLinear.setTag(null);
        this.left = (android.widget.LinearLayout) bindings[9];
        this.driverImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.driverImage.setTag(null);
        this.driverName = (android.widget.TextView) bindings[3];
        this.driverName.setTag(null);
        this.userStateImage = (android.widget.ImageView) bindings[4];
        this.userStateImage.setTag(null);
        this.carStateImage = (android.widget.ImageView) bindings[5];
        this.carStateImage.setTag(null);
        this.carBrand = (android.widget.TextView) bindings[8];
        this.carBrand.setTag(null);
        this.textView17 = (android.widget.TextView) bindings[7];
        this.textView17.setTag(null);
        this.textView18 = (android.widget.TextView) bindings[6];
        this.textView18.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every view, even before a model
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x400 is part of every mask in executeBindings, so it
                // alone forces a full pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x400, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 348 are the activity and vm variables; returning false tells the caller the
        // variable does not belong to this layout.
        switch(variableId) {
            // activity
            case 2 :
                setActivity((GoodBidActivity) variable);
                return true;
            // vm
            case 348 :
                setVm((BidSelectCarModel) variable);
                return true;
        }
        return false;
    }

    public void setVm(BidSelectCarModel Vm) {
        // Moves the observation in slot 0 to the new model so its property changes reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so replacing the model re-reads all eight
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    public BidSelectCarModel getVm() {
        return mVm;
    }
    public void setActivity(GoodBidActivity Activity) {
        // Only stores the reference: executeBindings reads no activity value, so no flag is set
        // and no rebind is requested.
        this.mActivity = Activity;
    }
    public GoodBidActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the model registered in setVm, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((BidSelectCarModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit; fieldId 0 means every property changed and maps
     * to 0x1, which is in every read mask. Returning true asks for a rebind, while unknown ids
     * return false and leave the views as they are.
     */
    private boolean onChangeVm(BidSelectCarModel Vm, int fieldId) {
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
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // carNum
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // carState
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // carType
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // checked
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // driverName
        else if (fieldId == 114) {
            synchronized(this) {
                    // Example: a driverName change sets 0x10; in the next pass 0x10 & 0x411 is
                    // nonzero, so only the name is re-read and its TextView updated, while masks
                    // such as 0x421 give zero and are skipped.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // driverUrl
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // userState
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a property change that arrives while views are being
        // written sets a fresh bit and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves the defaults below: null texts, state 0 (so both icons GONE) and an
        // unchecked radio button.
        com.melvatix.chpzDriver.modules.home.viewmodel.BidSelectCarModel vm = mVm;
        java.lang.String driverNameVm = null;
        int vmUserState = 0;
        java.lang.String vmCarType = null;
        int vmUserStateInt3ViewVISIBLEViewGONE = 0;
        java.lang.String vmCarBrand = null;
        java.lang.String vmCarNum = null;
        int vmCarStateInt2ViewVISIBLEViewGONE = 0;
        int vmCarState = 0;
        boolean vmChecked = false;
        java.lang.String vmDriverUrl = null;
        boolean vmUserStateInt3 = false;
        boolean vmCarStateInt2 = false;

        // 0x7fd covers the model bit, every property bit and the full-refresh bit; if none is set,
        // no getter is called.
        if ((dirtyFlags & 0x7fdL) != 0) {


            if ((dirtyFlags & 0x411L) != 0) {

                    if (vm != null) {
                        // read vm.driverName
                        driverNameVm = vm.getDriverName();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                    if (vm != null) {
                        // read vm.userState
                        vmUserState = vm.getUserState();
                    }


                    // read vm.userState == 3
                    vmUserStateInt3 = (vmUserState) == (3);
                // The 0x800 and 0x1000 bits record which branch of the userState test was taken;
                // they go only into the local copy, not mDirtyFlags.
                if((dirtyFlags & 0x421L) != 0) {
                    if(vmUserStateInt3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // userState 3 shows the user-state icon; any other value, including 0 from a
                    // null model, hides it with GONE.
                    vmUserStateInt3ViewVISIBLEViewGONE = ((vmUserStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (vm != null) {
                        // read vm.carType
                        vmCarType = vm.getCarType();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.carBrand
                        vmCarBrand = vm.getCarBrand();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.carNum
                        vmCarNum = vm.getCarNum();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (vm != null) {
                        // read vm.carState
                        vmCarState = vm.getCarState();
                    }


                    // read vm.carState == 2
                    vmCarStateInt2 = (vmCarState) == (2);
                if((dirtyFlags & 0x441L) != 0) {
                    if(vmCarStateInt2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // Likewise carState 2 shows the car-state icon and any other value hides it.
                    vmCarStateInt2ViewVISIBLEViewGONE = ((vmCarStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (vm != null) {
                        // read vm.checked
                        vmChecked = vm.getChecked();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (vm != null) {
                        // read vm.driverUrl
                        vmDriverUrl = vm.getDriverUrl();
                    }
            }
        }
        // Each view is written only when its own property bit, 0x1 or 0x400 is set, using the
        // value read above under the same mask.
        if ((dirtyFlags & 0x405L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, vmChecked);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // Image loading goes through the project's Fresco binding adapter with the model's
            // URL.
            com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter.setImageUrl(this.driverImage, vmDriverUrl);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, driverNameVm);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.userStateImage.setVisibility(vmUserStateInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.carStateImage.setVisibility(vmCarStateInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.carBrand, vmCarBrand);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // textView17 shows carNum and textView18 shows carType, matching binding slots 7 and
            // 6.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, vmCarNum);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, vmCarType);
        }
    }
    public static BidSelectCarItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BidSelectCarItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, passing attachToRoot through,
        // and returns the binding for its root.
        return android.databinding.DataBindingUtil.<BidSelectCarItemBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.bid_select_car_item, root, attachToRoot, bindingComponent);
    }
    public static BidSelectCarItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BidSelectCarItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and reuses bind for the tag check and construction.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.bid_select_car_item, null, false), bindingComponent);
    }
    public static BidSelectCarItemBinding bind(android.view.View view) {
        // Uses the app-wide default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BidSelectCarItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one without a tag,
        // fails here before the constructor casts any views.
        if (!"layout/bid_select_car_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BidSelectCarItemBinding(bindingComponent, view);
    }
}
