/*
 * Holds the views of the releaseinfo layout, a top bar and a swipe-to-load container that wraps a
 * refresh header, a RecyclerView and a load-more footer, and exposes them as public fields for
 * callers to set up directly. It also stores a ReleaseInfoViewModel, but binds none of its values
 * to any view, so executeBindings only clears the pending flags.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.release.viewmodel.ReleaseInfoViewModel;

public class ReleaseinfoBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;
    private static final IncludedLayouts sIncludes;

    static {
        sIncludes = null;
        // Maps each view id to its index in the mapBindings array; the five entries here become
        // the public fields, while index 0 is the untagged root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.swipeToLoadLayout, 2);
        sViewsWithIds.put(R.id.swipe_refresh_header, 3);
        sViewsWithIds.put(R.id.swipe_target, 4);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 5);
    }

    private final android.widget.LinearLayout mboundView0;
    public final com.melvatix.chpz.core.widget.refresh.LoadMoreFooterView swipeLoadMoreFooter;
    public final com.melvatix.chpz.core.widget.refresh.RefreshHeaderView swipeRefreshHeader;
    public final android.support.v7.widget.RecyclerView swipeTarget;
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;
    public final com.melvatix.chpzDriver.widght.TopBar topBar;
    private ReleaseInfoViewModel mViewModel;
    private long mDirtyFlags = -1L;

    /**
     * One observable slot is declared and six views are mapped: the root plus the five ids listed
     * in the static block.
     */
    public ReleaseinfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the id-mapped views are located by id and keep
        // their tags untouched.
        this.mboundView0.setTag(null);
        this.swipeLoadMoreFooter = (com.melvatix.chpz.core.widget.refresh.LoadMoreFooterView) bindings[5];
        this.swipeRefreshHeader = (com.melvatix.chpz.core.widget.refresh.RefreshHeaderView) bindings[3];
        this.swipeTarget = (android.support.v7.widget.RecyclerView) bindings[4];
        this.swipeToLoadLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[2];
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the full-invalidate flag and bit 0x1 stands for the view model, which
                // matches the flag mapping at the end of the class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
            // Accepts only the viewModel variable id and reports false for any other so the caller
            // can tell it was not applied.
            switch (variableId) {
                // variable id of "viewModel"
                case 342 :
                    setViewModel((ReleaseInfoViewModel) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the reference: it registers no change listener and requests no rebind, and no
     * view reads from it.
     */
    public void setViewModel(ReleaseInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public ReleaseInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReleaseInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties change (fieldId 0) sets the model bit and asks for a rebind; any
     * specific property id returns false.
     */
    private boolean onChangeViewModel(ReleaseInfoViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending flags under the lock; since no view depends on the model,
     * nothing else is done with them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ReleaseinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ReleaseinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ReleaseinfoBinding)DataBindingUtil.inflate(inflater, R.layout.releaseinfo, root, attachToRoot, bindingComponent);
    }
    public static ReleaseinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ReleaseinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.releaseinfo, null, false), bindingComponent);
    }
    public static ReleaseinfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the releaseinfo layout tag before building the binding on
     * it.
     */
    public static ReleaseinfoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/releaseinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReleaseinfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
