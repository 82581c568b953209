/*
 * Wraps the inflated editlocationlayout and exposes its top bar, address input, located-address
 * text and area list as public fields for the activity to fill. The activity can be supplied as
 * variable id 2, but it is only stored: setting it marks nothing dirty and requests no rebind.
 * executeBindings writes to no view; it only clears the dirty flag. Instances come from the static
 * inflate or bind methods, which reach the constructor directly or after bind checks the root's
 * tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.EditLocationActivity;
import com.melvatix.chpzDriver.widght.TopBar;

/**
 * Binding for editlocationlayout: top bar, address input, located address and the area list.
 * The activity variable is only held.
 */
public class EditlocationlayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to slots 1 to 4; the root takes slot 0 without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.baidulocation, 2);
        sViewsWithIds.put(R.id.edit, 3);
        sViewsWithIds.put(R.id.recycleview, 4);
    }
    // views
    public final TextView baidulocation;
    public final EditText edit;
    private final LinearLayout mboundView0;
    public final RecyclerView recycleview;
    public final TopBar topBar;
    // variables
    private EditLocationActivity mActivity;
    // dirty flag
    private long mDirtyFlags = -1L;

    public EditlocationlayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, and the casts below read slots 0 to 4, so the id table and this count have
        // to agree.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.baidulocation = (TextView) bindings[2];
        this.edit = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so it no longer marks an unbound layout; setRootTag then
        // links the view to this binding.
        this.mboundView0.setTag(null);
        this.recycleview = (RecyclerView) bindings[4];
        this.topBar = (TopBar) bindings[1];
        setRootTag(root);
        // The dirty flags start at -1; invalidateAll sets just 0x1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets; hasPendingBindings only checks for
                // nonzero.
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
        // Id 2 is the only variable here. Other ids return false so the caller can tell that this
        // layout ignores them.
        switch(variableId) {
            // activity
            case 2 :
                setActivity((EditLocationActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(EditLocationActivity Activity) {
        // No dirty bit is set and no rebind is requested, because no expression reads the
        // activity.
        this.mActivity = Activity;
    }

    public EditLocationActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so this is never reached with a change
        // to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock; hasPendingBindings then reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }

        // batch finished
    }

    public static EditlocationlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EditlocationlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EditlocationlayoutBinding>inflate(inflater, R.layout.editlocationlayout, root, attachToRoot, bindingComponent);
    }
    public static EditlocationlayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EditlocationlayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and leaves the tag check to bind.
        return bind(inflater.inflate(R.layout.editlocationlayout, null, false), bindingComponent);
    }
    public static EditlocationlayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EditlocationlayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/editlocationlayout_0"; anything else, a null tag
        // included, throws with the tag in the message.
        if (!"layout/editlocationlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditlocationlayoutBinding(bindingComponent, view);
    }
}
