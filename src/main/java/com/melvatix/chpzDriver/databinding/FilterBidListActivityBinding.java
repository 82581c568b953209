/*
 * Holds direct references to the views of the filter-bid-list screen. These are the top bar, three
 * filter text views, the swipe-to-load container with its RecyclerView target, and the error
 * image, all looked up once in the constructor. It declares no variables, so setVariable rejects
 * every id and executeBindings only clears the dirty flag. Callers work through the public view
 * fields. Instances come from the inflate overloads, or from bind on a view that carries this
 * layout's root tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.widght.TopBar;

/**
 * Binding for filter_bid_list_activity: top bar, the three filter texts, the refreshable list
 * and the error image, no variables.
 */
public class FilterBidListActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are indexes into the array mapBindings returns. The constructor casts each
        // index to a view type, so a slot number and its cast must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.filter_start, 2);
        sViewsWithIds.put(R.id.filter_end, 3);
        sViewsWithIds.put(R.id.filter_car, 4);
        sViewsWithIds.put(R.id.swipeToLoadLayout, 5);
        sViewsWithIds.put(R.id.swipe_target, 6);
        sViewsWithIds.put(R.id.iv_error, 7);
    }
    // views
    public final TextView filterCar;
    public final TextView filterEnd;
    public final TextView filterStart;
    public final ImageView ivError;
    private final LinearLayout mboundView0;
    public final RecyclerView swipeTarget;
    public final SwipeToLoadLayout swipeToLoadLayout;
    public final TopBar topBar;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FilterBidListActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root in slot 0 plus the seven id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.filterCar = (TextView) bindings[4];
        this.filterEnd = (TextView) bindings[3];
        this.filterStart = (TextView) bindings[2];
        this.ivError = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag that bind checks, so this root cannot be bound a second time.
        this.mboundView0.setTag(null);
        this.swipeTarget = (RecyclerView) bindings[6];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[5];
        this.topBar = (TopBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With nothing observed, 0x1 is the only flag, and it stands for the one initial
                // pass.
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
        // There are no cases, so every id reaches default and the method returns false.
        switch(variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserved 0 observable slots, so no field change is ever reported as
        // needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared so hasPendingBindings turns false once this pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }

    public static FilterBidListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FilterBidListActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.filter_bid_list_activity and returns its binding. The
        // view is attached to root only if attachToRoot is true.
        return DataBindingUtil.<FilterBidListActivityBinding>inflate(inflater, R.layout.filter_bid_list_activity, root, attachToRoot, bindingComponent);
    }
    public static FilterBidListActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FilterBidListActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.filter_bid_list_activity, null, false), bindingComponent);
    }
    public static FilterBidListActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FilterBidListActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, throws rather than getting mismatched views.
        if (!"layout/filter_bid_list_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterBidListActivityBinding(bindingComponent, view);
    }
}
