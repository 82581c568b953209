/*
 * Binds a TransactionViewModel to a row of three text views: the order number after a label, the
 * order time, and a signed coin amount. setViewmodel registers the model as observable slot 0 and
 * sets bit 0x1. onChangeViewmodel maps property ids 241 and 245 to 0x2 and 0x4, and 267 and 243 to
 * 0x8 and 0x10. executeBindings takes and clears the flags under the lock, reads only the
 * properties for the set bits and writes the texts. invalidateAll sets 0x20, which every group
 * mask contains.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.viewmodel.TransactionViewModel;

public class TransactionRecycleItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * The -1 start keeps every bit set until the constructor's invalidateAll narrows the flags to
     * 0x20.
     */
    private long mDirtyFlags = -1L;
    private TransactionViewModel viewmodel;

    public TransactionRecycleItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, which setViewmodel fills.
        super(bindingComponent, root, 1);
        // Allocates 4 slots, the root plus the three text views, all found through binding tags
        // since there are no ids or includes.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static TransactionRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TransactionRecycleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TransactionRecycleItemBinding) DataBindingUtil.<TransactionRecycleItemBinding>inflate(inflater, R.layout.transaction_recycle_item,
                root, attachToRoot, bindingComponent);
    }

    public static TransactionRecycleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TransactionRecycleItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.transaction_recycle_item, null, false), bindingComponent);
    }

    public static TransactionRecycleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransactionRecycleItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/transaction_recycle_item_0" is accepted, and any other tag
        // throws.
        if (!"layout/transaction_recycle_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransactionRecycleItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit, part of the masks 0x23, 0x25 and 0x39.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 343 is the only variable id accepted, and others return false.
            case 343:
                setViewmodel((TransactionViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewmodel(TransactionViewModel viewmodel) {
        // Moves the property listener of slot 0 to the new model, so later changes reach
        // onChangeViewmodel.
        updateRegistration(0, viewmodel);
        this.viewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewmodel variable was replaced.
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    public TransactionViewModel getViewmodel() {
        return viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((TransactionViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means every property changed and sets 0x1, which is in every mask. Unlisted ids
     * return false and request no rebind.
     */
    private boolean onChangeViewmodel(TransactionViewModel viewmodel, int fieldId) {
        switch (fieldId) {
            case 245:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 243:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 241:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 267:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed together, so a change during the pass sets fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelOrderTime = null;
        String viewmodelOrderNum = null;
        String viewmodelOrderPrice = null;
        String mboundView1Text = null;
        String mboundView3Text = null;
        boolean viewmodelRechargeSafeUnboxViewmodelRecharge = false;
        java.lang.Boolean viewmodelRecharge = null;
        TransactionViewModel viewmodel = this.viewmodel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 covers a new model, property 245 and a full refresh, and it drives only the
            // order time text.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.orderTime
                        viewmodelOrderTime = viewmodel.getOrderTime();
                    }
            }

            // 0x23 covers a new model, property 241 and a full refresh, and it rebuilds the
            // label-plus-number text.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.orderNum
                        viewmodelOrderNum = viewmodel.getOrderNum();
                    }
                    // label text followed by the order number
                    mboundView1Text = mboundView1.getResources().getString(R.string.integralmall_exchangesuccess_info_txt2) + viewmodelOrderNum;
            }

            // 0x39 joins bits 0x8 and 0x10 with 0x1 and 0x20, because the price and the recharge
            // flag go into one string and either change must rebuild it.
            if ((dirtyFlags & 0x39L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.orderPrice
                        viewmodelOrderPrice = viewmodel.getOrderPrice();
                        // read viewmodel.recharge
                        viewmodelRecharge = viewmodel.getRecharge();
                    }
                // safeUnbox turns a null Boolean, including one left null by a null viewmodel,
                // into false, so that case takes the else branch.
                viewmodelRechargeSafeUnboxViewmodelRecharge = DynamicUtil.safeUnbox(viewmodelRecharge);
                if((dirtyFlags & 0x39L) != 0) {
                    if(viewmodelRechargeSafeUnboxViewmodelRecharge) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // sign depends on recharge, then the coin label and the price
                    String signText;
                    // Example: with recharge true and an orderPrice of "50", the text is the jia
                    // string, then the coin string, then "50". With recharge false or null, the
                    // jian string comes first instead.
                    if (viewmodelRechargeSafeUnboxViewmodelRecharge) {
                        signText = mboundView3.getResources().getString(R.string.integralmall_orderconfirm_jia);
                    } else {
                        signText = mboundView3.getResources().getString(R.string.integralmall_orderconfirm_jian);
                    }
                    mboundView3Text = signText + mboundView3.getResources().getString(R.string.coin);
                    mboundView3Text = mboundView3Text + viewmodelOrderPrice;
            }
        }
        // A view is written only when its group's bits were set, so the other texts keep their
        // previous values.
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewmodelOrderTime);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
    }
}
