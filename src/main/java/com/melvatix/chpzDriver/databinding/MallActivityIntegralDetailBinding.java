/*
 * Binds the integral-detail activity layout to typed view fields. The constructor maps the
 * inflated tree into a five-slot array using the id table, casts each slot to its field, attaches
 * this binding to the root and schedules a first bind. Every static inflate and bind overload ends
 * in that constructor, either directly or through DataBindingUtil, and bind refuses any view whose
 * tag does not name this layout. The activity variable is only stored, and executeBindings clears
 * the dirty flags without writing anything to the views.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallIntegralDetailActivity;

public class MallActivityIntegralDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array built by mapBindings. Slot 0 is kept for the
     * root RelativeLayout, so the four ids take slots 1 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.btn, 2);
        sViewsWithIds.put(R.id.point, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // views
    @NonNull
    public final android.widget.Button btn;
    @NonNull
    public final android.widget.TextView point;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.melvatix.chpzDriver.widght.TopBar topBar;
    // variables
    @Nullable
    private IntegralMallIntegralDetailActivity mActivity;
    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Swaps the pending flags out under the object lock and resets them to zero, and that is the
     * whole bind here. No view is written, so hasPendingBindings turns false after each run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaces the all-ones starting flags with 0x2 and asks for a rebind. The constructor calls
     * this, so hasPendingBindings is true from construction until the first executeBindings.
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
     * Only variable id 2 is accepted, and its value is cast to the activity type, so a value of
     * another class throws ClassCastException. Any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setActivity((IntegralMallIntegralDetailActivity) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. No dirty bit is set and no rebind is requested, and
     * executeBindings never reads mActivity, so the views do not change.
     */
    public void setActivity(@Nullable IntegralMallIntegralDetailActivity Activity) {
        mActivity = Activity;
    }
    @Nullable
    public IntegralMallIntegralDetailActivity getActivity() {
        return mActivity;
    }
    /**
     * No observable fields are tracked, because the constructor passes zero to the superclass, so
     * every change notice is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // Binding Impls
    public MallActivityIntegralDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills five slots: index 0 is the root, and the rest
        // follow the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it. setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.point = (android.widget.TextView) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    public static MallActivityIntegralDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MallActivityIntegralDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (MallActivityIntegralDetailBinding)android.databinding.DataBindingUtil.<MallActivityIntegralDetailBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.mall_activity_integral_detail, viewGroup, attachToParent, bindingComponent);
    }
    public static MallActivityIntegralDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MallActivityIntegralDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the root's
        // tag is checked.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.mall_activity_integral_detail, null, false), bindingComponent);
    }
    public static MallActivityIntegralDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MallActivityIntegralDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here with a RuntimeException that
        // shows the tag it found.
        if (!"layout/mall_activity_integral_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallActivityIntegralDetailBinding(bindingComponent, view);
    }
}
