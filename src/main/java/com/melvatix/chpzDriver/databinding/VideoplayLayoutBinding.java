/*
 * Binds the videoplay_layout tree and routes taps on its FrameLayout to
 * VideoPlayerActivity.onVideoClick. The constructor fills a four-slot array and keeps the root,
 * the FrameLayout, the TextureVideoView and the CircularProgressBar. It builds one click listener
 * with source number 1 and schedules a first rebind. executeBindings attaches that listener on a
 * full rebind. Each click reads the activity current at that moment.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpz.core.widget.chat.TextureVideoView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.chat.video.VideoPlayerActivity;

public class VideoplayLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the video view (slot 2) and the progress bar (slot 3) are found by id. Slots 0 and 1
     * are the root and the clickable FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoview, 2);
        sViewsWithIds.put(R.id.videoprogress, 3);
    }
    // views
    public final android.widget.FrameLayout layout;
    private final android.widget.RelativeLayout mboundView0;
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar videoprogress;
    public final TextureVideoView videoview;
    // variables
    private VideoPlayerActivity mActivity;
    // listeners
    private final android.view.View.OnClickListener mCallback82;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoplayLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 covers slots 0 through 3; slot 3, the progress bar, is the highest in use.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layout = (android.widget.FrameLayout) bindings[1];
        // The FrameLayout in slot 1 is the only view here that gets a listener; its tag is reset
        // once it is held.
        this.layout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoprogress = (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[3];
        this.videoview = (TextureVideoView) bindings[2];
        // Before this point mCallback82 is created with source number 1; _internalCallbackOnClick
        // does not inspect that number.
        setRootTag(root);
        // listeners
        mCallback82 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Called last, so the listener exists before the first rebind is scheduled; the flags drop
        // from all ones to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            switch (variableId) {
        
            // Id 2 is the only accepted variable; other ids return false, and a
            // non-VideoPlayerActivity value throws ClassCastException at the cast.
            case 2 :
                setActivity((VideoPlayerActivity) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setActivity(VideoPlayerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks the activity bit and requests a rebind, but executeBindings ignores 0x1. The
            // new activity takes effect because clicks read mActivity when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public VideoPlayerActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a bit set later waits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.melvatix.chpzDriver.modules.message.chat.video.VideoPlayerActivity activity = mActivity;
        // Only a full rebind (0x2) attaches the listener: once after construction, and again on
        // each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layout.setOnClickListener(mCallback82);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.melvatix.chpzDriver.modules.message.chat.video.VideoPlayerActivity activity = mActivity;

        // sourceId is not checked, because only one listener exists. A tap before setActivity, or
        // after the activity is set to null, does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onVideoClick(callbackArg_0);
        }
    }

    public static VideoplayLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VideoplayLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (VideoplayLayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.videoplay_layout, root, attachToRoot, bindingComponent);
    }
    public static VideoplayLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VideoplayLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root directly, skipping DataBindingUtil.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.videoplay_layout, null, false), bindingComponent);
    }
    public static VideoplayLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VideoplayLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a different or null tag throws; the literal as receiver keeps a null tag
        // from causing a NullPointerException.
        if (!"layout/videoplay_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoplayLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
