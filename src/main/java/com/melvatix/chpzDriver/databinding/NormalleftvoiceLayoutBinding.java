/*
 * Binds one ChatViewModel to a chat row that holds a head image, a SoundButton for a voice message
 * and an included time row, and keeps the views in step as the model's observable fields change.
 * setItem and onChangeItem record which values have gone stale as bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, reads only the
 * getters the bits call for, and pushes the values to the views through the binding adapters. The
 * included ChatTimeLayoutBinding gets the same item and is invalidated and executed together with
 * this binding.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpz.core.bindingadapters.VoiceBindAdapter;
import com.melvatix.chpz.core.widget.chat.SoundButton;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;

public class NormalleftvoiceLayoutBinding extends ViewDataBinding {

    /**
     * Gives the root (index 0) one include, the chat time layout, which mapBindings places in slot
     * 3 of the four-slot view array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"chat_time_layout"}, new int[]{3}, new int[]{com.melvatix.chpzDriver.R.layout.chat_time_layout});
        sViewsWithIds = null;
    }

    private final ChatTimeLayoutBinding chatTimeBinding;
    public final SimpleDraweeView simpleDraweeView;
    private final LinearLayout rootLayout;
    private final SoundButton voiceButton;
    /**
     * Reused across rebinds: executeBindings creates it once and afterwards only changes the model
     * it forwards voice clicks to.
     */
    private OnClickListenerImpl mItemOnVoiceClickAndroidViewViewOnClickListener;
    private ChatViewModel mItem;

    /**
     * Stale-value bits: 0x1 means the item was replaced or changed as a whole, 0x2 messageHead,
     * 0x4 contentLength, 0x8 playing, and 0x10 a whole-layout invalidation. The initial -1 is
     * overwritten with 0x10 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1;

    public NormalleftvoiceLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class there is one observed local field, the item, which setItem
        // registers at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.chatTimeBinding = (ChatTimeLayoutBinding) bindings[3];
        setContainedBinding(this.chatTimeBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag was only needed by mapBindings to locate the view, so it is cleared once the
        // view is captured.
        this.rootLayout.setTag(null);
        this.voiceButton = (SoundButton) bindings[2];
        this.voiceButton.setTag(null);
        this.simpleDraweeView = (SimpleDraweeView) bindings[1];
        this.simpleDraweeView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so every view is filled before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, because every mask tested in executeBindings includes that
            // bit, so every view gets rewritten.
            mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included time row also counts, so a caller checking this binding
        // also waits for the time row.
        if (chatTimeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // item
            case 195:
                setItem((ChatViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(ChatViewModel Item) {
        // Moves the observer onto the new model under local id 0, so its later field notifications
        // arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its item property changed, then schedules
        // executeBindings.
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

    private boolean onChangeItem(ChatViewModel Item, int fieldId) {
        // Field id 0 means the whole model changed, so it is handled like a new item and every
        // item-based view is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 212) {
            // messageHead
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 94) {
            // contentLength
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 257) {
            // playing
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Fields this row does not show return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a change that lands while this
            // method runs sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String itemMessageHead = null;
        ChatViewModel item = mItem;
        int itemContentLength = 0;
        View.OnClickListener itemOnVoiceClickAndroidViewViewOnClickListener = null;
        boolean itemPlaying = false;

        // Each mask joins 0x10 and 0x1 with one field bit, so a view is refreshed only when its
        // own field, the whole item or the whole layout changed. For example, a messageHead change
        // sets 0x2: 0x13 matches and the head image reloads, while 0x15 and 0x19 do not, so the
        // text and playing state are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            // With a null item the locals keep their defaults (false, null, 0), and these defaults
            // are still applied to the views below.
            if ((dirtyFlags & 0x19L) != 0 && item != null) {
                // read item.playing
                itemPlaying = item.isPlaying();
            }
            if ((dirtyFlags & 0x11L) != 0 && item != null) {
                // read item::onVoiceClick
                itemOnVoiceClickAndroidViewViewOnClickListener = (((mItemOnVoiceClickAndroidViewViewOnClickListener == null) ? (mItemOnVoiceClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnVoiceClickAndroidViewViewOnClickListener).setValue(item));
            }
            if ((dirtyFlags & 0x13L) != 0 && item != null) {
                // read item.messageHead
                itemMessageHead = item.getMessageHead();
            }
            if ((dirtyFlags & 0x15L) != 0 && item != null) {
                // read item.contentLength
                itemContentLength = item.getContentLength();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The time row follows the same item, so it is re-pointed only when the item is
            // replaced or the layout is invalidated.
            this.chatTimeBinding.setItem(item);
            this.voiceButton.setOnClickListener(itemOnVoiceClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.voiceButton.setText(itemContentLength);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            VoiceBindAdapter.playAudio(this.voiceButton, itemPlaying);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            FrescoBindingAdapter.setImageUrl(this.simpleDraweeView, itemMessageHead);
        }
        // Runs the included binding's pending work in the same pass, so the time row never lags
        // behind the rest of the row.
        executeBindingsOn(chatTimeBinding);
    }

    public static NormalleftvoiceLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NormalleftvoiceLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                       DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NormalleftvoiceLayoutBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.normalleftvoice_layout, root, attachToRoot, bindingComponent);
    }

    public static NormalleftvoiceLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NormalleftvoiceLayoutBinding inflate(LayoutInflater inflater,
                                                       DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.normalleftvoice_layout, null, false), bindingComponent);
    }

    public static NormalleftvoiceLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NormalleftvoiceLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding a view that does not carry this layout's root tag fails at once with a
        // RuntimeException.
        if (!"layout/normalleftvoice_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NormalleftvoiceLayoutBinding(bindingComponent, view);
    }

    /**
     * Forwards voice button clicks to the ChatViewModel it was last given. setValue returns null
     * for a null model so that no listener without a target gets installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ChatViewModel value;

        public OnClickListenerImpl setValue(ChatViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVoiceClick(arg0);
        }
    }
}
