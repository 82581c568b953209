/*
 * Binds the check-up car layout to a CheckUpCarActivity so that a click on the check-up button
 * calls the activity's checkUp. The static table and the constructor place the layout's views into
 * fields. setActivity stores the activity and marks it dirty, and executeBindings later installs
 * the click listener. Dirty bits in mDirtyFlags link these steps: setters and invalidateAll set
 * bits and request a rebind, and executeBindings takes and clears the bits under the object's
 * lock. Instances come from the inflate or bind factories, which require the root view to carry
 * this layout's tag.
 */
package com.melvatix.chpzDriver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.chpzDriver.R;

public class CheckUpCarLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to their slots in the array that mapBindings returns. Slots 0 and
        // 1 are found through view tags instead, so they are absent here, and the constructor
        // clears those two tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.frontLayout, 3);
        sViewsWithIds.put(R.id.car_num, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.bottom, 6);
        sViewsWithIds.put(R.id.tipLayout, 7);
        sViewsWithIds.put(R.id.textView13, 8);
        sViewsWithIds.put(R.id.recycleview, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout bottom;
    @NonNull
    public final android.widget.TextView carNum;
    @NonNull
    public final android.support.v7.widget.CardView frontLayout;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private com.melvatix.chpzDriver.modules.order.view.CheckUpCarActivity mActivity;
    /**
     * Reused across rebinds, so a new activity only changes the target inside the same listener
     * object.
     */
    private OnClickListenerImpl mActivityClickListener;

    private final android.widget.Button checkUpButton;
    public final android.support.v7.widget.RecyclerView recycleview;
    public final android.widget.TextView textView13;
    public final android.widget.TextView time;
    public final android.support.v7.widget.CardView tipLayout;
    public final com.melvatix.chpzDriver.widght.TopBar topBar;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2. Because executeBindings tests the
                // mask 0x3, this bit alone still re-applies the button listener.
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
     * Only id 2 is accepted. Any other id returns false, which tells callers this layout has no
     * such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2: {
                setActivity((com.melvatix.chpzDriver.modules.order.view.CheckUpCarActivity) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.melvatix.chpzDriver.modules.order.view.CheckUpCarActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is the activity flag. It is set under the lock because executeBindings reads
            // and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.melvatix.chpzDriver.modules.order.view.CheckUpCarActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to the superclass, so no field change can
        // arrive here and the method always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so any setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.chpzDriver.modules.order.view.CheckUpCarActivity activity = mActivity;
        android.view.View.OnClickListener activityClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity the listener stays null, and the button's listener is
                // cleared.
                if (activity != null) {
                    // read activity::checkUp
                    activityClickListener = (((mActivityClickListener == null) ? (mActivityClickListener = new OnClickListenerImpl()) : mActivityClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setActivity(a) sets bit 0x1. Since 0x1 & 0x3 is non-zero, the button
            // gets the cached listener, which now points at a.
            this.checkUpButton.setOnClickListener(activityClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.order.view.CheckUpCarActivity value;
        public OnClickListenerImpl setValue(com.melvatix.chpzDriver.modules.order.view.CheckUpCarActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.checkUp(arg0); 
        }
    }
    public CheckUpCarLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 10 slots, indices 0 to 9, which matches the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bottom = (android.widget.LinearLayout) bindings[6];
        this.carNum = (android.widget.TextView) bindings[4];
        this.frontLayout = (android.support.v7.widget.CardView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.checkUpButton = (android.widget.Button) bindings[1];
        this.checkUpButton.setTag(null);
        this.recycleview = (android.support.v7.widget.RecyclerView) bindings[9];
        this.textView13 = (android.widget.TextView) bindings[8];
        this.time = (android.widget.TextView) bindings[5];
        this.tipLayout = (android.support.v7.widget.CardView) bindings[7];
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[2];
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value with 0x2
        // and makes the first binding pass set up the button listener.
        invalidateAll();
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites this value
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static CheckUpCarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckUpCarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CheckUpCarLayoutBinding)android.databinding.DataBindingUtil.<CheckUpCarLayoutBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.check_up_car_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckUpCarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckUpCarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the resulting view directly through bind.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.check_up_car_layout, null, false), bindingComponent);
    }
    @NonNull
    public static CheckUpCarLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckUpCarLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not match this layout, such as a view from another
        // layout, with a RuntimeException that names the tag found.
        if (!"layout/check_up_car_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckUpCarLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
