/*
 * Binds an order-detail view model and an activity to the views of one fixed layout. The
 * constructor pulls the views out of the inflated tree and queues a full bind. After that, setVm,
 * setActivity and view-model change notifications set bits in the shared mDirtyFlags, always under
 * synchronized(this). executeBindings takes and clears those bits, reads only the view-model
 * values whose bits are set, and pushes text, colors, drawables and visibility onto the views. The
 * order state drives a row of step markers through the thresholds >-1, >0 and >1. Six click
 * listeners funnel through _internalCallbackOnClick into the activity's onItemClick with a fixed
 * index.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.chpzDriver.R;

/**
 * Acts as its own click dispatcher: the OnClickListener instances built in the constructor call
 * back into _internalCallbackOnClick with the id they were created with.
 */
public class OrderdetailBinding extends ViewDataBinding implements OnClickListener.Listener{
    /**
     * Null tells mapBindings that this layout pulls in no included sub-layouts, so only the ids in
     * sViewsWithIds and the tagged views fill the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that carry no binding expression to fixed slots 35 to 40 of the
     * bindings array. Tagged views fill slots 0 to 34.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 35 here is the index the constructor reads back as bindings[35] for topBar.
        // Changing a number on one side without the other casts the wrong view.
        sViewsWithIds.put(R.id.topBar, 35);
        sViewsWithIds.put(R.id.orderContent, 36);
        sViewsWithIds.put(R.id.viCenter1, 37);
        sViewsWithIds.put(R.id.viCenter2, 38);
        sViewsWithIds.put(R.id.viCenter3, 39);
        sViewsWithIds.put(R.id.bottomlayout, 40);
    }
    // views
    public final android.widget.Button bottomBtn;
    /**
     * Found only by resource id (slot 40), so the constructor never clears its tag, unlike the
     * tagged views.
     */
    public final android.widget.LinearLayout bottomlayout;
    /**
     * Root of the layout (slot 0).
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.view.View mboundView12;
    private final android.view.View mboundView13;
    private final android.widget.ImageView mboundView14;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView20;
    private final android.view.View mboundView21;
    private final android.view.View mboundView22;
    private final android.widget.ImageView mboundView23;
    private final android.widget.TextView mboundView24;
    private final android.widget.TextView mboundView25;
    private final android.widget.TextView mboundView26;
    private final android.widget.ImageView mboundView27;
    private final android.view.View mboundView28;
    private final android.widget.LinearLayout mboundView29;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView30;
    private final android.widget.Button mboundView31;
    private final android.widget.Button mboundView32;
    private final android.widget.Button mboundView33;
    private final android.view.View mboundView4;
    private final android.view.View mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;
    public final android.support.v7.widget.CardView orderContent;
    /**
     * Held in binding slot 15 and receives the car route text. textView8, held in slot 8, receives
     * the consignor phone.
     */
    public final android.widget.TextView textView12;
    public final android.widget.TextView textView8;
    public final com.melvatix.chpzDriver.widght.TopBar topBar;
    public final android.view.View viCenter1;
    public final android.view.View viCenter2;
    public final android.view.View viCenter3;
    // variables
    private com.melvatix.chpzDriver.modules.order.viewmodel.OrderDetailViewModel mVm;
    /**
     * Receives every click. It is read at click time, so it may be set or replaced after binding;
     * while it is null, clicks do nothing.
     */
    private com.melvatix.chpzDriver.modules.order.view.OrderDetailActivity mActivity;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;

    /**
     * The 1 passed to super reserves one observable slot, slot 0, which setVm uses for the view
     * model.
     */
    public OrderdetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 41 is the slot count: indices 0 to 34 for tagged views plus 35 to 40 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        this.bottomBtn = (android.widget.Button) bindings[34];
        // Clearing the tag removes the binding marker from the view's tag so it is free
        // afterwards. Only tagged views get this; the id-only views keep their tags.
        this.bottomBtn.setTag(null);
        this.bottomlayout = (android.widget.LinearLayout) bindings[40];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.view.View) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.Button) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.Button) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.Button) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderContent = (android.support.v7.widget.CardView) bindings[36];
        this.textView12 = (android.widget.TextView) bindings[15];
        this.textView12.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[35];
        this.viCenter1 = (android.view.View) bindings[37];
        this.viCenter2 = (android.view.View) bindings[38];
        this.viCenter3 = (android.view.View) bindings[39];
        // Stores this binding on the root so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback83 = new OnClickListener(this, 1);
        mCallback87 = new OnClickListener(this, 5);
        mCallback86 = new OnClickListener(this, 4);
        mCallback88 = new OnClickListener(this, 6);
        mCallback84 = new OnClickListener(this, 2);
        mCallback85 = new OnClickListener(this, 3);
        // Must run after all fields and listeners are set, because the bind it schedules attaches
        // these listeners and reads every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100000 is bit 20, the full-refresh bit. Every mask tested on the snapshot in
                // executeBindings includes it, except 0x40000000000, which executeBindings sets
                // itself. So this forces every value to be re-read and the click listeners to be
                // attached.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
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
        // Property id 348 selects the view model and id 2 selects the activity. A value of the
        // wrong class fails on the cast with ClassCastException.
        if (348 == variableId) {
            setVm((com.melvatix.chpzDriver.modules.order.viewmodel.OrderDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setActivity((com.melvatix.chpzDriver.modules.order.view.OrderDetailActivity) variable);
        }
        else {
            // An unknown id is reported back as false and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.melvatix.chpzDriver.modules.order.viewmodel.OrderDetailViewModel Vm) {
        // Registers the view model in observable slot 0. Its property changes then arrive in
        // onFieldChange with localFieldId 0, and the previous object in that slot stops being
        // watched.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 appears in every view-model mask in executeBindings, so a new view model
            // refreshes every text, color and visibility. It does not re-attach the click
            // listeners, which only bit 0x100000 gates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        // Only schedules executeBindings; the views change when that pass runs.
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.order.viewmodel.OrderDetailViewModel getVm() {
        return mVm;
    }
    public void setActivity(com.melvatix.chpzDriver.modules.order.view.OrderDetailActivity Activity) {
        // No observable registration is made, because the activity is only read when a click
        // happens.
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is excluded from the 0x1ffffd gate in executeBindings, so setting the
            // activity alone updates no view. The new activity takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.order.view.OrderDetailActivity getActivity() {
        return mActivity;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered (by setVm), so any other local field id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.melvatix.chpzDriver.modules.order.viewmodel.OrderDetailViewModel) object, fieldId);
        }
        return false;
    }
    // maps each view model property id to the dirty bit checked in executeBindings
    private boolean onChangeVm(com.melvatix.chpzDriver.modules.order.viewmodel.OrderDetailViewModel Vm, int fieldId) {
        // Field id 0 means the whole object changed. It sets 0x1, the same bit setVm uses, so
        // every view-model value is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the bits. The branch bits ORed in below never reach
        // mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives during this pass sets fresh
            // bits and schedules another pass, instead of being wiped out.
            mDirtyFlags = 0;
        }
        // Read once so that a concurrent setVm cannot swap the view model halfway through a pass.
        com.melvatix.chpzDriver.modules.order.viewmodel.OrderDetailViewModel vm = mVm;
        java.lang.String vmDeliveryPlace = null;
        java.lang.String vmConsignor = null;
        java.lang.String vmConsigneePhone = null;
        java.lang.String vmRemark = null;
        java.lang.String vmOrderTime = null;
        java.lang.String vmCarRoute = null;
        java.lang.String vmOrderNumber = null;
        java.lang.String vmVolume = null;
        java.lang.String vmSpecs = null;
        java.lang.String vmSpecsVolumeText = null;
        java.lang.String vmCarType = null;
        java.lang.String vmCargoSpecsInfo = null;
        java.lang.String vmCarNumber = null;
        java.lang.String vmReiptPlace = null;
        java.lang.String vmConsignee = null;
        java.lang.String vmRecordState = null;
        java.lang.String vmConsignorPhone = null;
        // These defaults stand when vm is null. With orderState 0, only the >-1 test holds, so the
        // first step shows as reached and the rest as off. Text views get null.
        int vmOrderState = 0;
        int vmEvaluateState = 0;
        boolean vmEvaluateStateInt1 = false;
        boolean vmOrderStateInt2 = false;
        boolean vmShowCancelOrder = false;
        int vmRemarkViewGONEViewVISIBLE = 0;
        int vmShowCancelOrderViewVISIBLEViewGONE = 0;
        int vmOrderStateInt2VmEvaluateStateInt1BooleanFalseViewVISIBLEViewGONE = 0;
        int mboundView3TextColor = 0;
        int mboundView4Color = 0;
        int mboundView5Color = 0;
        android.graphics.drawable.Drawable mboundView6Drawable = null;
        int mboundView11TextColor = 0;
        int mboundView12Color = 0;
        int mboundView13Color = 0;
        android.graphics.drawable.Drawable mboundView14Drawable = null;
        int mboundView20TextColor = 0;
        int mboundView21Color = 0;
        int mboundView22Color = 0;
        android.graphics.drawable.Drawable mboundView23Drawable = null;
        int mboundView28Color = 0;

        // 0x1ffffd covers bits 0 to 20 except 0x2, so a pass caused only by setActivity skips
        // every read.
        if ((dirtyFlags & 0x1ffffdL) != 0) {


            if ((dirtyFlags & 0x100081L) != 0) {
                    if (vm != null) {
                        // read vm.deliveryPlace
                        vmDeliveryPlace = vm.getDeliveryPlace();
                    }
            }
            if ((dirtyFlags & 0x100021L) != 0) {
                    if (vm != null) {
                        // read vm.consignor
                        vmConsignor = vm.getConsignor();
                    }
            }
            if ((dirtyFlags & 0x108001L) != 0) {
                    if (vm != null) {
                        // read vm.consigneePhone
                        vmConsigneePhone = vm.getConsigneePhone();
                    }
            }
            // When the remark bit, the view-model bit or the full-refresh bit is set, this reads
            // the remark and decides the remark row's visibility.
            if ((dirtyFlags & 0x120001L) != 0) {
                    if (vm != null) {
                        // read vm.remark
                        vmRemark = vm.getRemark();
                    }


                    // read TextUtils.isEmpty(vm.remark)
                    boolean vmRemarkEmpty = android.text.TextUtils.isEmpty(vmRemark);
                if((dirtyFlags & 0x120001L) != 0) {
                    if(vmRemarkEmpty) {
                            dirtyFlags |= 0x40000000L;
                    } else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // An empty or null remark hides mboundView29 with GONE, so it takes no space.
                    // Any other text shows it.
                    vmRemarkViewGONEViewVISIBLE = vmRemarkEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x100009L) != 0) {
                    if (vm != null) {
                        // read vm.orderTime
                        vmOrderTime = vm.getOrderTime();
                    }
            }
            if ((dirtyFlags & 0x100101L) != 0) {
                    if (vm != null) {
                        // read vm.carRoute
                        vmCarRoute = vm.getCarRoute();
                    }
            }
            if ((dirtyFlags & 0x100005L) != 0) {
                    if (vm != null) {
                        // read vm.orderNumber
                        vmOrderNumber = vm.getOrderNumber();
                    }
            }
            // Also entered for the evaluate (0x40000) and recordState (0x80000) bits, because the
            // blocks below compare orderState and pass it to showCancelOrder. That keeps the value
            // fresh for them.
            if ((dirtyFlags & 0x1c0011L) != 0) {
                    if (vm != null) {
                        // read vm.orderState
                        vmOrderState = vm.getOrderState();
                    }

                // Three thresholds mark how far along the order is. Example: orderState 1 gives
                // >-1 true, >0 true and >1 false. Views 3, 4, 5, 6, 11, 12 and 14 get the accent
                // or primary colors and the on icon. Views 13, 20, 21, 22, 23 and 28 get the
                // divider or secondary colors and the off icon.
                if((dirtyFlags & 0x100011L) != 0) {
                    // read vm.orderState > 1, > 0 and > -1
                    boolean vmOrderStateInt1 = vmOrderState > 1;
                    boolean vmOrderStateInt0 = vmOrderState > 0;
                    boolean vmOrderStateIntMinus1 = vmOrderState > -1;
                    if((dirtyFlags & 0x100011L) != 0) {
                        if(vmOrderStateInt1) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x4000000000000L;
                                dirtyFlags |= 0x40000000000000L;
                        } else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x2000000000000L;
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x100011L) != 0) {
                        if(vmOrderStateInt0) {
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x10000000000L;
                                dirtyFlags |= 0x100000000000L;
                                dirtyFlags |= 0x10000000000000L;
                        } else {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x8000000000L;
                                dirtyFlags |= 0x80000000000L;
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x100011L) != 0) {
                        if(vmOrderStateIntMinus1) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x400000000000L;
                                dirtyFlags |= 0x1000000000000L;
                        } else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x200000000000L;
                                dirtyFlags |= 0x800000000000L;
                        }
                    }


                        // read vm.orderState > 1 ? @color/accent_color : @color/divider_color
                        mboundView28Color = vmOrderStateInt1 ? getColorFromResource(mboundView28, R.color.accent_color) : getColorFromResource(mboundView28, R.color.divider_color);
                        mboundView21Color = vmOrderStateInt1 ? getColorFromResource(mboundView21, R.color.accent_color) : getColorFromResource(mboundView21, R.color.divider_color);
                        mboundView22Color = vmOrderStateInt1 ? getColorFromResource(mboundView22, R.color.accent_color) : getColorFromResource(mboundView22, R.color.divider_color);
                        // read vm.orderState > 1 ? @drawable/ic_order_state_on : @drawable/ic_order_state_off
                        mboundView23Drawable = vmOrderStateInt1 ? getDrawableFromResource(mboundView23, R.drawable.ic_order_state_on) : getDrawableFromResource(mboundView23, R.drawable.ic_order_state_off);
                        // read vm.orderState > 1 ? @color/primary_text_color : @color/secondary_text_color
                        mboundView20TextColor = vmOrderStateInt1 ? getColorFromResource(mboundView20, R.color.primary_text_color) : getColorFromResource(mboundView20, R.color.secondary_text_color);
                        mboundView13Color = vmOrderStateInt1 ? getColorFromResource(mboundView13, R.color.accent_color) : getColorFromResource(mboundView13, R.color.divider_color);
                        // read vm.orderState > 0 ? @color/accent_color : @color/divider_color
                        mboundView5Color = vmOrderStateInt0 ? getColorFromResource(mboundView5, R.color.accent_color) : getColorFromResource(mboundView5, R.color.divider_color);
                        // read vm.orderState > 0 ? @color/primary_text_color : @color/secondary_text_color
                        mboundView11TextColor = vmOrderStateInt0 ? getColorFromResource(mboundView11, R.color.primary_text_color) : getColorFromResource(mboundView11, R.color.secondary_text_color);
                        mboundView12Color = vmOrderStateInt0 ? getColorFromResource(mboundView12, R.color.accent_color) : getColorFromResource(mboundView12, R.color.divider_color);
                        // read vm.orderState > 0 ? @drawable/ic_order_state_on : @drawable/ic_order_state_off
                        mboundView14Drawable = vmOrderStateInt0 ? getDrawableFromResource(mboundView14, R.drawable.ic_order_state_on) : getDrawableFromResource(mboundView14, R.drawable.ic_order_state_off);
                        // read vm.orderState > -1 ? @color/accent_color : @color/divider_color
                        mboundView4Color = vmOrderStateIntMinus1 ? getColorFromResource(mboundView4, R.color.accent_color) : getColorFromResource(mboundView4, R.color.divider_color);
                        // read vm.orderState > -1 ? @color/primary_text_color : @color/secondary_text_color
                        mboundView3TextColor = vmOrderStateIntMinus1 ? getColorFromResource(mboundView3, R.color.primary_text_color) : getColorFromResource(mboundView3, R.color.secondary_text_color);
                        // read vm.orderState > -1 ? @drawable/ic_order_state_on : @drawable/ic_order_state_off
                        mboundView6Drawable = vmOrderStateIntMinus1 ? getDrawableFromResource(mboundView6, R.drawable.ic_order_state_on) : getDrawableFromResource(mboundView6, R.drawable.ic_order_state_off);
                }
                // Re-evaluated on the evaluate bit too, since the cancel-rating button depends on
                // this comparison.
                if((dirtyFlags & 0x140011L) != 0) {
                        // read vm.orderState == 2
                        vmOrderStateInt2 = vmOrderState == 2;
                    if((dirtyFlags & 0x140011L) != 0) {
                        if(vmOrderStateInt2) {
                                // This local bit is the only gate for reading evaluateState below.
                                // evaluateState is fetched only when orderState is exactly 2.
                                dirtyFlags |= 0x40000000000L;
                        } else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                }
            }
            // Entered for either of two property bits (0x800, 0x1000) as well as 0x1 and the
            // full-refresh bit, because both inputs feed one string.
            if ((dirtyFlags & 0x101801L) != 0) {
                    if (vm != null) {
                        // read vm.volume
                        vmVolume = vm.getVolume();
                        // read vm.specs
                        vmSpecs = vm.getSpecs();
                    }


                    // read vm.specs + @string/spacewithvolume + vm.volume
                    java.lang.String vmSpecsWithSpace = vmSpecs+mboundView18.getResources().getString(R.string.spacewithvolume);
                    vmSpecsVolumeText = (vmSpecsWithSpace)+(vmVolume);
            }
            if ((dirtyFlags & 0x100401L) != 0) {
                    if (vm != null) {
                        // read vm.carType
                        vmCarType = vm.getCarType();
                    }
            }
            if ((dirtyFlags & 0x102001L) != 0) {
                    if (vm != null) {
                        // read vm.cargoSpecsInfo
                        vmCargoSpecsInfo = vm.getCargoSpecsInfo();
                    }
            }
            if ((dirtyFlags & 0x100201L) != 0) {
                    if (vm != null) {
                        // read vm.carNumber
                        vmCarNumber = vm.getCarNumber();
                    }
            }
            if ((dirtyFlags & 0x110001L) != 0) {
                    if (vm != null) {
                        // read vm.reiptPlace
                        vmReiptPlace = vm.getReiptPlace();
                    }
            }
            if ((dirtyFlags & 0x104001L) != 0) {
                    if (vm != null) {
                        // read vm.consignee
                        vmConsignee = vm.getConsignee();
                    }
            }
            // Runs only when orderState was also read in this pass, because mask 0x1c0011 covers
            // every bit of 0x180011. That lets showCancelOrder see the current state.
            if ((dirtyFlags & 0x180011L) != 0) {
                    if (vm != null) {
                        // read vm.recordState
                        vmRecordState = vm.getRecordState();
                    }


                    if (vm != null) {
                        // read vm.showCancelOrder(vm.orderState,vm.recordState)
                        vmShowCancelOrder = vm.showCancelOrder(vmOrderState, vmRecordState);
                    }

                if((dirtyFlags & 0x180011L) != 0) {
                    if(vmShowCancelOrder) {
                            dirtyFlags |= 0x4000000000L;
                    } else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                        // read vm.showCancelOrder(vm.orderState,vm.recordState) ? View.VISIBLE : View.GONE
                        vmShowCancelOrderViewVISIBLEViewGONE = vmShowCancelOrder ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x100041L) != 0) {
                    if (vm != null) {
                        // read vm.consignorPhone
                        vmConsignorPhone = vm.getConsignorPhone();
                    }
            }
        }
        // Reached only in a pass where orderState == 2 set this local bit. In any other pass
        // vmEvaluateStateInt1 keeps its default false.
        if ((dirtyFlags & 0x40000000000L) != 0) {
                if (vm != null) {
                    // read vm.evaluateState
                    vmEvaluateState = vm.getEvaluateState();
                }

                // read vm.evaluateState == 1
                vmEvaluateStateInt1 = vmEvaluateState == 1;
        }

        if ((dirtyFlags & 0x140011L) != 0) {


                // read vm.orderState == 2 ? vm.evaluateState == 1 : false
                boolean vmOrderStateInt2VmEvaluateStateInt1BooleanFalse = vmOrderStateInt2 ? vmEvaluateStateInt1 : false;

            if((dirtyFlags & 0x140011L) != 0) {
                if(vmOrderStateInt2VmEvaluateStateInt1BooleanFalse) {
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                // read (vm.orderState == 2 ? vm.evaluateState == 1 : false) ? View.VISIBLE : View.GONE
                vmOrderStateInt2VmEvaluateStateInt1BooleanFalseViewVISIBLEViewGONE = vmOrderStateInt2VmEvaluateStateInt1BooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The listeners are final, so they are attached once, on the full refresh that the
        // constructor queues. Later passes with only property bits leave them in place.
        if ((dirtyFlags & 0x100000L) != 0) {

            this.bottomBtn.setOnClickListener(mCallback88);
            this.mboundView10.setOnClickListener(mCallback83);
            this.mboundView27.setOnClickListener(mCallback84);
            this.mboundView31.setOnClickListener(mCallback85);
            this.mboundView32.setOnClickListener(mCallback86);
            this.mboundView33.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x100005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmOrderNumber);
        }
        if ((dirtyFlags & 0x100011L) != 0) {

            this.mboundView11.setTextColor(mboundView11TextColor);
            // The resolved color int is wrapped in a drawable because setBackground expects a
            // Drawable.
            ViewBindingAdapter.setBackground(this.mboundView12, Converters.convertColorToDrawable(mboundView12Color));
            ViewBindingAdapter.setBackground(this.mboundView13, Converters.convertColorToDrawable(mboundView13Color));
            // The on and off icons are set as drawables that were already resolved from resources
            // in the state block above.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, mboundView14Drawable);
            this.mboundView20.setTextColor(mboundView20TextColor);
            ViewBindingAdapter.setBackground(this.mboundView21, Converters.convertColorToDrawable(mboundView21Color));
            ViewBindingAdapter.setBackground(this.mboundView22, Converters.convertColorToDrawable(mboundView22Color));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView23, mboundView23Drawable);
            ViewBindingAdapter.setBackground(this.mboundView28, Converters.convertColorToDrawable(mboundView28Color));
            this.mboundView3.setTextColor(mboundView3TextColor);
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(mboundView4Color));
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(mboundView5Color));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6Drawable);
        }
        if ((dirtyFlags & 0x100201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmCarNumber);
        }
        if ((dirtyFlags & 0x100401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmCarType);
        }
        if ((dirtyFlags & 0x101801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmSpecsVolumeText);
        }
        if ((dirtyFlags & 0x102001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmCargoSpecsInfo);
        }
        if ((dirtyFlags & 0x100009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmOrderTime);
        }
        if ((dirtyFlags & 0x104001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, vmConsignee);
        }
        if ((dirtyFlags & 0x108001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, vmConsigneePhone);
        }
        if ((dirtyFlags & 0x110001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, vmReiptPlace);
        }
        if ((dirtyFlags & 0x120001L) != 0) {

            // The container's visibility and the remark text are updated together under one mask,
            // so a shown row never keeps stale text.
            this.mboundView29.setVisibility(vmRemarkViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, vmRemark);
        }
        if ((dirtyFlags & 0x140011L) != 0) {

            // Shown only under the orderState == 2 and evaluateState == 1 rule worked out above.
            // Clicks on this view go to onItemClick index 1.
            this.mboundView32.setVisibility(vmOrderStateInt2VmEvaluateStateInt1BooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180011L) != 0) {

            // The cancel button's visibility follows the showCancelOrder result from this pass.
            this.mboundView33.setVisibility(vmShowCancelOrderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmConsignor);
        }
        if ((dirtyFlags & 0x100081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmDeliveryPlace);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, vmCarRoute);
        }
        if ((dirtyFlags & 0x100041L) != 0) {

            // textView8 is a public field but receives the consignor phone like the private views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, vmConsignorPhone);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.melvatix.chpzDriver.modules.order.view.OrderDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // activity != null
        activityJavaLangObjectNull = (activity) != (null);




        // Routes by the listener id fixed in the constructor. Ids 1 through 6 map to indices 4, 5,
        // 0, 1, 2 and 3 (mboundView10, mboundView27, mboundView31, mboundView32, mboundView33,
        // bottomBtn). The null check is done on a single read of mActivity, so a concurrent
        // setActivity cannot make it pass and then call on null. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                if (activityJavaLangObjectNull) {


                    activity.onItemClick(callbackArg_0, 4);
                }
                break;
            }
            case 2: {
                if (activityJavaLangObjectNull) {


                    activity.onItemClick(callbackArg_0, 5);
                }
                break;
            }
            case 3: {
                if (activityJavaLangObjectNull) {


                    activity.onItemClick(callbackArg_0, 0);
                }
                break;
            }
            case 4: {
                if (activityJavaLangObjectNull) {


                    activity.onItemClick(callbackArg_0, 1);
                }
                break;
            }
            case 5: {
                if (activityJavaLangObjectNull) {


                    activity.onItemClick(callbackArg_0, 2);
                }
                break;
            }
            case 6: {
                if (activityJavaLangObjectNull) {


                    activity.onItemClick(callbackArg_0, 3);
                }
                break;
            }
        }
    }
    public static OrderdetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so any binding adapters it supplies apply here.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderdetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout; the cast holds because that
        // layout is bound by this class.
        return (OrderdetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.orderdetail, root, attachToRoot, bindingComponent);
    }
    public static OrderdetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderdetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout parameters are
        // applied to the root before binding.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.orderdetail, null, false), bindingComponent);
    }
    public static OrderdetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static OrderdetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag that marks this layout. A view from any other layout,
        // or one whose tag was overwritten, fails here with a RuntimeException that quotes the tag
        // found.
        if (!"layout/orderdetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new instance is made on each call, and its constructor queues the first full bind.
        return new OrderdetailBinding(bindingComponent, view);
    }
}
