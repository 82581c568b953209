/*
 * Binds a vehicle selection card to a SelectCarViewModel: seven texts (name, number, type, weight,
 * length, brand, time), a picture loaded from a URL string, a check icon chosen from the selected
 * flag, and one click handler on the whole card. setViewmodel registers the model as observed
 * local field 0, and onChangeViewmodel turns each property-change id into its own dirty bit.
 * executeBindings then reads and writes only the fields whose masks meet the pending bits. The
 * static inflate and bind methods build instances from the select_car_item layout, and the
 * constructor invalidates everything so the first pass fills all views.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpzDriver.R;

public class SelectCarItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
            /**
             * Null because all ten views are found through their binding tags; none is mapped by
             * id alone.
             */
            private static final android.util.SparseIntArray sViewsWithIds = null;
        // views
        private final android.support.v7.widget.CardView mboundView0;
        /**
         * mboundView1 shows the on/off selection icon, mboundView3 the picture from carUrl, and
         * mboundView2 and mboundView4 to mboundView9 the text properties, in the order written by
         * executeBindings.
         */
        private final android.widget.ImageView mboundView1;
        private final android.widget.TextView mboundView2;
        private final com.facebook.drawee.view.SimpleDraweeView mboundView3;
        private final android.widget.TextView mboundView4;
        private final android.widget.TextView mboundView5;
        private final android.widget.TextView mboundView6;
        private final android.widget.TextView mboundView7;
        private final android.widget.TextView mboundView8;
        private final android.widget.TextView mboundView9;
    private com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel mViewmodel;
    /**
     * Cached across passes: rebinding reuses this one listener and only retargets it through
     * setValue.
     */
    private OnClickListenerImpl mViewmodelOnClickAndroidViewViewOnClickListener;

    public SelectCarItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable local fields, here only the view model at local id 0.
        super(bindingComponent, root, 1);
        // Asks for ten slots, indices 0 to 9, one per mboundView field; each view's tag is then
        // set to null.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 model replaced or all properties changed, 0x2 selected, 0x4 carName, 0x8 carUrl,
     * 0x10 carNum, 0x20 carType, 0x40 carWeight, 0x80 carLenght, 0x100 carBrand, 0x200 carTime,
     * 0x400 full invalidation; 0x800 and 0x1000 are set only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x400, so this one bit refreshes
                // all ten views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    /**
     * True while any bit is pending, between a change notification and the pass that clears them.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only id 343 is accepted; any other id changes nothing and returns false, and a value of the
     * wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // viewmodel
            if (343 == variableId) {
                setViewmodel((com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewmodel(com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel Viewmodel) {
        // Moves the observation at local id 0 to the new model, so change events from the old one
        // stop arriving; then it stores the model, sets 0x1, tells observers of id 343 and
        // requests a rebind.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; other ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel Viewmodel, int fieldId) {
        // Each listed property id sets one bit and returns true so the base class schedules a
        // rebind; unlisted ids return false. selected uses 0x2, the one bit outside the ascending
        // order of the others, and id 0 sets 0x1, which every mask includes.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // carName
            case 36: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // carUrl
            case 43: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // carNum
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // carType
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // carWeight
            case 44: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // carLenght
            case 34: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // carBrand
            case 27: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // carTime
            case 41: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // selected
            case 298: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change notified during this pass sets
        // new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCarNum = null;
        java.lang.String viewmodelCarName = null;
        boolean viewmodelSelected = false;
        android.graphics.drawable.Drawable viewmodelSelectedMboundView1AndroidDrawableIcOrderStateOnMboundView1AndroidDrawableIcOrderStateOff = null;
        java.lang.String viewmodelCarTime = null;
        java.lang.String viewmodelCarUrl = null;
        java.lang.String viewmodelCarType = null;
        com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelCarWeight = null;
        java.lang.String viewmodelCarBrand = null;
        java.lang.String viewmodelCarLenght = null;

        // 0x7ff is the union of all eleven bits from 0x1 to 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Each read block pairs one property bit with 0x1 and 0x400; for example 0x601 is
                // 0x400, 0x200 and 0x1, so only a carTime change, a new model or full invalidation
                // re-reads carTime.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.carTime
                            viewmodelCarTime = viewmodel.getCarTime();
                        }
                }
                if ((dirtyFlags & 0x441L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.carWeight
                            viewmodelCarWeight = viewmodel.getCarWeight();
                        }
                }
                if ((dirtyFlags & 0x501L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.carBrand
                            viewmodelCarBrand = viewmodel.getCarBrand();
                        }
                }
                if ((dirtyFlags & 0x421L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.carType
                            viewmodelCarType = viewmodel.getCarType();
                        }
                }
                // 0x401 means the card listener is rebuilt only when the model is replaced or on
                // full invalidation; with a null model the local stays null and the card's
                // listener is removed below.
                if ((dirtyFlags & 0x401L) != 0) {



                                if (viewmodel != null) {
                                    // read viewmodel::onClick
                                    viewmodelOnClickAndroidViewViewOnClickListener = (((mViewmodelOnClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickAndroidViewViewOnClickListener).setValue(viewmodel));
                                }
                }
                if ((dirtyFlags & 0x411L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.carNum
                            viewmodelCarNum = viewmodel.getCarNum();
                        }
                }
                if ((dirtyFlags & 0x409L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.carUrl
                            viewmodelCarUrl = viewmodel.getCarUrl();
                        }
                }
                if ((dirtyFlags & 0x405L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.carName
                            viewmodelCarName = viewmodel.getCarName();
                        }
                }
                if ((dirtyFlags & 0x481L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.carLenght
                            viewmodelCarLenght = viewmodel.getCarLenght();
                        }
                }
                // Example: toggling selected sets 0x2, and 0x2 & 0x403 is nonzero, so isSelected
                // is re-read and ic_order_state_on or ic_order_state_off is chosen; no other mask
                // contains 0x2, so the texts are left alone. A null model counts as not selected.
                if ((dirtyFlags & 0x403L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.selected
                            viewmodelSelected = viewmodel.isSelected();
                        }
                    // Records the branch taken in the local copy, 0x1000 for selected and 0x800
                    // otherwise; nothing later in this method reads them.
                    if((dirtyFlags & 0x403L) != 0) {
                        if(viewmodelSelected) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewmodel.selected ? @drawable/ic_order_state_on : @drawable/ic_order_state_off
                        viewmodelSelectedMboundView1AndroidDrawableIcOrderStateOnMboundView1AndroidDrawableIcOrderStateOff = viewmodelSelected ? getDrawableFromResource(mboundView1, R.drawable.ic_order_state_on) : getDrawableFromResource(mboundView1, R.drawable.ic_order_state_off);
                }
        }
        // Every write follows all the reads and uses the same mask as its value, so each view is
        // touched only when its own property, the model or full invalidation is pending.
        if ((dirtyFlags & 0x401L) != 0) {

            this.mboundView0.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewmodelSelectedMboundView1AndroidDrawableIcOrderStateOnMboundView1AndroidDrawableIcOrderStateOff);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelCarName);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // The picture view gets the URL string directly; a new load is started only when
            // carUrl, the model or full invalidation is pending.
            this.mboundView3.setImageURI(viewmodelCarUrl);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelCarNum);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelCarType);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelCarWeight);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelCarLenght);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelCarBrand);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelCarTime);
        }
    }

    /**
     * Overloads with a parent go through DataBindingUtil.inflate and attach when asked; those
     * without one inflate detached and then call bind.
     */
    public static SelectCarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectCarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SelectCarItemBinding) DataBindingUtil.inflate(inflater, R.layout.select_car_item, root, attachToRoot, bindingComponent);
    }
    public static SelectCarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SelectCarItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.select_car_item, null, false), bindingComponent);
    }
    public static SelectCarItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectCarItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, reporting the tag actually
        // found.
        if (!"layout/select_car_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCarItemBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel value;
        /**
         * Returns null for a null model, so the card gets no listener; otherwise returns this
         * instance aimed at the new model.
         */
        public OnClickListenerImpl setValue(com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked card view to the current model's onClick.
            this.value.onClick(arg0);
        }
    }
}
