/*
 * Shows one TransportItemViewModel on a CardView: sixteen TextViews show its fields and the card
 * itself takes clicks. setItem (or setVariable with id 195) stores the model, observes it in slot
 * 0 and marks the whole-item bit; each property callback reaches onChangeItem, which sets that
 * property's own bit in mDirtyFlags. executeBindings takes and clears the mask, calls only the
 * getters whose bits are set, then writes the texts and the card's click listener. The left and
 * right views are located but never written here. After its initial value, mDirtyFlags is changed
 * only under synchronized(this).
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpzDriver.R;

public class TransportitemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views kept for their ids alone: right goes to bindings index 17 and left to 18, after the
     * card at 0 and the bound TextViews at 1 to 16.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right, 17);
        sViewsWithIds.put(R.id.left, 18);
    }
    // views
    private final android.support.v7.widget.CardView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Public so callers can reach these two views; no bound expression touches them, and their
     * tags are not cleared.
     */
    public final android.widget.TextView left;
    public final android.widget.ImageView right;
    // variables
    private com.melvatix.chpzDriver.modules.order.viewmodel.TransportItemViewModel mItem;
    /**
     * Reused across passes: created once in executeBindings, then pointed at each new item through
     * setValue.
     */
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

    /**
     * Pending-update bits: 0x1 whole item, 0x2 no, 0x4 driver_name, 0x8 car_number, 0x10
     * goods_name, 0x20 goods_num, 0x40 goods_total_weight, 0x80 temperature_require, 0x100
     * humidity_require, 0x200 start_name, 0x400 end_name, 0x800 jh_start_time, 0x1000 jh_end_time,
     * 0x2000 fee_loading, 0x4000 fee_unloading, 0x8000 money_total, 0x10000 offer_type, 0x20000
     * full rebind. -1L sets them all until invalidateAll narrows the mask.
     */
    private long mDirtyFlags = -1L;


    
    public TransportitemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed slots; slot 0, the only one, holds the item.
        super(bindingComponent, root, 1);
        // 19 covers indexes 0 to 18: the card, sixteen TextViews and the two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        // Index 18 comes from sViewsWithIds, so left is found by its id rather than by a binding
        // tag.
        this.left = (android.widget.TextView) bindings[18];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // The tag has served to find the view, so it is cleared once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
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
        // Index 17, also from sViewsWithIds, holds the ImageView.
        this.right = (android.widget.ImageView) bindings[17];
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first pass; run before any setItem, it writes null or "null" texts and
        // leaves the card without a click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is in every mask tested by executeBindings, so this one bit refreshes
                // every view.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; executeBindings resets the mask to 0 when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 195 is the id of the item variable; any other id changes nothing and returns false.
        if (195 == variableId) {
            setItem((com.melvatix.chpzDriver.modules.order.viewmodel.TransportItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.melvatix.chpzDriver.modules.order.viewmodel.TransportItemViewModel Item) {
        // Moves observation in slot 0 to the new item, so changes on the old item stop marking
        // this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new item rereads all sixteen getters and resets
            // the listener.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know its item property changed.
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.order.viewmodel.TransportItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slot ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melvatix.chpzDriver.modules.order.viewmodel.TransportItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melvatix.chpzDriver.modules.order.viewmodel.TransportItemViewModel Item, int fieldId) {
        // Field id 0 means all properties changed; each matched branch returns true, which tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // car_number
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 116) {
            // driver_name
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 122) {
            // end_name
            synchronized(this) {
                    // Bits do not follow field-id order: end_name (122) takes 0x400 while no (226)
                    // takes 0x2, and the bit alone decides which view updates.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 131) {
            // fee_loading
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 132) {
            // fee_unloading
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 171) {
            // goods_name
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 172) {
            // goods_num
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 174) {
            // goods_total_weight
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 182) {
            // humidity_require
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 196) {
            // jh_end_time
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 197) {
            // jh_start_time
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 219) {
            // money_total
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 226) {
            // no
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 232) {
            // offer_type
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 308) {
            // start_name
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 314) {
            // temperature_require
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Ids this layout does not show return false and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.chpzDriver.modules.order.viewmodel.TransportItemViewModel Item = mItem;
        java.lang.String ItemCarNumber = null;
        java.lang.String ItemEndName = null;
        java.lang.String ItemGoodsName = null;
        java.lang.String ItemGoodsNum = null;
        java.lang.String ItemGoodsTotalWeight = null;
        java.lang.String ItemTemperatureRequire = null;
        java.lang.String stringValueOfItemTemperatureRequire = null;
        java.lang.String ItemHumidityRequire = null;
        java.lang.String stringValueOfItemHumidityRequire = null;
        java.lang.String ItemStartName = null;
        java.lang.String ItemNo = null;
        java.lang.String ItemJhStartTime = null;
        java.lang.String ItemJhEndTime = null;
        java.lang.String ItemFeeLoading = null;
        java.lang.String ItemMoneyTotal = null;
        java.lang.String ItemDriverName = null;
        android.view.View.OnClickListener ItemOnClickAndroidViewViewOnClickListener = null;
        java.lang.String ItemOfferType = null;
        java.lang.String ItemFeeUnloading = null;

        // 0x3ffff covers all eighteen bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // 0x20005 is full rebind 0x20000, driver_name 0x4 and whole item 0x1; a driver_name
            // change alone gives 0x4 & 0x20005 = 0x4, so only this getter and mboundView2 run.
            if ((dirtyFlags & 0x20005L) != 0) {
                    // With a null item each string stays null and null text is written below.
                    if (Item != null) {
                        // read Item.driver_name
                        ItemDriverName = Item.getDriver_name();
                    }
            }
            if ((dirtyFlags & 0x20009L) != 0) {
                    if (Item != null) {
                        // read Item.car_number
                        ItemCarNumber = Item.getCar_number();
                    }
            }
            if ((dirtyFlags & 0x28001L) != 0) {
                    if (Item != null) {
                        // read Item.money_total
                        ItemMoneyTotal = Item.getMoney_total();
                    }
            }
            if ((dirtyFlags & 0x20401L) != 0) {
                    if (Item != null) {
                        // read Item.end_name
                        ItemEndName = Item.getEnd_name();
                    }
            }
            if ((dirtyFlags & 0x20011L) != 0) {
                    if (Item != null) {
                        // read Item.goods_name
                        ItemGoodsName = Item.getGoods_name();
                    }
            }
            if ((dirtyFlags & 0x20021L) != 0) {
                    if (Item != null) {
                        // read Item.goods_num
                        ItemGoodsNum = Item.getGoods_num();
                    }
            }
            if ((dirtyFlags & 0x20041L) != 0) {
                    if (Item != null) {
                        // read Item.goods_total_weight
                        ItemGoodsTotalWeight = Item.getGoods_total_weight();
                    }
            }
            // Unlike most fields, this value goes through String.valueOf, so a null item or null
            // reading becomes the four-letter text "null" instead of null.
            if ((dirtyFlags & 0x20081L) != 0) {
                    if (Item != null) {
                        // read Item.temperature_require
                        ItemTemperatureRequire = Item.getTemperature_require();
                    }


                    // read String.valueOf(Item.temperature_require)
                    stringValueOfItemTemperatureRequire = String.valueOf(ItemTemperatureRequire);
            }
            // Same String.valueOf step as temperature_require: a null here shows as the text
            // "null" in mboundView8.
            if ((dirtyFlags & 0x20101L) != 0) {
                    if (Item != null) {
                        // read Item.humidity_require
                        ItemHumidityRequire = Item.getHumidity_require();
                    }


                    // read String.valueOf(Item.humidity_require)
                    stringValueOfItemHumidityRequire = String.valueOf(ItemHumidityRequire);
            }
            if ((dirtyFlags & 0x20201L) != 0) {
                    if (Item != null) {
                        // read Item.start_name
                        ItemStartName = Item.getStart_name();
                    }
            }
            if ((dirtyFlags & 0x20003L) != 0) {
                    if (Item != null) {
                        // read Item.no
                        ItemNo = Item.getNo();
                    }
            }
            if ((dirtyFlags & 0x20801L) != 0) {
                    if (Item != null) {
                        // read Item.jh_start_time
                        ItemJhStartTime = Item.getJh_start_time();
                    }
            }
            if ((dirtyFlags & 0x21001L) != 0) {
                    if (Item != null) {
                        // read Item.jh_end_time
                        ItemJhEndTime = Item.getJh_end_time();
                    }
            }
            if ((dirtyFlags & 0x22001L) != 0) {
                    if (Item != null) {
                        // read Item.fee_loading
                        ItemFeeLoading = Item.getFee_loading();
                    }
            }
            if ((dirtyFlags & 0x24001L) != 0) {
                    if (Item != null) {
                        // read Item.fee_unloading
                        ItemFeeUnloading = Item.getFee_unloading();
                    }
            }
            // offer_type owns the highest field bit, 0x10000, so its mask is 0x30001.
            if ((dirtyFlags & 0x30001L) != 0) {
                    if (Item != null) {
                        // read Item.offer_type
                        ItemOfferType = Item.getOffer_type();
                    }
            }

            // With a null item the local stays null, and the card's click listener is removed
            // below.
            if ((dirtyFlags & 0x20001L) != 0) {
                if (Item != null) {
                    // read Item::onClick
                    ItemOnClickAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(Item));
                }
            }
        }
        // Writes use the same masks as the reads above, so a view changes only when its value was
        // reread.
        if ((dirtyFlags & 0x20003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemNo);
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ItemEndName);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ItemJhStartTime);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ItemJhEndTime);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ItemFeeLoading);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, ItemFeeUnloading);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, ItemMoneyTotal);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, ItemOfferType);
        }
        if ((dirtyFlags & 0x20005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemDriverName);
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemCarNumber);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemGoodsName);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ItemGoodsNum);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ItemGoodsTotalWeight);
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfItemTemperatureRequire);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfItemHumidityRequire);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ItemStartName);
        }
        if ((dirtyFlags & 0x20001L) != 0) {

            // The whole card is the click target; each new item re-points the same listener
            // object.
            this.mboundView0.setOnClickListener(ItemOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to the held model's onClick; setValue returns null for a null model so that
     * null can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.order.viewmodel.TransportItemViewModel value;
        public OnClickListenerImpl setValue(com.melvatix.chpzDriver.modules.order.viewmodel.TransportItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set through setValue before attachment, and only a non-null item gets
            // attached.
            this.value.onClick(arg0); 
        }
    }

    /**
     * Inflates the layout and binds all components.
     */
    public static TransportitemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TransportitemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates transportitem and builds its binding; the cast expects this
        // class for that layout.
        return (TransportitemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.transportitem, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the layout and binds all components.
     */
    public static TransportitemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TransportitemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through the tag check in bind.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.transportitem, null, false), bindingComponent);
    }
    /**
     * Binds all components in the given view.
     */
    public static TransportitemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TransportitemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names this layout; a view from any other layout throws, with its actual tag
        // in the message.
        if ("layout/transportitem_0".equals(view.getTag())) {
            return new TransportitemBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
