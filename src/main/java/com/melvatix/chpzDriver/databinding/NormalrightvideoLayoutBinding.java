/*
 * Binds a ChatViewModel to a chat row that holds a sending spinner, an avatar image, a video area
 * and an included chat-time row. setItem stores the model, registers for its change events and
 * sets a dirty bit. onChangeItem turns model field ids into further bits of mDirtyFlags.
 * executeBindings later reads those bits, fetches only the model values they cover, writes them to
 * the views and hands the item to the included binding. A click on the video area goes through
 * _internalCallbackOnClick to the current item's onVideoClick.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;

public class NormalrightvideoLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots in all; the root (slot 0) includes chat_time_layout, whose binding is
        // placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"chat_time_layout"},
            new int[] {4},
            new int[] {com.melvatix.chpzDriver.R.layout.chat_time_layout});
        // Views that carry ids but no binding tags are found by id into slots 5 to 7; they are
        // exposed as fields but never bound here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvatix.chpzDriver.R.id.video_view, 5);
        sViewsWithIds.put(com.melvatix.chpzDriver.R.id.video_cover, 6);
        sViewsWithIds.put(com.melvatix.chpzDriver.R.id.video_progress, 7);
    }
    // views
    public final android.widget.ProgressBar msgSending;
    public final com.facebook.drawee.view.SimpleDraweeView simpleDraweeView;
    public final android.widget.ImageView videoCover;
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar videoProgress;
    public final com.melvatix.chpz.core.widget.chat.TextureVideoView videoView;
    public final android.widget.FrameLayout videolayout;
    // variables
    private ChatViewModel mItem;
    // listeners

    private final com.melvatix.chpzDriver.databinding.ChatTimeLayoutBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    /**
     * Created once in the constructor; it reads mItem at click time, so it stays correct when the
     * item is replaced.
     */
    private final android.view.View.OnClickListener mCallback66;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public NormalrightvideoLayoutBinding(final android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the count of observed local fields; the item is that field, registered as slot
        // 0 in setItem.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills the 8-slot array from the tags, the include table and
        // the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.melvatix.chpzDriver.databinding.ChatTimeLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Tags that were only needed to find views are cleared once the views are held in fields.
        this.mboundView01.setTag(null);
        this.msgSending = (android.widget.ProgressBar) bindings[1];
        this.msgSending.setTag(null);
        this.simpleDraweeView = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.simpleDraweeView.setTag(null);
        this.videoCover = (android.widget.ImageView) bindings[6];
        this.videoProgress = (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[7];
        this.videoView = (com.melvatix.chpz.core.widget.chat.TextureVideoView) bindings[5];
        this.videolayout = (android.widget.FrameLayout) bindings[2];
        this.videolayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Starts with every binding dirty, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit: each mask in executeBindings includes it, so this
                // one bit forces every view update and the listener assignment.
                mDirtyFlags = 0x8L;
        }
        // The included row is invalidated too, because executeBindingsOn only rebinds it when it
        // has pending work.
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
            // Only variable id 195 is accepted and routed to setItem; any other id returns false,
            // so the caller knows it was not handled.
            if (195 == variableId) {
                setItem((ChatViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(ChatViewModel Item) {
        // Moves the change observer onto the new item, so its later changes reach onFieldChange
        // with local id 0.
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
        // Field id 0 means the whole item changed; ids 19 and 212 set the callback bit 0x2 and the
        // message-head bit 0x4. Unknown ids return false, so no rebind is requested.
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
            case 212: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemCallbackViewVISIBLEViewGONE = 0;
        java.lang.String itemMessageHead = null;
        boolean itemCallback = false;
        ChatViewModel item = mItem;

        // Each mask is the value's own bit plus 0x1 (item replaced) and 0x8 (full rebind).
        // Example: after only a callback change, dirtyFlags is 0x2. 0xd & 0x2 is 0, so the head
        // image is skipped. 0xb & 0x2 is nonzero, so msgSending is updated. The child row and the
        // listener are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // With a null item, the head URL stays null and itemCallback stays false, so the
                // spinner is hidden and null goes to the image adapter.
                if (item != null) {
                    // read item.messageHead
                    itemMessageHead = item.getMessageHead();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.callback
                    itemCallback = item.isCallback();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(itemCallback) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read item.callback ? View.VISIBLE : View.GONE
                itemCallbackViewVISIBLEViewGONE = ((itemCallback) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The chat-time row gets the item only when the item itself is replaced or on a full
            // rebind.
            this.mboundView0.setItem(item);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.msgSending.setVisibility(itemCallbackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            FrescoBindingAdapter.setImageUrl(this.simpleDraweeView, itemMessageHead);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind, since the listener looks up the item at click time.
            this.videolayout.setOnClickListener(mCallback66);
        }

        // Runs the included binding's pending work after it has received its item.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean itemJavaLangObjectNull = false;
        ChatViewModel item = mItem;

        itemJavaLangObjectNull = (item) != (null);
        // A click while no item is bound does nothing; sourceId is not checked because this
        // binding has one callback, id 1.
        if (itemJavaLangObjectNull) {
            item.onVideoClick(callbackArg_0);
        }
    }
    public static NormalrightvideoLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NormalrightvideoLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (NormalrightvideoLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.normalrightvideo_layout, root, attachToRoot, bindingComponent);
    }
    public static NormalrightvideoLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NormalrightvideoLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the new root.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.normalrightvideo_layout, null, false), bindingComponent);
    }
    public static NormalrightvideoLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NormalrightvideoLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag does not match this layout throws RuntimeException instead of
        // being bound to the wrong fields.
        if (!"layout/normalrightvideo_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NormalrightvideoLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.callback
        flag 2 (0x4L): item.messageHead
        flag 3 (0x8L): null
        flag 4 (0x10L): item.callback ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): item.callback ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
