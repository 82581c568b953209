/*
 * Connects the customrotuelayout layout to a CustomRotueActivity, so that clicking the from or to
 * TextView calls the activity's onItemClick with source 1 or 2. Both click callbacks are created
 * once in the constructor and attached during the first binding pass, which runs because
 * invalidateAll sets bit 0x2. setActivity sets only bit 0x1, which executeBindings never tests.
 * The activity therefore takes effect because each callback reads mActivity at click time, not
 * because views are rebound. A click that arrives while no activity is set does nothing.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.card.CustomRotueActivity;
import com.melvatix.chpzDriver.widght.TopBar;

public class CustomrotuelayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // topBar is the only view found by id, at slot 3; from, to and the root come from tag
        // slots 0 to 2.
        sViewsWithIds.put(R.id.topBar, 3);
    }
    // views
    public final TextView from;
    private final LinearLayout mboundView0;
    public final TextView to;
    public final TopBar topBar;
    // variables
    private CustomRotueActivity mActivity;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback93;

    public CustomrotuelayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, because the activity is a plain variable and not watched for
        // changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.from = (TextView) bindings[1];
        this.from.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.to = (TextView) bindings[2];
        this.to.setTag(null);
        this.topBar = (TopBar) bindings[3];
        setRootTag(root);
        // listeners
        mCallback94 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback93 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the only bit executeBindings checks, so only this call leads to listeners
                // being attached.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 2 is the only variable id this layout accepts; every other id returns false.
            if (2 == variableId) {
                setActivity((CustomRotueActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x1 requests a pass that changes no view; the new activity is used because the callbacks
     * read mActivity when clicked.
     */
    public void setActivity(CustomRotueActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public CustomRotueActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever asks for a pass.
        switch (localFieldId) {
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
        // localize variables for thread safety
        com.melvatix.chpzDriver.modules.mine.view.card.CustomRotueActivity activity = mActivity;
        // Example: after setActivity alone, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are not attached again; they are attached only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.from.setOnClickListener(mCallback93);
            this.to.setOnClickListener(mCallback94);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids 1 and 2 come from the callbacks built in the constructor; any other id
        // matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // activity
                com.melvatix.chpzDriver.modules.mine.view.card.CustomRotueActivity androidDatabindingViewDataBindingActivity = mActivity;
                // activity != null
                boolean androidDatabindingViewDataBindingActivityJavaLangObjectNull = false;
                // activity.onItemClick(callbackArg_0, 1)
                androidDatabindingViewDataBindingActivityJavaLangObjectNull = (androidDatabindingViewDataBindingActivity) != (null);
                // A click that arrives before an activity is set is dropped, not passed to a null
                // target.
                if (androidDatabindingViewDataBindingActivityJavaLangObjectNull) {


                    androidDatabindingViewDataBindingActivity.onItemClick(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // activity
                com.melvatix.chpzDriver.modules.mine.view.card.CustomRotueActivity androidDatabindingViewDataBindingActivity1 = mActivity;
                // activity != null
                boolean androidDatabindingViewDataBindingActivity1JavaLangObjectNull = false;
                // activity.onItemClick(callbackArg_0, 2)
                androidDatabindingViewDataBindingActivity1JavaLangObjectNull = (androidDatabindingViewDataBindingActivity1) != (null);
                // The same null guard applies to the to view, which passes 2 as its position.
                if (androidDatabindingViewDataBindingActivity1JavaLangObjectNull) {


                    androidDatabindingViewDataBindingActivity1.onItemClick(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    public static CustomrotuelayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomrotuelayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (CustomrotuelayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.customrotuelayout, root, attachToRoot, bindingComponent);
    }
    public static CustomrotuelayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CustomrotuelayoutBinding inflate(LayoutInflater inflater,
        DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.customrotuelayout, null, false), bindingComponent);
    } 
    public static CustomrotuelayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag "layout/customrotuelayout_0"; any other view throws a
     * RuntimeException before a binding is built.
     */
    public static CustomrotuelayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/customrotuelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomrotuelayoutBinding(bindingComponent, view);
    }

}
