/*
 * Binds one help-list row to a HelpViewModel. The title text follows the model's title property,
 * and a tap anywhere on the row goes to the model's onItemClick. setViewmodel registers the model
 * in observable slot 0, and property changes come back through onFieldChange as dirty bits.
 * executeBindings rereads the title when the model bit 0x1, the title bit 0x2 or the full-refresh
 * bit 0x4 is set. The click listener is created once in the constructor and attached only on a
 * full refresh. It reads the current model at click time, so swapping models does not need it
 * attached again.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.viewmodel.HelpViewModel;

/**
 * Row binding for helpitem_layout: the question title; a tap on the row calls
 * viewmodel.onItemClick.
 */
public class HelpitemLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private HelpViewModel mViewmodel;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HelpitemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, index 0, is reserved for the view model.
        super(bindingComponent, root, 1);
        // Two slots, the root and the title view, are both found by binding tag, since there is no
        // id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must follow the creation of mCallback1, because the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x4L;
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
        switch(variableId) {
            // viewmodel
            case 343 :
                // 343 is the viewmodel variable id. Other ids return false.
                setViewmodel((HelpViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewmodel(HelpViewModel Viewmodel) {
        // Moves the observer in slot 0 from any previous model to this one, so only its title
        // changes are heard.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its viewmodel property changed.
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    public HelpViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the view model. Other slots are not registered and return false.
                return onChangeViewmodel((HelpViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(HelpViewModel Viewmodel, int fieldId) {
        // fieldId 0 signals that every property changed, so the model bit 0x1 is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewmodel.title
        else if (fieldId == 318) {
            // A title change sets only 0x2. The 0x7 mask still picks it up, but the 0x4 listener
            // step is skipped.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelTitle = null;
        HelpViewModel viewmodel = mViewmodel;

        // 0x7 covers all three bits, so any change rereads the title. With no model set, the title
        // view gets null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.title
                viewmodelTitle = viewmodel.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewmodelTitle);
        }
        // Attaching happens only on a full refresh. Because mCallback1 is final and reads
        // mViewmodel on each click, attaching it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 was given to mCallback1 in the constructor.
        switch(sourceId) {
            case 1: {
                HelpViewModel viewmodel = mViewmodel;
                // A tap while no model is set is ignored.
                if (viewmodel != null) {
                    viewmodel.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static HelpitemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HelpitemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HelpitemLayoutBinding>inflate(inflater, R.layout.helpitem_layout, root, attachToRoot, bindingComponent);
    }
    public static HelpitemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HelpitemLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.helpitem_layout, null, false), bindingComponent);
    }
    public static HelpitemLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HelpitemLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws instead of binding.
        if (!"layout/helpitem_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HelpitemLayoutBinding(bindingComponent, view);
    }
}
