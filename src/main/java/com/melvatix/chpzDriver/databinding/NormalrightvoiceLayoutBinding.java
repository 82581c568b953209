/*
 * Binds a ChatViewModel to a chat row that holds a sending spinner, an avatar image, a SoundButton
 * and an included chat-time row. setItem registers for model changes and sets a dirty bit.
 * onChangeItem maps each observed model field id to its own bit. executeBindings reads only the
 * values whose bits are set, writes them to the views and passes the item to the included binding.
 * Clicks on the SoundButton go through a reusable OnClickListenerImpl that holds the current item
 * and calls its onVoiceClick.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;

public class NormalrightvoiceLayoutBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the root includes chat_time_layout, whose binding is placed in slot
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"chat_time_layout"},
            new int[] {4},
            new int[] {com.melvatix.chpzDriver.R.layout.chat_time_layout});
        // No views are found by id alone, so every slot is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ProgressBar msgSending;
    public final com.facebook.drawee.view.SimpleDraweeView simpleDraweeView;
    // variables
    private ChatViewModel mItem;
    // listeners
    private OnClickListenerImpl mItemOnVoiceClickAndroidViewViewOnClickListener;

    private final com.melvatix.chpzDriver.databinding.ChatTimeLayoutBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final com.melvatix.chpz.core.widget.chat.SoundButton mboundView2;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public NormalrightvoiceLayoutBinding(final android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field: the item, registered as slot 0 in setItem.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.melvatix.chpzDriver.databinding.ChatTimeLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (com.melvatix.chpz.core.widget.chat.SoundButton) bindings[2];
        this.mboundView2.setTag(null);
        this.msgSending = (android.widget.ProgressBar) bindings[1];
        this.msgSending.setTag(null);
        this.simpleDraweeView = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.simpleDraweeView.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; every mask in executeBindings includes it, so this
                // one bit refreshes all views and the listener.
                mDirtyFlags = 0x20L;
        }
        // The included row is invalidated too, so executeBindingsOn has work to run for it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 195 is accepted and routed to setItem; other ids return false as
            // unhandled.
            if (195 == variableId) {
                setItem((ChatViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(ChatViewModel Item) {
        // Moves the change observer onto the new item, so its field changes arrive in
        // onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        // Schedules a pass instead of binding now, so several changes can be handled in one
        // executeBindings.
        super.requestRebind();
    }
    public ChatViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ChatViewModel Item, int fieldId) {
        // Field id 0 means the whole item changed. Ids 19, 94, 257 and 212 set the bits for
        // callback (0x2), content length (0x4), playing state (0x8) and message head (0x10), as
        // listed in the flag table. Unknown ids return false and request no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 19: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 94: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 212: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 257: {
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
        // Copying and clearing under the lock lets a change made during this pass set fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemOnVoiceClickAndroidViewViewOnClickListener = null;
        boolean itemIsPlaying = false;
        java.lang.String itemMessageHead = null;
        int itemContentLength = 0;
        boolean callback = false;
        int itemCallbackViewVISIBLEViewGONE = 0;
        ChatViewModel item = mItem;

        // 0x3f covers all six input bits. Example: a playing-state change sets only 0x8. Of the
        // masks, only 0x29 (0x20 | 0x8 | 0x1) matches it, so isPlaying is read and playAudio is
        // called, while the listener, text, spinner and image stay as they were.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                    if (item != null) {
                        // read item.isPlaying
                        itemIsPlaying = item.isPlaying();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                    // With a null item this block is skipped and the listener stays null, so the
                    // SoundButton's click listener is set to null below.
                    if (item != null) {
                        // read item.onVoiceClick(android.view.View)
                        itemOnVoiceClickAndroidViewViewOnClickListener = (((mItemOnVoiceClickAndroidViewViewOnClickListener == null) ? (mItemOnVoiceClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnVoiceClickAndroidViewViewOnClickListener).setValue(item));
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (item != null) {
                        // read item.messageHead
                        itemMessageHead = item.getMessageHead();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    // With a null item the length stays 0.
                    if (item != null) {
                        // read item.contentLength
                        itemContentLength = item.getContentLength();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    // A null item leaves callback false, so the spinner is hidden.
                    if (item != null) {
                        // read item.callback
                        callback = item.isCallback();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(callback) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read item.callback ? View.VISIBLE : View.GONE
                    itemCallbackViewVISIBLEViewGONE = ((callback) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The listener and the child's item share mask 0x21 because both depend only on which item
        // is bound, not on its fields.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setItem(item);
            this.mboundView2.setOnClickListener(itemOnVoiceClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Hands the int length to SoundButton.setText; it is 0 when no item is bound.
            this.mboundView2.setText(itemContentLength);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The playing state goes to VoiceBindAdapter.playAudio whenever the playing bit, item
            // replacement or full rebind is flagged.
            com.melvatix.chpz.core.bindingadapters.VoiceBindAdapter.playAudio(this.mboundView2, itemIsPlaying);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.msgSending.setVisibility(itemCallbackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs when the message-head bit is set, on item replacement or on a full rebind.
            FrescoBindingAdapter.setImageUrl(this.simpleDraweeView, itemMessageHead);
        }
        // Runs the included binding's pending work after it has received its item.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChatViewModel value;
        /**
         * Stores the item and returns this for a non-null item and null otherwise, so the result
         * can be passed straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whichever item setValue stored last.
            value.onVoiceClick(arg0);
        }
    }
    public static NormalrightvoiceLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NormalrightvoiceLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (NormalrightvoiceLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.normalrightvoice_layout, root, attachToRoot, bindingComponent);
    }
    public static NormalrightvoiceLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NormalrightvoiceLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the new root.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.normalrightvoice_layout, null, false), bindingComponent);
    }
    public static NormalrightvoiceLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NormalrightvoiceLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag does not match this layout throws RuntimeException instead of
        // being bound to the wrong fields.
        if (!"layout/normalrightvoice_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NormalrightvoiceLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.callback
        flag 2 (0x4L): item.contentLength
        flag 3 (0x8L): item.playing
        flag 4 (0x10L): item.messageHead
        flag 5 (0x20L): null
        flag 6 (0x40L): item.callback ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): item.callback ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
