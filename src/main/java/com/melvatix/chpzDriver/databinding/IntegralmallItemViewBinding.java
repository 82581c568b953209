/*
 * Binds one product row of a points mall list to an IntegralMallItemViewModel. setVm registers the
 * model as observable slot 0, so its change notifications set one flag bit per property.
 * executeBindings then pushes only the changed picture URL, name or points text to the views. The
 * picture URL goes through FrescoBindingAdapter to a SimpleDraweeView, and the two texts go
 * through TextViewBindingAdapter. A null model sets a null URL and null texts.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallItemViewModel;

/**
 * Row binding for integralmall_item_view: picture, name and price in points of one product.
 */
public class IntegralmallItemViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final SimpleDraweeView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private IntegralMallItemViewModel mVm;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * One observable slot holding the model, four view slots: the row, the picture and two texts.
     */
    public IntegralmallItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 model replaced, 0x2 goodsPicUrl, 0x4 goodsName, 0x8
                // goodsIntegral, 0x10 invalidate-all; each mask in executeBindings is one property
                // bit plus 0x1 and 0x10.
                mDirtyFlags = 0x10L;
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
            // vm
            case 348 :
                setVm((IntegralMallItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(IntegralMallItemViewModel Vm) {
        // Moves the change listener to the new model before it is stored, so notifications from a
        // replaced model stop affecting this row.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }

    public IntegralMallItemViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((IntegralMallItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(IntegralMallItemViewModel Vm, int fieldId) {
        // Field id 0 means that all properties changed and maps to the whole-model bit; ids 164,
        // 165 and 167 each map to one view's bit, and any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.goodsIntegral
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // vm.goodsName
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vm.goodsPicUrl
        else if (fieldId == 167) {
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
        // Copies and clears the flags under the lock, so changes that arrive during binding set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmGoodsPicUrl = null;
        String vmGoodsName = null;
        String vmGoodsIntegral = null;
        IntegralMallItemViewModel vm = mVm;

        // Example: a goodsName change leaves the flags at 0x4, so only the 0x15 mask matches and
        // the picture is not loaded again.
        if ((dirtyFlags & 0x13L) != 0) {
            if (vm != null) {
                // read vm.goodsPicUrl
                vmGoodsPicUrl = vm.getGoodsPicUrl();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (vm != null) {
                // read vm.goodsName
                vmGoodsName = vm.getGoodsName();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.goodsIntegral
                vmGoodsIntegral = vm.getGoodsIntegral();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // The picture is loaded only under mask 0x13, so a change to the name or points text
            // never triggers an image reload.
            FrescoBindingAdapter.setImageUrl(this.mboundView1, vmGoodsPicUrl);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmGoodsName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // goodsIntegral is already a String, so it is set as text with no number formatting
            // here.
            TextViewBindingAdapter.setText(this.mboundView3, vmGoodsIntegral);
        }
    }

    public static IntegralmallItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IntegralmallItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IntegralmallItemViewBinding>inflate(inflater, R.layout.integralmall_item_view, root, attachToRoot, bindingComponent);
    }
    public static IntegralmallItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IntegralmallItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.integralmall_item_view, null, false), bindingComponent);
    }
    public static IntegralmallItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IntegralmallItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects roots from other layouts before the constructor casts their
        // children.
        if (!"layout/integralmall_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntegralmallItemViewBinding(bindingComponent, view);
    }
}
