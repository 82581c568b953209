/*
 * Binds one DriverHomeViewModel to the homelistview layout: its strings go into text views, its
 * bid state, remark and requirement type become view visibilities, and clicks on three views reach
 * the item's reqClick. A long bitmask, mDirtyFlags, records what has changed. setHomelistitem and
 * invalidateAll set bits in it, and onFieldChange sets one bit for each observed property.
 * executeBindings takes a copy of the mask, clears it, then reads and pushes only the values whose
 * bits are set. The mask is only touched under a lock on this, so a change that arrives during a
 * bind waits for the next pass.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel;

public class HomelistviewBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has nothing beyond the
     * tagged views to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view is looked up by id; every bound view is found through its binding tag
     * and kept in an mboundView field.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // variables
    private DriverHomeViewModel mHomelistitem;
    // listeners
    private OnClickListenerImpl mHomelistitemReqClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;

    /**
     * The number after mboundView is the view's slot in the array that mapBindings returns, from 0
     * to 14.
     */
    private final TextView mboundView1
            ;
    private final TextView mboundView10
            ;
    private final ImageView mboundView11
            ;
    private final ImageView mboundView12
            ;
    private final ImageView mboundView13
            ;
    private final ImageView mboundView14
            ;
    private final LinearLayout mboundView2
            ;
    private final TextView mboundView3
            ;
    private final TextView mboundView4
            ;
    private final TextView mboundView5
            ;
    private final LinearLayout mboundView6
            ;
    private final TextView mboundView7
            ;
    /**
     * mboundView8 and mboundView9 are shown as alternatives by bid state, and both pass clicks to
     * reqClick; mboundView8 also shows the option text.
     */
    private final Button mboundView8
            ;
    private final Button mboundView9
            ;

    public HomelistviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed-object slot, local field id 0, which setHomelistitem
        // fills and onFieldChange receives back.
        super(bindingComponent, root, 1);
        // 15 is the number of bound views, indexes 0 to 14, and each is cast to the type its field
        // declares.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each binding tag is cleared once its view has been collected, so the tag is not read as
        // a binding marker again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views keep what the layout inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 is inside every mask that executeBindings
                // tests, so this one bit already refreshes every view and any other pending bits
                // add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
      // 181 is the only id handled here. Any other id returns false to tell the caller the
      // variable was not taken. A value of the wrong type fails the cast with ClassCastException.
      switch(variableId) {
        case 181 :
            setHomelistitem((DriverHomeViewModel) variable);
            return true;
      }
      return false;
    }

    public void setHomelistitem(DriverHomeViewModel Homelistitem) {
        // Slot 0 must match the case in onFieldChange. Registering replaces whatever was observed
        // in that slot, so only the current item's property changes reach this binding.
        updateRegistration(0, Homelistitem);
        this.mHomelistitem = Homelistitem;
        synchronized(this) {
            // Bit 0x1 appears in every mask in executeBindings, so a new item, including null,
            // refreshes all views and the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Only flags and schedules here; the views actually change later, when executeBindings
        // runs.
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    public DriverHomeViewModel getHomelistitem() {
        return mHomelistitem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHomelistitem((DriverHomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomelistitem(DriverHomeViewModel Homelistitem, int fieldId) {
      // Each property id sets one bit that executeBindings tests: 98 sets 0x2 for CreateTime, 60
      // sets 0x4 for CargoName, 33 sets 0x8 for CarInfo, 291 sets 0x10 for RouteInfo, 276 sets
      // 0x20 for Remark, 237 sets 0x40 for OptionText, 11 sets 0x80 for BidState, 253 sets 0x100
      // for PayWay and 278 sets 0x200 for RequirementType.
      switch (fieldId) {
        // Id 0 marks the same bit as a new item, so every view is refreshed.
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        case 11: {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        case 33: {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        case 60: {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        case 98: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        case 237: {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        case 253: {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        case 276: {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        case 278: {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        case 291: {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
    }
    // An unlisted id returns false and requests no rebind.
    return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that lands while the views are
        // being updated sets fresh bits, which the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int homelistitemBidState = 0;
        int homelistitemRemarkViewGONEViewVISIBLE = 0;
        int homelistitemBidStateInt0ViewGONEViewVISIBLE = 0;
        java.lang.String homelistitemOptionText = null;
        int homelistitemShowOrderCreatedViewVISIBLEViewGONE = 0;
        int homelistitemShowDesignateReqTypeViewVISIBLEViewGONE = 0;
        int homelistitemShowPricedReqTypeViewVISIBLEViewGONE = 0;
        boolean homelistitemShowOrderCreated = false;
        boolean homelistitemShowPricedReqType = false;
        int homelistitemShowUnPricedReqTypeViewVISIBLEViewGONE = 0;
        boolean homelistitemShowUnPricedReqType = false;
        java.lang.String homelistitemPayWay = null;
        java.lang.String homelistitemRequirementType = null;
        java.lang.String homelistitemCreateTime = null;
        boolean homelistitemShowDesignateReqType = false;
        java.lang.String homelistitemRemark = null;
        java.lang.String homelistitemCargoName = null;
        java.lang.String homelistitemCarInfo = null;
        android.view.View.OnClickListener homelistitemReqClickAndroidViewViewOnClickListener = null;
        java.lang.String homelistitemRouteInfo = null;
        int homelistitemBidStateInt0ViewVISIBLEViewGONE = 0;
        DriverHomeViewModel homelistitem = mHomelistitem;

        // 0x7ff is the OR of bits 0x1 through 0x400. When none of them is set, no getter runs, and
        // because every later mask lies within 0x7ff, no view is touched either.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x481 combines the BidState bit 0x80 with the new-item bit 0x1 and the full-refresh
            // bit 0x400. The blocks below follow the same pattern, for example 0x441 for
            // OptionText and 0x501 for PayWay.
            if ((dirtyFlags & 0x481L) != 0) {
                // With a null item the bid state stays 0, which gives the state-0 layout:
                // mboundView8 VISIBLE and mboundView9 GONE.
                if (homelistitem != null) {
                    // read Homelistitem.BidState
                    homelistitemBidState = homelistitem.getBidState();
                }


                    // read (Homelistitem.BidState) == (0)
                    boolean homelistitemBidStateInt0 = (homelistitemBidState) == (0);
                if((dirtyFlags & 0x481L) != 0) {
                    if(homelistitemBidStateInt0) {
                            dirtyFlags |= 0x4000L | 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L | 0x800000L;
                    }
                }


                    // read (Homelistitem.BidState) == (0) ? View.GONE : View.VISIBLE
                    homelistitemBidStateInt0ViewGONEViewVISIBLE = ((homelistitemBidStateInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (Homelistitem.BidState) == (0) ? View.VISIBLE : View.GONE
                    homelistitemBidStateInt0ViewVISIBLEViewGONE = ((homelistitemBidStateInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (homelistitem != null) {
                    // read Homelistitem.OptionText
                    homelistitemOptionText = homelistitem.getOptionText();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (homelistitem != null) {
                    // read Homelistitem.PayWay
                    homelistitemPayWay = homelistitem.getPayWay();
                }
            }
            // RequirementType is read once and passed to all four show checks, so changing
            // property 278 refreshes the four image visibilities together.
            if ((dirtyFlags & 0x601L) != 0) {
                if (homelistitem != null) {
                    // read Homelistitem.RequirementType
                    homelistitemRequirementType = homelistitem.getRequirementType();
                }
                if (homelistitem != null) {
                    // Each show method receives the requirement type that was just read. With a
                    // null item all four stay false, so images 11 to 14 are set to GONE.
                    homelistitemShowOrderCreated = homelistitem.showOrderCreated(homelistitemRequirementType);
                    homelistitemShowPricedReqType = homelistitem.showPricedReqType(homelistitemRequirementType);
                    homelistitemShowUnPricedReqType = homelistitem.showUnPricedReqType(homelistitemRequirementType);
                    homelistitemShowDesignateReqType = homelistitem.showDesignateReqType(homelistitemRequirementType);
                }
                if((dirtyFlags & 0x601L) != 0) {
                    if(homelistitemShowOrderCreated) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x601L) != 0) {
                    if(homelistitemShowPricedReqType) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x601L) != 0) {
                    if(homelistitemShowUnPricedReqType) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x601L) != 0) {
                    if(homelistitemShowDesignateReqType) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    homelistitemShowOrderCreatedViewVISIBLEViewGONE = ((homelistitemShowOrderCreated) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    homelistitemShowPricedReqTypeViewVISIBLEViewGONE = ((homelistitemShowPricedReqType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    homelistitemShowUnPricedReqTypeViewVISIBLEViewGONE = ((homelistitemShowUnPricedReqType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    homelistitemShowDesignateReqTypeViewVISIBLEViewGONE = ((homelistitemShowDesignateReqType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x403 is the CreateTime bit 0x2 plus the new-item and full-refresh bits; the
            // CargoName, CarInfo and RouteInfo blocks below use 0x405, 0x409 and 0x411 the same
            // way.
            if ((dirtyFlags & 0x403L) != 0) {
                if (homelistitem != null) {
                    // read Homelistitem.CreateTime
                    homelistitemCreateTime = homelistitem.getCreateTime();
                }
            }
            // Remark drives both the text in mboundView7 and the visibility of its container
            // mboundView6, so both are recomputed together.
            if ((dirtyFlags & 0x421L) != 0) {
                if (homelistitem != null) {
                    // read Homelistitem.Remark
                    homelistitemRemark = homelistitem.getRemark();
                }


                    // read TextUtils.isEmpty(Homelistitem.Remark)
                    boolean textUtilsIsEmptyHomelistitemRemark = TextUtils.isEmpty(homelistitemRemark);
                if((dirtyFlags & 0x421L) != 0) {
                    if(textUtilsIsEmptyHomelistitemRemark) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(Homelistitem.Remark) ? View.GONE : View.VISIBLE
                    homelistitemRemarkViewGONEViewVISIBLE = ((textUtilsIsEmptyHomelistitemRemark) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (homelistitem != null) {
                    // read Homelistitem.CargoName
                    homelistitemCargoName = homelistitem.getCargoName();
                }
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (homelistitem != null) {
                    // read Homelistitem.CarInfo
                    homelistitemCarInfo = homelistitem.getCarInfo();
                }
            }
            // 0x401 holds no property bit, so the listener is rebuilt only for a new item or a
            // full refresh; property changes never touch it.
            if ((dirtyFlags & 0x401L) != 0) {
                if (homelistitem != null) {
                    // reuse the click listener, pointing it at the current item
                    OnClickListenerImpl impl;
                    // One OnClickListenerImpl is created on first need and kept. Later binds only
                    // point it at the current item, so the views keep the same listener object.
                    if (mHomelistitemReqClickAndroidViewViewOnClickListener == null) {
                        impl = new OnClickListenerImpl();
                        mHomelistitemReqClickAndroidViewViewOnClickListener = impl;
                    } else {
                        impl = mHomelistitemReqClickAndroidViewViewOnClickListener;
                    }
                    // Inside this non-null branch setValue returns the listener itself. For a null
                    // item the local stays null, and the three views are given a null click
                    // listener.
                    homelistitemReqClickAndroidViewViewOnClickListener = impl.setValue(homelistitem);
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (homelistitem != null) {
                    // read Homelistitem.RouteInfo
                    homelistitemRouteInfo = homelistitem.getRouteInfo();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x403L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, homelistitemCreateTime);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, homelistitemPayWay);
        }
        // The order-created, priced, unpriced and designate checks set the visibility of images
        // 11, 12, 13 and 14, in that order.
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView11.setVisibility(homelistitemShowOrderCreatedViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(homelistitemShowPricedReqTypeViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(homelistitemShowUnPricedReqTypeViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(homelistitemShowDesignateReqTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // All three views share one listener; the clicked View is passed on to reqClick, so it
            // can tell which one was tapped.
            this.mboundView2.setOnClickListener(homelistitemReqClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(homelistitemReqClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(homelistitemReqClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, homelistitemCargoName);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, homelistitemCarInfo);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, homelistitemRouteInfo);
        }
        // Example: a remark of "" makes isEmpty true, so mboundView6 becomes GONE and mboundView7
        // is given the empty text. A remark of "late" makes mboundView6 VISIBLE.
        if ((dirtyFlags & 0x421L) != 0) {
            this.mboundView6.setVisibility(homelistitemRemarkViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, homelistitemRemark);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // mboundView8 is written by two masks: its text follows OptionText here, and its
            // visibility follows BidState below.
            TextViewBindingAdapter.setText(this.mboundView8, homelistitemOptionText);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // Example: a bid state of 0 makes mboundView8 VISIBLE and mboundView9 GONE. A bid
            // state of 2 swaps them, making mboundView8 GONE and mboundView9 VISIBLE.
            this.mboundView8.setVisibility(homelistitemBidStateInt0ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(homelistitemBidStateInt0ViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item that clicks are forwarded to. It is replaced on each rebind that rebuilds the
         * listener.
         */
        private DriverHomeViewModel value;
        public OnClickListenerImpl setValue(DriverHomeViewModel value) {
            this.value = value;
            // Returns null for a null item, so the caller installs no listener in that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to the item's reqClick.
            value.reqClick(arg0);
        }
    }
    public static HomelistviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomelistviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root supplies the parent for resolving layout params, and attachToRoot decides whether
        // the view is added to it. The cast depends on DataBindingUtil mapping homelistview to
        // this class.
        return (HomelistviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.homelistview, root, attachToRoot, bindingComponent);
    }
    public static HomelistviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomelistviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return bind(inflater.inflate(R.layout.homelistview, null, false), bindingComponent);
    }
    public static HomelistviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomelistviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, so the casts in the constructor
        // never run against a different view tree; the error message includes the tag that was
        // actually found.
        if (!"layout/homelistview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomelistviewBinding(bindingComponent, view);
    }
}
