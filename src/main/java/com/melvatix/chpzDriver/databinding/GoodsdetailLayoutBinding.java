/*
 * Binds goodsdetail_layout, a RelativeLayout holding one SimpleDraweeView, to a
 * GoodsDetailImageViewModel, loading the model's url into the image through
 * FrescoBindingAdapter.setFillWidthImageUrl. setModel and the model's observed property changes
 * set bits in mDirtyFlags and request a rebind. executeBindings then clears the bits and reapplies
 * the url whenever any bit was set. The inflate and bind methods create instances, and bind checks
 * the root tag first.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.GoodsDetailImageViewModel;

public class GoodsdetailLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view here has a binding slot, so none has to be found by id.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    // variables
    private GoodsDetailImageViewModel mModel;

    public GoodsdetailLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots: 0 for the root RelativeLayout and 1 for the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, which is included in mask 0x7, so the first pass
                // loads the url.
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
        switch (variableId) {
            // Only id 218 (model) belongs to this layout; any other id returns false.
            case 218 :
                setModel((GoodsDetailImageViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(GoodsDetailImageViewModel Model) {
        // Observes the new model in slot 0 and stops observing the old one. A null model ends
        // observation, and the next pass passes a null url to the adapter.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public GoodsDetailImageViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((GoodsDetailImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(GoodsDetailImageViewModel Model, int fieldId) {
        // Field id 0 (whole object) sets 0x1 and id 329 (url) sets 0x2. Other ids return false and
        // cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 329: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change made during the pass for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.chpzDriver.modules.integralmall.viewmodel.GoodsDetailImageViewModel model = mModel;
        java.lang.String modelUrl = null;

        // Mask 0x7 covers all three flags, so any change re-reads the url. For example, a url-only
        // change sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.url
                    modelUrl = model.getUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Called with a null url when no model is set, since modelUrl then keeps its null
            // default.
            com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter.setFillWidthImageUrl(this.mboundView1, modelUrl);
        }
    }

    public static GoodsdetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsdetailLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GoodsdetailLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.goodsdetail_layout, root, attachToRoot, bindingComponent);
    }

    public static GoodsdetailLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsdetailLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.goodsdetail_layout, null, false), bindingComponent);
    }

    public static GoodsdetailLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsdetailLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the goodsdetail_layout root, throwing
        // RuntimeException before construction.
        if (!"layout/goodsdetail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodsdetailLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): url
        flag 2 (0x4L): null
    flag mapping end*/
}
