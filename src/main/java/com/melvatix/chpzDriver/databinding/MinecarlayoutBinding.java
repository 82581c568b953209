/*
 * Binds a layout with a button, a top bar and a recycler view, and sends button clicks to a
 * MineCarActivity's onAddCarClick. Only two flags exist: 0x1 from setActivity, and 0x2 from
 * invalidateAll, which the constructor calls. executeBindings only attaches the button listener,
 * and only when 0x2 is set. No observable data is bound, so onFieldChange always returns false.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvatix.chpzDriver.R;

public class MinecarlayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These three views are public, so code holding the binding can reach them directly; this
     * binding writes nothing to recyclerView or topBar.
     */
    public final android.widget.Button btn;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.melvatix.chpzDriver.widght.TopBar topBar;
    // variables
    private com.melvatix.chpzDriver.modules.mine.view.MineCarActivity mActivity;
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mAddCarClickListener;

    public MinecarlayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root and 1 is btn, both read by index and untagged, while 2 and 3
        // are found by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[1];
        this.btn.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[2];
        setRootTag(root);
        // listeners
        mAddCarClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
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
        switch(variableId) {
            case 2 : {
                setActivity((com.melvatix.chpzDriver.modules.mine.view.MineCarActivity) variable);
                return true;
            }
        }
        return false;
    }

    public void setActivity(com.melvatix.chpzDriver.modules.mine.view.MineCarActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Setting the activity updates no view, since executeBindings checks only 0x2; the
            // click callback reads mActivity when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.mine.view.MineCarActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.chpzDriver.modules.mine.view.MineCarActivity activity = mActivity;

        // Only a full invalidation attaches the listener, and the listener does not hold the
        // activity, so replacing the activity needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btn.setOnClickListener(mAddCarClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.melvatix.chpzDriver.modules.mine.view.MineCarActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // sourceId is not checked because mAddCarClickListener, with id 1, is the only listener; a
        // null activity makes the click do nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.onAddCarClick(callbackArg_0);
        }
    }
    public static MinecarlayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MinecarlayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MinecarlayoutBinding)android.databinding.DataBindingUtil.<MinecarlayoutBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.minecarlayout, root, attachToRoot, bindingComponent);
    }
    public static MinecarlayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MinecarlayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and then binds, so the tag check also applies to this path.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.minecarlayout, null, false), bindingComponent);
    }
    public static MinecarlayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MinecarlayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged layout/minecarlayout_0 is rejected with a RuntimeException that
        // shows the tag found.
        if (!"layout/minecarlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MinecarlayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): activity
        flag 1 (0x2l): null
      flag mapping end
    */
}
