/*
 * Keeps a TransportItemViewModel in step with a row of four text views and one button. The text
 * views show start_name, end_name, yj_time and distance. setItem and the item's property notices
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and
 * touches only the views whose mask they hit. Each mask holds the item bit 0x1 and the
 * invalidate-all bit 0x40, so a new item or a full invalidation refreshes every view. Button
 * clicks go to the item's onStateChange through one reused OnClickListenerImpl.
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

public class TransportYsBinding extends ViewDataBinding  {

    /**
     * With both null, mapBindings looks for no included layouts and no views found only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final Button mboundView5;
    // variables
    private TransportItemViewModel mItem;
    // listeners
    private OnClickListenerImpl mItemOnClickListener;
    // General
    private long mDirtyFlags = -1L;

    /**
     * Maps six views by index from root into the bindings array, clears their tags and tags the
     * root with this binding. It then invalidates everything so the first pass fills every view.
     * The 1 passed to super is the single observed slot that setItem fills as local field 0.
     */
    public TransportYsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; this call replaces it with the invalidate-all bit and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x40 lies inside every read mask (0x41,
                // 0x43, 0x45, 0x49, 0x51, 0x61).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 195 is the only one handled, and it goes to setItem. Any other id returns false
     * with nothing changed, and a value of another type throws ClassCastException at the cast.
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
        // Moves observation of local field 0 to the new item. A null item is allowed and leads
        // executeBindings to clear the four texts, remove the click listener and hide the button.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // The item bit sits in every mask, so all five properties are reread on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    public TransportItemViewModel getItem() {
        return mItem;
    }

    /**
     * Local field 0 is the only watched slot; changes from other slots report no change.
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
     * Maps a property id of the item to its dirty bit and returns true so a rebind is scheduled;
     * unknown ids return false. Id 0 sets the item bit and so refreshes every view.
     */
    private boolean onChangeItem(TransportItemViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // item.distance
            case 109: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // item.end_name
            case 122: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // item.start_name
            case 308: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // item.visible
            case 347: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // item.yj_time
            case 352: {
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
        // Taking and zeroing the flags in one locked step keeps notices that arrive during the
        // updates below as new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEndName = null;
        int itemVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener itemOnClickListener = null;
        java.lang.String itemDistance = null;
        TransportItemViewModel item = mItem;
        java.lang.String itemYjTime = null;
        boolean itemVisible = false;
        java.lang.String itemStartName = null;

        // 0x7f is bits 0 to 6, every input bit, so when none is set no property is read.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x45L) != 0) {
                        if (item != null) {
                            // read item.end_name
                            itemEndName = item.getEnd_name();
                        }
                }
                // One listener object is built on first need and retargeted by setValue
                // afterwards. With no item the local stays null and the button loses its listener.
                if ((dirtyFlags & 0x41L) != 0) {
                        if (item != null) {
                            // read item::onStateChange
                            itemOnClickListener = (((mItemOnClickListener == null) ? (mItemOnClickListener = new OnClickListenerImpl()) : mItemOnClickListener).setValue(item));
                        }
                }
                // Worked example: a distance notice leaves dirtyFlags at 0x10. Since 0x10 & 0x51
                // is nonzero, distance is read and written to the fourth text view. Since 0x10 &
                // 0x43, 0x45, 0x49 and 0x61 are all zero, the other views stay as they are.
                if ((dirtyFlags & 0x51L) != 0) {
                        if (item != null) {
                            // read item.distance
                            itemDistance = item.getDistance();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        if (item != null) {
                            // read item.yj_time
                            itemYjTime = item.getYj_time();
                        }
                }
                // With a null item, itemVisible keeps false and the button is set GONE.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (item != null) {
                            // read item.visible
                            itemVisible = item.isVisible();
                        }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(itemVisible) {
                                dirtyFlags |= 0x100L;
                        } else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read item.visible ? View.VISIBLE : View.GONE
                        itemVisibleViewVISIBLEViewGONE = ((itemVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x43L) != 0) {
                        if (item != null) {
                            // read item.start_name
                            itemStartName = item.getStart_name();
                        }
                }
        }
        // Every write uses the same mask as the read that feeds it, so a value left null by a
        // skipped read never reaches a view.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemStartName);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemEndName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemYjTime);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemDistance);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView5.setOnClickListener(itemOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView5.setVisibility(itemVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Uses DataBindingUtil's default component. The four-argument overload inflates transport_ys
     * under root, attaching it only when attachToRoot is true.
     */
    public static TransportYsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static TransportYsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TransportYsBinding)DataBindingUtil.<TransportYsBinding>inflate(inflater, R.layout.transport_ys, root, attachToRoot, bindingComponent);
    }
    public static TransportYsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TransportYsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly.
        return bind(inflater.inflate(R.layout.transport_ys, null, false), bindingComponent);
    }
    public static TransportYsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view whose tag does not match this layout's root tag, throwing a RuntimeException
     * that shows the tag found.
     */
    public static TransportYsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/transport_ys_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransportYsBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.start_name
        flag 2 (0x4L): item.end_name
        flag 3 (0x8L): item.yj_time
        flag 4 (0x10L): item.distance
        flag 5 (0x20L): item.visible
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): item.visible false
        flag 8 (0x100L): item.visible true
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Null until setValue is called; onClick calls through it.
         */
        private TransportItemViewModel value;
        /**
         * Gives back null for a null item, which callers can pass to setOnClickListener to clear
         * it.
         */
        public OnClickListenerImpl setValue(TransportItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the bound item's onStateChange.
            this.value.onStateChange(arg0); 
        }
    }
}
