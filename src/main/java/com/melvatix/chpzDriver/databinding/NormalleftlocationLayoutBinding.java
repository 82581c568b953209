/*
 * Binds a ChatViewModel to one location row: the avatar is loaded from messageHead, the text view
 * shows locationDetail, and the included chat time row receives the same item. The item is
 * observed through slot 0. setItem and its field notices set bits in mDirtyFlags and request a
 * rebind. executeBindings takes those bits under the lock and touches only the matching views. A
 * tap on the RelativeLayout, not on the text view, reaches _internalCallbackOnClick and is
 * forwarded to the item current at that moment. The included ChatTimeLayoutBinding is invalidated,
 * checked and executed together with this binding.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;

/**
 * Binds one incoming location chat row: sender avatar, the address (a tap opens the map) and the
 * shared chat time row.
 */
public class NormalleftlocationLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The time row is included inside the root (slot 0) and its binding takes slot 4. The
        // include table size 5 covers slots 0 to 4.
        sIncludes.setIncludes(0, new String[] {"chat_time_layout"}, new int[] {4}, new int[] {R.layout.chat_time_layout});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final SimpleDraweeView mboundView1;
    private final RelativeLayout mboundView2;
    private final TextView mboundView3;
    /**
     * Binding of the included time row. Its item is set from this row and its pass runs at the end
     * of executeBindings.
     */
    private final ChatTimeLayoutBinding chatTimeBinding;
    // variables
    private ChatViewModel mItem;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public NormalleftlocationLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot is reserved, and setItem uses it as slot 0 for the item.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.chatTimeBinding = (ChatTimeLayoutBinding) bindings[4];
        // Makes the included binding report to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.chatTimeBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The click listener already exists here, so the pass requested by this call can attach it
        // to the RelativeLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It is in every mask below and alone triggers
                // attaching the click listener.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the included row as well makes a full refresh redraw the time row.
        chatTimeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while its included time row still has work, even with this
        // binding's flags at 0.
        if (chatTimeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // item
            case 195 :
                // Id 195 is the item variable. A non-ChatViewModel value throws a
                // ClassCastException at this cast.
                setItem((ChatViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(ChatViewModel Item) {
        // Transfers observation in slot 0 to the new item before it is stored, so notices from the
        // old item stop dirtying this row. A null item unregisters the slot.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 (the item itself) is in every mask, so a new item refreshes the avatar, the
            // address text and the time row.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its item property changed.
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    public ChatViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed. Other local ids return false and cause no rebind.
                return onChangeItem((ChatViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ChatViewModel Item, int fieldId) {
        // Field id 0 means the whole item changed, and it is treated like a new item via bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.locationDetail
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.messageHead
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The locked swap hands this pass its bits and leaves any change arriving mid-pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        String itemMessageHead = null;
        String itemLocationDetail = null;
        ChatViewModel item = mItem;

        // Mask 0xb is 0x1|0x2|0x8: the avatar URL is reread for a new item, a messageHead change
        // or a full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {
            // When the item is null both strings stay null, and the null values are still written
            // to the avatar and the text view.
            if (item != null) {
                // read item.messageHead
                itemMessageHead = item.getMessageHead();
            }
        }
        // Mask 0xd is 0x1|0x4|0x8. Example: a lone locationDetail notice gives flags 0x4. Then 0x4
        // & 0xd = 0x4 resets the text, while 0x4 & 0xb = 0 and 0x4 & 0x9 = 0 skip the avatar and
        // the time row.
        if ((dirtyFlags & 0xdL) != 0) {
            if (item != null) {
                // read item.locationDetail
                itemLocationDetail = item.getLocationDetail();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Mask 0x9 (0x1|0x8): the time row is handed the item only for a new item or a full
            // invalidate.
            this.chatTimeBinding.setItem(item);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            FrescoBindingAdapter.setImageUrl(this.mboundView1, itemMessageHead);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemLocationDetail);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only when the full-invalidate bit 0x8
            // is set.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        // Runs the time row's bindings inside this pass, after it has received the current item.
        executeBindingsOn(chatTimeBinding);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The item is fetched at tap time, so a row whose item was set to null ignores
                // taps.
                ChatViewModel item = mItem;
                if (item != null) {
                    item.onLocationClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static NormalleftlocationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NormalleftlocationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NormalleftlocationLayoutBinding>inflate(inflater, R.layout.normalleftlocation_layout, root, attachToRoot, bindingComponent);
    }
    public static NormalleftlocationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NormalleftlocationLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.normalleftlocation_layout, null, false), bindingComponent);
    }
    public static NormalleftlocationLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NormalleftlocationLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an unbound root inflated from normalleftlocation_layout passes. Other views throw
        // before the constructor casts the mapped views.
        if (!"layout/normalleftlocation_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NormalleftlocationLayoutBinding(bindingComponent, view);
    }
}
