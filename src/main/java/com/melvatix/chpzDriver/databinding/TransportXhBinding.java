/*
 * Binds one TransportItemViewModel to a row layout of three text views and a button, keeping the
 * views in step with the model's observable properties. Setting the item, or a change notice from
 * it, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose masks they hit. Every mask includes the item bit and the
 * invalidate-all bit, so a new item or a full invalidation refreshes all views. Clicks on the
 * button reach the item through one reused OnClickListenerImpl.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.viewmodel.TransportItemViewModel;

public class TransportXhBinding extends ViewDataBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no views found only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final Button mboundView4;
    // variables
    private TransportItemViewModel mItem;
    // listeners
    private OnClickListenerImpl mItemOnClickListener;
    // General
    private long mDirtyFlags = -1L;

    /**
     * Maps five views by index from root into the bindings array, clears their tags and tags the
     * root with this binding. It then invalidates everything so the first executeBindings fills
     * every view. The 1 passed to super is the single observed slot that setItem fills as local
     * field 0.
     */
    public TransportXhBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; this call replaces it with the invalidate-all bit and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x20 lies inside every read
                // mask (0x21, 0x23, 0x25, 0x29, 0x31).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, even only the invalidate bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 195 is handled, and it goes to setItem. A value of another type fails the
     * cast with ClassCastException; any other id returns false with nothing changed.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 195 :
                setItem((com.melvatix.chpzDriver.modules.order.viewmodel.TransportItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(TransportItemViewModel Item) {
        // Moves observation of local field 0 to the new item so its property notices reach
        // onFieldChange. A null item is accepted, and executeBindings then clears the texts,
        // removes the click listener and hides the button.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new item causes all four properties to be
            // reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    public TransportItemViewModel getItem() {
        return mItem;
    }

    /**
     * Local field 0, the item registered by setItem, is the only watched slot; a change from any
     * other slot is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TransportItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the item into its dirty bit and returns true so a rebind follows;
     * ids this layout does not show return false. Field id 0 sets the item bit, which refreshes
     * every view.
     */
    private boolean onChangeItem(TransportItemViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // item.end_name
            case 122: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // item.goods_name
            case 171: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // item.goods_num
            case 172: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // item.visible
            case 347: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means notices that arrive during the
        // view updates below set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemGoodsName = null;
        String itemEndName = null;
        TransportItemViewModel item = mItem;
        View.OnClickListener itemOnClickListener = null;
        java.lang.String itemGoodsNum = null;
        int itemVisibleViewVISIBLEViewGONE = 0;
        boolean itemVisible = false;

        // 0x3f is bits 0 to 5, every input bit, so when none is set no property is read.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x29L) != 0) {
                        if (item != null) {
                            // read item.end_name
                            itemEndName = item.getEnd_name();
                        }
                }
                // Worked example: a goods_num notice gives dirtyFlags 0x4. Since 0x4 & 0x25 is
                // nonzero, goods_num is read and written to the second text view. Since 0x4 & 0x23
                // and 0x4 & 0x29 are zero, the other texts keep their values.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (item != null) {
                            // read item.goods_num
                            itemGoodsNum = item.getGoods_num();
                        }
                }
                // The listener object is created on first need and then only retargeted by
                // setValue. With no item the local stays null and the button's listener is
                // removed.
                if ((dirtyFlags & 0x21L) != 0) {
                        if (item != null) {
                            // read item::onStateChange
                            itemOnClickListener = (((mItemOnClickListener == null) ? (mItemOnClickListener = new OnClickListenerImpl()) : mItemOnClickListener).setValue(item));
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (item != null) {
                            // read item.goods_name
                            itemGoodsName = item.getGoods_name();
                        }
                }
                // With a null item, itemVisible keeps false and the button is set GONE.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (item != null) {
                            // read item.visible
                            itemVisible = item.isVisible();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(itemVisible) {
                                dirtyFlags |= 0x80L;
                        } else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read item.visible ? View.VISIBLE : View.GONE
                        itemVisibleViewVISIBLEViewGONE = ((itemVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each view is written under the same mask used to read its value, so a value left null by
        // a skipped read never reaches a view.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemGoodsName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemGoodsNum);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemEndName);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView4.setOnClickListener(itemOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView4.setVisibility(itemVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Uses DataBindingUtil's default component. The four-argument overload inflates transport_xh
     * under root, attaching it only when attachToRoot is true.
     */
    public static TransportXhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TransportXhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TransportXhBinding)DataBindingUtil.<TransportXhBinding>inflate(inflater, R.layout.transport_xh, root, attachToRoot, bindingComponent);
    }
    public static TransportXhBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TransportXhBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new view directly.
        return bind(inflater.inflate(R.layout.transport_xh, null, false), bindingComponent);
    }
    public static TransportXhBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root view must carry this layout's tag; any other view makes bind throw a
     * RuntimeException that shows the tag it found.
     */
    public static TransportXhBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/transport_xh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransportXhBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.goods_name
        flag 2 (0x4L): item.goods_num
        flag 3 (0x8L): item.end_name
        flag 4 (0x10L): item.visible
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): item.visible false
        flag 7 (0x80L): item.visible true
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Null until setValue is called; onClick calls through it.
         */
        private TransportItemViewModel value;
        /**
         * Returns null for a null item, so the result can go straight to setOnClickListener to
         * clear it.
         */
        public OnClickListenerImpl setValue(TransportItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the bound item's onStateChange.
            this.value.onStateChange(arg0); 
        }
    }
}
