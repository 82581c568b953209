/*
 * Wraps an inflated passwdsafe_layout tree and exposes the top bar and the two password inputs as
 * final fields, looked up once when the binding is built. The static id table tells mapBindings
 * which array slot each view id fills, and slot 0 is always the root. The layout declares no
 * variables, so the dirty flag only records whether the first, empty binding pass has run.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.widght.TopBar;

/**
 * Binding for passwdsafe_layout: the top bar and the old and new password inputs, no variables.
 */
public class PasswdsafeLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 must match the casts in the constructor, and the array size given to
        // mapBindings (4) must be one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.lastpasswd, 2);
        sViewsWithIds.put(R.id.newpasswd, 3);
    }
    // views
    public final EditText lastpasswd;
    private final LinearLayout mboundView0;
    public final EditText newpasswd;
    public final TopBar topBar;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PasswdsafeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once; a view whose id is not in sViewsWithIds is not captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lastpasswd = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker on the root, so a second bind on this same view fails the tag
        // check; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.newpasswd = (EditText) bindings[3];
        this.topBar = (TopBar) bindings[1];
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, which only clears it again.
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
            // Any set bit, including the initial -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids exist here, so every call returns false and the value is ignored.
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
            // Reads and clears the flags under the same lock invalidateAll uses, so a concurrent
            // invalidation is not lost; there is nothing to apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }

    public static PasswdsafeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PasswdsafeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PasswdsafeLayoutBinding>inflate(inflater, R.layout.passwdsafe_layout, root, attachToRoot, bindingComponent);
    }
    public static PasswdsafeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PasswdsafeLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params; bind then checks the
        // tag and builds the binding.
        return bind(inflater.inflate(R.layout.passwdsafe_layout, null, false), bindingComponent);
    }
    public static PasswdsafeLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PasswdsafeLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from passwdsafe_layout, a view already bound (its marker
        // was cleared), and a view with a null tag.
        if (!"layout/passwdsafe_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PasswdsafeLayoutBinding(bindingComponent, view);
    }
}
