/*
 * Binds the order search screen's layout to an OrderSearchActivity, so the back image calls the
 * activity's backClick and the text view calls its searchClick. The constructor maps the five
 * views and marks everything dirty. setActivity and invalidateAll set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later reads and clears those bits and attaches or detaches both
 * click listeners. The static inflate and bind factories build a binding either from the layout
 * resource or from an already inflated view.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.OrderSearchActivity;

public class OrderSearchActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the order_key and swipe_target view ids to slots 3 and 4 of the bindings array. Slots 0
     * to 2 are not listed here and are mapped without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText orderKey;
    @NonNull
    public final RecyclerView swipeTarget;
    private OrderSearchActivity mActivity;
    /**
     * Listener objects are created once and kept, so later rebinds only change the activity they
     * call instead of allocating new listeners.
     */
    private OrderSearchActivityBinding.OnClickListenerImpl1 mActivityBackClickAndroidViewViewOnClickListener;
    private OrderSearchActivityBinding.OnClickListenerImpl mActivitySearchClickAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the activity changed and bit 2 means a full invalidate. Zero means the views
     * already match the current state.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.order_key, 3);
        sViewsWithIds.put(R.id.swipe_target, 4);
    }

    public OrderSearchActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five slots cover the root layout, the back image, the search text, the order key field
        // and the list.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.orderKey = (EditText) bindings[3];
        this.swipeTarget = (RecyclerView) bindings[4];
        // Links the root view to this binding so DataBindingUtil can later return this same
        // binding for that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which also clears bit 1. That is harmless because bit 2
            // alone still passes the mask of 3 tested in executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity variable is accepted. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        switch (variableId) {
            case 2:
                this.setActivity((OrderSearchActivity) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setActivity(@Nullable OrderSearchActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 1 is set before the rebind request, so the next executeBindings sees a change
            // even if the activity reference is the same.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public OrderSearchActivity getActivity() {
        return this.mActivity;
    }

    /**
     * The constructor registered no observable fields (count 0), so no field notification can
     * arrive and there is nothing to mark dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are read and zeroed together under the lock. A setter that runs while views
        // are being updated then leaves its bit for the next pass, and the change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener activitySearchClickAndroidViewViewOnClickListener = null;
        OrderSearchActivity Activity = this.mActivity;
        OnClickListener activityBackClickAndroidViewViewOnClickListener = null;
        // Listeners are prepared only when something changed and an activity exists. With a null
        // activity both locals stay null.
        if ((dirtyFlags & 3L) != 0L && Activity != null) {
            if (this.mActivitySearchClickAndroidViewViewOnClickListener == null) {
                activitySearchClickAndroidViewViewOnClickListener = new OrderSearchActivityBinding.OnClickListenerImpl();
                this.mActivitySearchClickAndroidViewViewOnClickListener = (OrderSearchActivityBinding.OnClickListenerImpl) activitySearchClickAndroidViewViewOnClickListener;
            } else {
                activitySearchClickAndroidViewViewOnClickListener = this.mActivitySearchClickAndroidViewViewOnClickListener;
            }

            activitySearchClickAndroidViewViewOnClickListener = ((OrderSearchActivityBinding.OnClickListenerImpl) activitySearchClickAndroidViewViewOnClickListener).setValue(Activity);
            if (this.mActivityBackClickAndroidViewViewOnClickListener == null) {
                activityBackClickAndroidViewViewOnClickListener = new OrderSearchActivityBinding.OnClickListenerImpl1();
                this.mActivityBackClickAndroidViewViewOnClickListener = (OrderSearchActivityBinding.OnClickListenerImpl1) activityBackClickAndroidViewViewOnClickListener;
            } else {
                activityBackClickAndroidViewViewOnClickListener = this.mActivityBackClickAndroidViewViewOnClickListener;
            }

            activityBackClickAndroidViewViewOnClickListener = ((OrderSearchActivityBinding.OnClickListenerImpl1) activityBackClickAndroidViewViewOnClickListener).setValue(Activity);
        }

        // This check runs even when the activity is null, so the views then receive null listeners
        // and their clicks are detached.
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView1.setOnClickListener((OnClickListener) activityBackClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener((OnClickListener) activitySearchClickAndroidViewViewOnClickListener);
        }

    }

    @NonNull
    public static OrderSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, so the cast matches
        // R.layout.order_search_activity.
        return (OrderSearchActivityBinding) DataBindingUtil.inflate(inflater, R.layout.order_search_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout's root tag is
        // checked.
        return bind(inflater.inflate(R.layout.order_search_activity, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static OrderSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderSearchActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/order_search_activity_0. A view inflated
        // from any other layout fails here with its actual tag in the message.
        if (!"layout/order_search_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OrderSearchActivityBinding(bindingComponent, view);
        }
    }

    public static class OnClickListenerImpl implements OnClickListener {
        private OrderSearchActivity value;

        /**
         * Returns null when given null, so the result can be handed straight to setOnClickListener
         * to clear the listener.
         */
        public OnClickListenerImpl setValue(OrderSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.searchClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements OnClickListener {
        private OrderSearchActivity value;

        public OnClickListenerImpl1 setValue(OrderSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.backClick(arg0);
        }
    }
}
