/*
 * Binds one chat row that shows a video message on the left. A ChatViewModel item supplies the
 * avatar image URL and the item for an included time sub-layout. A click on the video frame is
 * forwarded to item.onVideoClick. The video view, its cover and its progress bar are found by id
 * and exposed as public fields, but nothing here writes to them, so callers drive playback through
 * those fields. Changes follow the same flow: setItem or a property change sets bits in
 * mDirtyFlags, and executeBindings applies only the parts those bits mark.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpz.core.widget.chat.TextureVideoView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;

public class NormalleftvideoLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SimpleDraweeView simpleDraweeView;
    public final ImageView videoCover;
    public final CircularProgressBar videoProgress;
    public final TextureVideoView videoView;
    public final FrameLayout videolayout;
    // views
    private final ChatTimeLayoutBinding mboundView0;
    private final LinearLayout mboundView01;
    private final android.view.View.OnClickListener mCallback92;
    // variables
    private ChatViewModel mItem;
    /**
     * Bit meanings: 0x1 is a new item, 0x2 is the message head, and 0x4 is a full invalidate,
     * which the constructor sets through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public NormalleftvideoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven slots: index 3 is the included time layout, indexes 4 to 6 are the views listed in
        // sViewsWithIds, and the rest are the tagged views of this layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (ChatTimeLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.simpleDraweeView = (SimpleDraweeView) bindings[1];
        this.simpleDraweeView.setTag(null);
        // These three views are located through sViewsWithIds by id, and no expression in
        // executeBindings updates them.
        this.videoCover = (ImageView) bindings[5];
        this.videoProgress = (CircularProgressBar) bindings[6];
        this.videoView = (TextureVideoView) bindings[4];
        this.videolayout = (FrameLayout) bindings[2];
        this.videolayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding tracks its own flags, so it is invalidated here too.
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
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ChatViewModel Item) {
        // Moves the property-change listener for slot 0 from the old item to the new one, so
        // onFieldChange reports changes of the current item.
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
     * Only fields 0 and 212 are tracked, so changes to other item properties return false and
     * cause no rebind here.
     */
    private boolean onChangeItem(ChatViewModel Item, int fieldId) {
        // whole item changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // message head
        else if (fieldId == 212) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so bits set during this pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMessageHead = null;
        com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel item = mItem;

        // 0x7 covers all three bits, so the head is re-read on a new item, a head change or a full
        // invalidate. It stays null when there is no item.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.messageHead
                    itemMessageHead = item.getMessageHead();
                }
        }
        // 0x5 leaves out the head bit. Example: a field-212 change sets only 0x2, so the avatar
        // URL is refreshed but the included layout is not handed the item again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setItem(item);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            FrescoBindingAdapter.setImageUrl(this.simpleDraweeView, itemMessageHead);
        }
        // mCallback92 never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.videolayout.setOnClickListener(mCallback92);
        }
        // Runs the included binding's pending updates after it may have received the item above.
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
        // The item was read once into a local, so the check and the call use the same object. With
        // no item bound, clicking the video frame does nothing.
        if (itemJavaLangObjectNull) {


            item.onVideoClick(callbackArg_0);
        }
    }
    public static NormalleftvideoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NormalleftvideoLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NormalleftvideoLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.normalleftvideo_layout, root, attachToRoot, bindingComponent);
    }
    public static NormalleftvideoLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NormalleftvideoLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.normalleftvideo_layout, null, false), bindingComponent);
    }
    public static NormalleftvideoLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NormalleftvideoLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root view of normalleftvideo_layout carries this tag. Any other view throws a
        // RuntimeException.
        if (!"layout/normalleftvideo_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NormalleftvideoLayoutBinding(bindingComponent, view);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"chat_time_layout"},
            new int[] {3},
            new int[] {com.melvatix.chpzDriver.R.layout.chat_time_layout});
        // Maps the resource ids of the video view, cover and progress bar to binding slots 4, 5
        // and 6, which the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 4);
        sViewsWithIds.put(R.id.video_cover, 5);
        sViewsWithIds.put(R.id.video_progress, 6);
    }
}
