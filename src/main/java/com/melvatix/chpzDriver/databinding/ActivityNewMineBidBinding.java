/*
 * Connects the views of the activity_new_mine_bid layout to a NewMineBidActivity. The inflate and
 * bind methods check the root view's tag and then construct the binding. The constructor takes the
 * views from an index-keyed array and creates seven click listeners, each carrying a source id.
 * executeBindings attaches those listeners when dirty bit 0x2 is set. Clicks come back through
 * _internalCallbackOnClick, which routes by source id to the activity's onMenuItemClick or
 * onButtonItemClick with a fixed index. mDirtyFlags is shared between the setters and
 * executeBindings under the object's lock.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.melvatix.chpz.core.widget.refresh.LoadMoreFooterView;
import com.melvatix.chpz.core.widget.refresh.RefreshHeaderView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.bid.view.NewMineBidActivity;

public class ActivityNewMineBidBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 8 to 14 are filled through
        // this table, while slots 0 to 7 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.swipeToLoadLayout, 10);
        sViewsWithIds.put(R.id.swipe_refresh_header, 11);
        sViewsWithIds.put(R.id.swipe_target, 12);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 13);
        sViewsWithIds.put(R.id.iv_error, 14);
    }
    // views
    @NonNull
    public final Button endAddress;
    @NonNull
    public final ImageView ivError;
    @NonNull
    public final LinearLayout llTitle;
    /**
     * mboundView1 and mboundView4 get click sources 1 and 4; mboundView0 is the root view in slot
     * 0.
     */
    private final ImageView mboundView1;
    private final LinearLayout mboundView0;
    private final TextView mboundView4;
    // variables
    @Nullable
    private NewMineBidActivity mActivity;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbContact;
    @NonNull
    public final RadioButton rbList;
    @NonNull
    public final Button selectCar;
    @NonNull
    public final Button startAddress;
    @NonNull
    public final LoadMoreFooterView swipeLoadMoreFooter;
    @NonNull
    public final RefreshHeaderView swipeRefreshHeader;
    @NonNull
    public final RecyclerView swipeTarget;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;
    // OnClickListener
    private final View.OnClickListener mSelectCarListener;
    /**
     * Each listener's source id equals its view's slot in the bindings array, for example
     * selectCar in slot 7 with source 7, and _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mRbListListener;
    private final View.OnClickListener mStartAddressListener;
    private final View.OnClickListener mEndAddressListener;
    private final View.OnClickListener mRbContactListener;
    private final View.OnClickListener mBoundImageListener;
    private final View.OnClickListener mBoundTextListener;

    public ActivityNewMineBidBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root view and fills 15 slots, indices 0 to 14, which the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.endAddress = (Button) bindings[6];
        // The tag has been used for the lookup above and is cleared so the view no longer carries
        // it.
        this.endAddress.setTag(null);
        this.ivError = (ImageView) bindings[14];
        this.llTitle = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.radioGroup = (RadioGroup) bindings[8];
        this.rbContact = (RadioButton) bindings[3];
        this.rbContact.setTag(null);
        this.rbList = (RadioButton) bindings[2];
        this.rbList.setTag(null);
        this.selectCar = (Button) bindings[7];
        this.selectCar.setTag(null);
        this.startAddress = (Button) bindings[5];
        this.startAddress.setTag(null);
        this.swipeLoadMoreFooter = (LoadMoreFooterView) bindings[13];
        this.swipeRefreshHeader = (RefreshHeaderView) bindings[11];
        this.swipeTarget = (RecyclerView) bindings[12];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[10];
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mSelectCarListener = new OnClickListener(this, 7);
        mRbListListener = new OnClickListener(this, 2);
        mStartAddressListener = new OnClickListener(this, 5);
        mEndAddressListener = new OnClickListener(this, 6);
        mRbContactListener = new OnClickListener(this, 3);
        mBoundImageListener = new OnClickListener(this, 1);
        mBoundTextListener = new OnClickListener(this, 4);
        // Must come after the listeners are created, because the pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x2 alone, the
                // bit that makes executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled here, and the cast throws ClassCastException if the object
        // is of another type; any other id returns false so the caller can tell the variable was
        // not taken.
        switch (variableId) {
            case 2 :
                setActivity((NewMineBidActivity) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable NewMineBidActivity Activity) {
        // Click handlers read mActivity at click time, so a new activity affects later clicks
        // without the listeners being attached again.
        mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings has no branch for; a pass started only by this
            // call attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public NewMineBidActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means bits set by a setter after this
        // point start a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NewMineBidActivity activity = mActivity;

            // Example: the constructor leaves mDirtyFlags at 0x2, so the first pass attaches all
            // seven listeners, while a later pass with only 0x1 set skips this block.
            if ((dirtyFlags & 0x2L) != 0) {
            this.endAddress.setOnClickListener(mEndAddressListener);
            this.mboundView1.setOnClickListener(mBoundImageListener);
            this.mboundView4.setOnClickListener(mBoundTextListener);
            this.rbContact.setOnClickListener(mRbContactListener);
            this.rbList.setOnClickListener(mRbListListener);
            this.selectCar.setOnClickListener(mSelectCarListener);
            this.startAddress.setOnClickListener(mStartAddressListener);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // Sources 1 to 4 (image, rbList, rbContact, text) call onMenuItemClick with 0, 1, 2
            // and 3, and sources 5 to 7 (startAddress, endAddress, selectCar) call
            // onButtonItemClick with 1, 2 and 3. An id outside 1 to 7 matches no case and does
            // nothing.
            switch(sourceId) {
                case 7: {
                    // localized variable for fixing instance change between validating and execution in multi-threaded scenario.
                    com.melvatix.chpzDriver.modules.bid.view.NewMineBidActivity activityJavaLangObjectNull = mActivity;
                    // With no activity set, the click is ignored. The local copy keeps the check
                    // and the call on the same instance.
                    boolean activityJavaLangObjectNullBoolean = activityJavaLangObjectNull != null;
                    if (activityJavaLangObjectNullBoolean) {
                        activityJavaLangObjectNull.onButtonItemClick(callbackArg_0, 3);
                        break;
                    }

                    break;
                }
                case 2: {
                    // localized variable for fixing instance change between validating and execution in multi-threaded scenario.
                    com.melvatix.chpzDriver.modules.bid.view.NewMineBidActivity activityJavaLangObjectNull = mActivity;
                    boolean activityJavaLangObjectNullBoolean = activityJavaLangObjectNull != null;
                    if (activityJavaLangObjectNullBoolean) {
                        activityJavaLangObjectNull.onMenuItemClick(callbackArg_0, 1);
                        break;
                    }

                    break;
                }
                case 5: {
                    // localized variable for fixing instance change between validating and execution in multi-threaded scenario.
                    com.melvatix.chpzDriver.modules.bid.view.NewMineBidActivity activityJavaLangObjectNull = mActivity;
                    boolean activityJavaLangObjectNullBoolean = activityJavaLangObjectNull != null;
                    if (activityJavaLangObjectNullBoolean) {
                        activityJavaLangObjectNull.onButtonItemClick(callbackArg_0, 1);
                        break;
                    }

                    break;
                }
                case 6: {
                    // localized variable for fixing instance change between validating and execution in multi-threaded scenario.
                    com.melvatix.chpzDriver.modules.bid.view.NewMineBidActivity activityJavaLangObjectNull = mActivity;
                    boolean activityJavaLangObjectNullBoolean = activityJavaLangObjectNull != null;
                    if (activityJavaLangObjectNullBoolean) {
                        activityJavaLangObjectNull.onButtonItemClick(callbackArg_0, 2);
                        break;
                    }

                    break;
                }
                case 3: {
                    // localized variable for fixing instance change between validating and execution in multi-threaded scenario.
                    com.melvatix.chpzDriver.modules.bid.view.NewMineBidActivity activityJavaLangObjectNull = mActivity;
                    boolean activityJavaLangObjectNullBoolean = activityJavaLangObjectNull != null;
                    if (activityJavaLangObjectNullBoolean) {
                        activityJavaLangObjectNull.onMenuItemClick(callbackArg_0, 2);
                        break;
                    }

                    break;
                }
                case 1: {
                    // localized variable for fixing instance change between validating and execution in multi-threaded scenario.
                    com.melvatix.chpzDriver.modules.bid.view.NewMineBidActivity activityJavaLangObjectNull = mActivity;
                    boolean activityJavaLangObjectNullBoolean = activityJavaLangObjectNull != null;
                    if (activityJavaLangObjectNullBoolean) {
                        activityJavaLangObjectNull.onMenuItemClick(callbackArg_0, 0);
                        break;
                    }

                    break;
                }
                case 4: {
                    // localized variable for fixing instance change between validating and execution in multi-threaded scenario.
                    com.melvatix.chpzDriver.modules.bid.view.NewMineBidActivity activityJavaLangObjectNull = mActivity;
                    boolean activityJavaLangObjectNullBoolean = activityJavaLangObjectNull != null;
                    if (activityJavaLangObjectNullBoolean) {
                        activityJavaLangObjectNull.onMenuItemClick(callbackArg_0, 3);
                        break;
                    }

                    break;
                }
            }
    }
    // Inflate and Bind Methods

    @NonNull
    public static ActivityNewMineBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewMineBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, optionally attaching it, and
        // returns the binding for it.
        return DataBindingUtil.<ActivityNewMineBidBinding>inflate(inflater, R.layout.activity_new_mine_bid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewMineBidBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewMineBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root-tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_new_mine_bid, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewMineBidBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewMineBidBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout; a null tag also fails, since
        // equals on the literal returns false for null.
        if (!"layout/activity_new_mine_bid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewMineBidBinding(bindingComponent, view);
    }
}
