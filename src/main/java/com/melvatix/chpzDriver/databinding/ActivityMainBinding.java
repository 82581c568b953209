/*
 * Holds the inflated activity_main tree, a fragment tab host and five image views, as public
 * fields that the constructor looks up by slot. It accepts one variable, the main view model,
 * through setVariable or setViewModel, and returns it from getViewModel. Its dirty flags follow
 * the mark, schedule, snapshot and clear cycle with a single bit, because no expression needs
 * finer tracking. The static inflate and bind methods all end in the constructor, and bind first
 * checks the root's layout tag.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvatix.chpz.core.widget.FragmentTabHost;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.main.viewmodel.MainViewModel;

/**
 * Binding for activity_main: the tab host and the five guide overlay images. The view model
 * variable is only held; no expression reads it.
 */
public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the array indexes that mapBindings writes to, and they decide
        // which cast below reads which view. For example, tea_order at slot 5 becomes teaOrder.
        sViewsWithIds.put(R.id.tabhost, 1);
        sViewsWithIds.put(R.id.tea_release_info, 2);
        sViewsWithIds.put(R.id.tea_all_bid, 3);
        sViewsWithIds.put(R.id.tea_requirement, 4);
        sViewsWithIds.put(R.id.tea_order, 5);
        sViewsWithIds.put(R.id.tea_my_info, 6);
    }
    // views
    private final RelativeLayout mboundView0;
    public final FragmentTabHost tabhost;
    public final ImageView teaAllBid;
    public final ImageView teaMyInfo;
    public final ImageView teaOrder;
    public final ImageView teaReleaseInfo;
    public final ImageView teaRequirement;
    // variables
    private MainViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 7 is the root plus the six ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag after it has been used. A later bind on this same view throws
        // because the tag is then null.
        this.mboundView0.setTag(null);
        this.tabhost = (FragmentTabHost) bindings[1];
        this.teaAllBid = (ImageView) bindings[3];
        this.teaMyInfo = (ImageView) bindings[6];
        this.teaOrder = (ImageView) bindings[5];
        this.teaReleaseInfo = (ImageView) bindings[2];
        this.teaRequirement = (ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, and it marks everything as stale.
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
            // viewModel
            case 342 :
                // The cast throws ClassCastException if an object that is not a MainViewModel is
                // passed under this id.
                setViewModel((MainViewModel) variable);
                break;
            default:
                // Any other id is refused with false, so the caller can tell the variable does not
                // belong to this layout.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(MainViewModel ViewModel) {
        // Only stores the reference. It sets no flag and schedules no rebind, because no view
        // depends on it.
        this.mViewModel = ViewModel;
    }

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observed fields, so no field change ever arrives to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset inside the lock, so a concurrent invalidateAll is not
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views that did not come from activity_main, and views already bound once, since
        // their tag has been cleared.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
