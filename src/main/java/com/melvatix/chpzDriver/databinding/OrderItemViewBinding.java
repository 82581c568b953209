/*
 * Binds one order-list row to an OrderItemViewModel: it captures the row's twenty views once,
 * watches the item for property changes, and copies item values into texts, visibilities, an
 * avatar image and click listeners. setItem and onChangeItem only OR bits into mDirtyFlags and
 * schedule a rebind. executeBindings later takes and clears those bits, reads from the item only
 * the values whose bits are set, and writes only the views those values feed. Seven small listener
 * classes hold the current item and forward each click to one of its handler methods. The static
 * inflate and bind methods are the ways an instance is produced from the layout.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.R;

/**
 * Each instance owns one inflated row. A bit in mDirtyFlags is the only link between a property
 * change and the views it refreshes, so a new bound value needs a case in onChangeItem, a read
 * block and a write block that all use the same bit.
 */
public class OrderItemViewBinding extends ViewDataBinding {
    /**
     * Both are null: the layout has no included layouts and no views fetched by id alone, so each
     * of the twenty views is found through its binding tag in mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * Views are named by their index in the array from mapBindings; each index is fixed by the
     * layout, so a cast in the constructor throws ClassCastException if a view's type there
     * changes.
     */
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.ImageView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.Button mboundView16;
    private final android.widget.Button mboundView17;
    private final android.widget.Button mboundView18;
    private final android.widget.Button mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // variables
    private com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel mItem;
    /**
     * Held for callers through getFragment; setting it marks no dirty bit and schedules no rebind.
     */
    private com.melvatix.chpzDriver.modules.order.view.OrderListFragment mFragment;
    /**
     * Like mFragment, kept for getPosition only and outside the dirty-bit scheme.
     */
    private int mPosition;
    /**
     * One cached listener per item handler, created on the first bind that has a non-null item and
     * reused afterwards; setValue points it at the current item on each bind where bit 0x1 or
     * 0x100000 is set.
     */
    private OnClickListenerImpl mItemOnCallPhoneClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mItemOnHeadImageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mItemOnCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mItemGoShippingAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mItemOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mItemOnChangeCarClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mItemOnFindEvaluateClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 1 as the count of observed objects because the item, at local field id 0, is the only
     * one. mDirtyFlags starts as all ones, so hasPendingBindings is true even before invalidateAll
     * narrows it to 0x100000.
     */
    public OrderItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the twenty tagged views of root into an array indexed 0 to 19, which the casts
        // below depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // The layout tags these views only so mapBindings can find them; once a view is captured
        // its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.Button) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the root.
        setRootTag(root);
        // Makes the first executeBindings pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100000 is included in every write mask of executeBindings, so this one bit
                // refreshes all views; plain assignment replaces any bits already pending rather
                // than adding to them.
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id to the typed setter; an id not listed returns false so
     * the caller knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 195 :
                setItem((com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel) variable);
                break;
            case 140 :
                setFragment((com.melvatix.chpzDriver.modules.order.view.OrderListFragment) variable);
                break;
            case 258 :
                setPosition((Integer) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 appears in every read and write mask of executeBindings, so binding a new item
     * re-reads every value and rewrites every view.
     */
    public void setItem(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel Item) {
        // Observes the new item at local field id 0 so its property changes arrive in
        // onFieldChange; the previous occupant of that slot stops being observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags under the
            // same monitor.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding itself that its item variable changed.
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel getItem() {
        return mItem;
    }
    /**
     * Stores the fragment only, so calling this alone changes nothing on screen.
     */
    public void setFragment(com.melvatix.chpzDriver.modules.order.view.OrderListFragment Fragment) {
        this.mFragment = Fragment;
    }
    public com.melvatix.chpzDriver.modules.order.view.OrderListFragment getFragment() {
        return mFragment;
    }
    /**
     * Same as setFragment: stored, no dirty bit, no rebind.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public int getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is registered, so any other id returns false, which tells the
        // framework no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property id of the item to one dirty bit and returns true so a rebind is
     * scheduled; unknown ids return false. Several ids can feed one view: 304 sets 0x800 and 349
     * sets 0x1000, and the specs-plus-volume block tests mask 0x101801, so a change to either
     * re-reads both specs and volume and rewrites mboundView8.
     */
    private boolean onChangeItem(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the same bit as setItem, so a change notified this way refreshes
            // every view.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Worked example: id 38 sets 0x200; only mask 0x100201 contains that bit, so
            // executeBindings re-reads carNumber alone, rewrites only mboundView5 and skips every
            // other read block.
            case 38: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 64: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 66: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // Id 112 sets 0x8, which gates both the avatar URL read and the image load into
            // mboundView1 under mask 0x100009.
            case 112: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 114: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Id 127 sets 0x20000, which re-reads evaluateState and resets the visibility of
            // mboundView16.
            case 127: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 142: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 252: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Id 269 sets 0x40000, which re-reads recordState, asks showCancelOrder again and
            // resets the visibility of mboundView17.
            case 269: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 276: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 286: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 300: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 304: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // Id 309 sets 0x20, the only property bit in both the state label mask 0x1000e1 and
            // the state-equals-3 mask 0x100021; ids 252 and 310 set 0x40 and 0x80, which refresh
            // only the label in mboundView3.
            case 309: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 310: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 323: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 349: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        // An id outside this list leaves mDirtyFlags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a property change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or false, so with no item the text views receive null and
        // every toggled view ends up GONE, because each visibility rule picks GONE for its empty
        // value.
        SparseArray<String> itemRoute = null;
        com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel Item = mItem;
        String itemVolume = null;
        int itemRemarkViewsGONEViewVISIBLE = 0;
        String itemDriverName = null;
        int itemShowWaybillViewVISIBLEViewGONE = 0;
        String itemRouteGet10MboundView4AndroidStringRotuediviceItemRouteGet1 = null;
        String mboundView14AndroidStringCoinItemTotalAmount = null;
        boolean itemState1 = false;
        String itemTotalAmount = null;
        int itemEvaluateStateInt1ViewVISIBLEViewGONE = 0;
        View.OnClickListener itemOnCallPhoneClickAndroidViewViewOnClickListener = null;
        int itemStateInt3ViewVISIBLEViewGONE = 0;
        String recordState = null;
        int itemEvaluateState = 0;
        String itemDriverAvatarUrl = null;
        String itemCarNumber = null;
        String itemRemark = null;
        View.OnClickListener itemOnHeadImageClickAndroidViewViewOnClickListener = null;
        String itemSpecs = null;
        View.OnClickListener itemOnCancelClickAndroidViewViewOnClickListener = null;
        String itemFreightTime = null;
        int itemState = 0;
        View.OnClickListener itemGoShippingAndroidViewViewOnClickListener = null;
        String itemRouteGet1 = null;
        String itemCargoType = null;
        View.OnClickListener itemOnClickAndroidViewViewOnClickListener = null;
        int itemShowCancelOrderItemRecordStateViewVISIBLEViewGONE = 0;
        String stateInt1ItemPayStateItemStateLabel = null;
        String payState = null;
        boolean itemShowWaybill = false;
        String itemCargoSpecs = null;
        boolean recordStateShowCancelOrder = false;
        String stateLabel = null;
        String itemRouteGet10 = null;
        int itemCargoTypeViewsGONEViewVISIBLE = 0;
        String itemSpecsMboundView8AndroidStringSpacewithvolumeItemVolume = null;
        View.OnClickListener itemOnChangeCarClickAndroidViewViewOnClickListener = null;
        View.OnClickListener itemOnFindEvaluateClickAndroidViewViewOnClickListener = null;

        // 0x1ffff9 is the OR of every property bit, 0x1 and 0x100000; if none is set, no item
        // value is read, and the payState and stateLabel reads below are skipped too because their
        // bits are set only inside this block.
        if ((dirtyFlags & 0x1ffff9L) != 0) {

                // Route text is get(0), the rotuedivice string resource, then get(1). A missing
                // key in the SparseArray yields null, and Java string concatenation renders a null
                // part as the word null, so with no item or no route the text reads null, the
                // resource text, null.
                if ((dirtyFlags & 0x100101L) != 0) {
                        if (Item != null) {
                            // read item.route
                            itemRoute = Item.getRoute();
                        }

                        if (itemRoute != null) {
                            // read item.route.get(1)
                            itemRouteGet1 = itemRoute.get(1);
                            // read item.route.get(0)
                            itemRouteGet10 = itemRoute.get(0);
                        }

                        // read item.route.get(0) + @string/rotuedivice
                        String itemRouteGet10MboundView4AndroidStringRotuedivice = (itemRouteGet10) + (mboundView4.getResources().getString(R.string.rotuedivice));
                        // read item.route.get(0) + @string/rotuedivice + item.route.get(1)
                        itemRouteGet10MboundView4AndroidStringRotuediviceItemRouteGet1 = (itemRouteGet10MboundView4AndroidStringRotuedivice) + (itemRouteGet1);
                }
                // Specs and volume share one block and one mask, so either property's bit re-reads
                // both, joined by the spacewithvolume resource string.
                if ((dirtyFlags & 0x101801L) != 0) {
                        if (Item != null) {
                            // read item.volume
                            itemVolume = Item.getVolume();
                            // read item.specs
                            itemSpecs = Item.getSpecs();
                        }

                        // read item.specs + @string/spacewithvolume
                        String itemSpecsMboundView8AndroidStringSpacewithvolume = (itemSpecs) + (mboundView8.getResources().getString(R.string.spacewithvolume));
                        // read item.specs + @string/spacewithvolume + item.volume
                        itemSpecsMboundView8AndroidStringSpacewithvolumeItemVolume = (itemSpecsMboundView8AndroidStringSpacewithvolume) + (itemVolume);
                }
                if ((dirtyFlags & 0x100011L) != 0) {
                        if (Item != null) {
                            // read item.driverName
                            itemDriverName = Item.getDriverName();
                        }
                }
                // Prefixes the coin resource string to the total amount; a null amount appears as
                // the word null after the prefix.
                if ((dirtyFlags & 0x110001L) != 0) {
                        if (Item != null) {
                            // read item.totalAmount
                            itemTotalAmount = Item.getTotalAmount();
                        }

                        // read @string/coin + item.totalAmount
                        mboundView14AndroidStringCoinItemTotalAmount = (mboundView14.getResources().getString(R.string.coin)) + (itemTotalAmount);
                }
                // Listeners depend only on which item object is bound, not on its properties, so
                // they are refreshed only when bit 0x1 or 0x100000 is set. With a null item every
                // listener local stays null.
                if ((dirtyFlags & 0x100001L) != 0) {
                        if (Item != null) {
                            // read item::onCallPhoneClick
                            itemOnCallPhoneClickAndroidViewViewOnClickListener = (((mItemOnCallPhoneClickAndroidViewViewOnClickListener == null) ? (mItemOnCallPhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnCallPhoneClickAndroidViewViewOnClickListener).setValue(Item));
                            // read item::onHeadImageClick
                            itemOnHeadImageClickAndroidViewViewOnClickListener = (((mItemOnHeadImageClickAndroidViewViewOnClickListener == null) ? (mItemOnHeadImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItemOnHeadImageClickAndroidViewViewOnClickListener).setValue(Item));
                            // read item::onCancelClick
                            itemOnCancelClickAndroidViewViewOnClickListener = (((mItemOnCancelClickAndroidViewViewOnClickListener == null) ? (mItemOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mItemOnCancelClickAndroidViewViewOnClickListener).setValue(Item));
                            // read item::goShipping
                            itemGoShippingAndroidViewViewOnClickListener = (((mItemGoShippingAndroidViewViewOnClickListener == null) ? (mItemGoShippingAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mItemGoShippingAndroidViewViewOnClickListener).setValue(Item));
                            // read item::onClick
                            itemOnClickAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mItemOnClickAndroidViewViewOnClickListener).setValue(Item));
                            // read item::onChangeCarClick
                            itemOnChangeCarClickAndroidViewViewOnClickListener = (((mItemOnChangeCarClickAndroidViewViewOnClickListener == null) ? (mItemOnChangeCarClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mItemOnChangeCarClickAndroidViewViewOnClickListener).setValue(Item));
                            // read item::onFindEvaluateClick
                            itemOnFindEvaluateClickAndroidViewViewOnClickListener = (((mItemOnFindEvaluateClickAndroidViewViewOnClickListener == null) ? (mItemOnFindEvaluateClickAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mItemOnFindEvaluateClickAndroidViewViewOnClickListener).setValue(Item));
                        }
                }
                // recordState is read first because showCancelOrder takes it back as its argument;
                // the returned boolean alone decides whether mboundView17 is VISIBLE or GONE.
                if ((dirtyFlags & 0x140001L) != 0) {
                        if (Item != null) {
                            // read item.recordState
                            recordState = Item.getRecordState();
                        }
                        if (Item != null) {
                            // read item.showCancelOrder(item.recordState)
                            recordStateShowCancelOrder = Item.showCancelOrder(recordState);
                        }
                        // Records which branch was taken as an extra high bit in the local copy
                        // only; bits from 0x200000 upward are never written back to mDirtyFlags.
                        if((dirtyFlags & 0x140001L) != 0) {
                            if(recordStateShowCancelOrder) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }

                        // read item.showCancelOrder(item.recordState) ? View.VISIBLE : View.GONE
                        itemShowCancelOrderItemRecordStateViewVISIBLEViewGONE = ((recordStateShowCancelOrder) ? (View.VISIBLE) : (View.GONE));
                }
                // Only evaluateState equal to exactly 1 shows mboundView16; any other value,
                // including the default 0 with no item, hides it.
                if ((dirtyFlags & 0x120001L) != 0) {
                        if (Item != null) {
                            // read item.evaluateState
                            itemEvaluateState = Item.getEvaluateState();
                        }

                        // read item.evaluateState == 1
                        boolean itemEvaluateStateInt1 = ((itemEvaluateState) == (1)) ? true : false;
                        if((dirtyFlags & 0x120001L) != 0) {
                            if(itemEvaluateStateInt1) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }

                        // read item.evaluateState == 1 ? View.VISIBLE : View.GONE
                        itemEvaluateStateInt1ViewVISIBLEViewGONE = ((itemEvaluateStateInt1) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x100009L) != 0) {
                        if (Item != null) {
                            // read item.driverAvatarUrl
                            itemDriverAvatarUrl = Item.getDriverAvatarUrl();
                        }
                }
                if ((dirtyFlags & 0x100201L) != 0) {
                        if (Item != null) {
                            // read item.carNumber
                            itemCarNumber = Item.getCarNumber();
                        }
                }
                // TextUtils.isEmpty is true for null and for a zero-length string, so the remark
                // row mboundView11 is GONE in both cases and VISIBLE for any other text,
                // whitespace included.
                if ((dirtyFlags & 0x108001L) != 0) {
                        if (Item != null) {
                            // read item.remark
                            itemRemark = Item.getRemark();
                        }

                        // read TextUtils.isEmpty(item.remark)
                        boolean textUtilsIsEmptyItemRemark = TextUtils.isEmpty(itemRemark);
                        if((dirtyFlags & 0x108001L) != 0) {
                            if(textUtilsIsEmptyItemRemark) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }

                        // read TextUtils.isEmpty(item.remark) ? View.GONE : View.VISIBLE
                        itemRemarkViewsGONEViewVISIBLE = (textUtilsIsEmptyItemRemark) ? (View.GONE) : (View.VISIBLE);
                }
                if ((dirtyFlags & 0x104001L) != 0) {
                        if (Item != null) {
                            // read item.freightTime
                            itemFreightTime = Item.getFreightTime();
                        }
                }
                // Mask 0x1000e1 covers three property bits; state is read once and used both for
                // the label choice and, under the narrower mask 0x100021, for the state-equals-3
                // visibility.
                if ((dirtyFlags & 0x1000e1L) != 0) {
                        if (Item != null) {
                            // read item.state
                            itemState = Item.getState();
                        }

                        // read item.state == 1
                        itemState1 = ((itemState) == (1)) ? true : false;
                        // The bit chosen here decides, after the outer block, which of payState or
                        // stateLabel is fetched, so only the one that will be shown is read from
                        // the item.
                        if((dirtyFlags & 0x1000e1L) != 0) {
                            if(itemState1) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                        }
                        // A change flagged only by 0x40 or 0x80 fails this narrower mask, so
                        // mboundView15 keeps its current visibility while the label is still
                        // recomputed.
                        if ((dirtyFlags & 0x100021L) != 0) {

                                // read item.state == 3
                                boolean itemStateInt3 = ((itemState) == (3)) ? true : false;
                                if((dirtyFlags & 0x100021L) != 0) {
                                    if(itemStateInt3) {
                                            dirtyFlags |= 0x10000000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x8000000L;
                                    }
                                }

                                // read item.state == 3 ? View.VISIBLE : View.GONE
                                itemStateInt3ViewVISIBLEViewGONE = ((itemStateInt3) ? (View.VISIBLE) : (View.GONE));
                        }
                }
                // Same rule as the remark: an empty or null cargoType hides the row mboundView6,
                // any other value shows it with the text in mboundView7.
                if ((dirtyFlags & 0x100401L) != 0) {
                        if (Item != null) {
                            // read item.cargoType
                            itemCargoType = Item.getCargoType();
                        }

                        // read TextUtils.isEmpty(item.cargoType)
                        boolean textUtilsIsEmptyItemCargoType = TextUtils.isEmpty(itemCargoType);
                        if((dirtyFlags & 0x100401L) != 0) {
                            if(textUtilsIsEmptyItemCargoType) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                        }

                        // read TextUtils.isEmpty(item.cargoType) ? View.GONE : View.VISIBLE
                        itemCargoTypeViewsGONEViewVISIBLE = (textUtilsIsEmptyItemCargoType) ? (View.GONE) : (View.VISIBLE);
                }
                // showWaybill true shows mboundView18; false, or no item, hides it.
                if ((dirtyFlags & 0x180001L) != 0) {
                        if (Item != null) {
                            // read item.showWaybill
                            itemShowWaybill = Item.isShowWaybill();
                        }
                        if((dirtyFlags & 0x180001L) != 0) {
                            if(itemShowWaybill) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }

                        // read item.showWaybill ? View.VISIBLE : View.GONE
                        itemShowWaybillViewVISIBLEViewGONE = ((itemShowWaybill) ? (View.VISIBLE) : (View.GONE));
                }
                // The value comes from getCargoSpecsInfo and goes unchanged into mboundView9.
                if ((dirtyFlags & 0x102001L) != 0) {
                        if (Item != null) {
                            // read item.cargoSpecsInfo
                            itemCargoSpecs = Item.getCargoSpecsInfo();
                        }
                }
        }
        // Bit 0x100000000 is set above only when state was re-read and equals 1, so payState is
        // fetched in just that case.
        if ((dirtyFlags & 0x100000000L) != 0) {
                if (Item != null) {
                    // read item.payState
                    payState = Item.getPayState();
                }
        }
        // Counterpart for any state other than 1; with a null item state stays 0, this bit is set,
        // and stateLabel stays null because the item check fails.
        if ((dirtyFlags & 0x80000000L) != 0) {
                if (Item != null) {
                    // read item.stateLabel
                    stateLabel = Item.getStateLabel();
                }
        }
        // Worked example: state 1 shows payState in mboundView3; state 3 shows stateLabel there
        // and also makes mboundView15 VISIBLE; state 2 shows stateLabel and hides mboundView15.
        if ((dirtyFlags & 0x1000e1L) != 0) {

                // read item.state == 1 ? item.payState : item.stateLabel
                stateInt1ItemPayStateItemStateLabel = ((itemState1) ? (payState) : (stateLabel));
        }
        // batch finished
        if ((dirtyFlags & 0x100001L) != 0) {

                // The root card takes the item's general click and the avatar, phone icon and four
                // buttons each take their own handler; a null listener, as with no item, leaves
                // that view with no click callback.
                this.mboundView0.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
                this.mboundView1.setOnClickListener(itemOnHeadImageClickAndroidViewViewOnClickListener);
                this.mboundView13.setOnClickListener(itemOnCallPhoneClickAndroidViewViewOnClickListener);
                this.mboundView16.setOnClickListener(itemOnFindEvaluateClickAndroidViewViewOnClickListener);
                this.mboundView17.setOnClickListener(itemOnCancelClickAndroidViewViewOnClickListener);
                this.mboundView18.setOnClickListener(itemGoShippingAndroidViewViewOnClickListener);
                this.mboundView19.setOnClickListener(itemOnChangeCarClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x100009L) != 0) {

                // Loading is delegated to FrescoBindingAdapter.setImageUrl with the avatar URL as
                // read, which may be null.
                FrescoBindingAdapter.setImageUrl(this.mboundView1, itemDriverAvatarUrl);
        }
        if ((dirtyFlags & 0x104001L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView10, itemFreightTime);
        }
        if ((dirtyFlags & 0x108001L) != 0) {

                // Visibility and text are written under the same mask so the remark container and
                // its text view always change together.
                this.mboundView11.setVisibility(itemRemarkViewsGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView12, itemRemark);
        }
        if ((dirtyFlags & 0x110001L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView14, mboundView14AndroidStringCoinItemTotalAmount);
        }
        if ((dirtyFlags & 0x100021L) != 0) {

                // Visible only when the last re-read state equalled 3.
                this.mboundView15.setVisibility(itemStateInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120001L) != 0) {

                this.mboundView16.setVisibility(itemEvaluateStateInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140001L) != 0) {

                this.mboundView17.setVisibility(itemShowCancelOrderItemRecordStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

                this.mboundView18.setVisibility(itemShowWaybillViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100011L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, itemDriverName);
        }
        if ((dirtyFlags & 0x1000e1L) != 0) {

                // Shows the label chosen by the state-equals-1 test above.
                TextViewBindingAdapter.setText(this.mboundView3, stateInt1ItemPayStateItemStateLabel);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView4, itemRouteGet10MboundView4AndroidStringRotuediviceItemRouteGet1);
        }
        if ((dirtyFlags & 0x100201L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView5, itemCarNumber);
        }
        if ((dirtyFlags & 0x100401L) != 0) {

                this.mboundView6.setVisibility(itemCargoTypeViewsGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView7, itemCargoType);
        }
        if ((dirtyFlags & 0x101801L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView8, itemSpecsMboundView8AndroidStringSpacewithvolumeItemVolume);
        }
        if ((dirtyFlags & 0x102001L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView9, itemCargoSpecs);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Item that receives the click; replaced on each bind through setValue.
         */
        private com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value;
        /**
         * Returns null for a null item so the view gets no listener, otherwise returns this same
         * cached instance.
         */
        public OnClickListenerImpl setValue(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the item's onCallPhoneClick; set on
            // mboundView13.
            this.value.onCallPhoneClick(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to onHeadImageClick; set on the avatar view
     * mboundView1.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value;
        public OnClickListenerImpl1 setValue(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHeadImageClick(arg0);
        }
    }
    /**
     * Same shape, forwarding to onCancelClick; set on mboundView17, whose visibility follows
     * showCancelOrder.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value;
        public OnClickListenerImpl2 setValue(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClick(arg0);
        }
    }
    /**
     * Same shape, forwarding to goShipping; set on mboundView18, whose visibility follows
     * showWaybill.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value;
        public OnClickListenerImpl3 setValue(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goShipping(arg0);
        }
    }
    /**
     * Same shape, forwarding to the item's onClick; set on the root card mboundView0.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value;
        public OnClickListenerImpl4 setValue(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Same shape, forwarding to onChangeCarClick; set on mboundView19, which has no visibility
     * rule here.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value;
        public OnClickListenerImpl5 setValue(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeCarClick(arg0);
        }
    }
    /**
     * Same shape, forwarding to onFindEvaluateClick; set on mboundView16, shown only when
     * evaluateState is 1.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value;
        public OnClickListenerImpl6 setValue(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFindEvaluateClick(arg0);
        }
    }
    /**
     * Inflates order_item_view under root with the default binding component.
     */
    public static OrderItemViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds its binding; the cast assumes that layout
     * maps to this class.
     */
    public static OrderItemViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (OrderItemViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.order_item_view, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, using the default binding component.
     */
    public static OrderItemViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderItemViewBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent and no attach, then passes the resulting root through bind for
        // the tag check.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.order_item_view, null, false), component);
    }
    public static OrderItemViewBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderItemViewBinding bind(android.view.View view, DataBindingComponent component) {
        // Only a root tagged layout/order_item_view_0 is accepted; any other tag, or none, throws
        // a RuntimeException naming the tag found.
        if (!"layout/order_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderItemViewBinding(component, view);
    }
}
