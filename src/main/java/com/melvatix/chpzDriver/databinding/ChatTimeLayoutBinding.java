/*
 * Shows a chat message's time as a row header. It observes one ChatViewModel, shows its message
 * date and hides the whole layout unless ChatAdapter.visible(item) is true. setItem registers the
 * model in observer slot 0, so that model's property changes reach onFieldChange and onChangeItem,
 * which set dirty bits and return true to ask for a rebind. executeBindings recomputes both the
 * text and the visibility whenever any of its three bits is set.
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
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.chat.adapter.ChatAdapter;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;

/**
 * Binding for chat_time_layout, included by the chat rows: the message time, shown only when
 * ChatAdapter.visible(item) says the row starts a new time block.
 */
public class ChatTimeLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because neither view is found by id; both are found by tags.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private ChatViewModel mItem;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ChatTimeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-object slot, slot 0, which setItem fills through updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full rebind; 0x1 means the item was replaced or all of its
                // properties changed, and 0x2 means messageDate changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 195 is the item; other ids return false.
        switch(variableId) {
            // item
            case 195 :
                setItem((ChatViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(ChatViewModel Item) {
        // Moves observation from the previous item to this one, so only the current item's changes
        // set dirty bits.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered in setItem, so the object here is the observed
        // ChatViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ChatViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ChatViewModel Item, int fieldId) {
        // Field id 0 signals a change to the whole object, handled the same way as replacing the
        // item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.messageDate
        else if (fieldId == 211) {
            // Field id 211 is messageDate.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Returns false for any other property, so its change does not schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemMessageDate = null;
        // 0 is View.VISIBLE, but it is overwritten whenever the mask below matches, and it is only
        // used in that case.
        int itemVisibility = 0;
        ChatViewModel item = mItem;

        // 0x7 covers all three bits. For example, a messageDate change sets 0x2, and 0x2 & 0x7 is
        // not 0, so both the text and the visibility are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                // read item.messageDate
                itemMessageDate = item.getMessageDate();
            }
            // Sits outside the null check, so ChatAdapter.visible is called even when item is null
            // and decides the visibility in that case too.
            itemVisibility = (ChatAdapter.visible(item)) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility goes on the root, so GONE also removes the space the header would take.
            this.mboundView0.setVisibility(itemVisibility);
            TextViewBindingAdapter.setText(this.mboundView1, itemMessageDate);
        }
    }

    public static ChatTimeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ChatTimeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChatTimeLayoutBinding>inflate(inflater, R.layout.chat_time_layout, root, attachToRoot, bindingComponent);
    }
    public static ChatTimeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ChatTimeLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.chat_time_layout, null, false), bindingComponent);
    }
    public static ChatTimeLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChatTimeLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/chat_time_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatTimeLayoutBinding(bindingComponent, view);
    }
}
