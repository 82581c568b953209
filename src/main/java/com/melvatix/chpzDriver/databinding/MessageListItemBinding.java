/*
 * Binds one conversation row in a message list. A MessageItemViewModel provides the avatar URL,
 * name, last message, time, unread count and unread state. It also receives the row tap and taps
 * on two separate text views for mark-read and delete. The item is observed in slot 0, and each of
 * its six properties has its own dirty bit, so a change to one property refreshes only the view
 * that shows it. The unread count text and its visibility are both applied to the same text view.
 * Click handlers are attached once and look up the current item on each tap.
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
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.viewmodel.MessageItemViewModel;

/**
 * Row binding for message_list_item: avatar, name, last message, time and unread badge of a
 * conversation; the row, mark-read and delete clicks go to the MessageItemViewModel.
 */
public class MessageListItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Avatar image, loaded from a URL through FrescoBindingAdapter.
     */
    private final SimpleDraweeView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    /**
     * mboundView6 and mboundView7 carry no data expression, only the mark-read and delete click
     * listeners.
     */
    private final TextView mboundView6;
    private final TextView mboundView7;
    // variables
    private MessageItemViewModel mItem;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MessageListItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, used by setItem.
        super(bindingComponent, root, 1);
        // Eight tagged views: 0 is the row, 1 the avatar, 2 to 4 the name, message and time, 5 the
        // unread count, and 6 and 7 the mark-read and delete targets.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // With mCallback1, the source ids 1, 2 and 3 select the row, mark-read and delete cases in
        // _internalCallbackOnClick.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-rebind bit. It is in every mask, and it is the only bit
                // that attaches the three click listeners.
                mDirtyFlags = 0x80L;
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
        switch(variableId) {
            // item
            case 195 :
                setItem((MessageItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(MessageItemViewModel Item) {
        // Moves observation to the new item, so its property changes reach onFieldChange as local
        // id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every data mask, so a new item reloads all six values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    public MessageItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((MessageItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(MessageItemViewModel Item, int fieldId) {
        // Field id 0 means the whole item changed and is handled like a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.avatarUrl
        else if (fieldId == 6) {
            // Each property maps to one bit: avatarUrl 0x2, username 0x4, message 0x8, time 0x10,
            // unreadCount 0x20, unreadState 0x40. Username's bit comes before message's even
            // though username is checked last.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.message
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // item.time
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // item.unreadCount
        else if (fieldId == 327) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // item.unreadState
        else if (fieldId == 328) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // item.username
        else if (fieldId == 341) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Field ids not listed are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemAvatarUrl = null;
        String itemUsername = null;
        String itemMessage = null;
        String itemTime = null;
        int itemUnreadCount = 0;
        String itemUnreadCountText = null;
        boolean itemUnreadState = false;
        int itemUnreadStateVisibility = 0;
        MessageItemViewModel item = mItem;

        // Each mask is 0x80 plus 0x1 plus the property's own bit; for avatarUrl that is 0x80 | 0x1
        // | 0x2 = 0x83.
        if ((dirtyFlags & 0x83L) != 0) {
            if (item != null) {
                // read item.avatarUrl
                itemAvatarUrl = item.getAvatarUrl();
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            if (item != null) {
                // read item.username
                itemUsername = item.getUsername();
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
            if (item != null) {
                // read item.message
                itemMessage = item.getMessage();
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            if (item != null) {
                // read item.time
                itemTime = item.getTime();
            }
        }
        // Count and state are separate bits. A count change alone (0x20) updates the badge text
        // but not its visibility, and a state change alone (0x40) does the reverse.
        if ((dirtyFlags & 0xa1L) != 0) {
            if (item != null) {
                // read item.unreadCount
                itemUnreadCount = item.getUnreadCount();
            }
            // With a null item the count stays 0 and the badge text becomes "0"; a count of 3
            // gives "3".
            itemUnreadCountText = String.valueOf(itemUnreadCount);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if (item != null) {
                // read item.unreadState
                itemUnreadState = item.isUnreadState();
            }
            // The badge is hidden with GONE, so it takes no space when the row is not unread; a
            // null item also counts as not unread.
            itemUnreadStateVisibility = (itemUnreadState) ? (View.VISIBLE) : (View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            FrescoBindingAdapter.setImageUrl(this.mboundView1, itemAvatarUrl);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemUsername);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemMessage);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, itemTime);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, itemUnreadCountText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Visibility follows unreadState, not the count, so a count of 0 still shows as "0"
            // while the state is true.
            this.mboundView5.setVisibility(itemUnreadStateVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listeners are attached only on a full rebind. They read mItem when tapped, so
            // replacing the item needs no reattach.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                MessageItemViewModel item = mItem;
                // Each case ignores the tap while no item is set.
                if (item != null) {
                    item.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                MessageItemViewModel item = mItem;
                if (item != null) {
                    item.onMarkReadClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                MessageItemViewModel item = mItem;
                if (item != null) {
                    item.onDeleteClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static MessageListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MessageListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageListItemBinding>inflate(inflater, R.layout.message_list_item, root, attachToRoot, bindingComponent);
    }
    public static MessageListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.message_list_item, null, false), bindingComponent);
    }
    public static MessageListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails this tag check and raises a RuntimeException.
        if (!"layout/message_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageListItemBinding(bindingComponent, view);
    }
}
