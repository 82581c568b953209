/*
 * Binds one chat row that shows a text message on the left. A ChatViewModel item supplies the
 * avatar image URL, the message text and its colour, the visibility of two image views chosen by
 * chat type, and the item for an included time sub-layout. Setting the item, or a property change
 * reported by it, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. A click on the text view
 * reaches item.onNormalMsgClick through a callback with id 1.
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
import com.melvatix.chpzDriver.modules.message.chat.adapter.ChatAdapter;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;

public class NormallefttextLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SimpleDraweeView simpleDraweeView;
    // views
    private final ChatTimeLayoutBinding mboundView0;
    private final LinearLayout mboundView01;
    private final SimpleDraweeView mboundView2;
    private final TextView mboundView3;
    private final android.view.View.OnClickListener mCallback95;
    // variables
    private ChatViewModel mItem;
    /**
     * Bit meanings: 0x1 is a new item, 0x2 is the chat type, 0x4 is the message head, 0x8 is the
     * message content, and 0x10 is a full invalidate. The constructor calls invalidateAll, which
     * replaces the starting -1L with 0x10.
     */
    private long mDirtyFlags = -1L;
    public NormallefttextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed slot, which is the slot setItem registers the item in as
        // local field id 0.
        super(bindingComponent, root, 1);
        // mapBindings fills a five-entry array indexed by binding position. Index 4 holds the
        // included chat_time_layout binding declared in sIncludes, and indexes 0 to 3 hold the
        // views of this layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (ChatTimeLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.simpleDraweeView = (SimpleDraweeView) bindings[1];
        this.simpleDraweeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, but every mask in executeBindings (0x1f, 0x11, 0x13, 0x15, 0x19)
            // includes 0x10, so a full invalidate refreshes every bound view. Its own 0x10 branch
            // attaches the click listener.
            mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or its
        // views would stay stale.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if either this object or the included time layout still has dirty
        // bits.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // "item" variable id
            case 195:
                setItem((ChatViewModel) variable);
                break;
            default:
                // An unknown variable id returns false so the caller can tell the value was not
                // accepted.
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ChatViewModel Item) {
        // Slot 0 moves its property-change listener from the previous item to this one. Later
        // onFieldChange calls with localFieldId 0 therefore refer to the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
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
        switch (localFieldId) {
            case 0:
                return onChangeItem((ChatViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the field ids it knows, and each one marks its own dirty bit. Example:
     * field 210 sets 0x8, so only the text is re-read. Any other id returns false and nothing is
     * marked.
     */
    private boolean onChangeItem(ChatViewModel Item, int fieldId) {
        // whole item changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // chat type
        else if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // message content
        else if (fieldId == 210) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // message head
        else if (fieldId == 212) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMessageContent = null;
        int chatTypeMboundView2Visibility = 0;
        int chatTypeSimpleDraweeViewVisibility = 0;
        int showDetailsColorPrimaryTextColorDarkgray = 0;
        java.lang.String itemMessageHead = null;
        int itemChatType = 0;
        com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel item = mItem;
        boolean showDetails = false;
        boolean chatType0 = false;
        boolean chatType1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 is 0x1|0x4|0x10. Example: a field-212 change sets only 0x4, which matches here
            // but not the 0x19 content mask, so only the head URL is re-read.
            if ((dirtyFlags & 0x15L) != 0 && item != null) {
                // read item.messageHead
                itemMessageHead = item.getMessageHead();
            }
            if ((dirtyFlags & 0x19L) != 0 && item != null) {
                // read item.messageContent
                itemMessageContent = item.getMessageContent();
            }
            // 0x11 means showDetails is recomputed only when the item itself is replaced or on a
            // full invalidate. It is called even when the item is null.
            if ((dirtyFlags & 0x11L) != 0) {
                // read ChatAdapter.showDetails(item)
                showDetails = ChatAdapter.showDetails(item);
                if((dirtyFlags & 0x11L) != 0) {
                    if(showDetails) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ChatAdapter.showDetails(item) ? @color/primary_text_color : @color/darkgray
                    showDetailsColorPrimaryTextColorDarkgray = showDetails ? getColorFromResource(mboundView3, R.color.primary_text_color) : getColorFromResource(mboundView3, R.color.darkgray);
            }
            // When the item is null, itemChatType stays 0 and is treated as type 0. Type 0 shows
            // simpleDraweeView and hides mboundView2, type 1 does the reverse, and any other
            // value, such as 2, hides both.
            if ((dirtyFlags & 0x13L) != 0) {


                    if (item != null) {
                        // read item.chatType
                        itemChatType = item.getChatType();
                    }


                    // read (item.getChatType()) == (0)
                    chatType0 = (itemChatType) == (0);
                    // read (item.getChatType()) == (1)
                    chatType1 = (itemChatType) == (1);
                if((dirtyFlags & 0x13L) != 0) {
                    if(chatType0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(chatType1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (item.getChatType()) == (0) ? View.VISIBLE : View.GONE
                    chatTypeSimpleDraweeViewVisibility = (chatType0) ? View.VISIBLE : View.GONE;
                    // read (item.getChatType()) == (1) ? View.VISIBLE : View.GONE
                    chatTypeMboundView2Visibility = (chatType1) ? View.VISIBLE : View.GONE;
            }
        }
        // The text colour and the included item both depend only on the item reference, so they
        // share the 0x11 mask.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setItem(item);
            this.mboundView3.setTextColor(showDetailsColorPrimaryTextColorDarkgray);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView2.setVisibility(chatTypeMboundView2Visibility);
            this.simpleDraweeView.setVisibility(chatTypeSimpleDraweeViewVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemMessageContent);
        }
        // mCallback95 never changes, so it is attached only on a full invalidate rather than on
        // every item change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // itemMessageHead stays null when there is no item, and that null is passed on to the
            // Fresco adapter.
            FrescoBindingAdapter.setImageUrl(this.simpleDraweeView, itemMessageHead);
        }
        // Runs the included binding's pending work after it was given the item above, so the time
        // layout reflects the same item in this pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // mItem is read once into a local, so the null check and the call use the same item. With
        // no item bound, the click does nothing.
        if (itemJavaLangObjectNull) {


            item.onNormalMsgClick(callbackArg_0);
        }
    }
    public static NormallefttextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NormallefttextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NormallefttextLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.normallefttext_layout, root, attachToRoot, bindingComponent);
    }
    public static NormallefttextLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NormallefttextLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, which goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.normallefttext_layout, null, false), bindingComponent);
    }
    public static NormallefttextLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NormallefttextLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root view of normallefttext_layout carries this tag. Any other view throws a
        // RuntimeException instead of binding the wrong views.
        if (!"layout/normallefttext_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NormallefttextLayoutBinding(bindingComponent, view);
    }
    static {
        // Sized to the five binding slots. It declares chat_time_layout as included inside view 0,
        // with its binding stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"chat_time_layout"},
            new int[] {4},
            new int[] {com.melvatix.chpzDriver.R.layout.chat_time_layout});
        sViewsWithIds = null;
    }
}
