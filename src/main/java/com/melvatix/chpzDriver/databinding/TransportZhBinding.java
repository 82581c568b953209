/*
 * Shows one TransportItemViewModel in a LinearLayout holding five TextViews and a Button, and
 * keeps them current as the model changes. setItem (or setVariable with id 195) stores the model,
 * observes it in slot 0 and marks it dirty; property callbacks go through onFieldChange to
 * onChangeItem, which sets one bit per property in mDirtyFlags. executeBindings then takes and
 * clears that mask, calls only the getters whose bits are set, and writes the texts, the Button's
 * visibility and its click listener. After its initial value, mDirtyFlags is changed only while
 * synchronized on this, since callers and the binding pass share it.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TransportZhBinding extends ViewDataBinding {
    /**
     * Null means the layout has no included layouts, so mapBindings collects only the views tagged
     * for binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.Button mboundView6;
    // variables
    private com.melvatix.chpzDriver.modules.order.viewmodel.TransportItemViewModel mItem;
    /**
     * Reused across passes: created once in executeBindings, then pointed at each new item through
     * setValue.
     */
    private OnClickListenerImpl mItemOnStateChangeAndroidViewViewOnClickListener;

    /**
     * Pending-update bits: 0x1 whole item, 0x2 goods_name, 0x4 goods_total_volume, 0x8
     * goods_total_weight, 0x10 goods_num, 0x20 start_name, 0x40 visible, 0x80 full rebind. Every
     * bit starts set until the constructor's invalidateAll replaces the mask with 0x80.
     */
    private long mDirtyFlags = -1L;

    public TransportZhBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed slots; slot 0, the only one, holds the item.
        super(bindingComponent, root, 1);
        // Seven views sit at indexes 0 to 6, each matching the mboundView field with the same
        // number.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag has served to find the view, so it is cleared once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first pass; run before any setItem, it writes null texts and hides the
        // Button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x80 appears in every mask tested by
                // executeBindings, so all seven views refresh.
                mDirtyFlags = 0x80L;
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
            // Bit 0x1 is part of every mask, so a new item rereads every getter, e.g. 0x1 & 0x83
            // is nonzero and goods_name reloads.
            mDirtyFlags |= 0x1L;
        }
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
        // Field id 0 means all properties changed and maps to the whole-item bit; each matched
        // branch returns true, which tells the base class to schedule a rebind.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 171) {
            // goods_name
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 172) {
            // goods_num
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 173) {
            // goods_total_volume
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 174) {
            // goods_total_weight
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 308) {
            // start_name
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 347) {
            // visible
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        java.lang.String ItemGoodsNum = null;
        int ItemVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener ItemOnStateChangeAndroidViewViewOnClickListener = null;
        java.lang.String ItemGoodsTotalVolume = null;
        java.lang.String ItemGoodsName = null;
        boolean ItemVisible = false;
        java.lang.String ItemStartName = null;
        java.lang.String ItemGoodsTotalWeight = null;

        // 0xff covers all eight bits; with none set nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x85 is full rebind 0x80, volume 0x4 and whole item 0x1; a volume change alone gives
            // 0x4 & 0x85 = 0x4, so only this getter and mboundView2 run.
            if ((dirtyFlags & 0x85L) != 0) {
                    // With a null item the string stays null and null text is written below.
                    if (Item != null) {
                        // read Item.goods_total_volume
                        ItemGoodsTotalVolume = Item.getGoods_total_volume();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (Item != null) {
                        // read Item.goods_total_weight
                        ItemGoodsTotalWeight = Item.getGoods_total_weight();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (Item != null) {
                        // read Item.visible
                        ItemVisible = Item.isVisible();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                        if((ItemVisible)) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }
                    // read Item.visible ? View.VISIBLE : View.GONE
                    ItemVisibleViewVISIBLEViewGONE = ((ItemVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (Item != null) {
                        // read Item.start_name
                        ItemStartName = Item.getStart_name();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (Item != null) {
                        // read Item.goods_num
                        ItemGoodsNum = Item.getGoods_num();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {

                        // With a null item the local stays null, and the Button's click listener
                        // is removed below.
                        if (Item != null) {
                            // read Item::onStateChange
                            ItemOnStateChangeAndroidViewViewOnClickListener = (((mItemOnStateChangeAndroidViewViewOnClickListener == null) ? (mItemOnStateChangeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnStateChangeAndroidViewViewOnClickListener).setValue(Item));
                        }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (Item != null) {
                        // read Item.goods_name
                        ItemGoodsName = Item.getGoods_name();
                    }
            }
        }
        // Writes use the same masks as the reads above, so a view changes only when its value was
        // reread.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView6.setOnClickListener(ItemOnStateChangeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemGoodsName);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemGoodsTotalVolume);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemGoodsTotalWeight);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemGoodsNum);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ItemStartName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView6.setVisibility(ItemVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * Forwards a click to the held model's onStateChange; setValue returns null for a null model
     * so that null can go straight to setOnClickListener.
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
            this.value.onStateChange(arg0); 
        }
    }

    /**
     * Inflates the layout and binds all components.
     */
    public static TransportZhBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TransportZhBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates transport_zh and builds its binding; the cast expects this
        // class for that layout.
        return (TransportZhBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.transport_zh, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the layout and binds all components.
     */
    public static TransportZhBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TransportZhBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through the tag check in bind.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.transport_zh, null, false), bindingComponent);
    }
    /**
     * Binds all components in the given view.
     */
    public static TransportZhBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TransportZhBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names this layout; a view from any other layout throws, with its actual tag
        // in the message.
        if ("layout/transport_zh_0".equals(view.getTag())) {
            return new TransportZhBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
