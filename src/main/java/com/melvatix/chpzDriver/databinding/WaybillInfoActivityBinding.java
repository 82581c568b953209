/*
 * Binds a waybill screen layout to a WayBillInfoActivity and routes clicks on four text buttons to
 * that activity's onBtnClick, with a fixed code per button. No observable data is registered, so
 * the only binding work is attaching the click listeners on the first pass after invalidateAll.
 * setActivity marks bindings pending, but the activity is read only when a click arrives.
 * Instances come from the static inflate and bind methods.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.WayBillInfoActivity;

/**
 * Dirty bits are 0x1 for the activity and 0x2 for full invalidation; only 0x2 triggers any view
 * update.
 */
public class WaybillInfoActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The no text view and the recycler view are found by id at slots 5 and 6; they carry no
        // binding tag, so their tags are not cleared below.
        sViewsWithIds.put(R.id.no, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    public final TextView carMapBtn;
    public final TextView humitureCurveBtn;
    private final LinearLayout layoutRoot;
    public final TextView no;
    public final TextView operBtn;
    public final RecyclerView recyclerView;
    public final TextView uploadVideoBtn;
    // variables
    private WayBillInfoActivity mActivity;
    // listeners
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener3;
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener4;

    public WaybillInfoActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so there is no data whose changes come back through onFieldChange.
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the four buttons at 1 to 4 from tags, then the two id-mapped
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.carMapBtn = (TextView) bindings[3];
        this.carMapBtn.setTag(null);
        this.humitureCurveBtn = (TextView) bindings[4];
        this.humitureCurveBtn.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.no = (TextView) bindings[5];
        this.operBtn = (TextView) bindings[2];
        this.operBtn.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.uploadVideoBtn = (TextView) bindings[1];
        this.uploadVideoBtn.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new OnClickListener(this, 2);
        mClickListener3 = new OnClickListener(this, 3);
        mClickListener1 = new OnClickListener(this, 1);
        mClickListener4 = new OnClickListener(this, 4);
        // Sets 0x2 so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (variableId) {
            // Only variable id 2, the activity, is accepted; other ids return false.
            case 2 :
                setActivity((WayBillInfoActivity) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(WayBillInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit keeps hasPendingBindings true until the
            // next pass but changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public WayBillInfoActivity getActivity() {
        return mActivity;
    }

    /**
     * No fields are observed, so every change notification is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so that bits set during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WayBillInfoActivity activity = mActivity;
        // Listeners are attached only on a full invalidation; passes triggered by setActivity
        // leave them as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.carMapBtn.setOnClickListener(mClickListener3);
            this.humitureCurveBtn.setOnClickListener(mClickListener4);
            this.operBtn.setOnClickListener(mClickListener2);
            this.uploadVideoBtn.setOnClickListener(mClickListener1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Button-to-code mapping: uploadVideoBtn (source 1) sends 3, operBtn (2) sends 0,
        // carMapBtn (3) sends 1 and humitureCurveBtn (4) sends 2. The codes differ from the source
        // ids, so both sides must be kept in step when either changes. Each case reads mActivity
        // once and does nothing while it is null.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                WayBillInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBtnClick(callbackArg_0, 3);
                }
                break;
            }
            case 2: {
                WayBillInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBtnClick(callbackArg_0, 0);
                }
                break;
            }
            case 3: {
                WayBillInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBtnClick(callbackArg_0, 1);
                }
                break;
            }
            case 4: {
                WayBillInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBtnClick(callbackArg_0, 2);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default component; those
     * without a parent inflate detached and then call bind.
     */
    public static WaybillInfoActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WaybillInfoActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WaybillInfoActivityBinding) DataBindingUtil.inflate(inflater, R.layout.waybill_info_activity, root, attachToRoot, bindingComponent);
    }

    public static WaybillInfoActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WaybillInfoActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.waybill_info_activity, null, false), bindingComponent);
    }

    public static WaybillInfoActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WaybillInfoActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's tag, throwing a RuntimeException that
        // includes the tag found.
        if (!"layout/waybill_info_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WaybillInfoActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
