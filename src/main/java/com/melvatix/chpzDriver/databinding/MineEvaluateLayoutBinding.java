/*
 * Holds references to the views of the mine_evaluate_layout tree: a root LinearLayout, a
 * swipe-to-load container with its refresh header, recycler target and load-more footer, and a
 * no-data button, exposed as public fields for the caller to drive. It keeps a
 * MineEvaluateActivity variable but binds no expressions: nothing is observed, onFieldChange
 * always returns false, and executeBindings only clears the dirty flags. Instances come from
 * inflate or bind, which check the root tag first.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.melvatix.chpz.core.widget.FixedRecyclerView;
import com.melvatix.chpz.core.widget.refresh.LoadMoreFooterView;
import com.melvatix.chpz.core.widget.refresh.RefreshHeaderView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.evaluate.MineEvaluateActivity;

public class MineEvaluateLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, so these five views are found by id, in slots
     * 1 to 5, rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers here must match the bindings[] indexes read in the constructor, e.g. slot 1
        // is read back as swipeToLoadLayout.
        sViewsWithIds.put(R.id.swipeToLoadLayout, 1);
        sViewsWithIds.put(R.id.swipe_refresh_header, 2);
        sViewsWithIds.put(R.id.swipe_target, 3);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 4);
        sViewsWithIds.put(R.id.btn_no_data, 5);
    }

    // views
    @NonNull
    public final Button btnNoData;
    @Nullable
    public final LoadMoreFooterView swipeLoadMoreFooter;
    @Nullable
    public final RefreshHeaderView swipeRefreshHeader;
    @Nullable
    public final FixedRecyclerView swipeTarget;
    @Nullable
    public final SwipeToLoadLayout swipeToLoadLayout;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private MineEvaluateActivity mActivity;

    private long mDirtyFlags = -1L;

    public MineEvaluateLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so updateRegistration is never used and onFieldChange has nothing
        // to receive.
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, the rest come from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNoData = (Button) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views were located by id.
        this.mboundView0.setTag(null);
        this.swipeLoadMoreFooter = (LoadMoreFooterView) bindings[4];
        this.swipeRefreshHeader = (RefreshHeaderView) bindings[2];
        this.swipeTarget = (FixedRecyclerView) bindings[3];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding uses. It keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // activity
        case 2 :
            // A value of any other type throws ClassCastException. Unknown ids return false
            // without storing anything.
            setActivity((MineEvaluateActivity) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setActivity(@Nullable MineEvaluateActivity Activity) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }
    @Nullable
    public MineEvaluateActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flags under the lock. No view is written, because no layout
        // expression depends on the activity.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Methods
    @NonNull
    public static MineEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MineEvaluateLayoutBinding)DataBindingUtil.<MineEvaluateLayoutBinding>inflate(inflater, R.layout.mine_evaluate_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MineEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineEvaluateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then uses bind so that the tag check runs.
        return bind(inflater.inflate(R.layout.mine_evaluate_layout, null, false), bindingComponent);
    }
    @NonNull
    public static MineEvaluateLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MineEvaluateLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException reports the tag found.
        if (!"layout/mine_evaluate_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineEvaluateLayoutBinding(bindingComponent, view);
    }
}
