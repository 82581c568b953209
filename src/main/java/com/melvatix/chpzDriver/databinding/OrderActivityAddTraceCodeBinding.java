/*
 * Binds the add trace code screen's scan button to an activity. setActivity marks a dirty bit, and
 * executeBindings then wraps the activity in a reusable OnClickListenerImpl and attaches it to
 * btnTraceCodeScan. Nothing is observed, so only setting the activity or calling invalidateAll
 * causes a rebind. Instances are built through the static inflate and bind methods, which check
 * the root view's layout tag.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.melvatix.chpz.core.widget.TopBar;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.AddTraceCodeActivity;

public class OrderActivityAddTraceCodeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives topBar, traceCodeLayout and table_trace_code slots 2 to 4 in the bindings array, so
     * mapBindings locates them by id although they have no binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnTraceCodeScan;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TableLayout tableTraceCode;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final CardView traceCodeLayout;
    private AddTraceCodeActivity mActivity;
    /**
     * Created on the first bind with a non-null activity and reused afterwards, with setValue
     * changing its target.
     */
    private OnClickListenerImpl mScanListener;
    /**
     * Bit 0x1 marks a new activity and 0x2 a full invalidation. The starting value of -1 means all
     * dirty until invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.traceCodeLayout, 3);
        sViewsWithIds.put(R.id.table_trace_code, 4);
    }

    public OrderActivityAddTraceCodeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots, which is why onFieldChange has no case to handle and
        // always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnTraceCodeScan = (Button) bindings[1];
        this.btnTraceCodeScan.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tableTraceCode = (TableLayout) bindings[4];
        this.topBar = (TopBar) bindings[2];
        this.traceCodeLayout = (CardView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Either bit passes the 0x3 mask in executeBindings, so a full invalidation also
            // rebinds the button listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 2, the id notified by setActivity, is accepted; other ids return false.
            case 2:
                setActivity((AddTraceCodeActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable AddTraceCodeActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public AddTraceCodeActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.chpzDriver.modules.order.view.AddTraceCodeActivity activity = mActivity;
        android.view.View.OnClickListener activityQRCodeScanAndroidViewViewOnClickListener = null;

        // A null activity leaves the listener null, so the button's click listener is cleared
        // rather than left pointing at an earlier activity.
        if ((dirtyFlags & 0x3L) != 0) {


            if (activity != null) {
                // read activity::qRCodeScan
                if (mScanListener == null) {
                    mScanListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance each time, so rebinding with another activity
                // retargets the existing listener instead of creating a new one.
                activityQRCodeScanAndroidViewViewOnClickListener = mScanListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnTraceCodeScan.setOnClickListener(activityQRCodeScanAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static OrderActivityAddTraceCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderActivityAddTraceCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (OrderActivityAddTraceCodeBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_activity_add_trace_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderActivityAddTraceCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderActivityAddTraceCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.order_activity_add_trace_code, null, false), bindingComponent);
    }

    @NonNull
    public static OrderActivityAddTraceCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderActivityAddTraceCodeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view of this layout carries this tag. Any other view is rejected with an
        // exception before the constructor maps its children.
        if (!"layout/order_activity_add_trace_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderActivityAddTraceCodeBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AddTraceCodeActivity value;

        public OnClickListenerImpl setValue(AddTraceCodeActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings clear the button listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the activity stored by the latest setValue call made in
            // executeBindings.
            this.value.qRCodeScan(arg0);
        }
    }
}
