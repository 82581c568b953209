/*
 * Binds one cargo recommendation card to a DriverHomeViewModel. Seven text views show the item's
 * FhrName, CreateTime, RouteInfo, CargoName, CarInfo, Freight and PayWay. The card root and an
 * image get click listeners that call back into the item. setItem registers the item for change
 * notifications in observer slot 0, and a new item or any observed property change ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings then snapshots and clears the flags and
 * refreshes only the views whose masks meet them.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel;

public class CargoRecommendItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of a view that has an id but no binding expression to its slot in the bindings
     * array; the static block fills it before any constructor runs.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout llFreight;
    private final CardView mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final ImageView mboundView7;
    private final TextView mboundView8;
    private DriverHomeViewModel mItem;
    private CargoRecommendItemBinding.OnClickListenerImpl1 mItemCallPhoneClickAndroidViewViewOnClickListener;
    private CargoRecommendItemBinding.OnClickListenerImpl mItemReqClick2AndroidViewViewOnClickListener;
    /**
     * Bit layout: 1 means the item was replaced or changed as a whole. 2, 4, 8, 16, 32, 64 and 128
     * stand for FhrName, CreateTime, RouteInfo, CargoName, CarInfo, Freight and PayWay. 256 means
     * full invalidation. The field starts as all ones, and invalidateAll in the constructor
     * narrows it to 256.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 9 comes after the nine bound views in slots 0..8, which is why mapBindings is sized
        // 10.
        sViewsWithIds.put(R.id.ll_freight, 9);
    }

    public CargoRecommendItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, the one used by updateRegistration(0, ...) in
        // setItem.
        super(bindingComponent, root, 1);
        // Returns the views indexed by slot: 0..8 are the bound views and 9 is ll_freight, found
        // through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.llFreight = (LinearLayout) bindings[9];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.setRootTag(root);
        // Sets bit 256 and schedules a first full bind, so every view gets a value even before
        // setItem is called (null texts and listeners while no item is set).
        this.invalidateAll();
    }

    public static CargoRecommendItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CargoRecommendItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CargoRecommendItemBinding) DataBindingUtil.inflate(inflater, R.layout.cargo_recommend_item, root, attachToRoot, bindingComponent);
    }

    public static CargoRecommendItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CargoRecommendItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.cargo_recommend_item, null, false), bindingComponent);
    }

    public static CargoRecommendItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CargoRecommendItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view from another layout or with a null
        // tag fails equals and raises RuntimeException.
        if (!"layout/cargo_recommend_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CargoRecommendItemBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; every mask in executeBindings includes 256, so this alone
            // refreshes all views.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            // 195 is the item variable id, the same id setItem passes to notifyPropertyChanged.
            case 195:
                this.setItem((DriverHomeViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setItem(DriverHomeViewModel Item) {
        // Moves observation in slot 0 to this item, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 is in every mask, so a new item refreshes all texts and both listeners on the
            // next pass.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(195);
        super.requestRebind();
    }

    public DriverHomeViewModel getItem() {
        return this.mItem;
    }

    /**
     * Slot 0 is the only registered observable; any other slot reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean localizedFieldId;
        switch (localFieldId) {
            case 0:
                localizedFieldId = this.onChangeItem((DriverHomeViewModel) object, fieldId);
                break;
            default:
                localizedFieldId = false;
        }

        return localizedFieldId;
    }

    /**
     * fieldId 0 means the whole item changed and sets bit 1. Each other listed id sets exactly one
     * property bit, and unknown ids return false without touching the flags. Example: id 141 sets
     * 64, and 64 meets only mask 321, so only the freight text is refreshed.
     */
    private boolean onChangeItem(DriverHomeViewModel Item, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return result;
            case 33:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }

                return result;
            case 60:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }

                return result;
            case 98:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

                return result;
            case 136:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                return result;
            case 141:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }

                return result;
            case 253:
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }

                return result;
            case 291:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }

                return result;
            default:
                result = false;
                return result;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DriverHomeViewModel item = this.mItem;
        String itemCarInfo = null;
        String itemPayWay = null;
        String itemFreight = null;
        View.OnClickListener itemReqClick2AndroidViewViewOnClickListener = null;
        String itemCreateTime = null;
        String itemFhrName = null;
        String itemRouteInfo = null;
        View.OnClickListener itemCallPhoneClickAndroidViewViewOnClickListener = null;
        String itemCargoName = null;
        // 511 is the union of all bits. Getters run only for a non-null item, so with a null item
        // every text and both listeners stay null.
        if ((511L & dirtyFlags) != 0L) {
            if ((289L & dirtyFlags) != 0L && item != null) {
                itemCarInfo = item.getCarInfo();
            }

            if ((385L & dirtyFlags) != 0L && item != null) {
                itemPayWay = item.getPayWay();
            }

            if ((321L & dirtyFlags) != 0L && item != null) {
                itemFreight = item.getFreight();
            }

            // The listener objects are created once and reused; setValue only swaps the item they
            // call.
            if ((257L & dirtyFlags) != 0L && item != null) {
                if (this.mItemReqClick2AndroidViewViewOnClickListener == null) {
                    this.mItemReqClick2AndroidViewViewOnClickListener = new CargoRecommendItemBinding.OnClickListenerImpl();
                }

                itemReqClick2AndroidViewViewOnClickListener = this.mItemReqClick2AndroidViewViewOnClickListener.setValue(item);
                if (this.mItemCallPhoneClickAndroidViewViewOnClickListener == null) {
                    this.mItemCallPhoneClickAndroidViewViewOnClickListener = new CargoRecommendItemBinding.OnClickListenerImpl1();
                }

                itemCallPhoneClickAndroidViewViewOnClickListener = this.mItemCallPhoneClickAndroidViewViewOnClickListener.setValue(item);
            }

            if ((261L & dirtyFlags) != 0L && item != null) {
                itemCreateTime = item.getCreateTime();
            }

            if ((259L & dirtyFlags) != 0L && item != null) {
                itemFhrName = item.getFhrName();
            }

            if ((265L & dirtyFlags) != 0L && item != null) {
                itemRouteInfo = item.getRouteInfo();
            }

            if ((273L & dirtyFlags) != 0L && item != null) {
                itemCargoName = item.getCargoName();
            }
        }

        // Mask 257 (full invalidation or new item): a card click goes to reqClick2 and an image
        // click to callPhoneClick. With a null item both are set to null.
        if ((257L & dirtyFlags) != 0L) {
            this.mboundView0.setOnClickListener(itemReqClick2AndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(itemCallPhoneClickAndroidViewViewOnClickListener);
        }

        if ((259L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, itemFhrName);
        }

        if ((261L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, itemCreateTime);
        }

        if ((265L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, itemRouteInfo);
        }

        if ((273L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, itemCargoName);
        }

        // Example: a CarInfo change sets 32, and 32 & 289 is nonzero, so this view is refreshed
        // while the other six texts are skipped.
        if ((289L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, itemCarInfo);
        }

        if ((321L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, itemFreight);
        }

        if ((385L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, itemPayWay);
        }

    }

    /**
     * Forwards image clicks to callPhoneClick on the item last given to setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private DriverHomeViewModel value;

        public OnClickListenerImpl1() {
        }

        public void onClick(View arg0) {
            this.value.callPhoneClick(arg0);
        }

        /**
         * Returns itself for a non-null item and null otherwise, so a missing item yields no
         * listener.
         */
        public CargoRecommendItemBinding.OnClickListenerImpl1 setValue(DriverHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards card clicks to reqClick2 on the item last given to setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private DriverHomeViewModel value;

        public OnClickListenerImpl() {
        }

        public void onClick(View arg0) {
            this.value.reqClick2(arg0);
        }

        public CargoRecommendItemBinding.OnClickListenerImpl setValue(DriverHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
