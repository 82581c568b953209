/*
 * Wraps the inflated allcarlayout tree so callers can use its top bar and car list as fields.
 * Every inflate and bind path ends in the constructor, which takes both views from the slot array
 * that mapBindings fills, clears the root's layout tag and schedules a first bind. The layout has
 * no variables, and its single dirty bit is only set and cleared, because no view receives a bound
 * value.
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
import android.widget.LinearLayout;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.widght.TopBar;

/**
 * Binding for allcarlayout: the top bar and the car list, no variables.
 */
public class AllcarlayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        // The list is registered under the id recycleview in slot 2, and the field keeps that
        // spelling. The top bar takes slot 1.
        sViewsWithIds.put(R.id.recycleview, 2);
    }
    // views
    private final LinearLayout mboundView0;
    public final RecyclerView recycleview;
    public final TopBar topBar;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AllcarlayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 is the root plus the two ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag after lookup, so a second bind of the same root throws.
        this.mboundView0.setTag(null);
        this.recycleview = (RecyclerView) bindings[2];
        this.topBar = (TopBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one stale bit and queues a pass instead of binding right away.
                mDirtyFlags = 0x1L;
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
            default:
                // No variable ids are declared, so every call returns false.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a concurrent mark for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }

    public static AllcarlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AllcarlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AllcarlayoutBinding>inflate(inflater, R.layout.allcarlayout, root, attachToRoot, bindingComponent);
    }
    public static AllcarlayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AllcarlayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.allcarlayout, null, false), bindingComponent);
    }
    public static AllcarlayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AllcarlayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root of allcarlayout whose tag is still intact passes. Any other view throws a
        // RuntimeException.
        if (!"layout/allcarlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AllcarlayoutBinding(bindingComponent, view);
    }
}
