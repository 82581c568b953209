/*
 * Binds test_layout and exposes three views found by id, topBar, menuViewFragment and liner, as
 * public fields that callers use directly. setActivity only stores the reference, and no dirty bit
 * or observer follows from it. executeBindings only clears the pending flags, so each pass writes
 * nothing to the views.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.test.TestActivity;
import com.melvatix.chpzDriver.widght.TopBar;

public class TestLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, while slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.menuViewFragment, 2);
        sViewsWithIds.put(R.id.liner, 3);
    }

    private final LinearLayout mboundView0;
    public final LinearLayout liner;
    public final Button menuViewFragment;
    public final TopBar topBar;
    private TestActivity activity;
    private long mDirtyFlags = -1L;

    public TestLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots are reserved, so no model change can trigger a rebind.
        super(bindingComponent, root, 0);
        // Allocates 4 slots, the root plus the three views with ids.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.liner = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuViewFragment = (Button) bindings[2];
        this.topBar = (TopBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static TestLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TestLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TestLayoutBinding) DataBindingUtil.<TestLayoutBinding>inflate(inflater, R.layout.test_layout,
                root, attachToRoot, bindingComponent);
    }

    public static TestLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TestLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.test_layout, null, false), bindingComponent);
    }

    public static TestLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TestLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/test_layout_0" is accepted, and any other tag throws.
        if (!"layout/test_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TestLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the single flag bit, and setting it replaces the -1 start value and marks a
            // pass as pending.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 2 is the only one this binding accepts, and any other id returns false.
            case 2:
                setActivity((TestActivity) variable);
                return true;
        }
        return false;
    }

    public void setActivity(TestActivity activity) {
        this.activity = activity;
    }

    public TestActivity getActivity() {
        return activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, and hasPendingBindings then returns false until
        // the next invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
