/*
 * Binds the message-list fragment layout and routes clicks on its empty-state button to the
 * fragment. The constructor maps six slots, creates one click listener with source id 1, and calls
 * invalidateAll, whose 0x2 bit makes the next executeBindings attach that listener to btnNoData. A
 * click then comes back through _internalCallbackOnClick, which reads the current fragment and
 * calls its onViewClick if one is set. setFragment replaces the stored fragment and schedules a
 * rebind, but the listener looks up the fragment on each click, so a swap takes effect without
 * reattaching anything.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.chpz.core.widget.FixedRecyclerView;
import com.melvatix.chpz.core.widget.refresh.RefreshHeaderView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.view.MessageListFragment;

public class MessageFragmentListBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids cover slots 2 to 5. Slot 0 is the root, and slot 1, btnNoData, has no entry here, so
     * mapBindings finds it through its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipeToLoadLayout, 2);
        sViewsWithIds.put(R.id.swipe_refresh_header, 3);
        sViewsWithIds.put(R.id.swipe_target, 4);
        sViewsWithIds.put(R.id.ll_list_empty, 5);
    }

    // views
    @NonNull
    public final android.widget.Button btnNoData;
    @NonNull
    public final android.widget.LinearLayout llListEmpty;
    @NonNull
    public final RefreshHeaderView swipeRefreshHeader;
    @NonNull
    public final FixedRecyclerView swipeTarget;
    @NonNull
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;
    // variables
    @Nullable
    private MessageListFragment mFragment;
    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reads the flags and zeroes them under the lock, then acts on bit 0x2 only. invalidateAll
     * sets that bit, so the click listener is attached at the first bind and after each full
     * invalidation, while a bind caused only by setFragment (bit 0x1) leaves the button alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.chpzDriver.modules.message.view.MessageListFragment fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnNoData.setOnClickListener(mCallback34);
        }
    }
    /**
     * Sets bit 0x2, which executeBindings reads as an instruction to attach the click listener,
     * and requests a rebind.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Id 140 is the only accepted variable, and it goes through setFragment, so it also marks the
     * binding dirty and notifies observers. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 140 :
                setFragment((MessageListFragment) variable);
                break;
            default :
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets bit 0x1 under the lock, notifies observers of property 140 and
     * requests a rebind. Passing null makes later clicks on btnNoData do nothing.
     */
    public void setFragment(@Nullable MessageListFragment Fragment) {
        mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Nullable
    public MessageListFragment getFragment() {
        return mFragment;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A single listener instance for btnNoData, which forwards each click to
     * _internalCallbackOnClick as source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    // Binding Impls
    public MessageFragmentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNoData = (android.widget.Button) bindings[1];
        // Clears the tag that mapping used to find the button in slot 1.
        this.btnNoData.setTag(null);
        this.llListEmpty = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshHeader = (RefreshHeaderView) bindings[3];
        this.swipeTarget = (FixedRecyclerView) bindings[4];
        this.swipeToLoadLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[2];
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // Runs after mCallback34 is created, so the bind it schedules attaches a non-null
        // listener.
        invalidateAll();
    }
    public static MessageFragmentListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFragmentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (MessageFragmentListBinding)android.databinding.DataBindingUtil.<MessageFragmentListBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.message_fragment_list, viewGroup, attachToParent, bindingComponent);
    }
    public static MessageFragmentListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFragmentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so that the root
        // tag is verified.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.message_fragment_list, null, false), bindingComponent);
    }
    public static MessageFragmentListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFragmentListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag fails with a RuntimeException that shows the tag
        // found.
        if (!"layout/message_fragment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageFragmentListBinding(bindingComponent, view);
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.melvatix.chpzDriver.modules.message.view.MessageListFragment fragment = mFragment;

        // The fragment is read once into a local, so the null check and the call use the same
        // reference. With no fragment set, the click is dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            // Passes the clicked view and the literal 1, the same number the listener was created
            // with.
            fragment.onViewClick(callbackArg_0, 1);
        }
    }
}
