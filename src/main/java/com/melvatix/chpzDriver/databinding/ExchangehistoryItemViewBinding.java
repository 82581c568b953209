/*
 * Fills one exchange-history row from an observable view model. setVm registers the model in
 * observable slot 0. Each property change that onFieldChange hears about then sets its own dirty
 * bit: 0x1 for the model, 0x2 for the picture URL, 0x4 for the name, 0x8 for the time and 0x10 for
 * the points, with 0x20 meaning a full refresh. executeBindings takes the accumulated bits and
 * calls only the getters whose bits are set. It passes the picture URL to the image view through
 * FrescoBindingAdapter and the other three values to text views. A null model leaves all four
 * values null, and those nulls are what the views receive.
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
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallExchangeHistoryViewModel;

/**
 * Row binding for exchangehistory_item_view: picture, name, time and points of one exchange.
 */
public class ExchangehistoryItemViewBinding extends ViewDataBinding {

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
    private final TextView mboundView4;
    // variables
    private IntegralMallExchangeHistoryViewModel mVm;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ExchangehistoryItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, and it is used for the view model at index 0.
        super(bindingComponent, root, 1);
        // No id table exists, so all five slots (the root plus four children) are found by their
        // binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit above the five model and property bits. Every mask in
                // executeBindings includes it, so a full invalidation reads and sets all four
                // views.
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
        switch(variableId) {
            // vm
            case 348 :
                // 348 is the vm variable id; setVm does the registration and flagging.
                setVm((IntegralMallExchangeHistoryViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(IntegralMallExchangeHistoryViewModel Vm) {
        // Moves observable slot 0 to the new model, so onFieldChange only hears about changes on
        // the current model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the whole model as replaced, and every read mask below includes it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its vm property changed.
        notifyPropertyChanged(348);
        super.requestRebind();
    }

    public IntegralMallExchangeHistoryViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((IntegralMallExchangeHistoryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(IntegralMallExchangeHistoryViewModel Vm, int fieldId) {
        // fieldId 0 means all properties changed. Setting the model bit 0x1 makes every getter run
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.consumeIntegral
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // vm.exchangeTime
        else if (fieldId == 130) {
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
        // An unrecognised property id returns false, so no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmGoodsPicUrl = null;
        String vmGoodsName = null;
        String vmExchangeTime = null;
        String vmConsumeIntegral = null;
        IntegralMallExchangeHistoryViewModel vm = mVm;

        // 0x23 is full refresh 0x20, plus picture URL 0x2, plus model 0x1. After only an
        // exchangeTime change the flags are 0x8, this test fails, and the URL is neither read nor
        // reapplied.
        if ((dirtyFlags & 0x23L) != 0) {
            if (vm != null) {
                // read vm.goodsPicUrl
                vmGoodsPicUrl = vm.getGoodsPicUrl();
            }
        }
        // 0x25 pairs the name bit 0x4 with the shared 0x20 and 0x1 bits.
        if ((dirtyFlags & 0x25L) != 0) {
            if (vm != null) {
                // read vm.goodsName
                vmGoodsName = vm.getGoodsName();
            }
        }
        // 0x29 pairs the time bit 0x8 with the shared 0x20 and 0x1 bits.
        if ((dirtyFlags & 0x29L) != 0) {
            if (vm != null) {
                // read vm.exchangeTime
                vmExchangeTime = vm.getExchangeTime();
            }
        }
        // 0x31 pairs the points bit 0x10 with the shared 0x20 and 0x1 bits.
        if ((dirtyFlags & 0x31L) != 0) {
            if (vm != null) {
                // read vm.consumeIntegral
                vmConsumeIntegral = vm.getConsumeIntegral();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Each setter uses the same mask as its read. A view whose value was not read in this
            // pass is not overwritten with the initial null.
            FrescoBindingAdapter.setImageUrl(this.mboundView1, vmGoodsPicUrl);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmGoodsName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmExchangeTime);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vmConsumeIntegral);
        }
    }

    public static ExchangehistoryItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ExchangehistoryItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExchangehistoryItemViewBinding>inflate(inflater, R.layout.exchangehistory_item_view, root, attachToRoot, bindingComponent);
    }
    public static ExchangehistoryItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ExchangehistoryItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.exchangehistory_item_view, null, false), bindingComponent);
    }
    public static ExchangehistoryItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ExchangehistoryItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged exactly layout/exchangehistory_item_view_0 is bound. Anything else,
        // including a null tag, throws.
        if (!"layout/exchangehistory_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExchangehistoryItemViewBinding(bindingComponent, view);
    }
}
