/*
 * Binds one route-selection list item to an AddRouteViewModel. A click on the card goes to the
 * model's onClick. The image shows an on or off drawable depending on the model's selected flag.
 * One text shows the route name, and the other joins the from value, a string resource and the to
 * value. Setters and property notifications only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes a snapshot of those bits and refreshes only the views whose bits are
 * set. The model is observed through local field slot 0, so its notifications reach onFieldChange
 * and from there onChangeAddroute.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.chpzDriver.R;

public class SelectRouteItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView1;
    // variables
    private com.melvatix.chpzDriver.modules.release.viewmodel.AddRouteViewModel mAddroute;

    /**
     * Bit set of pending refreshes: 0x1 means the model was replaced or fully changed, 0x2, 0x4,
     * 0x8 and 0x10 each stand for one model property, and 0x20 means full invalidation. It starts
     * at -1, with all bits set, until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1;

    public SelectRouteItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; slot 0 is the only one, and setAddroute
        // registers the model there.
        super(bindingComponent, root, 1);
        // Returns the 4 tagged views of the layout in an array indexed by binding position; each
        // one is cast below and has its binding tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so every view gets a value even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x20 is part of every mask tested in executeBindings
                // (0x21, 0x23, 0x25, 0x39), so this alone refreshes all four views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x20 left by invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 4 is the only one this binding accepts; any other id returns false, so
            // the caller knows the value was not applied.
            case 4 :
                setAddroute((com.melvatix.chpzDriver.modules.release.viewmodel.AddRouteViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAddroute(com.melvatix.chpzDriver.modules.release.viewmodel.AddRouteViewModel Addroute) {
        // Moves the observer in slot 0 to the new model, so notifications from the previous model
        // no longer reach onFieldChange.
        updateRegistration(0, Addroute);
        this.mAddroute = Addroute;
        synchronized(this) {
            // Bit 0x1 is in every refresh mask, so setting a new model redraws all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.release.viewmodel.AddRouteViewModel getAddroute() {
        return mAddroute;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, and it holds the model from setAddroute;
                // every other slot falls through to false.
                return onChangeAddroute((com.melvatix.chpzDriver.modules.release.viewmodel.AddRouteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddroute(com.melvatix.chpzDriver.modules.release.viewmodel.AddRouteViewModel Addroute,
            int fieldId) {
        // Maps a model property id to its own dirty bit. Returning true tells the framework a
        // rebind is needed; false means this layout does not use that property.
        switch (fieldId) {
            // Field id 0 reports a change to the whole model, so it sets 0x1, the same bit as
            // replacing the model.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // refreshes the state icon
            case 298: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // refreshes the route name
            case 284: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // refreshes the route range text
            case 283: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // refreshes the route range text
            case 285: {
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
            // Copies and clears the flags under the lock. A change that arrives while the views
            // are being set then marks a new bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addrouteRotueTo = null;
        android.view.View.OnClickListener addrouteOnClickAndroidViewViewOnClickListener = null;
        java.lang.String addrouteRotueFrom = null;
        boolean addrouteSelect = false;
        java.lang.String addrouteRotueName = null;
        java.lang.String addrouteRotueFromRotuediviceAddrouteRotueTo = null;
        android.graphics.drawable.Drawable addrouteSelectMboundView1IcOrderStateOnMboundView1IcOrderStateOff = null;
        com.melvatix.chpzDriver.modules.release.viewmodel.AddRouteViewModel addroute = mAddroute;
        java.lang.String addrouteRotueFromRotuedivice = null;

        // 0x3f is the union of all six bits; if none is set, no model value needs to be read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Example: with only 0x8 set, 0x8 & 0x39 = 0x8, so the range text is rebuilt from
                // both the from and to values. The name, the icon and the listener are left alone,
                // since 0x8 is not in 0x25, 0x23 or 0x21.
                if ((dirtyFlags & 0x39L) != 0) {
                    if (addroute != null) {
                        // read addroute.rotueTo
                        addrouteRotueTo = addroute.getRotueTo();
                        // read addroute.rotueFrom
                        addrouteRotueFrom = addroute.getRotueFrom();
                    }
                    // read addroute.rotueFrom + @string/rotuedivice
                    addrouteRotueFromRotuedivice = addrouteRotueFrom + mboundView3.getResources().getString(R.string.rotuedivice);
                    // read addroute.rotueFrom + @string/rotuedivice + addroute.rotueTo
                    addrouteRotueFromRotuediviceAddrouteRotueTo = addrouteRotueFromRotuedivice + addrouteRotueTo;
                }
                if ((dirtyFlags & 0x21L) != 0) {

                    // Keeps one listener object per binding and points it at the current model.
                    // With a null model the variable stays null, and the card's click listener is
                    // cleared further down.
                    if (addroute != null) {
                        // read addroute::onClick
                        addrouteOnClickAndroidViewViewOnClickListener = (((mAddrouteOnClickProvider == null) ? (mAddrouteOnClickProvider = new OnClickListenerImpl()) : mAddrouteOnClickProvider).setValue(addroute));
                    }
                }
                // 0x23 = 0x20 | 0x2 | 0x1. With a null model selected stays false, so the off
                // drawable is shown.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (addroute != null) {
                            // read addroute.selected
                            addrouteSelect = addroute.isSelected();
                        }
                    if((dirtyFlags & 0x23L) != 0) {
                        if(addrouteSelect) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read addroute.selected ? @drawable/ic_order_state_on : @drawable/ic_order_state_off
                        addrouteSelectMboundView1IcOrderStateOnMboundView1IcOrderStateOff = addrouteSelect ? getDrawableFromResource(mboundView1, R.drawable.ic_order_state_on) : getDrawableFromResource(mboundView1, R.drawable.ic_order_state_off);
                }
                // 0x25 = 0x20 | 0x4 | 0x1; with a null model the name text is set to null.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (addroute != null) {
                            // read addroute.rotueName
                            addrouteRotueName = addroute.getRotueName();
                        }
                }
        }
        // Views are written only after all values are read, each one under the same mask that
        // guarded the calculation of its value.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setOnClickListener(addrouteOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, addrouteSelectMboundView1IcOrderStateOnMboundView1IcOrderStateOff);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addrouteRotueName);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addrouteRotueFromRotuediviceAddrouteRotueTo);
        }
    }



    public static SelectRouteItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectRouteItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SelectRouteItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.select_route_item, root, attachToRoot, bindingComponent);
    }
    public static SelectRouteItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SelectRouteItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.select_route_item, null, false), bindingComponent);
    }
    public static SelectRouteItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectRouteItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of select_route_item carries this tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/select_route_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectRouteItemBinding(bindingComponent, view);
    }
    private OnClickListenerImpl mAddrouteOnClickProvider;
    /**
     * Forwards card clicks to the onClick of the model it currently points at.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.melvatix.chpzDriver.modules.release.viewmodel.AddRouteViewModel value;
        public OnClickListenerImpl setValue(com.melvatix.chpzDriver.modules.release.viewmodel.AddRouteViewModel value) {
            this.value = value;
            // Null in, null out, so the caller only installs this listener when it has a model to
            // call.
            return value == null ? null : this;
        }
        public void onClick(android.view.View arg0) { 
              this.value.onClick(arg0); 
        }
    }
}
