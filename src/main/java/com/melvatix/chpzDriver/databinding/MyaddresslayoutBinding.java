/*
 * Holds direct references to the address screen's root layout, top bar, label, edit field and
 * image, which are looked up when a root view carrying this layout's tag is bound. It accepts a
 * MineAddressActivity variable, but its binding pass reads no variables and only clears the
 * pending flags, so callers work with the view fields directly.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.MineAddressActivity;
import com.melvatix.chpzDriver.widght.TopBar;

public class MyaddresslayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edit;
    @NonNull
    public final ImageView img;
    private MineAddressActivity mActivity;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TopBar topBar;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.topBar, 1);
        MyaddresslayoutBinding.sViewsWithIds.put(R.id.textView5, 2);
        MyaddresslayoutBinding.sViewsWithIds.put(R.id.edit, 3);
        MyaddresslayoutBinding.sViewsWithIds.put(R.id.img, 4);
    }
    
    public MyaddresslayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Passing 0 reserves no observed-object slots, which is why onFieldChange can only return
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Five slots: the root at index 0 plus the four id-mapped views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, MyaddresslayoutBinding.sIncludes, MyaddresslayoutBinding.sViewsWithIds);
        this.edit = (EditText)bindings[3];
        this.img = (ImageView)bindings[4];
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        this.textView5 = (TextView)bindings[2];
        this.topBar = (TopBar)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this class uses. It marks a full refresh.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (2 == variableId) {
            this.setActivity((MineAddressActivity)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setActivity(@Nullable final MineAddressActivity activity) {
        // Stores the reference only. It sets no dirty bit and requests no rebind, since the
        // binding pass does not use it.
        this.mActivity = activity;
    }
    
    @Nullable
    public MineAddressActivity getActivity() {
        return this.mActivity;
    }
    
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the pending flags so that hasPendingBindings reports false after a pass, even
            // though no view is updated.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    @Nullable
    public static MyaddresslayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public static MyaddresslayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (MyaddresslayoutBinding)DataBindingUtil.inflate(inflater, R.layout.myaddresslayout, root, attachToRoot, bindingComponent);
    }
    
    @Nullable
    public static MyaddresslayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public static MyaddresslayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.myaddresslayout, null, false), bindingComponent);
    }
    
    @Nullable
    public static MyaddresslayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Nullable
    public static MyaddresslayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Binds only a root tagged for this layout. Any other view ends in a RuntimeException that
        // names the tag it found.
        if ("layout/myaddresslayout_0".equals(view.getTag())) {
            return new MyaddresslayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
