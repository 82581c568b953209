/*
 * Binds a card layout for one car to a SelectCarViewModel. Eight getters fill seven text views and
 * one image, and a click on the card is passed to the view model's onClick. The view model is the
 * only variable: setViewmodel registers for its change notifications, and each property change
 * sets its own bit in mDirtyFlags. executeBindings then reads and writes back only the properties
 * whose bits are set. Bit 0x1 (view model replaced) and bit 0x200 (full invalidation) are part of
 * every mask, so either one refreshes every view.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.R;

public class AllcaritmBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because every view this binding touches has a binding expression; all nine slots
        // are found without an id map.
        sViewsWithIds = null;
    }

    // variables
    private com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel mViewmodel;
    // listeners
    private OnClickListenerImpl mViewmodelOnClickListener;

    /**
     * The card root; it receives the view model's click listener.
     */
    private final android.support.v7.widget.CardView mboundView0;
    // viewmodelCarName
    private final android.widget.TextView mboundView1;
    // viewmodelCarUrl
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    // viewmodelCarNum
    private final android.widget.TextView mboundView3;
    // viewmodelCarType
    private final android.widget.TextView mboundView4;
    // viewmodelCarWeight
    private final android.widget.TextView mboundView5;
    // viewmodelCarLenght
    private final android.widget.TextView mboundView6;
    // viewmodelCarBrand
    private final android.widget.TextView mboundView7;
    // viewmodelCarTime
    private final android.widget.TextView mboundView8;

    public AllcaritmBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, local field id 0, which holds the view model.
        super(bindingComponent, root, 1);
        // 9 slots cover the indexes 0 to 8 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so later lookups from that view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 alone, which is enough because every mask in executeBindings
                // includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 343 is the only variable id this layout accepts. Any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (343 == variableId) {
            setViewmodel((com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel Viewmodel) {
        // Stops listening to the previous view model and starts on this one in slot 0. A null view
        // model is accepted.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel Viewmodel, int fieldId) {
        // Maps each property id to one bit, as in the flag table below. For example, carNum (37)
        // sets 0x8, and since only mask 0x209 contains 0x8, only mboundView3 is rewritten.
        // Unlisted ids return false.
        switch (fieldId) {
            // carNum
            case 37: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // carLenght
            case 34: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // carName
            case 36: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // carUrl
            case 43: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // carBrand
            case 27: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // carType
            case 42: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // carWeight
            case 44: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // carTime
            case 41: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // whole view model
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change made during the pass sets bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCarLenght = null;
        java.lang.String viewmodelCarTime = null;
        java.lang.String viewmodelCarNum = null;
        java.lang.String viewmodelCarType = null;
        java.lang.String viewmodelCarWeight = null;
        com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCarBrand = null;
        android.view.View.OnClickListener viewmodelOnClickListener = null;
        java.lang.String viewmodelCarUrl = null;
        java.lang.String viewmodelCarName = null;

        // 0x3ff covers all ten flag bits, so any pending bit enters the read block.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    // With no view model every value stays null, so the text views are cleared,
                    // the image gets a null url and the card gets a null listener.
                    if (viewmodel != null) {
                        // read viewmodel.carTime
                        viewmodelCarTime = viewmodel.getCarTime();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.carWeight
                        viewmodelCarWeight = viewmodel.getCarWeight();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.carBrand
                        viewmodelCarBrand = viewmodel.getCarBrand();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.carType
                        viewmodelCarType = viewmodel.getCarType();
                    }
            }
            if ((dirtyFlags & 0x201L) != 0) {


                    // One OnClickListenerImpl is created lazily and then reused. setValue points
                    // it at the current view model and returns it, because that view model is
                    // non-null here.
                    if (viewmodel != null) {
                        // read viewmodel::onClick
                        viewmodelOnClickListener = (((mViewmodelOnClickListener == null) ? (mViewmodelOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickListener).setValue(viewmodel));
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.carNum
                        viewmodelCarNum = viewmodel.getCarNum();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.carUrl
                        viewmodelCarUrl = viewmodel.getCarUrl();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.carName
                        viewmodelCarName = viewmodel.getCarName();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.carLenght
                        viewmodelCarLenght = viewmodel.getCarLenght();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x201L) != 0) {
            // Updated only when the view model is replaced or everything is invalidated; property
            // changes never touch the listener.
            this.mboundView0.setOnClickListener(viewmodelOnClickListener);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // Each view has its own mask, so a change to one property rewrites only that
            // property's view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCarName);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The car image url goes through FrescoBindingAdapter.
            FrescoBindingAdapter.setImageUrl(this.mboundView2, viewmodelCarUrl);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelCarNum);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelCarType);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelCarWeight);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelCarLenght);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewmodelCarBrand);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // carTime uses bit 0x100, the highest property bit, and 0x301 is the last mask in the
            // sequence.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelCarTime);
        }
    }

    public static AllcaritmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AllcaritmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates R.layout.allcaritm through DataBindingUtil and casts the result to this
        // binding.
        return (AllcaritmBinding) DataBindingUtil.inflate(inflater, R.layout.allcaritm, root, attachToRoot, bindingComponent);
    }

    public static AllcaritmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AllcaritmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.allcaritm, null, false), bindingComponent);
    }

    public static AllcaritmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AllcaritmBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails the check and throws RuntimeException, so only views
        // inflated from this layout get bound.
        if (!"layout/allcaritm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AllcaritmBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click is passed to. The binding keeps a single instance, so replacing
         * the view model retargets this existing listener.
         */
        private com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel value;
        public OnClickListenerImpl setValue(com.melvatix.chpzDriver.modules.order.viewmodel.SelectCarViewModel value) {
            this.value = value;
            // Returns null for a null value, so the card is given no listener rather than one that
            // would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here whenever this listener is attached, because setValue returns
            // null in place of this for a null value.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.carName
        flag 2 (0x4L): viewmodel.carUrl
        flag 3 (0x8L): viewmodel.carNum
        flag 4 (0x10L): viewmodel.carType
        flag 5 (0x20L): viewmodel.carWeight
        flag 6 (0x40L): viewmodel.carLenght
        flag 7 (0x80L): viewmodel.carBrand
        flag 8 (0x100L): viewmodel.carTime
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
