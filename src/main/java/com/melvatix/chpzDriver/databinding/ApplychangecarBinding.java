/*
 * Binds the applychangecar layout: it exposes the top bar, car list and confirm button as fields
 * and routes the button's clicks to an ApplyChangeCarActivity supplied through setActivity.
 * Construction maps the views, creates one click forwarder with source id 1 and queues a full
 * rebind. executeBindings then installs that forwarder on the button. When the button is clicked,
 * _internalCallbackOnClick reads the activity at that moment, so the activity can be set or
 * replaced after the listener is attached. The static inflate and bind methods build instances
 * after checking the root's layout tag.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.ApplyChangeCarActivity;
import com.melvatix.chpzDriver.widght.TopBar;

/**
 * Binding for applychangecar: top bar, car list, and the confirm button bound to
 * activity.onChangeCarClick.
 */
public class ApplychangecarBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and these three ids take slots 1 to 3 in the array from mapBindings.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btn, 3);
    }
    // views
    public final Button btn;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final TopBar topBar;
    // variables
    private ApplyChangeCarActivity mActivity;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ApplychangecarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.topBar = (TopBar) bindings[1];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, kept apart from 0x1, which setActivity uses. This
                // lets executeBindings attach the listener only on a full rebind.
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
        switch(variableId) {
            // activity
            case 2 :
                setActivity((ApplyChangeCarActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(ApplyChangeCarActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets the activity bit, notifies observers of property 2 and requests a rebind.
            // executeBindings acts only on 0x2, so setting the activity by itself changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ApplyChangeCarActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock so that a change flagged during this pass
            // lands in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The same forwarder stays on the button after this, so a later setActivity needs no
            // reattachment.
            this.btn.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copying the field to a local before the null check means a click before
                // setActivity, or after it is set to null, does nothing instead of throwing.
                ApplyChangeCarActivity activity = mActivity;
                if (activity != null) {
                    activity.onChangeCarClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static ApplychangecarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ApplychangecarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil with the given parent and attach flag; the three-argument form
        // delegates here with the default component.
        return DataBindingUtil.<ApplychangecarBinding>inflate(inflater, R.layout.applychangecar, root, attachToRoot, bindingComponent);
    }
    public static ApplychangecarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ApplychangecarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.applychangecar, null, false), bindingComponent);
    }
    public static ApplychangecarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ApplychangecarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/applychangecar_0" is accepted. Any other view, or an untagged
        // one, raises a RuntimeException before a binding is built.
        if (!"layout/applychangecar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ApplychangecarBinding(bindingComponent, view);
    }
}
