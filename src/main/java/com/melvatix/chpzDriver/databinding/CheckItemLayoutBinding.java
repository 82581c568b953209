/*
 * Binds one check-list row to an observed CheckUpModel: the num, checkPro and checkCon text, plus
 * a check box that mirrors isChecked. Each of these properties has its own dirty bit, so a change
 * to one property re-sets only the view that shows it. Clicking the check box calls
 * model.changeChek with the clicked view. If the model then reports a checked change,
 * onChangeModel sets bit 0x10 and the box is re-set from isChecked on the next pass. setModel
 * moves observation to the new model and marks every view for refresh.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.viewmodel.CheckUpModel;

/**
 * Row binding for check_item_layout: number, project and content of a CheckUpModel and its
 * check box, which toggles the model.
 */
public class CheckItemLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is found by its tag, not by id.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Slots 1 to 3 show num, checkPro and checkCon in that order, and slot 4 is the check box.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final CheckBox mboundView4;
    // variables
    private CheckUpModel mModel;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CheckItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-object slot, slot 0, which setModel fills.
        super(bindingComponent, root, 1);
        // Fills five slots: the root and the four row views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so that a recycled row view can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Called after mCallback1 exists, because the pass it schedules attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is a full rebind. The other bits are 0x1 (model replaced or all
                // properties changed), 0x2 num, 0x4 checkPro, 0x8 checkCon and 0x10 checked.
                mDirtyFlags = 0x20L;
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
        // Variable id 218 is the model; other ids return false.
        switch(variableId) {
            // model
            case 218 :
                setModel((CheckUpModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(CheckUpModel Model) {
        // Stops observing the previous model and starts observing this one, so rows reused in a
        // list do not react to their old model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of every read mask below, so a new model refreshes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public CheckUpModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one registered in setModel.
            case 0 :
                return onChangeModel((CheckUpModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(CheckUpModel Model, int fieldId) {
        // Field id 0 means the whole object changed and is treated like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // model.checkCon
        else if (fieldId == 73) {
            // Field id 73 (checkCon) dirties only the third text view.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // model.checkPro
        else if (fieldId == 74) {
            // Field id 74 (checkPro) dirties only the second text view.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // model.checked
        else if (fieldId == 75) {
            // Field id 75 (checked) dirties only the check box state.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // model.num
        else if (fieldId == 229) {
            // Field id 229 (num) dirties only the first text view.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id is ignored and does not schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelNum = null;
        String modelCheckPro = null;
        String modelCheckCon = null;
        boolean modelChecked = false;
        CheckUpModel model = mModel;

        // Each mask is the view's own bit OR'd with 0x1 and 0x20. For example, a checkPro change
        // sets 0x4: 0x4 & 0x25 is not 0, while 0x4 & 0x23, 0x4 & 0x29 and 0x4 & 0x31 are all 0, so
        // only mboundView2 is re-read and re-set.
        if ((dirtyFlags & 0x23L) != 0) {
            // With a null model the locals keep their defaults: null text and an unchecked box.
            if (model != null) {
                // read model.num
                modelNum = model.getNum();
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            if (model != null) {
                // read model.checkPro
                modelCheckPro = model.getCheckPro();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            if (model != null) {
                // read model.checkCon
                modelCheckCon = model.getCheckCon();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (model != null) {
                // read model.checked
                modelChecked = model.isChecked();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modelNum);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, modelCheckPro);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, modelCheckCon);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Re-applies the model's state, so the box shows what isChecked returns after a click,
            // not only what the click toggled.
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, modelChecked);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind, because the callback reads mModel at click time and
            // never needs re-attaching when the model changes.
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is the only callback; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // Reads the field once so that the null check and the call use the same model; a
                // click with no model set does nothing.
                CheckUpModel model = mModel;
                if (model != null) {
                    model.changeChek(callbackArg_0);
                }
                break;
            }
        }
    }

    public static CheckItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CheckItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and returns this binding type.
        return DataBindingUtil.<CheckItemLayoutBinding>inflate(inflater, R.layout.check_item_layout, root, attachToRoot, bindingComponent);
    }
    public static CheckItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CheckItemLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.check_item_layout, null, false), bindingComponent);
    }
    public static CheckItemLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CheckItemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged by this layout is accepted; any other view throws a RuntimeException
        // that shows its tag.
        if (!"layout/check_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckItemLayoutBinding(bindingComponent, view);
    }
}
