/*
 * Binds one ChatViewModel to a chat row showing the sender's head image, a shaped image for the
 * message content, a progress bar and an included time row. Field changes reported through
 * onChangeItem become bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock and updates only the views whose bits are set. The progress bar is shown only while the
 * model's isCallback value is true. Clicks on the content image go through one callback object
 * that looks up the current item when the click happens, so it is attached only on a full
 * invalidation.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.piasy.fresco.draweeview.shaped.ShapedDraweeView;
import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;

public class NormalrightimageLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five view slots: the root at 0, the progress bar, content image and head image at 1 to
        // 3, and the included chat time layout at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"chat_time_layout"}, new int[]{4}, new int[]{com.melvatix.chpzDriver.R.layout.chat_time_layout});
        sViewsWithIds = null;
    }

    private final ChatTimeLayoutBinding chatTimeBinding;
    private final LinearLayout rootLayout;
    private final ShapedDraweeView imageView;
    /**
     * Built once in the constructor with source id 1. It calls back into _internalCallbackOnClick,
     * which reads mItem at click time rather than holding a model.
     */
    private final android.view.View.OnClickListener callback;
    private final SimpleDraweeView headImageView;
    public final ProgressBar msgSending;
    private ChatViewModel mItem;

    /**
     * Stale-value bits: 0x1 item, 0x2 isCallback, 0x4 messageContent, 0x8 messageHead, and 0x10 a
     * whole-layout invalidation. The constructor's invalidateAll replaces the initial -1 with
     * 0x10.
     */
    private long mDirtyFlags = -1;

    public NormalrightimageLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.chatTimeBinding = (ChatTimeLayoutBinding) bindings[4];
        setContainedBinding(this.chatTimeBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ShapedDraweeView) bindings[2];
        this.imageView.setTag(null);
        this.headImageView = (SimpleDraweeView) bindings[3];
        this.headImageView.setTag(null);
        this.msgSending = (ProgressBar) bindings[1];
        this.msgSending.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x10, so this rewrites all views and also
            // attaches the click callback.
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
        // Pending work in the included time row also counts as pending here.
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
        // Watches the new model under local id 0, so its field notifications reach onFieldChange.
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

    private boolean onChangeItem(ChatViewModel Item, int fieldId) {
        // Field id 0 stands for a change to the whole model and is handled like a new item.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 19) {
            // isCallback
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 210) {
            // messageContent
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 212) {
            // messageHead
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other fields do not affect this row, so they request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so notifications that arrive during the
            // pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String itemMessageContent = null;
        int itemIsCallbackVISIBLEItemIsCallbackVISIBLEGONE = 0;
        boolean itemIsCallback = false;
        String itemMessageHead = null;
        ChatViewModel item = mItem;

        // A messageContent change, for example, sets 0x4: only 0x15 matches, so the content image
        // reloads while the head image, progress bar and time row stay untouched.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0 && item != null) {
                // read item.messageHead
                itemMessageHead = item.getMessageHead();
            }
            if ((dirtyFlags & 0x15L) != 0 && item != null) {
                // read item.messageContent
                itemMessageContent = item.getMessageContent();
            }
            // With a null item itemIsCallback stays false, so the progress bar ends up hidden.
            if ((dirtyFlags & 0x13L) != 0) {
                if (item != null) {
                    // read item.isCallback
                    itemIsCallback = item.isCallback();
                }
                if (itemIsCallback) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }

                // read itemIsCallback ? VISIBLE : GONE
                itemIsCallbackVISIBLEItemIsCallbackVISIBLEGONE = ((itemIsCallback) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The time row is re-pointed only when the item itself is replaced or the layout is
            // invalidated.
            this.chatTimeBinding.setItem(item);
        }
        // Only the full-invalidation bit attaches the listener. Because the callback reads mItem
        // at click time, replacing the item needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageView.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // With a null item both URLs stay null and are still passed to the adapters.
            FrescoBindingAdapter.setChatImageUrl(this.imageView, itemMessageContent);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            FrescoBindingAdapter.setImageUrl(this.headImageView, itemMessageHead);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.msgSending.setVisibility(itemIsCallbackVISIBLEItemIsCallbackVISIBLEGONE);
        }
        // Runs the included time row's pending bindings in the same pass.
        executeBindingsOn(chatTimeBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChatViewModel item = mItem;
        // Item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // A click that arrives while no item is set is ignored instead of failing.
        if (itemJavaLangObjectNull) {
            item.onImageClick(callbackArg_0);
        }
    }

    public static NormalrightimageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NormalrightimageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                        DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NormalrightimageLayoutBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.normalrightimage_layout, root, attachToRoot, bindingComponent);
    }

    public static NormalrightimageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NormalrightimageLayoutBinding inflate(LayoutInflater inflater,
                                                        DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.normalrightimage_layout, null, false), bindingComponent);
    }

    public static NormalrightimageLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NormalrightimageLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag names another layout is rejected with a RuntimeException before
        // any binding is built.
        if (!"layout/normalrightimage_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NormalrightimageLayoutBinding(bindingComponent, view);
    }
}
