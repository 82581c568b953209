/*
 * Binds the carlistlayout layout, whose root is a single RecyclerView exposed as recyclerView, and
 * declares no variables and no observed fields. The dirty-flag cycle still runs: invalidateAll
 * sets one bit and requests a rebind, and executeBindings only clears that bit, so a bind pass
 * never changes a view.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpzDriver.R;

public class CarlistlayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root in slot 0, which needs no id lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    public CarlistlayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so nothing is registered for change notifications.
        super(bindingComponent, root, 0);
        // One slot: the root RecyclerView at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static CarlistlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CarlistlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CarlistlayoutBinding) DataBindingUtil.inflate(inflater, R.layout.carlistlayout, root, attachToRoot, bindingComponent);
    }

    public static CarlistlayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CarlistlayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.carlistlayout, null, false), bindingComponent);
    }

    public static CarlistlayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CarlistlayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag, otherwise RuntimeException.
        if (!"layout/carlistlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CarlistlayoutBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track separately.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variables exist, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Nothing is ever registered, so no field change is reported.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            default:
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false; the snapshot is taken but no
        // view is updated.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
