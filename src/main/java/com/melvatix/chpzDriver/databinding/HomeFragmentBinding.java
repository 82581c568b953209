/*
 * Connects the inflated home_fragment view tree to a HomeFragment and routes six click targets to
 * methods on that fragment. The constructor finds each view by its slot and creates six listeners,
 * each holding a source id. Clicks come back through _internalCallbackOnClick, which switches on
 * that id and calls the fragment held at that moment. The fragment is the only variable, and it is
 * never observed for changes, so binding only attaches the listeners. setFragment can come before
 * or after inflation, and clicks made while no fragment is set do nothing.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.home.view.HomeFragment;
import com.melvatix.chpzDriver.modules.home.widght.banner.Banner;

/**
 * Binding for home_fragment: banner, requirement list and counters; the title, the scan button
 * and the four entries (onViewClick types 1 to 4) are bound to the fragment.
 */
public class HomeFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 12 here, after
        // slots 0 to 6, which hold the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToLoadLayout, 7);
        sViewsWithIds.put(R.id.swipe_target, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.requirememt_count, 10);
        sViewsWithIds.put(R.id.home_listview, 11);
        sViewsWithIds.put(R.id.btn_no_data, 12);
    }
    // views
    public final Banner banner;
    public final Button btnNoData;
    public final RecyclerView homeListview;
    /**
     * The mboundView fields are the views with expressions, and they are private because only this
     * class sets their listeners; the public fields are the id-only views the fragment drives
     * directly.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final ImageView mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView6;
    public final TextView requirememtCount;
    public final NestedScrollView swipeTarget;
    public final SwipeToLoadLayout swipeToLoadLayout;
    // variables
    private HomeFragment mFragment;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Maps the views, stores each in its field, builds the listeners and schedules a first full
     * bind; bind() checks the root tag before calling this.
     */
    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 is the slot count: seven bound views (0 to 6) plus six id-only views (7 to 12); each
        // cast below must match the view type the layout declares at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[9];
        this.btnNoData = (Button) bindings[12];
        this.homeListview = (RecyclerView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings; the same is done for every bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.requirememtCount = (TextView) bindings[10];
        this.swipeTarget = (NestedScrollView) bindings[8];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[7];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each listener carries a source id from 1 to 6, and _internalCallbackOnClick switches on
        // that id, so ids must stay unique and match its cases.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // Sets the invalidate-all bit, so the first executeBindings attaches all six listeners.
        invalidateAll();
    }

    /**
     * Flag bits: 0x1 means the fragment was replaced and 0x2 means invalidate-all; this method
     * assigns rather than ORs, but 0x2 alone already triggers every binding step here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit is still set, for example right after construction,
        // until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 140 is the id of the fragment variable; any other id returns false, which tells the
        // caller this layout does not use that variable.
        boolean variableSet = true;
        switch(variableId) {
            // fragment
            case 140 :
                setFragment((HomeFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFragment(HomeFragment Fragment) {
        this.mFragment = Fragment;
        // Marks the fragment bit even though executeBindings reads only 0x2; the listeners read
        // mFragment at click time, so a new fragment takes effect without rebinding.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    public HomeFragment getFragment() {
        return mFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full invalidate, normally once after construction;
            // they never change, because they delegate to whatever mFragment holds at click time.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // For example, a tap on mboundView4 fires mCallback4 with source id 4, which calls
        // onViewClick(view, 2); ids 3 to 6 map to types 1 to 4.
        switch(sourceId) {
            case 1: {
                // mFragment is read once into a local, so the null check and the call see the same
                // object; with no fragment set, the click is dropped.
                HomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onTitleClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                HomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.qRCodeScan(callbackArg_0);
                }
                break;
            }
            case 3: {
                HomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0, 1);
                }
                break;
            }
            case 4: {
                HomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0, 2);
                }
                break;
            }
            case 5: {
                HomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0, 3);
                }
                break;
            }
            case 6: {
                HomeFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.onViewClick(callbackArg_0, 4);
                }
                break;
            }
        }
    }

    /**
     * These overloads differ only in the parent and the DataBindingComponent; the first two let
     * the parent supply layout params and optionally attach the view.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }
    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.home_fragment, null, false), bindingComponent);
    }
    public static HomeFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout this view came from; a view from another layout, or with
        // no tag, throws here rather than failing later on a bad cast.
        if (!"layout/home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentBinding(bindingComponent, view);
    }
}
