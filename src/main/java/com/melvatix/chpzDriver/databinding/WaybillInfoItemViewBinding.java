/*
 * Binds one WayBillInfoViewModel to a row of three text views and a plain view whose visibility
 * follows the item's last flag. setItem registers the item as observed slot 0 and marks the whole
 * item dirty; later property notifications come back through onFieldChange and onChangeItem, each
 * setting one bit. executeBindings snapshots the bits once, re-reads only the getters whose mask
 * matches, and writes only the views those reads feed. Bit 0x40 means a full refresh and is part
 * of every mask.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.viewmodel.WayBillInfoViewModel;

/**
 * Row binding for waybill_info_item_view: event text, actual or planned time and car number of
 * one waybill event; the timeline line below the dot is hidden on the last row.
 */
public class WaybillInfoItemViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * Only its visibility is bound.
     */
    private final View mboundView4;
    // variables
    private WayBillInfoViewModel mItem;
    // dirty flag
    private long mDirtyFlags = -1L;

    public WaybillInfoItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single observed-object slot that setItem registers the item in.
        super(bindingComponent, root, 1);
        // With no id table, the five slots are the layout's bound views with the root at 0, and
        // each one's marker is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, so all four views are rewritten on the
                // next pass even when the item itself is unchanged.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // item
            case 195 :
                // A value of another type throws ClassCastException here; null clears the item.
                setItem((WayBillInfoViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(WayBillInfoViewModel Item) {
        // Moves the property listener from the previous item to this one, so changes to an old
        // item stop dirtying this row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new item refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself, then queues the rebind.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    public WayBillInfoViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((WayBillInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(WayBillInfoViewModel Item, int fieldId) {
        // fieldId 0 marks the whole item changed and sets the item bit, so every view refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.carNumber
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // item.last
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // item.msg
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.time
        else if (fieldId == 317) {
            // Both time (0x8) and yjTime (0x4) fall under mask 0x4d, so either change re-reads
            // getShiJiTime for the same text view.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // item.yjTime
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unlisted property ids return false, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; notifications during this pass set fresh bits and
            // schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String itemMsg = null;
        String itemShiJiTime = null;
        String itemCarNumber = null;
        boolean itemLast = false;
        int itemLastVisibility = 0;
        WayBillInfoViewModel item = mItem;

        // 0x43 is full refresh, item or msg. Example: a carNumber change sets only 0x10; 0x10 &
        // 0x43, 0x10 & 0x4d and 0x10 & 0x61 are 0, while 0x10 & 0x51 is 0x10, so only the car
        // number is re-read and rewritten.
        if ((dirtyFlags & 0x43L) != 0) {
            if (item != null) {
                // read item.msg
                itemMsg = item.getMsg();
            }
        }
        // 0x4d covers full refresh, item, yjTime and time.
        if ((dirtyFlags & 0x4dL) != 0) {
            if (item != null) {
                // read item.getShiJiTime()
                itemShiJiTime = item.getShiJiTime();
            }
        }
        // 0x51 covers full refresh, item and carNumber.
        if ((dirtyFlags & 0x51L) != 0) {
            if (item != null) {
                // read item.carNumber
                itemCarNumber = item.getCarNumber();
            }
        }
        // 0x61 covers full refresh, item and last.
        if ((dirtyFlags & 0x61L) != 0) {
            if (item != null) {
                // read item.last
                itemLast = item.isLast();
            }
            // INVISIBLE keeps the view's space in the row; with a null item, itemLast stays false
            // and the view stays VISIBLE.
            itemLastVisibility = (itemLast) ? (View.INVISIBLE) : (View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            // Each write uses the same mask as its read, so a view whose value was not re-read is
            // left untouched rather than set to null.
            TextViewBindingAdapter.setText(this.mboundView1, itemMsg);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemShiJiTime);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemCarNumber);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(itemLastVisibility);
        }
    }

    public static WaybillInfoItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WaybillInfoItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WaybillInfoItemViewBinding>inflate(inflater, R.layout.waybill_info_item_view, root, attachToRoot, bindingComponent);
    }
    public static WaybillInfoItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WaybillInfoItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.waybill_info_item_view, null, false), bindingComponent);
    }
    public static WaybillInfoItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WaybillInfoItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a null tag, another layout's tag, or a root whose marker an earlier binding
        // cleared.
        if (!"layout/waybill_info_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WaybillInfoItemViewBinding(bindingComponent, view);
    }
}
