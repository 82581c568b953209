/*
 * Binds the chat location screen: the chat view model supplies the location name and address for
 * two text views, and the activity receives taps on the image button. The model is observed in
 * slot 0, so its name and address changes set their own dirty bits. The activity is kept only as a
 * plain reference that is read at tap time. The map view is found by id and exposed as a public
 * field, so the activity can drive it directly. Setters mark bits, requestRebind schedules
 * executeBindings, and that method applies only the parts whose bits are set.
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

import com.baidu.mapapi.map.MapView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;
import com.melvatix.chpzDriver.modules.message.chat.view.LocationInfoActivity;

/**
 * Binding for locationinfo_layout: the map, the location name and address of the chat message,
 * and the re-centre button bound to the activity.
 */
public class LocationinfoLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The map has no binding expression, so it is located by its view id instead of a binding
        // tag. Its slot is 4, after the four tagged views.
        sViewsWithIds.put(R.id.bmapview, 4);
    }
    // views
    public final MapView bmapview;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    // variables
    private LocationInfoActivity mActivity;
    private ChatViewModel mModel;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LocationinfoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, used by setModel; the activity is not observed.
        super(bindingComponent, root, 1);
        // Five views in total: indices 0 to 3 hold the container, the two text views and the
        // image, and index 4 holds the map.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bmapview = (MapView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit. It alone attaches the click listener, and it
                // also forces both texts to be set.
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
            // activity
            case 2 :
                setActivity((LocationInfoActivity) variable);
                break;
            // model
            case 218 :
                setModel((ChatViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(LocationInfoActivity Activity) {
        // There is no updateRegistration call here, so changes inside the activity object are
        // never observed.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so setting the activity updates no view.
            // It matters only because the click handler reads mActivity when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public LocationInfoActivity getActivity() {
        return mActivity;
    }

    public void setModel(ChatViewModel Model) {
        // Observes the new model, and stops observing the old one, through slot 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in both text masks, so a new model reloads the name and the address.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public ChatViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ChatViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ChatViewModel Model, int fieldId) {
        // Field id 0 is a whole-object change and is handled like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.locationDetail
        else if (fieldId == 204) {
            synchronized(this) {
                    // The address alone sets bit 0x8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.locationName
        else if (fieldId == 205) {
            synchronized(this) {
                    // The name alone sets bit 0x4; the bit order does not follow the order of
                    // these checks.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelLocationName = null;
        String modelLocationDetail = null;
        ChatViewModel model = mModel;

        // Mask 0x15 is model (0x1), name (0x4) and full rebind (0x10). A change to locationDetail
        // sets 0x8: 0x8 & 0x15 is zero, so the name text is left as it is, while 0x8 & 0x19 is
        // 0x8, so only the address is reloaded.
        if ((dirtyFlags & 0x15L) != 0) {
            if (model != null) {
                // read model.locationName
                modelLocationName = model.getLocationName();
            }
        }
        // Mask 0x19 is model (0x1), address (0x8) and full rebind (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
            if (model != null) {
                // read model.locationDetail
                modelLocationDetail = model.getLocationDetail();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelLocationName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelLocationDetail);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind. A later setActivity needs no reattach, because the
            // handler looks the activity up on each tap.
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                LocationInfoActivity activity = mActivity;
                // With no activity set, the tap is ignored.
                if (activity != null) {
                    activity.recoverLocation(callbackArg_0);
                }
                break;
            }
        }
    }

    public static LocationinfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LocationinfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LocationinfoLayoutBinding>inflate(inflater, R.layout.locationinfo_layout, root, attachToRoot, bindingComponent);
    }
    public static LocationinfoLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LocationinfoLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.locationinfo_layout, null, false), bindingComponent);
    }
    public static LocationinfoLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LocationinfoLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails the tag check and raises a RuntimeException.
        if (!"layout/locationinfo_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocationinfoLayoutBinding(bindingComponent, view);
    }
}
