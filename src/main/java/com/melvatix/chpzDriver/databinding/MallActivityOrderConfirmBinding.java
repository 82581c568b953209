/*
 * Binds the order-confirm screen's views to an IntegralMallGoodsDetailViewModel and an
 * IntegralMallOrderConfirmActivity. Setters and view-model property callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock, calls
 * only the view-model getters the bits require, and pushes text, an image URL, click listeners and
 * visibility onto the views. The visibility of two card layouts comes from userState and from
 * whether name, mobile and address are non-empty, and exactly one card is shown. The two step
 * buttons share one callback dispatcher keyed by source id, while the exchange and perfect buttons
 * get reusable listener objects that forward to the activity.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallOrderConfirmActivity;
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallGoodsDetailViewModel;

/**
 * Implementing the callback Listener lets mCallback9 and mCallback10 route their clicks into
 * _internalCallbackOnClick with their source ids.
 */
public class MallActivityOrderConfirmBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 14–25 for views that have an id but no binding
        // expression; mapBindings uses this table to place them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 14);
        sViewsWithIds.put(R.id.top_layout, 15);
        sViewsWithIds.put(R.id.info_txt, 16);
        sViewsWithIds.put(R.id.ic_person, 17);
        sViewsWithIds.put(R.id.centre_layout, 18);
        sViewsWithIds.put(R.id.price_txt, 19);
        sViewsWithIds.put(R.id.num_txt, 20);
        sViewsWithIds.put(R.id.exchange_num, 21);
        sViewsWithIds.put(R.id.count, 22);
        sViewsWithIds.put(R.id.ways_txt, 23);
        sViewsWithIds.put(R.id.zong_txt, 24);
        sViewsWithIds.put(R.id.totalprice, 25);
    }
    // views
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.support.v7.widget.CardView centreLayout;
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.widget.TextView exchangeNum;
    @NonNull
    public final android.widget.TextView goodsName;
    @NonNull
    public final android.widget.ImageView icPerson;
    @NonNull
    public final android.widget.TextView infoTxt;
    @NonNull
    public final android.widget.Button jian;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button plusButton;
    @NonNull
    private final android.widget.Button exchangeButton;
    @NonNull
    private final android.widget.Button perfectButton;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView goodsImage;
    @NonNull
    private final android.widget.TextView goodsIntegral;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.support.v7.widget.CardView noPerfectLayout;
    @NonNull
    public final android.widget.TextView num;
    @NonNull
    public final android.widget.TextView numTxt;
    @NonNull
    public final android.support.v7.widget.CardView perfectLayout;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.TextView priceTxt;
    @NonNull
    public final com.melvatix.chpzDriver.widght.TopBar topBar;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.TextView totalprice;
    @NonNull
    public final android.widget.TextView waysTxt;
    @NonNull
    public final android.widget.TextView zongTxt;
    // variables
    private IntegralMallGoodsDetailViewModel mVm;
    private IntegralMallOrderConfirmActivity mActivity;
    // listeners
    private MallActivityOrderConfirmBinding.OnClickListenerImpl mDoPerfectClickListener;
    private MallActivityOrderConfirmBinding.OnClickListenerImpl1 mImmExchangeClickListener;
    /**
     * Both callbacks are created once in the constructor and attached only on a full rebind (bit
     * 0x400), because they read mActivity at click time rather than capturing it.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Bits: 0x1 vm, 0x2 activity, 0x4 userState, 0x8 name, 0x10 mobile, 0x20 address, 0x40
     * goodsImage, 0x80 goodsName, 0x100 goodsIntegral, 0x200 goodsNum, 0x400 full rebind. Bits
     * from 0x800 upward are set only on the local copy inside executeBindings, to record branch
     * results. All access is under synchronized(this), and the constructor's invalidateAll
     * replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MallActivityOrderConfirmBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which setVm uses for the view
        // model.
        super(bindingComponent, root, 1);
        // Slots 0–13 hold views tagged by the layout for expressions, and slots 14–25 hold the
        // id-only views from sViewsWithIds; the casts must match the layout's view types or
        // construction fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[4];
        // Clears the layout's binding tag on each view that carries an expression; the id-only
        // views are left as they are.
        this.address.setTag(null);
        this.centreLayout = (android.support.v7.widget.CardView) bindings[18];
        this.count = (android.widget.TextView) bindings[22];
        this.exchangeNum = (android.widget.TextView) bindings[21];
        this.goodsName = (android.widget.TextView) bindings[8];
        this.goodsName.setTag(null);
        this.icPerson = (android.widget.ImageView) bindings[17];
        this.infoTxt = (android.widget.TextView) bindings[16];
        this.jian = (android.widget.Button) bindings[11];
        this.jian.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.plusButton = (android.widget.Button) bindings[12];
        this.plusButton.setTag(null);
        this.exchangeButton = (android.widget.Button) bindings[13];
        this.exchangeButton.setTag(null);
        this.perfectButton = (android.widget.Button) bindings[6];
        this.perfectButton.setTag(null);
        this.goodsImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        this.goodsImage.setTag(null);
        this.goodsIntegral = (android.widget.TextView) bindings[9];
        this.goodsIntegral.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.noPerfectLayout = (android.support.v7.widget.CardView) bindings[5];
        this.noPerfectLayout.setTag(null);
        this.num = (android.widget.TextView) bindings[10];
        this.num.setTag(null);
        this.numTxt = (android.widget.TextView) bindings[20];
        this.perfectLayout = (android.support.v7.widget.CardView) bindings[1];
        this.perfectLayout.setTag(null);
        this.phone = (android.widget.TextView) bindings[3];
        this.phone.setTag(null);
        this.priceTxt = (android.widget.TextView) bindings[19];
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[14];
        this.topLayout = (android.widget.LinearLayout) bindings[15];
        this.totalprice = (android.widget.TextView) bindings[25];
        this.waysTxt = (android.widget.TextView) bindings[23];
        this.zongTxt = (android.widget.TextView) bindings[24];
        // Tags the root with this binding, so later lookups on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so views show the current values even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x400 is enough, because every mask tested in executeBindings
                // includes 0x400 (for example 0x43d, 0x421, 0x402), so every block runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts exist, so the local dirty bits alone decide whether a bind is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 348: vm
        if (348 == variableId) {
            setVm((com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallGoodsDetailViewModel) variable);
        }
        // 2: activity
        else if (2 == variableId) {
            setActivity((com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallOrderConfirmActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable IntegralMallGoodsDetailViewModel Vm) {
        // Registers the new view model at local field id 0 and drops any previous one, so its
        // property changes reach onFieldChange case 0; a null value just unregisters it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    @Nullable
    public IntegralMallGoodsDetailViewModel getVm() {
        return mVm;
    }
    /**
     * The activity is not observed; after it is set, only this setter changes it, marking bit 0x2
     * for the listener block.
     */
    public void setActivity(@Nullable IntegralMallOrderConfirmActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public IntegralMallOrderConfirmActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the view model, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallGoodsDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(IntegralMallGoodsDetailViewModel Vm, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // address
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // goodsImage
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // goodsIntegral
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // goodsName
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // goodsNum
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // mobile
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // name
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // userState
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doPerfectClickListener = null;
        com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallGoodsDetailViewModel vm = mVm;
        java.lang.String vmMobile = null;
        boolean userStateNot3 = false;
        com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallOrderConfirmActivity activity = mActivity;
        int vmUserState = 0;
        boolean userStateIs3 = false;
        boolean mobileEmpty = false;
        boolean perfectAndNameAndMobileFilled = false;
        boolean addressEmpty = false;
        java.lang.String vmAddress = null;
        boolean nameFilled = false;
        boolean nameEmpty = false;
        boolean notPerfectOrNameOrMobileEmpty = false;
        java.lang.String vmGoodsImage = null;
        boolean perfectAndNameFilled = false;
        boolean mobileFilled = false;
        java.lang.String vmGoodsName = null;
        android.view.View.OnClickListener immExchangeClickListener = null;
        java.lang.String vmName = null;
        int perfectLayoutVisibility = 0;
        int noPerfectLayoutVisibility = 0;
        boolean addressFilled = false;
        java.lang.String vmGoodsIntegral = null;
        java.lang.String vmGoodsNum = null;
        boolean notPerfectOrNameEmpty = false;

        // 0x7fd covers every input bit except activity (0x2), so a change to the activity alone
        // skips all view-model reads.
        if ((dirtyFlags & 0x7fdL) != 0) {


                if ((dirtyFlags & 0x411L) != 0) {

                        // read vm.mobile
                        vmMobile = ((vm != null) ? vm.getMobile() : null);
                }
                // 0x43d is 0x400|0x20|0x10|0x8|0x4|0x1, so userState is re-read whenever any input
                // to card visibility changes. A null vm yields state 0, which counts as not 3.
                if ((dirtyFlags & 0x43dL) != 0) {

                        // read vm.userState
                        vmUserState = ((vm != null) ? vm.getUserState() : 0);

                        // read vm.userState != 3
                        userStateNot3 = (vmUserState) != (3);
                        // read vm.userState == 3
                        userStateIs3 = (vmUserState) == (3);
                    // The bits set here and below exist only on the local copy and steer which
                    // later getters run; 0x4000000 means the state is not 3, and 0x2000000 means
                    // it is 3.
                    if((dirtyFlags & 0x43dL) != 0) {
                        if(userStateNot3) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    if((dirtyFlags & 0x43dL) != 0) {
                        if(userStateIs3) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x421L) != 0) {

                        // read vm.address
                        vmAddress = ((vm != null) ? vm.getAddress() : null);
                }
                if ((dirtyFlags & 0x441L) != 0) {

                        // read vm.goodsImage
                        vmGoodsImage = ((vm != null) ? vm.getGoodsImage() : null);
                }
                if ((dirtyFlags & 0x481L) != 0) {

                        // read vm.goodsName
                        vmGoodsName = ((vm != null) ? vm.getGoodsName() : null);
                }
                if ((dirtyFlags & 0x409L) != 0) {

                        // read vm.name
                        vmName = ((vm != null) ? vm.getName() : null);
                }
                if ((dirtyFlags & 0x501L) != 0) {

                        // read vm.goodsIntegral
                        vmGoodsIntegral = ((vm != null) ? vm.getGoodsIntegral() : null);
                }
                if ((dirtyFlags & 0x601L) != 0) {

                        // read vm.goodsNum
                        vmGoodsNum = ((vm != null) ? vm.getGoodsNum() : null);
                }
        }
        // Listeners are rebuilt only when the activity or everything changed; with a null activity
        // both stay null, and the buttons are cleared.
        if ((dirtyFlags & 0x402L) != 0 && activity != null) {

                // read activity::doPerfect
                doPerfectClickListener = (((mDoPerfectClickListener == null) ? (mDoPerfectClickListener = new OnClickListenerImpl()) : mDoPerfectClickListener).setValue(activity));
                // read activity::immExchange
                immExchangeClickListener = (((mImmExchangeClickListener == null) ? (mImmExchangeClickListener = new OnClickListenerImpl1()) : mImmExchangeClickListener).setValue(activity));
        }
        // Both bits in 0x2040000 mean the state equals 3, so the name is checked only then; with
        // state 5, for example, the name never affects visibility.
        if ((dirtyFlags & 0x2040000L) != 0) {

                // read vm.name
                vmName = ((vm != null) ? vm.getName() : null);

                // read TextUtils.isEmpty(vm.name)
                nameEmpty = TextUtils.isEmpty(vmName);
            if ((dirtyFlags & 0x40000L) != 0) {
                // read !TextUtils.isEmpty(vm.name)
                nameFilled = !nameEmpty;
            }
        }
        // Short-circuit flags: if the state is not 3, notPerfectOrNameEmpty is already true and
        // the name result is ignored; 0x4000 or 0x2000 and 0x10000 or 0x8000 record the outcomes.
        if ((dirtyFlags & 0x43dL) != 0) {

                // read vm.userState == 3 ? !TextUtils.isEmpty(vm.name) : false
                perfectAndNameFilled = ((userStateIs3) ? (nameFilled) : (false));
                // read vm.userState != 3 ? true : TextUtils.isEmpty(vm.name)
                notPerfectOrNameEmpty = ((userStateNot3) ? (true) : (nameEmpty));
            if((dirtyFlags & 0x43dL) != 0) {
                if(perfectAndNameFilled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x43dL) != 0) {
                if(notPerfectOrNameEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // 0xc000 is 0x8000|0x4000, so mobile is read here only when the state is 3 and the name is
        // non-empty, since in every other case the result is already decided.
        if ((dirtyFlags & 0xc000L) != 0) {

                // read vm.mobile
                vmMobile = ((vm != null) ? vm.getMobile() : null);

                // read TextUtils.isEmpty(vm.mobile)
                mobileEmpty = TextUtils.isEmpty(vmMobile);
            if ((dirtyFlags & 0x4000L) != 0) {
                // read !TextUtils.isEmpty(vm.mobile)
                mobileFilled = !mobileEmpty;
            }
        }
        if ((dirtyFlags & 0x43dL) != 0) {

                // Extends the chain by mobile. With state 3, name "A" and mobile "", the first
                // flag becomes false and the second true, so 0x80000 and 0x1000 are set.
                perfectAndNameAndMobileFilled = ((perfectAndNameFilled) ? (mobileFilled) : (false));
                notPerfectOrNameOrMobileEmpty = ((notPerfectOrNameEmpty) ? (true) : (mobileEmpty));
            if((dirtyFlags & 0x43dL) != 0) {
                if(perfectAndNameAndMobileFilled) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x43dL) != 0) {
                if(notPerfectOrNameOrMobileEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x100800 means the state is 3 and name and mobile are both non-empty, the only case in
        // which the address can change the outcome.
        if ((dirtyFlags & 0x100800L) != 0) {

                // read vm.address
                vmAddress = ((vm != null) ? vm.getAddress() : null);

                // read TextUtils.isEmpty(vm.address)
                addressEmpty = TextUtils.isEmpty(vmAddress);
            if ((dirtyFlags & 0x100000L) != 0) {
                // read !TextUtils.isEmpty(vm.address)
                addressFilled = !addressEmpty;
            }
        }
        // Example: state 3, name "A", mobile "B" and address "" give notPerfectOrNameOrMobileEmpty
        // false, then addressEmpty true, so notPerfectOrAnyEmpty is true, perfectAndAllFilled is
        // false, and noPerfectLayout is the card shown.
        if ((dirtyFlags & 0x43dL) != 0) {

                // not yet perfected, or name, mobile or address missing
                boolean notPerfectOrAnyEmpty = ((notPerfectOrNameOrMobileEmpty) ? (true) : (addressEmpty));
                // perfected with name, mobile and address present
                boolean perfectAndAllFilled = ((perfectAndNameAndMobileFilled) ? (addressFilled) : (false));
            if((dirtyFlags & 0x43dL) != 0) {
                if(notPerfectOrAnyEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x43dL) != 0) {
                if(perfectAndAllFilled) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // The two conditions are exact complements, so one card is VISIBLE and the other
                // GONE in every case, including a null view model.
                noPerfectLayoutVisibility = ((notPerfectOrAnyEmpty) ? (View.VISIBLE) : (View.GONE));
                perfectLayoutVisibility = ((perfectAndAllFilled) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x421L) != 0) {

                // Text is set only when its own property, the whole view model or a full rebind is
                // dirty; a null value comes from a null view model or getter.
                TextViewBindingAdapter.setText(this.address, vmAddress);
        }
        if ((dirtyFlags & 0x481L) != 0) {

                TextViewBindingAdapter.setText(this.goodsName, vmGoodsName);
        }
        // Only a full rebind attaches the step callbacks, because they never change after
        // construction.
        if ((dirtyFlags & 0x400L) != 0) {

            this.jian.setOnClickListener(mCallback9);
            this.plusButton.setOnClickListener(mCallback10);
        }
        // When the activity is null, both buttons receive null listeners, which removes any
        // earlier click handling.
        if ((dirtyFlags & 0x402L) != 0) {

            this.exchangeButton.setOnClickListener(immExchangeClickListener);
            this.perfectButton.setOnClickListener(doPerfectClickListener);
        }
        if ((dirtyFlags & 0x441L) != 0) {

                // The image URL goes through the project's Fresco adapter on every vm or
                // goodsImage change, with null passed when there is no view model.
                FrescoBindingAdapter.setImageUrl(this.goodsImage, vmGoodsImage);
        }
        if ((dirtyFlags & 0x501L) != 0) {

                TextViewBindingAdapter.setText(this.goodsIntegral, vmGoodsIntegral);
        }
        if ((dirtyFlags & 0x409L) != 0) {

                TextViewBindingAdapter.setText(this.name, vmName);
        }
        // Same mask as the visibility computation, so card visibility is written only after a
        // fresh result has been derived.
        if ((dirtyFlags & 0x43dL) != 0) {

            this.noPerfectLayout.setVisibility(noPerfectLayoutVisibility);
            this.perfectLayout.setVisibility(perfectLayoutVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                TextViewBindingAdapter.setText(this.num, vmGoodsNum);
        }
        if ((dirtyFlags & 0x411L) != 0) {

                // vmMobile is set here either from the read under 0x411 or from the later mobile
                // check, and both reads come from the same view model in this pass.
                TextViewBindingAdapter.setText(this.phone, vmMobile);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private IntegralMallOrderConfirmActivity value;
        /**
         * Returns null for a null activity, so a stale listener is never installed;
         * executeBindings already passes only non-null activities.
         */
        public OnClickListenerImpl1 setValue(IntegralMallOrderConfirmActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this object is attached to a button only after
            // setValue received a non-null activity.
            this.value.immExchange(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private IntegralMallOrderConfirmActivity value;
        public OnClickListenerImpl setValue(IntegralMallOrderConfirmActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doPerfect(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                IntegralMallOrderConfirmActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);

                // A click that arrives while no activity is set is dropped silently instead of
                // throwing.
                if (activityJavaLangObjectNull) {

                    // The same activity method serves both buttons, and the second argument, 1
                    // here and 2 below, tells it which button was clicked.
                    activity.changeGoodsNum(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                IntegralMallOrderConfirmActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);

                if (activityJavaLangObjectNull) {

                    activity.changeGoodsNum(callbackArg_0, 2);
                }
                break;
            }
        }
    }

    @NonNull
    public static MallActivityOrderConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; the four-argument overload lets
        // DataBindingUtil inflate the layout and build this binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MallActivityOrderConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MallActivityOrderConfirmBinding>inflate(inflater, R.layout.mall_activity_order_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MallActivityOrderConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MallActivityOrderConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout params from a container apply, then validates
        // the root tag through bind.
        return bind(inflater.inflate(R.layout.mall_activity_order_confirm, null, false), bindingComponent);
    }
    @NonNull
    public static MallActivityOrderConfirmBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MallActivityOrderConfirmBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag; any other view is rejected with its
        // actual tag in the message, and a null tag fails the check too.
        if (!"layout/mall_activity_order_confirm_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallActivityOrderConfirmBinding(bindingComponent, view);
    }
}
