/*
 * Binds the chat_activity layout: a RelativeLayout root holding a LinearLayout, plus four
 * id-bearing views exposed as public fields (keyboard bar, swipe-refresh container, RecyclerView,
 * recording area), which are located through sViewsWithIds. The one variable, activity, is stored
 * by setVariable or setActivity and returned by getActivity. executeBindings only clears the dirty
 * flag and updates no views.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.hadcn.keyboard.ChatKeyboardLayout;
import cn.hadcn.keyboard.RecordingLayout;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.chat.ChatActivity;

public class ChatActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final SwipeRefreshLayout idSwipeLy;
    public final ChatKeyboardLayout kvBar;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    public final RecordingLayout recordingArea;
    public final RecyclerView recyclerView;
    private ChatActivity mActivity;
    private long mDirtyFlags = -1L;

    static {
        // Slots 2..5 follow the tag-located views in slots 0 and 1, so mapBindings is sized 6.
        sViewsWithIds.put(R.id.kv_bar, 2);
        sViewsWithIds.put(R.id.id_swipe_ly, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.recording_area, 5);
    }

    public ChatActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots; the activity variable is not observed for changes.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The id-located views in slots 2..5 keep their tags; only slots 0 and 1 have theirs reset
        // to null.
        this.idSwipeLy = (SwipeRefreshLayout) bindings[3];
        this.kvBar = (ChatKeyboardLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recordingArea = (RecordingLayout) bindings[5];
        this.recyclerView = (RecyclerView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ChatActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChatActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ChatActivityBinding) DataBindingUtil.inflate(inflater, R.layout.chat_activity, root, attachToRoot, bindingComponent);
    }

    public static ChatActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChatActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.chat_activity, null, false), bindingComponent);
    }

    public static ChatActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChatActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, or null, raises
        // RuntimeException.
        if (!"layout/chat_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ChatActivityBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidation bit; this overwrites the initial -1 set at construction.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            // Id 2 selects the activity variable; any other id returns false.
            case 2:
                this.setActivity((ChatActivity) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind.
     */
    public void setActivity(ChatActivity Activity) {
        this.mActivity = Activity;
    }

    public ChatActivity getActivity() {
        return this.mActivity;
    }

    /**
     * Always false, since no field is registered.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            default:
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        // Clears the pending flag so hasPendingBindings returns false; no view depends on it.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
