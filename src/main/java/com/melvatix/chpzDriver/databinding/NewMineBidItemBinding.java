/*
 * Shows one bid record from a DriverHomeViewModel in a card and keeps the card in step with that
 * model. setItem, or setVariable with id 195, stores the model and subscribes to its property
 * changes. onChangeItem then turns each changed property into one bit of mDirtyFlags.
 * executeBindings takes and clears those bits, reads only the getters whose bits are set, and
 * writes the results into the cached views. The card and its button both send clicks to the
 * model's reqClick through one reused OnClickListenerImpl.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel;
import com.melvatix.chpzDriver.widght.UnderLineTextView;

public class NewMineBidItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private DriverHomeViewModel mItem;
    /**
     * Created once, on the first bind with a non-null item, and then only re-pointed at the
     * current model, so rebinding never allocates a new listener.
     */
    private OnClickListenerImpl mItemReqClickAndroidViewViewOnClickListener;
    /**
     * One bit per input: 0x1 is the item itself, 0x2 to 0x100 are single item properties, and
     * 0x200 is invalidateAll. Every mask tested in executeBindings contains 0x1 and 0x200, so
     * replacing the item or invalidating refreshes every view.
     */
    private long mDirtyFlags = -1;
    private final CardView mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final UnderLineTextView mboundView7;
    private final TextView mboundView8;
    private final Button mboundView9;

    /**
     * mapBindings collects the root and its nine bound children as indexes 0 to 9. Their tags are
     * cleared once they are cached, and invalidateAll queues the first full bind.
     */
    public NewMineBidItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (LinearLayout) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (UnderLineTextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (Button) bindings[9];
        mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x200 rather than OR-ing it also drops any partial bits, since 0x200 alone
        // already selects every read and every view update.
        synchronized (this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial invalidation, means executeBindings still has views
        // to write.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 195 is accepted. Any other id leaves the binding untouched and returns
        // false so the caller knows it was ignored.
        boolean variableSet = true;
        switch (variableId) {
            case 195 :
                setItem((DriverHomeViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setItem(DriverHomeViewModel Item) {
        // Registering under local id 0 routes the model's property-change callbacks to
        // onFieldChange with localFieldId 0, and releases the listener on any model set earlier.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    public DriverHomeViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, so any other id is ignored and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((DriverHomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to one view's bit, and the matching executeBindings mask is that bit
     * plus 0x201. 136 sets 0x2 (fhrName, mask 0x203), 98 sets 0x4 (createTime), 291 sets 0x8
     * (routeInfo), 60 sets 0x10 (cargoName), 33 sets 0x20 (carInfo), 11 sets 0x40 (bidState), 221
     * sets 0x80 (myBid) and 268 sets 0x100 (recordId). Id 0 marks the whole item dirty, and
     * unknown ids return false.
     */
    private boolean onChangeItem(DriverHomeViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 11: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 60: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 98: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 136: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 221: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 268: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 291: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a property change that arrives while
        // views are being written sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateTime = null;
        android.view.View.OnClickListener itemReqClick = null;
        DriverHomeViewModel item = mItem;
        java.lang.String myBid = null;
        java.lang.String itemFhrName = null;
        int itemBidState = 0;
        java.lang.String itemRecordId = null;
        java.lang.String itemRouteInfo = null;
        boolean itemRecordIdIsEmpty = false;
        java.lang.String itemCargoName = null;
        int itemBidStateInt2int1 = 0;
        int itemBidStateInt1Visibility = 0;
        java.lang.String stringValueOfStatus = null;
        boolean itemBidStateInt2 = false;
        java.lang.String itemCarInfo = null;
        boolean itemBidStateInt1 = false;

        // 0x3ff covers every real input bit, so the reads below run only when something is dirty.
        // A null item leaves every local at its null, 0 or false default.
        if ((dirtyFlags & 0x3ffL) != 0) {


                if ((dirtyFlags & 0x221L) != 0) {
                        if (item != null) {
                            // read item.carInfo
                            itemCarInfo = item.getCarInfo();
                        }
                }
                // A null or empty recordId gives the bidding_considering string, and any other
                // value gives confirmed. A null item therefore also shows bidding_considering.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (item != null) {
                            // read item.recordId
                            itemRecordId = item.getRecordId();
                        }


                        // read TextUtils.isEmpty(item.recordId)
                        itemRecordIdIsEmpty = TextUtils.isEmpty(itemRecordId);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(itemRecordIdIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read TextUtils.isEmpty(item.recordId) ? @string/bidding_considering : @string/confirmed
                        stringValueOfStatus = ((itemRecordIdIsEmpty) ? (mboundView8.getResources().getString(R.string.bidding_considering)) : (mboundView8.getResources().getString(R.string.confirmed)));
                }
                if ((dirtyFlags & 0x205L) != 0) {
                        if (item != null) {
                            // read item.createTime
                            itemCreateTime = item.getCreateTime();
                        }
                }
                // bidState chooses which view is shown. For example, 2 shows mboundView6 and hides
                // the button, 1 hides mboundView6 and shows the button, and any other value,
                // including 0 from a null item, hides both.
                if ((dirtyFlags & 0x241L) != 0) {


                        if (item != null) {
                            // read item.bidState
                            itemBidState = item.getBidState();
                        }


                        // read item.bidState == 2
                        itemBidStateInt2 = (itemBidState) == (2);
                        // read item.bidState == 1
                        itemBidStateInt1 = (itemBidState) == (1);
                    if((dirtyFlags & 0x241L) != 0) {
                        if(itemBidStateInt2) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x241L) != 0) {
                        if(itemBidStateInt1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read item.bidState == 2 ? View.VISIBLE : View.GONE
                        itemBidStateInt2int1 = ((itemBidStateInt2) ? (View.VISIBLE) : (View.GONE));
                        // read item.bidState == 1 ? View.VISIBLE : View.GONE
                        itemBidStateInt1Visibility = ((itemBidStateInt1) ? (View.VISIBLE) : (View.GONE));
                }
                // When the item is null, itemReqClick stays null, and the two setOnClickListener
                // calls below remove the old click handlers.
                if ((dirtyFlags & 0x201L) != 0) {

                        if (item != null) {
                            // read item::reqClick
                            if (mItemReqClickAndroidViewViewOnClickListener == null) {
                                mItemReqClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            itemReqClick = mItemReqClickAndroidViewViewOnClickListener.setValue(item);
                        }
                }
                if ((dirtyFlags & 0x203L) != 0) {

                        if (item != null) {
                            // read item.fhrName
                            itemFhrName = item.getFhrName();
                        }
                }
                if ((dirtyFlags & 0x209L) != 0) {

                        if (item != null) {
                            // read item.routeInfo
                            itemRouteInfo = item.getRouteInfo();
                        }
                }
                if ((dirtyFlags & 0x211L) != 0) {

                        if (item != null) {
                            // read item.cargoName
                            itemCargoName = item.getCargoName();
                        }
                }
                if ((dirtyFlags & 0x281L) != 0) {
                        if (item != null) {
                            // read item.myBid
                            myBid = item.getMyBid();
                        }
                }
        }
        // Each view is written only when its own mask matches, so one property change updates a
        // single view and leaves the rest alone.
        if ((dirtyFlags & 0x201L) != 0) {

            this.mboundView0.setOnClickListener(itemReqClick);
            this.mboundView9.setOnClickListener(itemReqClick);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemFhrName);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemCreateTime);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemRouteInfo);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, itemCargoName);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, itemCarInfo);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView6.setVisibility(itemBidStateInt2int1);
            // The button's visibility and its click listener are set in separate blocks, so a
            // bidState change alone never touches the listener.
            this.mboundView9.setVisibility(itemBidStateInt1Visibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, myBid);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, stringValueOfStatus);
        }
    }

    public static NewMineBidItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is used when none is passed, and DataBindingUtil does the
        // inflating and builds this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NewMineBidItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (NewMineBidItemBinding) DataBindingUtil.inflate(inflater, R.layout.new_mine_bid_item, root, attachToRoot,
                bindingComponent);
    }

    public static NewMineBidItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NewMineBidItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and bind then checks its root tag before
        // wrapping it.
        return bind(inflater.inflate(R.layout.new_mine_bid_item, null, false), bindingComponent);
    }

    public static NewMineBidItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewMineBidItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. A view from any other layout, or one
        // already bound (the constructor clears the tag), throws instead of being cast wrongly.
        if (!"layout/new_mine_bid_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewMineBidItemBinding(bindingComponent, view);
    }

    // forwards clicks to item::reqClick
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DriverHomeViewModel value;
        public OnClickListenerImpl setValue(DriverHomeViewModel value) {
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one that has no target.
            this.value = value;
            return value == null ? null : this;        }    @Override
        public void onClick(View arg0) {

            // This is reached only from a view that got this instance back from setValue with a
            // non-null model.
            this.value.reqClick(arg0);
        }
    }
}
