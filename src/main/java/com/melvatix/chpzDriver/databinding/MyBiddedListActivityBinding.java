/*
 * Holds typed references to the views of the bidded-list screen layout: a top bar, a swipe-to-load
 * container with its refresh header and load-more footer, and the RecyclerView it wraps. The
 * binding declares no variables and observes nothing. setVariable and onFieldChange always return
 * false, and executeBindings only clears the dirty flags. Every behaviour comes from code that
 * uses the public fields.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;

import com.melvatix.chpzDriver.R;

public class MyBiddedListActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each child view is found by id into slots 1 to 5, while slot 0 is the tagged root.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.swipeToLoadLayout, 2);
        sViewsWithIds.put(R.id.swipe_refresh_header, 3);
        sViewsWithIds.put(R.id.swipe_target, 4);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 5);
    }

    /**
     * Starts fully set, and invalidateAll then leaves just 0x1. Either way hasPendingBindings is
     * true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    public final com.melvatix.chpz.core.widget.refresh.LoadMoreFooterView swipeLoadMoreFooter;
    public final com.melvatix.chpz.core.widget.refresh.RefreshHeaderView swipeRefreshHeader;
    public final android.support.v7.widget.RecyclerView swipeTarget;
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;
    public final com.melvatix.chpzDriver.widght.TopBar topBar;

    public MyBiddedListActivityBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable slots, since there is no viewmodel to watch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeLoadMoreFooter = (com.melvatix.chpz.core.widget.refresh.LoadMoreFooterView) bindings[5];
        this.swipeRefreshHeader = (com.melvatix.chpz.core.widget.refresh.RefreshHeaderView) bindings[3];
        this.swipeTarget = (android.support.v7.widget.RecyclerView) bindings[4];
        this.swipeToLoadLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[2];
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // This layout has no variable ids, so every id is rejected.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; with no bound expressions there are no views to
        // update.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static MyBiddedListActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyBiddedListActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated root is added to the given parent or only
        // takes its layout params.
        return (MyBiddedListActivityBinding) android.databinding.DataBindingUtil.<MyBiddedListActivityBinding>inflate(inflater, R.layout.my_bidded_list_activity, root, attachToRoot, bindingComponent);
    }

    public static MyBiddedListActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyBiddedListActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.my_bidded_list_activity, null, false), bindingComponent);
    }

    public static MyBiddedListActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyBiddedListActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's binding tag is accepted. Otherwise a
        // RuntimeException reports the tag found.
        if (!"layout/my_bidded_list_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyBiddedListActivityBinding(bindingComponent, view);
    }
}
