/*
 * Binds a BiddingVehicleViewModel to the dialog_ship_car_item layout, showing a car row's name and
 * info and its clickability. A single checked state drives the checkbox, both text colors and
 * which of two buttons is visible. setItem registers the model as observable slot 0, and
 * onChangeItem maps each reported field id to a bit of mDirtyFlags. executeBindings takes and
 * clears those bits under a lock and updates only the views whose mask they hit. The static
 * inflate and bind methods create instances and require the layout's root tag.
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
import com.melvatix.chpzDriver.modules.requirement.viewmodel.BiddingVehicleViewModel;

/**
 * In mDirtyFlags, 0x1 marks a replaced item, 0x2 clickable, 0x4 checked, 0x8 carName, 0x10 carInfo
 * and 0x20 everything. Each update mask is 0x20 | 0x1 | one property bit, for example 0x25 for
 * checked.
 */
public class DialogShipCarItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.Button btnShip;
    public final android.widget.RadioButton checkbox;
    public final android.widget.LinearLayout itemLinear;
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.Button mboundView6;
    // variables
    private com.melvatix.chpzDriver.modules.requirement.viewmodel.BiddingVehicleViewModel mItem;

    public DialogShipCarItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Returns seven views in layout order; index 5 is the ship button and index 6 the button
        // shown in its place.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnShip = (Button) bindings[5];
        this.btnShip.setTag(null);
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
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone matches every mask in executeBindings (0x31, 0x25, 0x23, 0x29), so one
            // full pass follows.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 195 is accepted; any other id returns false and nothing is stored.
            case 195:
                setItem((BiddingVehicleViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItem(BiddingVehicleViewModel Item) {
        // Moves the slot 0 observer from any previous item to this one, so only the current item's
        // changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in every property mask, so replacing the item refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    public BiddingVehicleViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((BiddingVehicleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(BiddingVehicleViewModel Item, int fieldId) {
        // Field id 0 sets 0x1 for a full refresh, and unknown ids return false. Id 75 sets 0x4,
        // the checked bit; through mask 0x25 that one change updates btnShip, the checkbox, both
        // text colors and mboundView6.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 33:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 36:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 75:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            // Id 76 sets 0x2, the only property bit in mask 0x23, so only clickability is
            // reapplied.
            case 76:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during the pass set new bits instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item these defaults bind: null texts, an unchecked and unclickable row,
        // btnShip GONE, mboundView6 VISIBLE, and both texts in the secondary color.
        java.lang.String itemCarInfo = null;
        boolean itemChecked = false;
        boolean itemClickable = false;
        java.lang.String itemCarName = null;
        com.melvatix.chpzDriver.modules.requirement.viewmodel.BiddingVehicleViewModel item = mItem;
        int itemCheckedMboundView4AndroidColorPrimaryTextColorMboundView4AndroidColorSecondaryTextColor = 0;
        int itemCheckedMboundView3AndroidColorPrimaryTextColorMboundView3AndroidColorSecondaryTextColor = 0;
        int itemCheckedViewGONEViewVISIBLE = 0;
        int itemCheckedViewVISIBLEViewGONE = 0;

        // 0x3f spans all six bits, so any pending change enters this block; the inner masks then
        // pick which getters to call.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (item != null) {
                        // read item.carInfo
                        itemCarInfo = item.getCarInfo();
                    }
            }
            // One checked read yields four outputs: a color for each text, and two opposite
            // visibilities so exactly one of btnShip and mboundView6 shows.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (item != null) {
                        // read item.checked
                        itemChecked = item.isChecked();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(itemChecked) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read item.checked ? @android:color/primary_text_color : @android:color/secondary_text_color
                itemCheckedMboundView4AndroidColorPrimaryTextColorMboundView4AndroidColorSecondaryTextColor = ((itemChecked) ? (getColorFromResource(mboundView4, R.color.primary_text_color)) : (getColorFromResource(mboundView4, R.color.secondary_text_color)));
                // read item.checked ? @android:color/primary_text_color : @android:color/secondary_text_color
                itemCheckedMboundView3AndroidColorPrimaryTextColorMboundView3AndroidColorSecondaryTextColor = ((itemChecked) ? (getColorFromResource(mboundView3, R.color.primary_text_color)) : (getColorFromResource(mboundView3, R.color.secondary_text_color)));
                // read item.checked ? View.GONE : View.VISIBLE
                itemCheckedViewGONEViewVISIBLE = ((itemChecked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.checked ? View.VISIBLE : View.GONE
                itemCheckedViewVISIBLEViewGONE = ((itemChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (item != null) {
                        // read item.clickable
                        itemClickable = item.isClickable();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (item != null) {
                        // read item.carName
                        itemCarName = item.getCarName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            // A checked row shows btnShip, hides mboundView6 and uses the primary color for both
            // texts.
            this.btnShip.setVisibility(itemCheckedViewVISIBLEViewGONE);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemChecked);
            this.mboundView3.setTextColor(itemCheckedMboundView3AndroidColorPrimaryTextColorMboundView3AndroidColorSecondaryTextColor);
            this.mboundView4.setTextColor(itemCheckedMboundView4AndroidColorPrimaryTextColorMboundView4AndroidColorSecondaryTextColor);
            this.mboundView6.setVisibility(itemCheckedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The checkbox and the row container always end a pass with the same clickable value.
            this.checkbox.setClickable(itemClickable);
            this.itemLinear.setClickable(itemClickable);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCarName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCarInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default DataBindingComponent and leaves attaching to root up to the caller.
     */
    public static DialogShipCarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShipCarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogShipCarItemBinding>inflate(inflater, R.layout.dialog_ship_car_item, root, attachToRoot, bindingComponent);
    }

    public static DialogShipCarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no layout parameters come from a container, then checks the tag
     * through bind.
     */
    public static DialogShipCarItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_ship_car_item, null, false), bindingComponent);
    }

    public static DialogShipCarItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShipCarItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views whose tag is not layout/dialog_ship_car_item_0, including untagged ones, throw
        // here before any view is cast.
        if (!"layout/dialog_ship_car_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShipCarItemBinding(bindingComponent, view);
    }
}
