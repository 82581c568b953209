/*
 * Wraps an inflated act_expressinfo_map view tree so callers can reach its map and top bar as
 * fields instead of searching the tree for them. Every static inflate and bind method ends in the
 * constructor, which takes the views from the tree by slot index and then asks for a first bind.
 * The dirty-flag methods follow the usual binding cycle of mark, schedule, snapshot and clear, but
 * no view here receives a bound value.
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

import com.baidu.mapapi.map.MapView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.widght.TopBar;

/**
 * Binding for act_expressinfo_map: the top bar and the map view, no variables.
 */
public class ActExpressinfoMapBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so topBar lands in slot 1 and map in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.map, 2);
    }
    // views
    public final MapView map;
    private final LinearLayout mboundView0;
    public final TopBar topBar;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActExpressinfoMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 is the root plus the two ids in sViewsWithIds. It must grow if another view
        // is added to that map.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.map = (MapView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root once it has been read. Calling bind again on the
        // same view then fails the tag check in bind.
        this.mboundView0.setTag(null);
        this.topBar = (TopBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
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
                // This layout declares no variables, so every id is refused and the caller gets
                // false.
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
            // The flags are copied and cleared under the lock, so a flag set by another thread
            // after this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }

    public static ActExpressinfoMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActExpressinfoMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActExpressinfoMapBinding>inflate(inflater, R.layout.act_expressinfo_map, root, attachToRoot, bindingComponent);
    }
    public static ActExpressinfoMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActExpressinfoMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's layout params are not resolved against any
        // container. bind then checks the tag.
        return bind(inflater.inflate(R.layout.act_expressinfo_map, null, false), bindingComponent);
    }
    public static ActExpressinfoMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActExpressinfoMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root carries this tag from inflation. A view from another layout, or one whose tag a
        // constructor has already cleared, throws here.
        if (!"layout/act_expressinfo_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActExpressinfoMapBinding(bindingComponent, view);
    }
}
