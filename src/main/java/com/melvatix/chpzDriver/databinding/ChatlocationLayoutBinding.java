/*
 * Binds the chatlocation_layout view tree, which holds a map view and a list of places, to a
 * LocationActivity. Only two clicks are bound: the image in slot 1 calls recoverLocation and the
 * text in slot 2 calls onLocationSearch. The constructor fills five slots and creates both
 * callbacks, then invalidateAll marks the full rebind that attaches them. setActivity only stores
 * the activity and flags it, and each click reads the activity at the moment it happens.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.chat.view.LocationActivity;

/**
 * Binding for chatlocation_layout: map and nearby-place list, with the re-centre and search
 * clicks bound to the activity.
 */
public class ChatlocationLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the map and the list are found by id (slots 3 and 4); slots 0 to 2 are found by
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bmap_view, 3);
        sViewsWithIds.put(R.id.recycleview, 4);
    }
    // views
    public final MapView bmapView;
    /**
     * mboundView1 and mboundView2 are kept private because their only job here is to receive the
     * click listeners.
     */
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    public final RecyclerView recycleview;
    // variables
    private LocationActivity mActivity;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Source ids 1 and 2 select the activity method in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ChatlocationLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // No observed-object slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Fills five slots: the root, the image, the text, the map and the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bmapView = (MapView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recycleview = (RecyclerView) bindings[4];
        // Stores this binding on the root so that later lookups of the root view return it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Called after the callbacks exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full rebind and bit 0x1 is an activity change; assigning here drops
                // any pending 0x1.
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
        // Variable id 2 is the activity; any other id returns false.
        switch(variableId) {
            // activity
            case 2 :
                setActivity((LocationActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(LocationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so changing the activity does not
            // re-attach the listeners; the callbacks pick up the new value when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public LocationActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes made during the pass schedule a
        // new one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set. After setActivity alone the flags are 0x1, and 0x1 & 0x2
            // is 0, so the listeners stay as they are.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is the image (recoverLocation) and source 2 is the text (onLocationSearch); any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                // Reads the field once so that the null check and the call see the same activity;
                // a click before setActivity does nothing.
                LocationActivity activity = mActivity;
                if (activity != null) {
                    activity.recoverLocation(callbackArg_0);
                }
                break;
            }
            case 2: {
                LocationActivity activity = mActivity;
                if (activity != null) {
                    activity.onLocationSearch(callbackArg_0);
                }
                break;
            }
        }
    }

    public static ChatlocationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ChatlocationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and returns this binding type.
        return DataBindingUtil.<ChatlocationLayoutBinding>inflate(inflater, R.layout.chatlocation_layout, root, attachToRoot, bindingComponent);
    }
    public static ChatlocationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ChatlocationLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check runs.
        return bind(inflater.inflate(R.layout.chatlocation_layout, null, false), bindingComponent);
    }
    public static ChatlocationLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChatlocationLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by this layout is accepted; any other view throws a RuntimeException
        // that shows its tag.
        if (!"layout/chatlocation_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatlocationLayoutBinding(bindingComponent, view);
    }
}
