/*
 * Binds a scaleimage_layout tree that holds no captured views besides its root and declares no
 * variables. The constructor clears the root's layout marker, attaches itself to the root and
 * requests one binding pass, and that pass only resets the dirty flag. The static inflate and bind
 * overloads are the entry points, and every path ends in the tag check in bind.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvatix.chpzDriver.R;

/**
 * Binding for scaleimage_layout: the root only, no variables.
 */
public class ScaleimageLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings captures only the root, so the array passed back has a
        // single slot.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ScaleimageLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 1 matches the root-only layout; only index 0 is cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this, the root no longer carries its layout marker, so a second bind on it throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces hasPendingBindings to report true until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value -1 counts as pending, as does the 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is unknown here, so the call always reports false.
        boolean variableSet = true;
        switch(variableId) {
            default:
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
            // Swaps the flags out under the lock; nothing is bound afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }

    public static ScaleimageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ScaleimageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ScaleimageLayoutBinding>inflate(inflater, R.layout.scaleimage_layout, root, attachToRoot, bindingComponent);
    }
    public static ScaleimageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ScaleimageLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the new root through bind's tag check.
        return bind(inflater.inflate(R.layout.scaleimage_layout, null, false), bindingComponent);
    }
    public static ScaleimageLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ScaleimageLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for views from another layout, views whose marker was already cleared by an
        // earlier binding, and views with no tag.
        if (!"layout/scaleimage_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScaleimageLayoutBinding(bindingComponent, view);
    }
}
