/*
 * Wraps the asset_activity_addcard2 layout so callers get its web view as a typed public field.
 * The constructor maps the tree into two slots, clears the root's layout tag and queues a first
 * rebind. With no variables or expressions, a rebind only clears the single dirty bit. The inflate
 * overloads all end in DataBindingUtil or in bind, and bind validates the root tag first.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.melvatix.chpzDriver.R;

/**
 * Binding for asset_activity_addcard2: the web view of the card binding page, no variables.
 */
public class AssetActivityAddcard2Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view goes to slot 1 because slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.web_view, 1);
    }
    // views
    private final LinearLayout mboundView0;
    public final WebView webView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AssetActivityAddcard2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, for the root and the web view. Adding an id with a higher slot would need
        // this count raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag string that bind() matched on.
        this.mboundView0.setTag(null);
        this.webView = (WebView) bindings[1];
        setRootTag(root);
        // Leaves the binding pending until executeBindings consumes the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. hasPendingBindings treats any nonzero value as
                // pending.
                mDirtyFlags = 0x1L;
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
        // No variable ids are known here, so every call reports false.
        switch(variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock; nothing else is done, as no view depends
        // on data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }

    public static AssetActivityAddcard2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AssetActivityAddcard2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AssetActivityAddcard2Binding>inflate(inflater, R.layout.asset_activity_addcard2, root, attachToRoot, bindingComponent);
    }
    public static AssetActivityAddcard2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AssetActivityAddcard2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and routes the root through bind so the tag check
        // runs.
        return bind(inflater.inflate(R.layout.asset_activity_addcard2, null, false), bindingComponent);
    }
    public static AssetActivityAddcard2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AssetActivityAddcard2Binding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the tag "layout/asset_activity_addcard2_0", or with no tag, is rejected
        // by throwing a RuntimeException.
        if (!"layout/asset_activity_addcard2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssetActivityAddcard2Binding(bindingComponent, view);
    }
}
