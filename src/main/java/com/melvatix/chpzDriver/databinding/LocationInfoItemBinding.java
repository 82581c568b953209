/*
 * Binds one place row, used for location choices in chat, to a LocationPoiInfo: its place name,
 * its detail address and a tick image. setModel registers the model as observable slot 0, and its
 * change notifications set one flag bit per property. executeBindings re-applies only what
 * changed, and the tick is VISIBLE only while model.isChecked() is true. A list can move the tick
 * by flipping checked on two models without rebinding the rows. A null model blanks both texts and
 * hides the tick.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.chat.model.LocationPoiInfo;

/**
 * Row binding for location_info_item: place name and address of a LocationPoiInfo, and the tick
 * shown while it is the checked place.
 */
public class LocationInfoItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    // variables
    private LocationPoiInfo mModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * One observable slot for the model and four view slots: the row, two texts and the tick
     * image.
     */
    public LocationInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 model replaced, 0x2 location, 0x4 detailAddr, 0x8 checked, 0x10
                // invalidate-all.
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
                setModel((LocationPoiInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(LocationPoiInfo Model) {
        // Moves the change listener from the previous model to this one, so a recycled row reacts
        // only to the place it now shows.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public LocationPoiInfo getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((LocationPoiInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(LocationPoiInfo Model, int fieldId) {
        // Field id 0 means that every property changed, so it sets the whole-model bit, which
        // re-applies all three views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.checked
        else if (fieldId == 75) {
            // A checked change sets only 0x8, so only the tick visibility is re-applied.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.detailAddr
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.location
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while binding sets
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelLocation = null;
        String modelDetailAddr = null;
        boolean modelChecked = false;
        int modelCheckedVisibility = 0;
        LocationPoiInfo model = mModel;

        if ((dirtyFlags & 0x13L) != 0) {
            if (model != null) {
                // read model.location
                modelLocation = model.getLocation();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (model != null) {
                // read model.detailAddr
                modelDetailAddr = model.getDetailAddr();
            }
        }
        // Example: when checked flips, the flags are 0x8; 0x19 & 0x8 is nonzero, so only
        // isChecked() is re-read and the two texts stay as they are.
        if ((dirtyFlags & 0x19L) != 0) {
            if (model != null) {
                // read model.checked
                modelChecked = model.isChecked();
            }
            // GONE rather than INVISIBLE, so an unchecked row takes no space for the tick; a null
            // model counts as unchecked.
            modelCheckedVisibility = (modelChecked) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelLocation);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelDetailAddr);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(modelCheckedVisibility);
        }
    }

    public static LocationInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LocationInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LocationInfoItemBinding>inflate(inflater, R.layout.location_info_item, root, attachToRoot, bindingComponent);
    }
    public static LocationInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LocationInfoItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.location_info_item, null, false), bindingComponent);
    }
    public static LocationInfoItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LocationInfoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects a root from any other layout before the constructor casts its
        // children.
        if (!"layout/location_info_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocationInfoItemBinding(bindingComponent, view);
    }
}
