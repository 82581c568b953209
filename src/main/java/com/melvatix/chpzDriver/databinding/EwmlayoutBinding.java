/*
 * Binds the ewmlayout view tree, a top bar plus the avatar, name, location and code-image views.
 * The constructor looks up the root LinearLayout and five id-tagged views once through mapBindings
 * and keeps them in final fields. The static inflate and bind helpers are the ways to get an
 * instance. The activity variable goes in through setVariable or setActivity and comes back out
 * through getActivity. The dirty-flag cycle is minimal: invalidateAll sets bit 0x1 and requests a
 * rebind, hasPendingBindings reports any non-zero flag, and executeBindings reads and zeroes it
 * under the instance lock.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.EditEwmActivity;
import com.melvatix.chpzDriver.widght.TopBar;

/**
 * Binding for ewmlayout: the QR card (avatar, name, location, code image). The activity
 * variable is only held.
 */
public class EwmlayoutBinding extends ViewDataBinding {

    /**
     * mapBindings fills an array whose slot 0 is the root, found by its layout tag rather than by
     * id. The id table below therefore numbers its views from 1 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.location, 4);
        sViewsWithIds.put(R.id.ewm, 5);
    }
    // views
    public final ImageView ewm;
    public final SimpleDraweeView head;
    public final TextView location;
    private final LinearLayout mboundView0;
    public final TextView name;
    public final TopBar topBar;
    // variables
    private EditEwmActivity mActivity;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The third super argument is the number of observable slots. It is 0 here, so onFieldChange
     * has nothing to report.
     */
    public EwmlayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots are requested: the root plus the five ids in sViewsWithIds. Each slot index
        // must match the cast applied to it below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ewm = (ImageView) bindings[5];
        this.head = (SimpleDraweeView) bindings[2];
        this.location = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind checks. Calling bind again on this same root
        // would fail that check and throw.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.topBar = (TopBar) bindings[1];
        setRootTag(root);
        // Leaves one pending pass queued, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has no observed properties, so 0x1 is its only flag bit.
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
        // Variable id 2 is the activity. Any other id falls to default and returns false, so the
        // caller can tell the variable was not taken.
        switch(variableId) {
            // activity
            case 2 :
                setActivity((EditEwmActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setActivity(EditEwmActivity Activity) {
        this.mActivity = Activity;
    }

    public EditEwmActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered (0 slots), so every call answers false and triggers no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means bits set during this pass wait for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }

    public static EwmlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EwmlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.ewmlayout into root, attaching only when attachToRoot
        // is true, and returns this binding type for it.
        return DataBindingUtil.<EwmlayoutBinding>inflate(inflater, R.layout.ewmlayout, root, attachToRoot, bindingComponent);
    }
    public static EwmlayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EwmlayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then goes through
        // bind's tag check.
        return bind(inflater.inflate(R.layout.ewmlayout, null, false), bindingComponent);
    }
    public static EwmlayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EwmlayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. A different tag, or a null one, throws a
        // RuntimeException instead of building a binding.
        if (!"layout/ewmlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EwmlayoutBinding(bindingComponent, view);
    }
}
