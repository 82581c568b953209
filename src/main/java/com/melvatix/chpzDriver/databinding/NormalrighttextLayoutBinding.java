/*
 * Binds one chat item, a text message, to a row made of a progress bar, a message text, an avatar
 * image and an included time row. setItem and property notifications from the item set bits in
 * mDirtyFlags. executeBindings then rereads only the values whose bits are set, pushes them to the
 * views, and finally runs the included row. invalidateAll forces a full refresh through a bit that
 * is part of every mask.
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
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;

public class NormalrighttextLayoutBinding extends ViewDataBinding {
    /**
     * The root view, slot 0, includes the chat time row, which mapBindings places in binding slot
     * 4.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout contentContainer;
    public final ProgressBar msgSending;
    private final TextView messageText;
    private final SimpleDraweeView avatarView ;
    private final ChatTimeLayoutBinding chatTimeBinding;
    private ChatViewModel mItem;

    /**
     * Bit meanings as the code uses them: 0x1 means the item was replaced or reported wholly
     * changed, 0x2, 0x4 and 0x8 stand for the item's field ids 19, 210 and 212, and 0x10 means
     * full invalidation. invalidateAll in the constructor replaces the -1 start value.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"chat_time_layout"},
                new int[]{4},
                new int[]{R.layout.chat_time_layout});
        sViewsWithIds = null;
    }

    public NormalrighttextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots: root 0, progress bar 1, text 2, avatar 3 and included row 4. The casts below
        // depend on this layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.chatTimeBinding = (ChatTimeLayoutBinding) bindings[4];
        setContainedBinding(this.chatTimeBinding);
        this.contentContainer = (LinearLayout) bindings[0];
        // Clears the tag that mapping used, leaving each bound view's tag free.
        this.contentContainer.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.avatarView = (SimpleDraweeView) bindings[3];
        this.avatarView.setTag(null);
        this.msgSending = (ProgressBar) bindings[1];
        this.msgSending.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, since 0x10 is part of every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        // The included row tracks its own flags and needs its own invalidation.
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
        // Pending work in the included row counts here, because executeBindings finishes by
        // running it.
        if (chatTimeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 195 is the item's variable id; any other id returns false. A wrongly typed value
            // throws ClassCastException at the cast.
            case 195 :
                setItem((ChatViewModel) variable);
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
                // Slot 0 is the item registered in setItem, so every notification from it lands in
                // onChangeItem.
                return onChangeItem((ChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ChatViewModel Item, int fieldId) {
        // Example: field id 210 sets 0x4, which matches only mask 0x15, so only messageContent is
        // reread and the text view updated, while the avatar and progress bar are left alone.
        // Unlisted ids return false and cause no rebind.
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
            case 210: {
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

    public void setItem(ChatViewModel Item) {
        // Moves the change listener from the old item to the new one, so notifications from the
        // old item stop marking this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }
    public ChatViewModel getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when item is null: no text, no avatar URL, and the
        // progress bar GONE.
        java.lang.String itemMessageHead = null;
        int itemIsCallbackViewVISIBLEViewGONE = 0;
        java.lang.String itemMessageContent = null;
        ChatViewModel item = mItem;
        boolean itemIsCallback = false;

        // Skips every item read when no bit in 0x1f is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.messageHead
                    itemMessageHead = item.getMessageHead();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (item != null) {
                    // read item.messageContent
                    itemMessageContent = item.getMessageContent();
                }
            }
            // Field id 19 sets 0x2, which selects this block, so the progress bar is VISIBLE when
            // isCallback is true and GONE otherwise.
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

            // Runs only on bit 0x1 or 0x10, so single field changes never hand the included row a
            // new item.
            this.chatTimeBinding.setItem(item);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, itemMessageContent);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Field id 212 (bit 0x8), a new item or full invalidation refreshes the avatar, and a
            // null item passes a null URL.
            FrescoBindingAdapter.setImageUrl(this.avatarView, itemMessageHead);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.msgSending.setVisibility(itemIsCallbackViewVISIBLEViewGONE);
        }
        // Runs the included row's pending bindings after this row's views are set.
        executeBindingsOn(chatTimeBinding);
    }
    public static NormalrighttextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NormalrighttextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NormalrighttextLayoutBinding)DataBindingUtil.<NormalrighttextLayoutBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.normalrighttext_layout, root, attachToRoot, bindingComponent);
    }
    public static NormalrighttextLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NormalrighttextLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then checks the tag and binds.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.normalrighttext_layout, null, false), bindingComponent);
    }
    public static NormalrighttextLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NormalrighttextLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not mark this layout, throwing RuntimeException
        // before the binding is built.
        if (!"layout/normalrighttext_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NormalrighttextLayoutBinding(bindingComponent, view);
    }
}
