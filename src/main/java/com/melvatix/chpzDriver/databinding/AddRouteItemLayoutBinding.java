/*
 * Binds one route row: three text views show an AddRouteItemViewModel's route name, start name and
 * end name, and the image view passes taps to the model's onDelete. setModel registers the model
 * as observed local field 0, so each property change it reports reaches onChangeModel, which sets
 * one dirty bit for that property. executeBindings then copies and clears the bits and updates
 * only the texts whose masks match. The click listener is attached once, after a full
 * invalidation. The tap handler uses whichever model is held when the tap happens, not the one
 * held at bind time.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.account.viewmodel.AddRouteItemViewModel;

/**
 * Row binding for add_route_item_layout: route name, start and end of an AddRouteItemViewModel
 * and its delete button.
 */
public class AddRouteItemLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is registered by id alone. The five slots, 0 to 4, are the root and the four
        // views that carry a text or a listener.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    // variables
    private AddRouteItemViewModel mModel;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AddRouteItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument 1 reserves one observed local field, which setModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // The count 5 is the root plus the four bound child views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask below includes 0x10. A full invalidation
                // therefore refreshes all three texts and the listener.
                mDirtyFlags = 0x10L;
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
            // model
            case 218 :
                setModel((AddRouteItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(AddRouteItemViewModel Model) {
        // Moves observation from any earlier model to this one, so changes in the old model no
        // longer mark this row dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in all three text masks but not in the listener mask, so a new model
            // re-reads every text and leaves the listener as it is.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its model variable has changed.
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public AddRouteItemViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setModel. Other ids are ignored and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((AddRouteItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(AddRouteItemViewModel Model, int fieldId) {
        // Field id 0 reports that the whole object changed, so it sets the same 0x1 bit as a new
        // model and all three texts are re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.endName
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.routeName
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // model.startName
        else if (fieldId == 306) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties of the model have no view in this row, so the flags stay unchanged and
        // false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelRouteName = null;
        String modelStartName = null;
        String modelEndName = null;
        // The field is read once, so every null check and getter below works on the same model
        // even if setModel runs at the same time.
        AddRouteItemViewModel model = mModel;

        // 0x13 is 0x10, 0x2 and 0x1 combined. Example: if only routeName changed, the dirty value
        // is 0x2. Then 0x2 & 0x13 is nonzero while 0x2 & 0x15 and 0x2 & 0x19 are both 0, so only
        // mboundView1 is updated.
        if ((dirtyFlags & 0x13L) != 0) {
            if (model != null) {
                // read model.routeName
                modelRouteName = model.getRouteName();
            }
        }
        // 0x15 is 0x10, 0x4 and 0x1: a full invalidation, a startName change or a new model.
        if ((dirtyFlags & 0x15L) != 0) {
            if (model != null) {
                // read model.startName
                modelStartName = model.getStartName();
            }
        }
        // 0x19 is 0x10, 0x8 and 0x1: a full invalidation, an endName change or a new model.
        if ((dirtyFlags & 0x19L) != 0) {
            if (model != null) {
                // read model.endName
                modelEndName = model.getEndName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // With a null model, modelRouteName stays null and null is what setText receives.
            TextViewBindingAdapter.setText(this.mboundView1, modelRouteName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelStartName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, modelEndName);
        }
        // The listener object never changes, so it is set only on a full invalidation and not on
        // model or property changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The model is read at tap time. If none is set, the tap does nothing.
                AddRouteItemViewModel model = mModel;
                if (model != null) {
                    // The tapped image view is passed on to onDelete as its argument.
                    model.onDelete(callbackArg_0);
                }
                break;
            }
        }
    }

    public static AddRouteItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AddRouteItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddRouteItemLayoutBinding>inflate(inflater, R.layout.add_route_item_layout, root, attachToRoot, bindingComponent);
    }
    public static AddRouteItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AddRouteItemLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The row is inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.add_route_item_layout, null, false), bindingComponent);
    }
    public static AddRouteItemLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddRouteItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check fails for a view from another layout, and for a root whose tag an earlier
        // binding has already cleared.
        if (!"layout/add_route_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddRouteItemLayoutBinding(bindingComponent, view);
    }
}
