/*
 * Connects the activity_add_my_route layout to an AddMyRouteActivity by exposing its top bar,
 * bottom layout, recycler view and button as fields and by routing the button's clicks to the
 * activity's onSelectMyRouteClick. The activity arrives through setActivity, or setVariable with
 * id 2, and is read on each click rather than when the listener is attached. invalidateAll and
 * setActivity set dirty bits and request a rebind; executeBindings later takes and clears those
 * bits and attaches the click listener only when the invalidate-all bit is set.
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
import android.widget.RelativeLayout;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.release.view.AddMyRouteActivity;
import com.melvatix.chpzDriver.widght.TopBar;

public class ActivityAddMyRouteBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private AddMyRouteActivity mActivity;
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1; it is created once in the
     * constructor and attached to btn by executeBindings.
     */
    private final View.OnClickListener mCallback91;
    /**
     * Bit value 1 marks a changed activity and value 2 a full invalidation; -1 keeps every bit
     * dirty until the constructor's invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;
    public final LinearLayout bottomlayout;
    public final Button btn;

    private final RelativeLayout mboundView0;
    public final RecyclerView recyclerView;
    public final TopBar topBar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.bottomlayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ActivityAddMyRouteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bottomlayout = (LinearLayout) bindings[3];
        this.btn = (Button) bindings[1];
        // btn has no entry in sViewsWithIds, so mapBindings found it in slot 1 through its binding
        // tag; that tag is cleared after mapping.
        this.btn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.topBar = (TopBar) bindings[2];
        setRootTag(root);
        // Assigned before invalidateAll, because the rebind that call schedules attaches this
        // listener to btn.
        this.mCallback91 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the value-2 bit, which is the one executeBindings checks before it
            // attaches the click listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns true only for variable id 2, which is cast to the activity; any other id is ignored
     * and reported as false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 2:
                setActivity((AddMyRouteActivity) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Sets bit 1 and notifies property 2; the click listener is not reattached, because the
     * callback reads mActivity at the moment of the click.
     */
    public void setActivity(AddMyRouteActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public AddMyRouteActivity getActivity() {
        return this.mActivity;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddMyRouteActivity addMyRouteActivity = this.mActivity;
        // Only a full invalidation attaches the listener. For example, after setActivity alone the
        // flags are 1, so 1 & 2 is 0 and btn keeps the listener it already has.
        if ((dirtyFlags & 2) != 0) {
            this.btn.setOnClickListener(this.mCallback91);
        }
    }

    /**
     * Reached through mCallback91 with source id 1; a click before any activity is set, or after
     * it is set to null, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AddMyRouteActivity addMyRouteActivity = this.mActivity;
        boolean addMyRouteActivityJavaLangObjectNull = addMyRouteActivity != null;
        if (addMyRouteActivityJavaLangObjectNull) {
            addMyRouteActivity.onSelectMyRouteClick(callbackArg_0);
        }
    }

    public static ActivityAddMyRouteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddMyRouteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddMyRouteBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_my_route, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddMyRouteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and then runs the tag check in bind.
     */
    public static ActivityAddMyRouteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_my_route, null, false), bindingComponent);
    }

    public static ActivityAddMyRouteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddMyRouteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other view throws.
        if ("layout/activity_add_my_route_0".equals(view.getTag())) {
            return new ActivityAddMyRouteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
