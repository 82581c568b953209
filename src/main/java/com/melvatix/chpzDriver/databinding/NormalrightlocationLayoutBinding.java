/*
 * Binds one chat item, a location message, to a row made of a progress bar, an image view, a
 * location text and an included time row, and passes the same item on to that included row.
 * Changes arrive either through setItem or as property notifications from the observed item, and
 * each one sets a bit in mDirtyFlags. requestRebind then leads to executeBindings, which rereads
 * only the item values whose bits are set and pushes them to the matching views. invalidateAll
 * sets a bit that is part of every mask, so it forces a full refresh. bind and the inflate
 * overloads are how instances get created.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;

public class NormalrightlocationLayoutBinding extends ViewDataBinding {
    /**
     * Declares that the root view, slot 0, includes the chat time row, which mapBindings places in
     * binding slot 5.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone, so every bound view is found through the tags
     * that mapBindings reads.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout contentContainer;
    /**
     * Created on first use and then reused; executeBindings only swaps the item it forwards clicks
     * to.
     */
    private OnClickListenerImpl mItemOnLocationClickAndroidViewViewOnClickListener;
    public final ProgressBar msgSending;
    public final SimpleDraweeView simpleDraweeView;
    private final TextView locationText;
    private final RelativeLayout locationLayout;
    private final ChatTimeLayoutBinding chatTimeBinding;
    private ChatViewModel mItem;

    /**
     * Bit meanings as the code uses them: 0x1 means the item was replaced or reported wholly
     * changed, 0x2, 0x4 and 0x8 stand for the item's field ids 19, 204 and 212, and 0x10 means
     * full invalidation. The constructor's invalidateAll overwrites the -1 start value with 0x10.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"chat_time_layout"},
                new int[]{5},
                new int[]{R.layout.chat_time_layout});
        sViewsWithIds = null;
    }

    public NormalrightlocationLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects; slot 0 is the item registered in setItem.
        super(bindingComponent, root, 1);
        // Fills 6 slots by the indices the views were tagged with: root 0, progress bar 1,
        // location layout 2, text 3, image 4 and included row 5. The casts below depend on this
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.chatTimeBinding = (ChatTimeLayoutBinding) bindings[5];
        setContainedBinding(this.chatTimeBinding);
        this.contentContainer = (LinearLayout) bindings[0];
        // Clears the tag that mapping used, so each bound view's tag is left free.
        this.contentContainer.setTag(null);
        this.locationLayout = (RelativeLayout) bindings[2];
        this.locationLayout.setTag(null);
        this.locationText = (TextView) bindings[3];
        this.locationText.setTag(null);
        this.msgSending = (ProgressBar) bindings[1];
        this.msgSending.setTag(null);
        this.simpleDraweeView = (SimpleDraweeView) bindings[4];
        this.simpleDraweeView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; no view is populated until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is part of every mask in executeBindings and
            // so already covers the other bits.
            mDirtyFlags = 0x10L;
        }
        // The included row keeps its own flags, so it must be invalidated separately.
        chatTimeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included row counts as pending here, because executeBindings
        // ends by running that row.
        if (chatTimeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 195 is the variable id for the item, and any other id is reported as unhandled with
            // false. A value of another type fails the cast with ClassCastException.
            case 195 :
                setItem((com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item registered by setItem, so every notification from it
                // is routed to onChangeItem.
                return onChangeItem((com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel Item, int fieldId) {
        // Returns true only for the field ids some view depends on, so other property changes
        // cause no rebind. Example: a change to field 204 sets 0x4, which matches only mask 0x15
        // in executeBindings, so only the location text is reread.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 19: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 204: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 212: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    public void setItem(com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel Item) {
        // Moves the property-change listener from the previous item to this one, so later
        // notifications from the old item are ignored.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item variable changed.
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel getItem() {
        return mItem;
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel value;
        public OnClickListenerImpl setValue(com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel value) {
            this.value = value;
            // Returning null for a null item means no click listener is installed, rather than one
            // that would call onLocationClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the item last passed to setValue; each click goes to its onLocationClick
            // with the clicked view.
            this.value.onLocationClick(arg0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when item is null: no text, no image URL, no
        // click listener, and the progress bar GONE.
        java.lang.String itemLocationDetail = null;
        com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel item = mItem;
        int itemIsCallbackViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener itemOnLocationClickAndroidViewViewOnClickListener = null;
        java.lang.String itemMessageHead = null;
        boolean itemIsCallback = false;

        // 0x1f covers every bit that can be set, so all item reads are skipped when nothing
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.locationDetail
                    itemLocationDetail = item.getLocationDetail();
                }
            }
            // Mask 0x11 means the listener and the included row's item are refreshed only when the
            // item is replaced or everything is invalidated, never on a single field change.
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item::onLocationClick
                    if (mItemOnLocationClickAndroidViewViewOnClickListener == null) {
                        mItemOnLocationClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    itemOnLocationClickAndroidViewViewOnClickListener = mItemOnLocationClickAndroidViewViewOnClickListener.setValue(item);
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.messageHead
                    itemMessageHead = item.getMessageHead();
                }
            }
            // Example: field id 19 sets 0x2, and 0x2 & 0x13 is nonzero, so isCallback is reread.
            // The progress bar is then shown if it is true and hidden if it is false.
            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    // read item.isCallback
                    itemIsCallback = item.isCallback();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemIsCallback) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                    // read item.isCallback ? View.VISIBLE : View.GONE
                itemIsCallbackViewVISIBLEViewGONE = ((itemIsCallback) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // The included time row gets the same item, and its own flags then decide what it
            // redraws in executeBindingsOn below.
            this.chatTimeBinding.setItem(item);
            this.locationLayout.setOnClickListener(itemOnLocationClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.locationText, itemLocationDetail);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.msgSending.setVisibility(itemIsCallbackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            FrescoBindingAdapter.setImageUrl(this.simpleDraweeView, itemMessageHead);
        }
        // Runs the included row's pending bindings after this row's own views are set.
        executeBindingsOn(chatTimeBinding);
    }
    public static NormalrightlocationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NormalrightlocationLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NormalrightlocationLayoutBinding)DataBindingUtil.<NormalrightlocationLayoutBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.normalrightlocation_layout, root, attachToRoot, bindingComponent);
    }
    public static NormalrightlocationLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NormalrightlocationLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and binds the new root.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.normalrightlocation_layout, null, false), bindingComponent);
    }
    public static NormalrightlocationLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NormalrightlocationLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root tag marks which layout the view came from. A view from any other layout is
        // rejected with RuntimeException before the binding is built.
        if (!"layout/normalrightlocation_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NormalrightlocationLayoutBinding(bindingComponent, view);
    }
}
