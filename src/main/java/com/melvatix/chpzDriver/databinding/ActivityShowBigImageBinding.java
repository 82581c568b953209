/*
 * Wraps the inflated activity_show_big_image tree and exposes its zoomable photo view as the image
 * field. The constructor takes the root and the photo view from the slot array that mapBindings
 * fills, clears the root's layout tag and asks for a first bind. One variable, the showing
 * activity, can be set by id through setVariable or directly through setActivity. The dirty flag
 * has a single bit, and executeBindings only consumes it because no view takes a bound value.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.melvatix.chpz.core.widget.photoview.EasePhotoView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.ShowBigImageActivity;

/**
 * Binding for activity_show_big_image: the zoomable photo view. The activity variable is only held.
 */
public class ActivityShowBigImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The photo view is registered at slot 1. The root always occupies slot 0.
        sViewsWithIds.put(R.id.image, 1);
    }
    // views
    public final EasePhotoView image;
    private final RelativeLayout mboundView0;
    // variables
    private ShowBigImageActivity mActivity;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityShowBigImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 covers the root and the one id in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (EasePhotoView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared after lookup. Binding this same view a second time
        // therefore fails the check in bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's single flag.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for later instead of calling it now.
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
        switch(variableId) {
            // activity
            case 2 :
                // The cast fails with ClassCastException if a value of another type is passed
                // under this id.
                setActivity((ShowBigImageActivity) variable);
                break;
            default:
                // Unknown ids return false, and the variable is ignored.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(ShowBigImageActivity Activity) {
        // Stores the reference without marking anything dirty, since no view reads this variable.
        this.mActivity = Activity;
    }

    public ShowBigImageActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed atomically under the lock, so a flag set
            // concurrently survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }

    public static ActivityShowBigImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowBigImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShowBigImageBinding>inflate(inflater, R.layout.activity_show_big_image, root, attachToRoot, bindingComponent);
    }
    public static ActivityShowBigImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowBigImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and no attach, then passed through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_show_big_image, null, false), bindingComponent);
    }
    public static ActivityShowBigImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowBigImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag, including the null left by an earlier bind, ends in a
        // RuntimeException.
        if (!"layout/activity_show_big_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShowBigImageBinding(bindingComponent, view);
    }
}
