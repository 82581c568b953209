/*
 * Shows one points record in a list row and keeps it current as the IntegralDetailsViewModel
 * reports property changes. setItem registers the model in observable slot 0, and each change
 * notification sets a flag bit for the property that changed. executeBindings then re-reads and
 * re-applies only the properties whose bits, or the whole-item and invalidate-all bits, are set.
 * The fourth text view shows integralCount, and its visibility follows item.showObtainType(). A
 * null item blanks every text and hides that view.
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
import com.melvatix.chpzDriver.modules.mine.viewmodel.IntegralDetailsViewModel;

/**
 * Row binding for integral_details_item: remark, time and signed points of one points record;
 * the points count line shows only for the obtain type that item.showObtainType() accepts.
 */
public class IntegralDetailsItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so every slot in the tree is a view with an
        // expression.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    // variables
    private IntegralDetailsViewModel mItem;
    // dirty flag
    private long mDirtyFlags = -1L;

    public IntegralDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds the item model, and onFieldChange
        // receives it as localFieldId 0.
        super(bindingComponent, root, 1);
        // Five slots: the root row plus four TextViews, in the order their fields are assigned.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag bits: 0x1 item replaced, 0x2 integralRemark, 0x4 obtainTime, 0x8 integralVariety, 0x10
     * integralCount, 0x20 obtainType, 0x40 invalidate-all; every mask in executeBindings includes
     * 0x1 and 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 195 is the id of the item variable; other ids are refused so the caller can try another
        // binding.
        switch(variableId) {
            // item
            case 195 :
                setItem((IntegralDetailsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(IntegralDetailsViewModel Item) {
        // Moves the property listener from the old model to the new one, so changes to a replaced
        // item no longer mark this row dirty; a null item just drops the listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is part of every mask, so a new item re-reads and re-applies all five values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    public IntegralDetailsViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is used; a true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((IntegralDetailsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(IntegralDetailsViewModel Item, int fieldId) {
        // Field id 0 means that all properties changed, so it sets the whole-item bit, which every
        // mask includes, rather than one property bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.integralCount
        else if (fieldId == 185) {
            // Each property id sets only its own bit, so only the views that depend on that
            // property are refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // item.integralRemark
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.integralVariety
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // item.obtainTime
        else if (fieldId == 230) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.obtainType
        else if (fieldId == 231) {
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
        // Copies and clears the flags under the lock; notifications that arrive during binding set
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemIntegralRemark = null;
        String itemObtainTime = null;
        String itemIntegralVariety = null;
        String itemIntegralCount = null;
        // Defaults used when item is null: null texts and a hidden count view.
        boolean itemShowObtainType = false;
        int itemShowObtainTypeVisibility = 0;
        IntegralDetailsViewModel item = mItem;

        // Example: after an integralCount change the flags are 0x10, so only the 0x51 mask
        // matches; the count is re-read and set on mboundView4, and the other four steps are
        // skipped.
        if ((dirtyFlags & 0x43L) != 0) {
            if (item != null) {
                // read item.integralRemark
                itemIntegralRemark = item.getIntegralRemark();
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            if (item != null) {
                // read item.obtainTime
                itemObtainTime = item.getObtainTime();
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            if (item != null) {
                // read item.integralVariety
                itemIntegralVariety = item.getIntegralVariety();
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            if (item != null) {
                // read item.integralCount
                itemIntegralCount = item.getIntegralCount();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            if (item != null) {
                // read item.showObtainType()
                itemShowObtainType = item.showObtainType();
            }
            // Computed under the same 0x61 mask that applies it, so the default 0 is never
            // applied; a false or null item gives GONE, which also removes the space the view
            // takes.
            itemShowObtainTypeVisibility = (itemShowObtainType) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemIntegralRemark);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemObtainTime);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemIntegralVariety);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, itemIntegralCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView4 takes both the count text and this visibility, so an obtainType change
            // can hide the count without touching its text.
            this.mboundView4.setVisibility(itemShowObtainTypeVisibility);
        }
    }

    public static IntegralDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IntegralDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IntegralDetailsItemBinding>inflate(inflater, R.layout.integral_details_item, root, attachToRoot, bindingComponent);
    }
    public static IntegralDetailsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IntegralDetailsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.integral_details_item, null, false), bindingComponent);
    }
    public static IntegralDetailsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IntegralDetailsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged with this layout's name, so a view from another layout fails
        // here instead of on a cast in the constructor.
        if (!"layout/integral_details_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntegralDetailsItemBinding(bindingComponent, view);
    }
}
