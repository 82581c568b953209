/*
 * Binds the exchange-success screen's views to an IntegralMallGoodsDetailViewModel and an
 * IntegralMallExchangeSuccessActivity. Setters and view-model property notifications set bits in
 * mDirtyFlags and then request a rebind. executeBindings snapshots and clears those bits, calls
 * only the view-model getters whose bits are set, and writes the results into the text views, the
 * Fresco image view and the exchange button. The total is the goods integral multiplied by the
 * goods count, both parsed as ints from the view model's strings. Instances come from the static
 * inflate and bind methods, which check the root view's layout tag before building the binding.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallExchangeSuccessActivity;
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallGoodsDetailViewModel;
import com.melvatix.chpzDriver.widght.TopBar;

public class MallActivityExchangeSuccessBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps the layout ids of views that are exposed but carry no bound expression to their
        // slots in the array mapBindings returns. These fill slots 13 to 22, while slot 0 is the
        // root and slots 1 to 12 are the views that receive data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 13);
        sViewsWithIds.put(R.id.first_layout, 14);
        sViewsWithIds.put(R.id.ic_person, 15);
        sViewsWithIds.put(R.id.second_layout, 16);
        sViewsWithIds.put(R.id.info_txt, 17);
        sViewsWithIds.put(R.id.third_layout, 18);
        sViewsWithIds.put(R.id.price_txt, 19);
        sViewsWithIds.put(R.id.num_txt, 20);
        sViewsWithIds.put(R.id.zongjia_txt, 21);
        sViewsWithIds.put(R.id.num, 22);
    }
    // views
    @NonNull
    public final CardView firstLayout;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView goodsPrice;
    @NonNull
    public final LinearLayout icPerson;
    @NonNull
    public final TextView infoTxt;
    /**
     * executeBindings writes to the private views, and callers cannot reach them. Some public
     * fields, such as goodsName, goodsPrice, name and phone, are also written during a bind.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView orderTimeTxt;
    @NonNull
    private final TextView orderNoTxt;
    @NonNull
    private final Button exchangeBtn;
    @NonNull
    private final TextView addressTxt;
    @NonNull
    private final SimpleDraweeView goodsImage;
    @NonNull
    private final TextView goodsNumTxt;
    @NonNull
    private final TextView totalPriceTxt;
    @NonNull
    private final TextView distributionModeTxt;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView numTxt;
    @NonNull
    public final TextView phone;
    @NonNull
    public final TextView priceTxt;
    @NonNull
    public final CardView secondLayout;
    @NonNull
    public final CardView thirdLayout;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final TextView zongjiaTxt;
    // variables
    @Nullable
    private IntegralMallGoodsDetailViewModel mVm;
    /**
     * Reused across rebinds. It is created the first time a non-null activity is bound, and after
     * that only its target is replaced.
     */
    @Nullable
    private OnClickListenerImpl mExchangeClickListener;
    /**
     * The activity is not observed, so changes inside it never trigger a rebind; only calling
     * setActivity does.
     */
    @Nullable
    private IntegralMallExchangeSuccessActivity mActivity;
    /**
     * Bit set of pending work. 0x1 means the view model was replaced or all its properties
     * changed, and 0x2 means the activity changed. 0x4 name, 0x8 mobile, 0x10 address, 0x20
     * goodsImage, 0x40 goodsName, 0x80 goodsIntegral, 0x100 goodsNum, 0x200 distribution_mode,
     * 0x400 orderTime, 0x800 orderNo, and 0x1000 is full invalidation. The field starts at -1 with
     * every bit set until the constructor's invalidateAll overwrites it with 0x1000.
     */
    private long mDirtyFlags = -1L;

    public MallActivityExchangeSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The slot count of 23 covers indices 0 to 22. The indices in sViewsWithIds and the casts
        // below must stay within it and match the view types at those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.firstLayout = (CardView) bindings[14];
        this.goodsName = (TextView) bindings[5];
        // Clears the tag mapBindings used to locate this view.
        this.goodsName.setTag(null);
        this.goodsPrice = (TextView) bindings[6];
        this.goodsPrice.setTag(null);
        this.icPerson = (LinearLayout) bindings[15];
        this.infoTxt = (TextView) bindings[17];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderTimeTxt = (TextView) bindings[10];
        this.orderTimeTxt.setTag(null);
        this.orderNoTxt = (TextView) bindings[11];
        this.orderNoTxt.setTag(null);
        this.exchangeBtn = (Button) bindings[12];
        this.exchangeBtn.setTag(null);
        this.addressTxt = (TextView) bindings[3];
        this.addressTxt.setTag(null);
        this.goodsImage = (SimpleDraweeView) bindings[4];
        this.goodsImage.setTag(null);
        this.goodsNumTxt = (TextView) bindings[7];
        this.goodsNumTxt.setTag(null);
        this.totalPriceTxt = (TextView) bindings[8];
        this.totalPriceTxt.setTag(null);
        this.distributionModeTxt = (TextView) bindings[9];
        this.distributionModeTxt.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.num = (TextView) bindings[22];
        this.numTxt = (TextView) bindings[20];
        this.phone = (TextView) bindings[2];
        this.phone.setTag(null);
        this.priceTxt = (TextView) bindings[19];
        this.secondLayout = (CardView) bindings[16];
        this.thirdLayout = (CardView) bindings[18];
        this.topBar = (TopBar) bindings[13];
        this.zongjiaTxt = (TextView) bindings[21];
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, every view shows its layout's static
        // content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because a full rebind covers any finer pending bit:
                // 0x1000 is part of every mask that executeBindings tests.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the flags
            // never start at zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied. A known id given an object of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 348 : // vm
                setVm((IntegralMallGoodsDetailViewModel) variable);
                break;
            case 2 : // activity
                setActivity((IntegralMallExchangeSuccessActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(@Nullable IntegralMallGoodsDetailViewModel Vm) {
        // Points the property-change registration for local field 0 at the new view model, so its
        // later notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask that reads the view model, so replacing it rereads all ten
            // of its properties on the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    @Nullable
    public IntegralMallGoodsDetailViewModel getVm() {
        return mVm;
    }

    public void setActivity(@Nullable IntegralMallExchangeSuccessActivity Activity) {
        // Only bit 0x2 is raised, so a new activity rewires the exchange button without touching
        // any text.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public IntegralMallExchangeSuccessActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((IntegralMallGoodsDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(IntegralMallGoodsDetailViewModel Vm, int fieldId) {
        // Field id 0 means every property changed and is handled like a view-model swap through
        // bit 0x1. Each named property raises only its own bit. Unknown ids return false, so no
        // rebind is requested.
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 3: { // address
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 110: { // distribution_mode
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 163: { // goodsImage
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 164: { // goodsIntegral
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 165: { // goodsName
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 166: { // goodsNum
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 216: { // mobile
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 224: { // name
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 240: { // orderNo
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 245: { // orderTime
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. Changes that arrive while the bind
        // runs then raise fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMobile = null;
        java.lang.String vmAddress = null;
        java.lang.String vmDistributionMode = null;
        java.lang.String vmGoodsImage = null;
        java.lang.String vmGoodsName = null;
        java.lang.String vmName = null;
        com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallGoodsDetailViewModel vm = mVm;
        android.view.View.OnClickListener exchangeClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String vmGoodsIntegral = null;
        com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallExchangeSuccessActivity activity = mActivity;
        java.lang.String vmOrderTime = null;
        java.lang.String vmGoodsNum = null;
        java.lang.String vmOrderNo = null;
        java.lang.String totalPriceFinalDoublePriceGoodsIntegralToStringGoodsNum = null;

        // Example: a mobile notification sets 0x8, and 0x8 & 0x1009 is non-zero, so only the phone
        // is reread and written. A null vm leaves vmMobile null, which clears the text.
        if ((dirtyFlags & 0x1009L) != 0) {

                if (vm != null) {
                    // read vm.mobile
                    vmMobile = vm.getMobile();
                }
        }
        if ((dirtyFlags & 0x1011L) != 0) {

                if (vm != null) {
                    // read vm.address
                    vmAddress = vm.getAddress();
                }
        }
        if ((dirtyFlags & 0x1201L) != 0) {

                if (vm != null) {
                    // read vm.distribution_mode
                    vmDistributionMode = vm.getDistribution_mode();
                }
        }
        if ((dirtyFlags & 0x1021L) != 0) {

                if (vm != null) {
                    // read vm.goodsImage
                    vmGoodsImage = vm.getGoodsImage();
                }
        }
        if ((dirtyFlags & 0x1041L) != 0) {

                if (vm != null) {
                    // read vm.goodsName
                    vmGoodsName = vm.getGoodsName();
                }
        }
        if ((dirtyFlags & 0x1005L) != 0) {

                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
        }
        // goodsIntegral and goodsNum are read together because the total needs both. A change to
        // either bit 0x80 or bit 0x100 rereads both values.
        if ((dirtyFlags & 0x1181L) != 0) {

                if (vm != null) {
                    // read vm.goodsIntegral
                    vmGoodsIntegral = vm.getGoodsIntegral();
                    // read vm.goodsNum
                    vmGoodsNum = vm.getGoodsNum();
                }
                // Example: integral "20" and count "3" give 20 * 3 = 60, shown as "60". A null vm
                // leaves both strings null, and parseInt throws NumberFormatException on null just
                // as it does on non-numeric text.
                try {
                // read Integer.parseInt(vm.goodsIntegral)
                int priceGoodsIntegral = java.lang.Integer.parseInt(vmGoodsIntegral);
                // read Integer.parseInt(vm.goodsNum)
                int priceGoodsNum = java.lang.Integer.parseInt(vmGoodsNum);
                // read Integer.parseInt(vm.goodsIntegral) * Integer.parseInt(vm.goodsNum)
                int totalPrice1 = priceGoodsIntegral * priceGoodsNum;
                // read String.valueOf(Integer.parseInt(vm.goodsIntegral) * Integer.parseInt(vm.goodsNum))
                totalPriceFinalDoublePriceGoodsIntegralToStringGoodsNum = java.lang.String.valueOf(totalPrice1);
                } catch (java.lang.NumberFormatException e) {
                    // The total stays empty until both values are numeric.
                    totalPriceFinalDoublePriceGoodsIntegralToStringGoodsNum = null;
                }
        }
        if ((dirtyFlags & 0x1401L) != 0) {

                if (vm != null) {
                    // read vm.orderTime
                    vmOrderTime = vm.getOrderTime();
                }
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                if (vm != null) {
                    // read vm.orderNo
                    vmOrderNo = vm.getOrderNo();
                }
        }
        // With a null activity the listener local stays null. The button's click listener is then
        // set to null instead of staying on the previous activity.
        if ((dirtyFlags & 0x1002L) != 0) {

                if (activity != null) {
                    if (mExchangeClickListener == null) {
                        mExchangeClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same instance whenever the activity is non-null, so the
                    // button keeps one listener object whose target is replaced.
                    exchangeClickListenerAndroidViewViewOnClickListener = mExchangeClickListener.setValue(activity);
                }
        }

        // The writes use the same masks as the reads, so each view gets the value fetched above.
        // The exceptions are goodsPrice (0x1081) and goodsNumTxt (0x1101), which each react to
        // only one of the bits in the combined 0x1181 read.
        if ((dirtyFlags & 0x1041L) != 0) {

            TextViewBindingAdapter.setText(this.goodsName, vmGoodsName);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            TextViewBindingAdapter.setText(this.goodsPrice, vmGoodsIntegral);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.orderTimeTxt, vmOrderTime);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.orderNoTxt, vmOrderNo);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            this.exchangeBtn.setOnClickListener(exchangeClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            TextViewBindingAdapter.setText(this.addressTxt, vmAddress);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            // With no vm, this passes a null URL to the Fresco adapter.
            com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter.setImageUrl(this.goodsImage, vmGoodsImage);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.goodsNumTxt, vmGoodsNum);
        }
        if ((dirtyFlags & 0x1181L) != 0) {

            TextViewBindingAdapter.setText(this.totalPriceTxt, totalPriceFinalDoublePriceGoodsIntegralToStringGoodsNum);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            TextViewBindingAdapter.setText(this.distributionModeTxt, vmDistributionMode);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            TextViewBindingAdapter.setText(this.name, vmName);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setText(this.phone, vmMobile);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity whose goExChange receives clicks. setValue returns null for a null
         * activity, so the button never gets an instance whose target is null.
         */
        private com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallExchangeSuccessActivity value;
        public OnClickListenerImpl setValue(com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallExchangeSuccessActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the clicked view to the activity.
            this.value.goExChange(arg0);
        }
    }

    @NonNull
    public static MallActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.mall_activity_exchange_success, null, false), bindingComponent);
    }

    @NonNull
    public static MallActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallActivityExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the other inflate overloads, this one can attach the inflated view to root;
        // DataBindingUtil creates the binding from the layout id.
        return (MallActivityExchangeSuccessBinding)DataBindingUtil.<MallActivityExchangeSuccessBinding>inflate(inflater, R.layout.mall_activity_exchange_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallActivityExchangeSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallActivityExchangeSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag names the layout variant. A view from another layout, or a view with no
        // tag, is rejected with a RuntimeException before any cast is attempted.
        if (!"layout/mall_activity_exchange_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallActivityExchangeSuccessBinding(bindingComponent, view);
    }
}
