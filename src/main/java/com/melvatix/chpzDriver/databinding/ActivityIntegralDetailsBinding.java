/*
 * Binds an integral-details layout by caching references to its top bar, total text, swipe-to-load
 * container, refresh header, load-more footer and list. No view values are bound here: the
 * activity variable is only stored, and executeBindings simply consumes the dirty mask. Callers
 * reach the views through the public fields.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpzDriver.R;

public class ActivityIntegralDetailsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six views found by id fill slots 1 to 6; slot 0 is the root layout.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.total_integral, 2);
        sViewsWithIds.put(R.id.swipeToLoadLayout, 3);
        sViewsWithIds.put(R.id.swipe_refresh_header, 4);
        sViewsWithIds.put(R.id.swipe_target, 5);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.melvatix.chpz.core.widget.refresh.LoadMoreFooterView swipeLoadMoreFooter;
    public final com.melvatix.chpz.core.widget.refresh.RefreshHeaderView swipeRefreshHeader;
    public final com.melvatix.chpz.core.widget.FixedRecyclerView swipeTarget;
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;
    public final com.melvatix.chpzDriver.widght.TopBar topBar;
    public final android.widget.TextView totalIntegral;
    // variables
    private com.melvatix.chpzDriver.modules.mine.view.IntegralDetailsActivity mActivity;

    public ActivityIntegralDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 0 means no object is observed, so no field-change events arrive.
        super(bindingComponent, root, 0);
        // Returns a 7-entry array, slots 0 to 6, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id keep their own.
        this.mboundView0.setTag(null);
        this.swipeLoadMoreFooter = (com.melvatix.chpz.core.widget.refresh.LoadMoreFooterView) bindings[6];
        this.swipeRefreshHeader = (com.melvatix.chpz.core.widget.refresh.RefreshHeaderView) bindings[4];
        this.swipeTarget = (com.melvatix.chpz.core.widget.FixedRecyclerView) bindings[5];
        this.swipeToLoadLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[3];
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[1];
        this.totalIntegral = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x2 bit, which makes hasPendingBindings true until the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only variable id 2, the activity; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case 2 : // activity
                setActivity((com.melvatix.chpzDriver.modules.mine.view.IntegralDetailsActivity) variable);
        
                variableSet = true;
                    break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Stores the activity without setting a dirty bit or requesting a rebind, and no binding reads
     * it, so setting it changes no view.
     */
    public void setActivity(com.melvatix.chpzDriver.modules.mine.view.IntegralDetailsActivity Activity) {
        this.mActivity = Activity;
    }
    public com.melvatix.chpzDriver.modules.mine.view.IntegralDetailsActivity getActivity() {
        return mActivity;
    }

    /**
     * The switch has no cases, so the method always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Nothing is read or written to views; clearing the mask is the method's only effect, after
     * which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityIntegralDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIntegralDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIntegralDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_integral_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityIntegralDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is inflated with no parent and then checked by the tag test in bind.
     */
    public static ActivityIntegralDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_integral_details, null, false), bindingComponent);
    }

    public static ActivityIntegralDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects a root whose tag is not the expected layout tag by throwing a RuntimeException that
     * names the tag it found.
     */
    public static ActivityIntegralDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_integral_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntegralDetailsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
