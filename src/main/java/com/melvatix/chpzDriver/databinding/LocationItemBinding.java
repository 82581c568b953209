/*
 * Binds one location row: the view model's name goes into the single text view, and a tap on the
 * row is passed to the view model's onItemClick. Setters and property-change notifications only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and touches only the views whose bits are set. The location object is observed
 * through registration slot 0, so its change events reach onFieldChange and become dirty bits
 * there.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.viewmodel.LocationViewModel;

/**
 * Row binding for location_item: the area name; a tap on the row calls location.onItemClick.
 */
public class LocationItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private LocationViewModel mLocation;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LocationItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed registration slots; setLocation uses the only one, slot
        // 0.
        super(bindingComponent, root, 1);
        // mapBindings collects the 2 tagged views into an array: index 0 is the row container and
        // index 1 the name text view. With no includes and no views found only by id, both lookup
        // tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial all-ones flag value with just 0x4, so the first executeBindings
        // both sets the text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // location
            case 203 :
                setLocation((LocationViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLocation(LocationViewModel Location) {
        // Moves the change listener from the previous location to this one, or drops it for null,
        // so name changes on the new object reach onFieldChange with local id 0.
        updateRegistration(0, Location);
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    public LocationViewModel getLocation() {
        return mLocation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocation((LocationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLocation(LocationViewModel Location, int fieldId) {
        // Field id 0 stands for a change of the whole object, so it is handled like a new
        // location.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // location.name
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so changes that arrive while views are
            // being updated set new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String locationName = null;
        LocationViewModel location = mLocation;

        // Mask 0x7 covers the object (0x1), its name (0x2) and a full rebind (0x4). For example, a
        // name change sets 0x2: 0x2 & 0x7 is non-zero, so the text is refreshed, while 0x2 & 0x4
        // is zero, so the listener is left alone. With a null location the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (location != null) {
                // read location.name
                locationName = location.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, locationName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener looks up mLocation at tap time, so attaching it once is enough even if
            // the location is replaced later.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                LocationViewModel location = mLocation;
                // A tap while no location is set does nothing.
                if (location != null) {
                    location.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static LocationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LocationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LocationItemBinding>inflate(inflater, R.layout.location_item, root, attachToRoot, bindingComponent);
    }
    public static LocationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LocationItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.location_item, null, false), bindingComponent);
    }
    public static LocationItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LocationItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails this tag check and gets a RuntimeException
        // instead of a wrong binding.
        if (!"layout/location_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocationItemBinding(bindingComponent, view);
    }
}
