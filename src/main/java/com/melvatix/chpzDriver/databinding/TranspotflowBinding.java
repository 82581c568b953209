/*
 * Binds the transpotflow layout's views to fields and holds a TransportFlow reference, but gives
 * no view a listener or value. The constructor maps the inflated tree into a three-slot array and
 * keeps the root LinearLayout, the TopBar and the RecyclerView. It then calls invalidateAll to
 * schedule a first rebind. Every static inflate and bind overload ends in that constructor, and
 * bind first checks the root's tag. executeBindings only takes and clears the pending flags.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.TransportFlow;
import com.melvatix.chpzDriver.widght.TopBar;

public class TranspotflowBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Sends views found by id to array slots: the TopBar to slot 1 and the RecyclerView to slot 2.
     * Slot 0 holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.recycleview, 2);
    }
    // views
    private final LinearLayout mboundView0;
    public final RecyclerView recycleview;
    public final TopBar topBar;
    // variables
    private TransportFlow mActivity;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TranspotflowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 sizes the array to slots 0 through 2, so it must cover every slot named in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleview = (RecyclerView) bindings[2];
        this.topBar = (TopBar) bindings[1];
        setRootTag(root);
        // mDirtyFlags starts with every bit set, so hasPendingBindings is already true before this
        // call. This call narrows the flags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped and 0x2 alone marks the
                // whole layout for a rebind.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 2 is the only variable this layout accepts, and any other id returns false. A
            // value of the wrong type for id 2 throws ClassCastException at the cast, while null
            // passes through.
            switch (variableId) {
        
            case 2 :
                setActivity((TransportFlow) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind. getActivity is the
     * only reader shown.
     */
    public void setActivity(TransportFlow Activity) {
        this.mActivity = Activity;
    }
    public TransportFlow getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as the setters, so a bit set meanwhile
        // lands in this pass or the next. No view is updated from them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static TranspotflowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TranspotflowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (TranspotflowBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.transpotflow, root, attachToRoot, bindingComponent);
    }
    public static TranspotflowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TranspotflowBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root directly, without going through
        // DataBindingUtil.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.transpotflow, null, false), bindingComponent);
    }
    public static TranspotflowBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TranspotflowBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal comes first, so a view with a null tag fails the check and throws with
        // "null" in the message instead of a NullPointerException.
        if (!"layout/transpotflow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TranspotflowBinding(bindingComponent, view);
    }
}
