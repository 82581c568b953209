/*
 * Wraps the inflated activity_upload_video tree and exposes its top bar, preview image, video
 * frame, video player and circular progress bar as public fields. The constructor pulls each view
 * from the slot array that mapBindings fills, using the indexes set in the static map, then clears
 * the root's layout tag and schedules a first bind. There are no variables, and the single dirty
 * bit only keeps the mark, schedule, snapshot and clear cycle, because no expression updates a
 * view. All inflate overloads pass through DataBindingUtil or bind, so they end in the same
 * constructor.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvatix.chpz.core.widget.chat.TextureVideoView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.widght.TopBar;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Binding for activity_upload_video: top bar, preview image, and the video frame with its
 * player and progress ring, no variables.
 */
public class ActivityUploadVideoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.videolayout, 3);
        sViewsWithIds.put(R.id.video_view, 4);
        // The slots run from 1 to 5 in this order, and each cast in the constructor must use the
        // same index. For example, video_progress at slot 5 is read as CircularProgressBar.
        sViewsWithIds.put(R.id.video_progress, 5);
    }
    // views
    public final ImageView ivImg;
    private final LinearLayout mboundView0;
    public final TopBar topBar;
    public final CircularProgressBar videoProgress;
    public final TextureVideoView videoView;
    public final FrameLayout videolayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityUploadVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 6 is the root plus the five ids registered above. It must stay in step with
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after lookup, so bind rejects this view if it is bound
        // again later.
        this.mboundView0.setTag(null);
        this.topBar = (TopBar) bindings[1];
        this.videoProgress = (CircularProgressBar) bindings[5];
        this.videoView = (TextureVideoView) bindings[4];
        this.videolayout = (FrameLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag this layout uses and then requests a rebind pass.
                mDirtyFlags = 0x1L;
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
            default:
                // With no variables declared, every id falls through to false.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared inside the lock, so a mark made concurrently is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }

    public static ActivityUploadVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUploadVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUploadVideoBinding>inflate(inflater, R.layout.activity_upload_video, root, attachToRoot, bindingComponent);
    }
    public static ActivityUploadVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUploadVideoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and no attach, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_upload_video, null, false), bindingComponent);
    }
    public static ActivityUploadVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUploadVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view of another layout, or for one whose tag was cleared by an earlier
        // bind.
        if (!"layout/activity_upload_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUploadVideoBinding(bindingComponent, view);
    }
}
