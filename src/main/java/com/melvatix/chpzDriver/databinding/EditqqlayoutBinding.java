/*
 * Wraps the inflated editqqlayout and hands the activity its top bar and text input as public
 * fields. The activity variable, id 2, is only stored for getActivity. With no expressions or
 * observed fields, each binding pass only clears the dirty flag. The static inflate and bind
 * methods all reach the constructor, and bind first checks the root's layout tag.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.EditQQActivity;
import com.melvatix.chpzDriver.widght.TopBar;

/**
 * Binding for editqqlayout: the top bar and the QQ input. The activity variable is only held.
 */
public class EditqqlayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the two ids to slots 1 and 2; the root sits in slot 0 with no id entry.
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.edit, 2);
    }
    // views
    public final EditText edit;
    private final LinearLayout mboundView0;
    public final TopBar topBar;
    // variables
    private EditQQActivity mActivity;
    // dirty flag
    private long mDirtyFlags = -1L;

    public EditqqlayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so no change notices are ever registered.
        super(bindingComponent, root, 0);
        // Three slots: the root and the two views with ids, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.edit = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the layout tag from the root keeps it from reading as unbound; setRootTag then
        // ties this binding to it.
        this.mboundView0.setTag(null);
        this.topBar = (TopBar) bindings[1];
        setRootTag(root);
        // Narrows the initial -1 to the single refresh bit and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; hasPendingBindings only asks whether any bit is set.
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
        // Only id 2 is known; any other id returns false.
        switch(variableId) {
            // activity
            case 2 :
                setActivity((EditQQActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(EditQQActivity Activity) {
        // Only stored: nothing is marked dirty, since no expression reads the activity.
        this.mActivity = Activity;
    }

    public EditQQActivity getActivity() {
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
            // Snapshot and clear under the lock, so hasPendingBindings turns false once the pass
            // runs.
            mDirtyFlags = 0;
        }

        // batch finished
    }

    public static EditqqlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EditqqlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EditqqlayoutBinding>inflate(inflater, R.layout.editqqlayout, root, attachToRoot, bindingComponent);
    }
    public static EditqqlayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EditqqlayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent so that bind can check the tag.
        return bind(inflater.inflate(R.layout.editqqlayout, null, false), bindingComponent);
    }
    public static EditqqlayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EditqqlayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/editqqlayout_0" is accepted; a null or different tag throws,
        // naming the tag.
        if (!"layout/editqqlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EditqqlayoutBinding(bindingComponent, view);
    }
}
