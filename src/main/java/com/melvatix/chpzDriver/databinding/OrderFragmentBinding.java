/*
 * Wires an order list fragment's layout to code: it holds the top bar, sliding tabs, view pager,
 * tip text and a no-data button, and routes the button's clicks to the OrderFragment given to
 * setFragment. No properties are observed, so the dirty bits track only the fragment variable
 * (0x1) and a full refresh (0x2). The click listener is created once in the constructor and
 * attached in the first executeBindings pass. It reads mFragment at click time, so a fragment set
 * later still receives clicks.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.OrderFragment;
import com.melvatix.chpzDriver.widght.TopBar;

public class OrderFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    /**
     * Shared click listener that reports source id 1 back to _internalCallbackOnClick.
     */
    private final View.OnClickListener callback;
    /**
     * Starting at -1 sets every bit, so the binding reports pending work until a pass clears them.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private OrderFragment mFragment;
    public final Button btnNoData;
    public final SlidingTabLayout tabLayout;
    public final TextView tip;
    public final TopBar topBar;
    public final ViewPager vpOrder;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // These four views are found by id and get fixed slots 2 to 5; the root and the button
        // take slots 0 and 1.
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.vpOrder, 4);
        sViewsWithIds.put(R.id.tip, 5);
    }
    public OrderFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed objects: nothing is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNoData = (Button) bindings[1];
        // Tags are cleared only on the button and the root; the views found by id keep theirs.
        this.btnNoData.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (SlidingTabLayout) bindings[3];
        this.tip = (TextView) bindings[5];
        this.topBar = (TopBar) bindings[2];
        this.vpOrder = (ViewPager) bindings[4];
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        // Schedules the first pass, whose 0x2 bit is what attaches callback to btnNoData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so only a full refresh attaches the
                // listener.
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
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 140 returns false, so the caller knows the variable was not taken.
        boolean variableSet = true;
            // fragment
            if (140 == variableId) {
                setFragment((OrderFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setFragment(@Nullable OrderFragment Fragment) {
        // No registration is done because the fragment is only read when the button is clicked.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so setting the fragment rewrites no
            // view; the listener simply sees the new mFragment on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Nullable
    public OrderFragment getFragment() {
        return mFragment;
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
        com.melvatix.chpzDriver.modules.order.view.OrderFragment fragment = mFragment;

        // The listener is attached on each full refresh; a fragment change alone never reaches
        // this line.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnNoData.setOnClickListener(callback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvatix.chpzDriver.modules.order.view.OrderFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // A click before any fragment is set, or after it is set to null, is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // Passes the clicked view and the fixed number 1, the same value the listener was
            // created with.
            fragment.onMenuItemClick(callbackArg_0, 1);
        }
    }
    @NonNull
    public static OrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates order_fragment through DataBindingUtil, attaching it to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<OrderFragmentBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.order_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the result.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.order_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static OrderFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name order_fragment, with a RuntimeException
        // showing the tag it found.
        if (!"layout/order_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderFragmentBinding(bindingComponent, view);
    }
}
