/*
 * Binds one BiddingVehicleViewModel to the views of the dialog_bid_car_item layout. It keeps a car
 * row's name, info and state texts, their colors, the checkbox, clickability, and the visibility
 * of the bid price and bid button (and the views shown in their place) in step with the model.
 * setItem registers the model as observable slot 0, and onChangeItem turns each reported field id
 * into one bit of mDirtyFlags. executeBindings then takes and clears those bits under a lock on
 * this object and updates only the views whose mask they hit. The static inflate and bind methods
 * create an instance from a view tree.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.requirement.dialog.RequirementBiddingDialog;
import com.melvatix.chpzDriver.modules.requirement.viewmodel.BiddingVehicleViewModel;
import com.melvatix.chpzDriver.widght.UnderLineTextView;

/**
 * In mDirtyFlags, 0x1 means the item was replaced and 0x1000 means everything is invalid; each bit
 * from 0x4 to 0x800 stands for one model property. Every update mask below is therefore 0x1000 |
 * 0x1 | one property bit, for example 0x1801.
 */
public class DialogBidCarItemBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings has only the layout's own bound views to collect, with no
     * included layouts or id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final com.melvatix.chpzDriver.widght.UnderLineTextView bidPrice;
    public final android.widget.Button btnBid;
    public final android.widget.RadioButton checkbox;
    public final android.widget.LinearLayout itemLinear;
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.Button mboundView8;
    // variables
    private com.melvatix.chpzDriver.modules.requirement.viewmodel.BiddingVehicleViewModel mItem;
    /**
     * Held only for getDialog: setting it marks no dirty bit and requests no rebind.
     */
    private RequirementBiddingDialog mDialog;

    public DialogBidCarItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, the one setItem fills at index 0 through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Returns 10 views in the order fixed by the layout, so index 0 is the root CardView and
        // index 9 the bid price view; the casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bidPrice = (UnderLineTextView) bindings[9];
        // Each view's tag is cleared once it is mapped; only the root gets a tag again, from
        // setRootTag.
        this.bidPrice.setTag(null);
        this.btnBid = (Button) bindings[7];
        this.btnBid.setTag(null);
        this.checkbox = (RadioButton) bindings[2];
        this.checkbox.setTag(null);
        this.itemLinear = (LinearLayout) bindings[1];
        this.itemLinear.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Forces the first binding pass: bit 0x1000 is part of every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x1000 alone already matches every update mask.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including 0x1000, means executeBindings still has work; that method
            // clears the field when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 108 and 195 are accepted; any other id returns false and nothing is stored.
        switch (variableId) {
            case 108:
                setDialog((RequirementBiddingDialog) variable);
                return true;
            case 195:
                setItem((BiddingVehicleViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItem(BiddingVehicleViewModel Item) {
        // Moves the slot 0 observer from the previous item to this one, so changes on an old item
        // stop reaching onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new item rebinds all model-driven views, not
            // just one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    public BiddingVehicleViewModel getItem() {
        return mItem;
    }

    public void setDialog(RequirementBiddingDialog Dialog) {
        this.mDialog = Dialog;
    }

    public RequirementBiddingDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so any other slot id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeItem((BiddingVehicleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(BiddingVehicleViewModel Item, int fieldId) {
        // Each known field id sets exactly one bit, the one that guards its getter in
        // executeBindings. Id 0 sets 0x1 and refreshes everything. Unknown ids return false, so no
        // rebind follows.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Id 10 sets 0x800, which only mask 0x1801 contains, so just getBidPrice is reread and
            // just the bid price text is reset.
            case 10:
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            case 33:
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            case 36:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 69:
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 75:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 76:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 79:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 234:
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            // Id 260 sets 0x200 for priced, which makes the bid price and mboundView6 swap
            // visibility together.
            case 260:
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            // Id 350 sets 0x80, the warned bit that picks mboundView4's text color.
            case 350:
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a property change that arrives while the views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are also the null-item result: texts become null and every flag false.
        // The bid price then hides and is disabled, mboundView6 shows, btnBid hides and
        // mboundView8 shows.
        java.lang.String itemBidPrice = null;
        java.lang.String itemCarrieState = null;
        boolean itemWarned = false;
        boolean itemOpend = false;
        java.lang.String itemCarInfo = null;
        boolean itemChecked = false;
        boolean itemPriced = false;
        boolean itemClickable = false;
        boolean itemColored = false;
        java.lang.String itemCarName = null;
        com.melvatix.chpzDriver.modules.requirement.viewmodel.BiddingVehicleViewModel item = mItem;
        int itemColoredMboundView5AndroidColorPrimaryTextColorMboundView5AndroidColorSecondaryTextColor = 0;
        int itemWarnedMboundView4AndroidColorAccentTextColorMboundView4AndroidColorSecondaryTextColor = 0;
        int itemPricedViewVISIBLEViewGONE = 0;
        int itemCheckedViewGONEViewVISIBLE = 0;
        int itemColoredMboundView3AndroidColorPrimaryTextColorMboundView3AndroidColorSecondaryTextColor = 0;
        int itemPricedViewGONEViewVISIBLE = 0;
        int itemCheckedViewVISIBLEViewGONE = 0;

        // Getters run only when some update bit is set; each block below reads only the property
        // whose bit, 0x1 or 0x1000 is present.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // For example, after a change to field 10 only 0x800 is set, so this read and the bid
            // price setText run while every other getter is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (item != null) {
                        // read item.bidPrice
                        itemBidPrice = item.getBidPrice();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (item != null) {
                        // read item.carrieState
                        itemCarrieState = item.getCarrieState();
                    }
            }
            // The color is resolved even for a null item, taking the secondary color through the
            // false default.
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (item != null) {
                        // read item.warned
                        itemWarned = item.isWarned();
                    }
                if((dirtyFlags & 0x1081L) != 0) {
                    if(itemWarned) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read item.warned ? @android:color/accent_text_color : @android:color/secondary_text_color
                itemWarnedMboundView4AndroidColorAccentTextColorMboundView4AndroidColorSecondaryTextColor = ((itemWarned) ? (getColorFromResource(mboundView4, R.color.accent_text_color)) : (getColorFromResource(mboundView4, R.color.secondary_text_color)));
            }
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (item != null) {
                        // read item.opend
                        itemOpend = item.isOpend();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (item != null) {
                        // read item.carInfo
                        itemCarInfo = item.getCarInfo();
                    }
            }
            // One priced value gives two opposite visibilities. When priced is true the bid price
            // shows and mboundView6 is GONE; when false it is the reverse, so exactly one of the
            // two is visible.
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (item != null) {
                        // read item.priced
                        itemPriced = item.isPriced();
                    }
                if((dirtyFlags & 0x1201L) != 0) {
                    if(itemPriced) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read item.priced ? View.VISIBLE : View.GONE
                itemPricedViewVISIBLEViewGONE = ((itemPriced) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.priced ? View.GONE : View.VISIBLE
                itemPricedViewGONEViewVISIBLE = ((itemPriced) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (item != null) {
                        // read item.clickable
                        itemClickable = item.isClickable();
                    }
            }
            // checked flips btnBid and mboundView8 between VISIBLE and GONE in opposite directions
            // and also sets the checkbox state.
            if ((dirtyFlags & 0x1009L) != 0) {
                    if (item != null) {
                        // read item.checked
                        itemChecked = item.isChecked();
                    }
                if((dirtyFlags & 0x1009L) != 0) {
                    if(itemChecked) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read item.checked ? View.GONE : View.VISIBLE
                itemCheckedViewGONEViewVISIBLE = ((itemChecked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.checked ? View.VISIBLE : View.GONE
                itemCheckedViewVISIBLEViewGONE = ((itemChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // colored gives mboundView3 and mboundView5 the same choice of primary or secondary
            // color, each resolved against its own view.
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (item != null) {
                        // read item.colored
                        itemColored = item.isColored();
                    }
                if((dirtyFlags & 0x1021L) != 0) {
                    if(itemColored) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read item.colored ? @android:color/primary_text_color : @android:color/secondary_text_color
                itemColoredMboundView3AndroidColorPrimaryTextColorMboundView3AndroidColorSecondaryTextColor = ((itemColored) ? (getColorFromResource(mboundView3, R.color.primary_text_color)) : (getColorFromResource(mboundView3, R.color.secondary_text_color)));
                // read item.colored ? @android:color/primary_text_color : @android:color/secondary_text_color
                itemColoredMboundView5AndroidColorPrimaryTextColorMboundView5AndroidColorSecondaryTextColor = ((itemColored) ? (getColorFromResource(mboundView5, R.color.primary_text_color)) : (getColorFromResource(mboundView5, R.color.secondary_text_color)));
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (item != null) {
                        // read item.carName
                        itemCarName = item.getCarName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1401L) != 0) {

            // The bid price view is enabled only while the item reports opend.
            this.bidPrice.setEnabled(itemOpend);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bidPrice, itemBidPrice);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.bidPrice.setVisibility(itemPricedViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(itemPricedViewGONEViewVISIBLE);
        }
        // These three updates share mask 0x1009 because all of them come from the single checked
        // value read above.
        if ((dirtyFlags & 0x1009L) != 0) {

            this.btnBid.setVisibility(itemCheckedViewVISIBLEViewGONE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemChecked);
            this.mboundView8.setVisibility(itemCheckedViewGONEViewVISIBLE);
        }
        // The checkbox and the whole row container always get the same clickable value after a
        // pass.
        if ((dirtyFlags & 0x1005L) != 0) {

            this.checkbox.setClickable(itemClickable);
            this.itemLinear.setClickable(itemClickable);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCarName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            this.mboundView3.setTextColor(itemColoredMboundView3AndroidColorPrimaryTextColorMboundView3AndroidColorSecondaryTextColor);
            this.mboundView5.setTextColor(itemColoredMboundView5AndroidColorPrimaryTextColorMboundView5AndroidColorSecondaryTextColor);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCarrieState);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.mboundView4.setTextColor(itemWarnedMboundView4AndroidColorAccentTextColorMboundView4AndroidColorSecondaryTextColor);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCarInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default DataBindingComponent; attachToRoot is passed through, so the caller decides
     * whether the row joins root.
     */
    public static DialogBidCarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout under root, so root can supply layout parameters, and
     * then builds this binding for the inflated view.
     */
    public static DialogBidCarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogBidCarItemBinding>inflate(inflater, R.layout.dialog_bid_car_item, root, attachToRoot, bindingComponent);
    }

    public static DialogBidCarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no container supplies layout parameters, then goes through bind
     * so the tag is checked.
     */
    public static DialogBidCarItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_bid_car_item, null, false), bindingComponent);
    }

    public static DialogBidCarItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBidCarItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/dialog_bid_car_item_0. Any other view, including one
        // with no tag, throws here before the constructor casts any view.
        if (!"layout/dialog_bid_car_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBidCarItemBinding(bindingComponent, view);
    }
}
