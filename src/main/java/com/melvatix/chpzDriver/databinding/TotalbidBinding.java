/*
 * Binds a totalbid tree and exposes its top bar, sliding tab strip and view pager for callers to
 * wire up; there are no data variables. The id table maps each of the three ids to a slot in the
 * array mapBindings returns, and the constructor casts those slots into the public fields. The
 * dirty flag exists only so that the single, empty binding pass can be scheduled and reported as
 * pending.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.widght.TopBar;

/**
 * Binding for totalbid: top bar, tab strip and pager, no variables.
 */
public class TotalbidBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the indexes cast in the constructor; slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    private final LinearLayout mboundView0;
    public final SlidingTabLayout tabLayout;
    public final TopBar topBar;
    public final ViewPager viewpager;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TotalbidBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 4 covers the root plus the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout marker so the view cannot be bound twice through bind.
        this.mboundView0.setTag(null);
        this.tabLayout = (SlidingTabLayout) bindings[2];
        this.topBar = (TopBar) bindings[1];
        this.viewpager = (ViewPager) bindings[3];
        setRootTag(root);
        // Sets flag 1 and queues a rebind, so hasPendingBindings is true until executeBindings
        // runs.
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
            // Nonzero means a pass has been requested but not yet run; -1 from construction also
            // counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so any id falls to default and returns false.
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
            // Takes and clears the flags atomically with respect to invalidateAll; no views depend
            // on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }

    public static TotalbidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TotalbidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates totalbid and creates the binding, optionally attaching it to
        // the given parent.
        return DataBindingUtil.<TotalbidBinding>inflate(inflater, R.layout.totalbid, root, attachToRoot, bindingComponent);
    }
    public static TotalbidBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TotalbidBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates through bind.
        return bind(inflater.inflate(R.layout.totalbid, null, false), bindingComponent);
    }
    public static TotalbidBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TotalbidBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag, a tag from another layout, or a tag already cleared by a prior binding all
        // throw here.
        if (!"layout/totalbid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TotalbidBinding(bindingComponent, view);
    }
}
