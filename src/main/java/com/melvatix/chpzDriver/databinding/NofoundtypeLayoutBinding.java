/*
 * Binds a ChatViewModel to a layout whose only bound content is one SimpleDraweeView. The model's
 * messageHead value is passed to FrescoBindingAdapter.setImageUrl. setItem, or setVariable with id
 * 195, stores the model and subscribes to its changes, and onChangeItem marks it dirty.
 * executeBindings then reloads the image on any dirty bit.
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
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;

public class NofoundtypeLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    public final SimpleDraweeView simpleDraweeView;
    private ChatViewModel mItem;
    /**
     * 0x1 means the item was replaced or changed as a whole, 0x2 means property 212 changed, and
     * 0x4 is invalidateAll. The constructor overwrites the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1;

    public NofoundtypeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The root and the image view are indexes 0 and 1 of the two mapped views. The image view
        // is public so callers can reach it directly.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        simpleDraweeView = (SimpleDraweeView) bindings[1];
        simpleDraweeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case 195 :
                setItem((ChatViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setItem(ChatViewModel Item) {
        // Registering under local id 0 makes the model's property events reach onFieldChange, and
        // marking 0x1 forces the image to be rebound for the new model.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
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
            case 0 :
                return onChangeItem((ChatViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ChatViewModel Item, int fieldId) {
        // Only field ids 0 and 212 mark the binding dirty and return true. Other property changes
        // are ignored and trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 212: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so changes made during binding are queued
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMessageHead = null;
        ChatViewModel item = mItem;

        // 0x7 is the union of all three bits, so any pending change rereads messageHead. A null
        // item leaves the URL null, and that null is still passed to the adapter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.messageHead
                    itemMessageHead = item.getMessageHead();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            FrescoBindingAdapter.setImageUrl(this.simpleDraweeView, itemMessageHead);
        }
    }

    public static NofoundtypeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NofoundtypeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (NofoundtypeLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.nofoundtype_layout, root,
                attachToRoot, bindingComponent);
    }

    public static NofoundtypeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NofoundtypeLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.nofoundtype_layout, null, false), bindingComponent);
    }

    public static NofoundtypeLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NofoundtypeLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root lacks this layout's marker tag, including one this class has already
        // bound (the constructor clears the tag), throws here instead of being wrapped.
        if (!"layout/nofoundtype_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NofoundtypeLayoutBinding(bindingComponent, view);
    }
}
