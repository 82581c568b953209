/*
 * Binds asset_activity_selectcard: it exposes the card list, the select-all check box and the
 * add-card and edit-card areas, and routes two clicks to an AssetSelectCardActivity. Construction
 * maps six slots and creates two click forwarders, source 1 for addBankCard and source 2 for
 * deleteBankCard. It then queues a full rebind, in which executeBindings attaches both forwarders.
 * setActivity only stores the activity and flags a bit that triggers no view work. The forwarders
 * read the activity on each click, so it may be set before or after the listeners go on. bind
 * rejects any root without this layout's tag.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.AssetSelectCardActivity;

/**
 * Binding for asset_activity_selectcard: card list, select-all box, the add-card area and the
 * delete button bound to the activity.
 */
public class AssetActivitySelectcardBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 belongs to mboundView1, the unnamed button that triggers deleteBankCard, so the
        // id-mapped views begin at slot 2.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.add_card_layout, 3);
        sViewsWithIds.put(R.id.edit_card_layout, 4);
        sViewsWithIds.put(R.id.all_cb, 5);
    }
    // views
    public final LinearLayout addCardLayout;
    public final CheckBox allCb;
    public final LinearLayout editCardLayout;
    private final LinearLayout mboundView0;
    private final Button mboundView1;
    public final RecyclerView recyclerView;
    // variables
    private AssetSelectCardActivity mActivity;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AssetActivitySelectcardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, the button at 1, and the four mapped ids at 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addCardLayout = (LinearLayout) bindings[3];
        this.allCb = (CheckBox) bindings[5];
        this.editCardLayout = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        // Clears the button's tag after mapping, as with the root.
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and 0x1 is reserved for setActivity. Only 0x2 leads to
                // work in executeBindings.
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
        switch(variableId) {
            // activity
            case 2 :
                setActivity((AssetSelectCardActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(AssetSelectCardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity bit requests a rebind but leaves the views unchanged, because
            // executeBindings checks only 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public AssetSelectCardActivity getActivity() {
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
            // Clearing the flags under the lock makes a change flagged during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the add-card area and the button get listeners here; editCardLayout, allCb and
            // recyclerView are left for callers through their public fields.
            this.addCardLayout.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copies the activity to a local before the null check, so a click with no
                // activity set is ignored instead of throwing.
                AssetSelectCardActivity activity = mActivity;
                if (activity != null) {
                    activity.addBankCard(callbackArg_0);
                }
                break;
            }
            case 2: {
                AssetSelectCardActivity activity = mActivity;
                if (activity != null) {
                    activity.deleteBankCard(callbackArg_0);
                }
                break;
            }
        }
    }

    public static AssetActivitySelectcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AssetActivitySelectcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the caller's parent and attach flag.
        return DataBindingUtil.<AssetActivitySelectcardBinding>inflate(inflater, R.layout.asset_activity_selectcard, root, attachToRoot, bindingComponent);
    }
    public static AssetActivitySelectcardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AssetActivitySelectcardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.asset_activity_selectcard, null, false), bindingComponent);
    }
    public static AssetActivitySelectcardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AssetActivitySelectcardBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not "layout/asset_activity_selectcard_0", or that has no tag, makes
        // bind throw a RuntimeException.
        if (!"layout/asset_activity_selectcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssetActivitySelectcardBinding(bindingComponent, view);
    }
}
