/*
 * Binds one order-row layout to an OrderItemViewModel, keeping its text views, visibility flags
 * and click handlers in step with the model. Setting the item, calling invalidateAll, or the item
 * reporting a property change each set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits, reads only the model properties whose bits are set, and pushes
 * the values into the views held in the final fields. Six small listener classes hold the current
 * item and forward each view's click to one of its methods. The static inflate and bind methods
 * are the entry points that build an instance for the order_item_view2 layout.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpzDriver.R;

/**
 * Exposes only driverPhoneOrderItem publicly; every other view is private and can only be changed
 * through the item the binding is given.
 */
public class OrderItemView2Binding extends ViewDataBinding {
    /**
     * Null tells mapBindings that the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id alone; every view below comes from its place in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Filled from slot 3 of the mapped bindings array and shows item.fhrPhone.
     */
    public final android.widget.TextView driverPhoneOrderItem;
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Loaded through FrescoBindingAdapter from item.driverAvatarUrl; clicks go to
     * item.onHeadImageClick.
     */
    private final com.facebook.drawee.view.SimpleDraweeView driverAvatar;
    private final android.widget.TextView toAddressView;
    private final android.widget.TextView totalAmountView;
    /**
     * Visible only while item.state equals 3.
     */
    private final android.widget.LinearLayout stateThreeLayout;
    /**
     * Visible only while item.evaluateState equals 1.
     */
    private final android.widget.Button findEvaluateButton;
    /**
     * Visible only when item.showCancelOrder(recordState) returns true.
     */
    private final android.widget.Button cancelButton;
    /**
     * Visible only when item.isShowWaybill() is true.
     */
    private final android.widget.Button goShippingButton;
    private final android.widget.Button changeCarButton;
    private final android.widget.TextView fhrNameView;
    /**
     * Shows payState when item.state is 1, otherwise stateLabel.
     */
    private final android.widget.TextView stateLabelView;
    private final android.widget.TextView cargoNameView;
    private final android.widget.TextView cargoSpecsView;
    /**
     * Shows the route start and end joined by the rotuedivice string resource.
     */
    private final android.widget.TextView routeView;
    private final android.widget.TextView carNumberView;
    private final android.widget.TextView fromAddressView;
    // variables
    private com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel mItem;
    /**
     * Held only for getFragment; executeBindings never reads it.
     */
    private com.melvatix.chpzDriver.modules.order.view.OrderListFragment mFragment;
    // listeners
    private com.melvatix.chpzDriver.databinding.OrderItemView2Binding.OnClickListenerImpl mHeadImageClickListener;
    /**
     * Each listener field is created on first use and then reused on later rebinds, with setValue
     * pointing it at the current item.
     */
    private com.melvatix.chpzDriver.databinding.OrderItemView2Binding.OnClickListenerImpl1 mCancelClickListener;
    private com.melvatix.chpzDriver.databinding.OrderItemView2Binding.OnClickListenerImpl2 mGoShippingClickListener;
    private com.melvatix.chpzDriver.databinding.OrderItemView2Binding.OnClickListenerImpl3 mItemClickListener;
    private com.melvatix.chpzDriver.databinding.OrderItemView2Binding.OnClickListenerImpl4 mChangeCarClickListener;
    private com.melvatix.chpzDriver.databinding.OrderItemView2Binding.OnClickListenerImpl5 mFindEvaluateClickListener;

    /**
     * Held only for getPosition; executeBindings never reads it.
     */
    private int mPosition;
    /**
     * Bit set of pending view updates, guarded by synchronized (this). Bit 0x1 means the whole
     * item changed and 0x80000 means a full refresh. Each bit from 0x8 to 0x40000 stands for one
     * model property. Starting at -1 marks everything dirty until the constructor's invalidateAll
     * replaces it with 0x80000.
     */
    private long mDirtyFlags = -1;

    /**
     * The 1 passed to super reserves one observable slot, local field 0, which setItem registers
     * the item in.
     */
    public OrderItemView2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Maps the 17 tagged views of the layout into an array by index. Each cast below depends
        // on the layout placing that exact view type at that index; a changed layout order would
        // throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.driverPhoneOrderItem = (android.widget.TextView) bindings[3];
        // Clears the layout tag that was used to locate the view, so later code finds no stale tag
        // on it.
        this.driverPhoneOrderItem.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.driverAvatar = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.driverAvatar.setTag(null);
        this.toAddressView = (android.widget.TextView) bindings[10];
        this.toAddressView.setTag(null);
        this.totalAmountView = (android.widget.TextView) bindings[11];
        this.totalAmountView.setTag(null);
        this.stateThreeLayout = (android.widget.LinearLayout) bindings[12];
        this.stateThreeLayout.setTag(null);
        this.findEvaluateButton = (android.widget.Button) bindings[13];
        this.findEvaluateButton.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[14];
        this.cancelButton.setTag(null);
        this.goShippingButton = (android.widget.Button) bindings[15];
        this.goShippingButton.setTag(null);
        this.changeCarButton = (android.widget.Button) bindings[16];
        this.changeCarButton.setTag(null);
        this.fhrNameView = (android.widget.TextView) bindings[2];
        this.fhrNameView.setTag(null);
        this.stateLabelView = (android.widget.TextView) bindings[4];
        this.stateLabelView.setTag(null);
        this.cargoNameView = (android.widget.TextView) bindings[5];
        this.cargoNameView.setTag(null);
        this.cargoSpecsView = (android.widget.TextView) bindings[6];
        this.cargoSpecsView.setTag(null);
        this.routeView = (android.widget.TextView) bindings[7];
        this.routeView.setTag(null);
        this.carNumberView = (android.widget.TextView) bindings[8];
        this.carNumberView.setTag(null);
        this.fromAddressView = (android.widget.TextView) bindings[9];
        this.fromAddressView.setTag(null);
        // Tags the root with this binding so the data binding library can find it again from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; no view shows item data until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the single full-refresh
            // bit 0x80000. Every mask in executeBindings includes that bit, so all views are
            // rewritten.
            mDirtyFlags = 0x80000L;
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
        boolean variableSet = true;
        if (195 == variableId) {
            setItem((com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel) variable);
        } else if (140 == variableId) {
            setFragment((com.melvatix.chpzDriver.modules.order.view.OrderListFragment) variable);
        } else if (258 == variableId) {
            // A null Integer here fails when it is unboxed to int.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel Item) {
        // Stops watching any previous item and starts watching this one, so its property changes
        // reach onFieldChange as local field 0. A null item just clears the registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is part of every update mask, so replacing the item refreshes every bound
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    public com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel getItem() {
        return mItem;
    }

    public void setFragment(com.melvatix.chpzDriver.modules.order.view.OrderListFragment Fragment) {
        // Unlike setItem, this sets no dirty bit and requests no rebind, so the views do not
        // change as a result.
        this.mFragment = Fragment;
    }

    public com.melvatix.chpzDriver.modules.order.view.OrderListFragment getFragment() {
        return mFragment;
    }

    public void setPosition(int Position) {
        // Like setFragment, this only stores the value and schedules no rebind.
        this.mPosition = Position;
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id is reported as not handled.
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id of the item into the dirty bit of the views that depend on it,
     * and returns true so a rebind follows. Id 0 marks the whole item and sets 0x1. An unknown id
     * returns false and leaves the views alone.
     */
    private boolean onChangeItem(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized (this) {
                    // This bit is in the carNumber mask 0x81001.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized (this) {
                    // Refreshes cargoNameView only (mask 0x80201).
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized (this) {
                    // Refreshes cargoSpecsView only (mask 0x80401).
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized (this) {
                    // Reloads the avatar image (mask 0x80009).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized (this) {
                    // Re-evaluates the find-evaluate button's visibility (mask 0x90001).
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized (this) {
                    // Refreshes fhrNameView (mask 0x80011).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized (this) {
                    // Refreshes driverPhoneOrderItem (mask 0x80021).
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized (this) {
                    // Refreshes fromAddressView (mask 0x82001).
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized (this) {
                    // Falls inside the state mask 0x801c1, so only the state label is recomputed;
                    // the state-three layout mask 0x80041 lacks it.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized (this) {
                    // Recomputes the cancel button's visibility (mask 0xa0001).
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 286) {
            synchronized (this) {
                    // Rebuilds the route text (mask 0x80801).
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 300) {
            synchronized (this) {
                    // Recomputes the waybill button's visibility (mask 0xc0001).
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 309) {
            synchronized (this) {
                    // The only state bit in both 0x801c1 and 0x80041, so it refreshes both the
                    // state label and stateThreeLayout's visibility.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 310) {
            synchronized (this) {
                    // Like 0x80, this bit refreshes only the state label.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized (this) {
                    // Refreshes toAddressView (mask 0x84001).
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 323) {
            synchronized (this) {
                    // Rebuilds the total amount text (mask 0x88001).
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works from a local copy of the flags. Bits added to it below during this pass never
        // touch mDirtyFlags.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change arriving during this pass sets a fresh bit
            // and causes another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        android.util.SparseArray<java.lang.String> route = null;
        com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel Item = mItem;
        java.lang.String routeEndRouteTo1 = null;
        java.lang.String itemToAddress = null;
        int isShowWaybillViewVISIBLEViewGONE = 0;
        java.lang.String itemFhrPhone = null;
        boolean isStateOne = false;
        java.lang.String itemTotalAmount = null;
        int evaluateStateEvaluateVISIBLEViewGONE = 0;
        int stateThreeViewVISIBLEViewGONE = 0;
        java.lang.String itemRecordState = null;
        int itemEvaluateState = 0;
        java.lang.String itemDriverAvatarUrl = null;
        java.lang.String itemCarNumber = null;
        android.view.View.OnClickListener ItemHeadImageClickAndroidBindingsModulesOrderItemOnHeadImageClick = null;
        android.view.View.OnClickListener ItemCancelClickAndroidBindingsModulesOrderItemOnCancelClick = null;
        java.lang.String itemFhrName = null;
        int itemState = 0;
        java.lang.String totalAmountViewAndroidString = null;
        android.view.View.OnClickListener ItemGoShippingAndroidBindingsModulesOrderGoShipping = null;
        java.lang.String routeEndRouteTo = null;
        android.view.View.OnClickListener ItemClickAndroidBindingsModulesOrderItemOnClick = null;
        int recordStateCANCELORDERViewVISIBLEViewGONE = 0;
        java.lang.String stateLabel = null;
        java.lang.String itemFromAddress = null;
        java.lang.String itemPayState = null;
        java.lang.String itemCargoName = null;
        boolean showWaybill = false;
        java.lang.String itemCargoSpecsInfo = null;
        boolean showCancelOrder = false;
        java.lang.String itemStateLabel = null;
        java.lang.String routeStartRouteForm = null;
        android.view.View.OnClickListener ItemChangeCar = null;
        android.view.View.OnClickListener ItemFindEvaluateClickAndroidBindingsModulesOrderItemOnFindEvaluateClick = null;

        // 0xffff9 covers every bit from 0x1 to 0x80000 except 0x2 and 0x4, which no method in this
        // class sets. If none of those bits is set, every model read is skipped.
        if ((dirtyFlags & 0xffff9L) != 0) {
            if ((dirtyFlags & 0x80801L) != 0) {
                // With a null item every value stays null, 0 or false. Text views are then
                // cleared, and each visibility computed here becomes GONE.
                if (Item != null) {
                    // read item.route
                    route = Item.getRoute();
                }
                // SparseArray.get returns null for a missing key, so a route with only key 0
                // leaves the end null.
                if (route != null) {
                    // read item.route.get(1)
                    routeEndRouteTo = route.get((1));
                    // read item.route.get(0)
                    routeStartRouteForm = route.get((0));
                }
                // read route start + @string/rotuedivice + route end
                routeEndRouteTo1 = routeStartRouteForm + routeView.getResources().getString(R.string.rotuedivice) + routeEndRouteTo;
            }
            if ((dirtyFlags & 0x84001L) != 0) {
                if (Item != null) {
                    // read item.toAddress
                    itemToAddress = Item.getToAddress();
                }
            }
            if ((dirtyFlags & 0x80021L) != 0) {
                if (Item != null) {
                    // read item.fhrPhone
                    itemFhrPhone = Item.getFhrPhone();
                }
            }
            if ((dirtyFlags & 0x88001L) != 0) {
                if (Item != null) {
                    // read item.totalAmount
                    itemTotalAmount = Item.getTotalAmount();
                }
                // read @string/coin + item.totalAmount
                totalAmountViewAndroidString = totalAmountView.getResources().getString(R.string.coin) + itemTotalAmount;
            }
            if ((dirtyFlags & 0xa0001L) != 0) {
                if (Item != null) {
                    // read item.recordState
                    itemRecordState = Item.getRecordState();
                }
                // showCancelOrder is called only with a non-null item and receives recordState,
                // which may be null.
                if (Item != null) {
                    // read item.showCancelOrder(recordState)
                    showCancelOrder = Item.showCancelOrder(itemRecordState);
                }
                if ((dirtyFlags & 0xa0001L) != 0) {
                    if (showCancelOrder) {
                        // Marks which branch was taken in the local flags; no view update below
                        // tests 0x8000000 or 0x4000000.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // read (item.showCancelOrder(recordState)) ? View.VISIBLE : View.GONE
                recordStateCANCELORDERViewVISIBLEViewGONE = ((showCancelOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x90001L) != 0) {
                if (Item != null) {
                    // read item.evaluateState
                    itemEvaluateState = Item.getEvaluateState();
                }
                // read (item.evaluateState) == (1)
                boolean evaluateStateEvaluate = (itemEvaluateState) == (1);
                if ((dirtyFlags & 0x90001L) != 0) {
                    if (evaluateStateEvaluate) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // read (item.evaluateState) == (1) ? View.VISIBLE : View.GONE
                evaluateStateEvaluateVISIBLEViewGONE = ((evaluateStateEvaluate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x80009L) != 0) {
                if (Item != null) {
                    // read item.driverAvatarUrl
                    itemDriverAvatarUrl = Item.getDriverAvatarUrl();
                }
            }
            if ((dirtyFlags & 0x81001L) != 0) {
                if (Item != null) {
                    // read item.carNumber
                    itemCarNumber = Item.getCarNumber();
                }
            }
            if ((dirtyFlags & 0x80001L) != 0) {
                // Each setValue points a cached listener at the current item and returns that
                // listener. With a null item this branch is skipped, so the local stays null and
                // setOnClickListener later removes the old handler.
                if (Item != null) {
                    // read item::onHeadImageClick
                    ItemHeadImageClickAndroidBindingsModulesOrderItemOnHeadImageClick = (((mHeadImageClickListener == null) ? (mHeadImageClickListener = new OnClickListenerImpl()) : mHeadImageClickListener).setValue(Item));
                }
                if (Item != null) {
                    // read item::onCancelClick
                    ItemCancelClickAndroidBindingsModulesOrderItemOnCancelClick = (((mCancelClickListener == null) ? (mCancelClickListener = new OnClickListenerImpl1()) : mCancelClickListener).setValue(Item));
                }
                if (Item != null) {
                    // read item::goShipping
                    ItemGoShippingAndroidBindingsModulesOrderGoShipping = (((mGoShippingClickListener == null) ? (mGoShippingClickListener = new OnClickListenerImpl2()) : mGoShippingClickListener).setValue(Item));
                }
                if (Item != null) {
                    // read item::onClick
                    ItemClickAndroidBindingsModulesOrderItemOnClick = (((mItemClickListener == null) ? (mItemClickListener = new OnClickListenerImpl3()) : mItemClickListener).setValue(Item));
                }
                if (Item != null) {
                    // read item::onChangeCarClick
                    ItemChangeCar = (((mChangeCarClickListener == null) ? (mChangeCarClickListener = new OnClickListenerImpl4()) : mChangeCarClickListener).setValue(Item));
                }
                if (Item != null) {
                    // read item::onFindEvaluateClick
                    ItemFindEvaluateClickAndroidBindingsModulesOrderItemOnFindEvaluateClick = (((mFindEvaluateClickListener == null) ? (mFindEvaluateClickListener = new OnClickListenerImpl5()) : mFindEvaluateClickListener).setValue(Item));
                }
            }
            if ((dirtyFlags & 0x80011L) != 0) {
                if (Item != null) {
                    // read item.fhrName
                    itemFhrName = Item.getFhrName();
                }
            }
            // The state is read when any of bits 0x40, 0x80 or 0x100 is set (mask 0x801c1).
            if ((dirtyFlags & 0x801c1L) != 0) {
                if (Item != null) {
                    // read item.state
                    itemState = Item.getState();
                }
                // read (item.state) == (1)
                isStateOne = (itemState) == (1);
                if ((dirtyFlags & 0x801c1L) != 0) {
                    if (isStateOne) {
                        // 0x20000000 gates the payState read below and 0x10000000 gates the
                        // stateLabel read, so only the property the label will show is fetched.
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // Narrower mask 0x80041: only bit 0x40, a new item or a full refresh re-evaluates
                // the state-three layout.
                if ((dirtyFlags & 0x80041L) != 0) {
                    // read (item.state) == (3)
                    boolean isStateThree = (itemState) == (3);
                    if ((dirtyFlags & 0x80041L) != 0) {
                        if (isStateThree) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    // read (item.state) == (3) ? View.VISIBLE : View.GONE
                    stateThreeViewVISIBLEViewGONE = ((isStateThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x82001L) != 0) {
                if (Item != null) {
                    // read item.fromAddress
                    itemFromAddress = Item.getFromAddress();
                }
            }
            if ((dirtyFlags & 0x80201L) != 0) {
                if (Item != null) {
                    // read item.cargoName
                    itemCargoName = Item.getCargoName();
                }
            }
            if ((dirtyFlags & 0xc0001L) != 0) {
                if (Item != null) {
                    // read item.showWaybill
                    showWaybill = Item.isShowWaybill();
                }
                // The check repeats the enclosing condition, so one of the two branch bits is
                // recorded every time this block runs.
                if ((dirtyFlags & 0xc0001L) != 0) {
                    if (showWaybill) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // read (item.showWaybill) ? View.VISIBLE : View.GONE
                isShowWaybillViewVISIBLEViewGONE = ((showWaybill) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x80401L) != 0) {
                if (Item != null) {
                    // read item.cargoSpecsInfo
                    itemCargoSpecsInfo = Item.getCargoSpecsInfo();
                }
            }
        }
        // Set above only when state equals 1 in this same pass.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (Item != null) {
                // read item.payState
                itemPayState = Item.getPayState();
            }
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (Item != null) {
                // read item.stateLabel
                itemStateLabel = Item.getStateLabel();
            }
        }
        // Example: state 1 shows payState, while state 3 shows stateLabel and also reveals
        // stateThreeLayout.
        if ((dirtyFlags & 0x801c1L) != 0) {
            // read (item.state) == (1) ? (item.payState) : (item.stateLabel)
            stateLabel = ((isStateOne) ? (itemPayState) : (itemStateLabel));
        }
        if ((dirtyFlags & 0x80021L) != 0) {
            // Each write runs only when one of its property's bits is set, so an unrelated
            // property change leaves this view untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.driverPhoneOrderItem, itemFhrPhone);
        }
        if ((dirtyFlags & 0x80001L) != 0) {
            // All six click handlers are reattached together whenever the item is replaced or
            // fully refreshed.
            this.rootLayout.setOnClickListener(ItemClickAndroidBindingsModulesOrderItemOnClick);
            this.driverAvatar.setOnClickListener(ItemHeadImageClickAndroidBindingsModulesOrderItemOnHeadImageClick);
            this.findEvaluateButton.setOnClickListener(ItemFindEvaluateClickAndroidBindingsModulesOrderItemOnFindEvaluateClick);
            this.cancelButton.setOnClickListener(ItemCancelClickAndroidBindingsModulesOrderItemOnCancelClick);
            this.goShippingButton.setOnClickListener(ItemGoShippingAndroidBindingsModulesOrderGoShipping);
            this.changeCarButton.setOnClickListener(ItemChangeCar);
        }
        if ((dirtyFlags & 0x80009L) != 0) {
            // Loads the URL through FrescoBindingAdapter, which receives null when the item is
            // null.
            com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter.setImageUrl(this.driverAvatar, itemDriverAvatarUrl);
        }
        if ((dirtyFlags & 0x84001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.toAddressView, itemToAddress);
        }
        if ((dirtyFlags & 0x88001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountView, totalAmountViewAndroidString);
        }
        if ((dirtyFlags & 0x80041L) != 0) {
            this.stateThreeLayout.setVisibility(stateThreeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90001L) != 0) {
            this.findEvaluateButton.setVisibility(evaluateStateEvaluateVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {
            this.cancelButton.setVisibility(recordStateCANCELORDERViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.goShippingButton.setVisibility(isShowWaybillViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fhrNameView, itemFhrName);
        }
        if ((dirtyFlags & 0x801c1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateLabelView, stateLabel);
        }
        if ((dirtyFlags & 0x80201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cargoNameView, itemCargoName);
        }
        if ((dirtyFlags & 0x80401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cargoSpecsView, itemCargoSpecsInfo);
        }
        if ((dirtyFlags & 0x80801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.routeView, routeEndRouteTo1);
        }
        if ((dirtyFlags & 0x81001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carNumberView, itemCarNumber);
        }
        if ((dirtyFlags & 0x82001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fromAddressView, itemFromAddress);
        }
    }

    /**
     * Inflates with the default binding component and places the view under root as attachToRoot
     * directs.
     */
    public static OrderItemView2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OrderItemView2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The view's layout tag decides which binding class the library returns. The cast throws
        // ClassCastException if that class is not this one.
        return (OrderItemView2Binding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.order_item_view2, root, attachToRoot, bindingComponent);
    }
    public static OrderItemView2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OrderItemView2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params come from the layout alone, and
        // then checks its tag in bind.
        return bind(inflater.inflate(R.layout.order_item_view2, null, false), bindingComponent);
    }
    public static OrderItemView2Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderItemView2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one this layout's root carries, including a view
        // with no tag.
        if (!"layout/order_item_view2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderItemView2Binding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value;
        public OnClickListenerImpl1 setValue(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value) {
            this.value = value;
            // Returning null for a null item lets callers attach no listener instead of one that
            // would fail. The value is stored either way.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Throws NullPointerException if setValue was last called with null while this
            // listener was still attached.
            this.value.onCancelClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value;
        public OnClickListenerImpl4 setValue(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item's change-car handler.
            this.value.onChangeCarClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value;
        public OnClickListenerImpl5 setValue(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item's find-evaluate handler.
            this.value.onFindEvaluateClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value;
        public OnClickListenerImpl2 setValue(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to item.goShipping.
            this.value.goShipping(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value;
        public OnClickListenerImpl setValue(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked avatar view to item.onHeadImageClick.
            this.value.onHeadImageClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value;
        public OnClickListenerImpl3 setValue(com.melvatix.chpzDriver.modules.order.viewmodel.OrderItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Handles taps on the whole row by calling item.onClick with the row view.
            this.value.onClick(arg0);
        }
    }
}
