/*
 * Shows an invitation card from an observable view model and forwards taps on two rows to the
 * activity. Setting the view model registers it as observed field 0, and each property change it
 * reports sets one dirty bit. executeBindings then re-reads only the properties whose own bit, the
 * view-model bit or the full-refresh bit is set, and writes them to the avatar image, two text
 * views and the first row's visibility. The activity is read only when a row is tapped, so it is
 * never bound. The two click listeners are attached only on a full refresh.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.earnpoints.EarnPointsActivity2;
import com.melvatix.chpzDriver.modules.mine.viewmodel.MineCardViewModel;

/**
 * Binding for earnpoints_layout2: the invitation card (avatar, name, invitation code) from the
 * view model; the authentication row (hidden once approved) and the share row call
 * activity.onCardItemClick with types 1 and 2.
 */
public class EarnpointsLayout2Binding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found through its layout tag rather than an id, so there is no id
        // table.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final SimpleDraweeView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;
    // variables
    private EarnPointsActivity2 mActivity;
    /**
     * Observed through updateRegistration under local field id 0; its property changes arrive in
     * onFieldChange.
     */
    private MineCardViewModel mViewmodel;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Each listener holds this binding and a source id, and routes taps back through
     * _internalCallbackOnClick; both are created once in the constructor and reused.
     */
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public EarnpointsLayout2Binding(DataBindingComponent bindingComponent, View root) {
        // One observed field: the view model.
        super(bindingComponent, root, 1);
        // Six slots, one per bound view, with slot 0 the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask tested in executeBindings contains
                // it, so a full refresh rewrites all four views and attaches both listeners.
                mDirtyFlags = 0x40L;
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
        // Id 2 is the activity and 343 the view model. Any other id returns false so the caller
        // can tell that this layout does not use it.
        switch(variableId) {
            // activity
            case 2 :
                setActivity((EarnPointsActivity2) variable);
                break;
            // viewmodel
            case 343 :
                setViewmodel((MineCardViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(EarnPointsActivity2 Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so a new activity rewrites no view; taps
            // still reach it because the callbacks read mActivity at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public EarnPointsActivity2 getActivity() {
        return mActivity;
    }

    public void setViewmodel(MineCardViewModel Viewmodel) {
        // Moves the change listener from any previous view model to this one, or simply drops it
        // when the argument is null.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 is in every view-model mask, so a new instance makes the next pass re-read all
            // four of its values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    public MineCardViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Returning true asks for a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((MineCardViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(MineCardViewModel Viewmodel, int fieldId) {
        // Field id 0 is what notifyChange reports for all properties at once, so it is handled
        // like a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewmodel.invitationCode
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewmodel.userHead
        else if (fieldId == 332) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewmodel.userNmae
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewmodel.userState
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model is null: both texts and the image URL get null,
        // and a userState of 0 leaves the row visible.
        String viewmodelUserHead = null;
        String viewmodelUserNmae = null;
        String viewmodelInvitationCode = null;
        int viewmodelUserState = 0;
        int viewmodelUserStateVisibility = 0;
        MineCardViewModel viewmodel = mViewmodel;

        // 0x45 is full refresh 0x40, userHead 0x4 and view model 0x1. For example, a userHead
        // change sets only 0x4, which matches this mask and no other, so only the image is
        // reloaded.
        if ((dirtyFlags & 0x45L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.userHead
                viewmodelUserHead = viewmodel.getUserHead();
            }
        }
        // 0x49 combines the name bit 0x8 with the full-refresh and view-model bits.
        if ((dirtyFlags & 0x49L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.userNmae
                viewmodelUserNmae = viewmodel.getUserNmae();
            }
        }
        // 0x51 combines the invitation-code bit 0x10 with the full-refresh and view-model bits.
        if ((dirtyFlags & 0x51L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.invitationCode
                viewmodelInvitationCode = viewmodel.getInvitationCode();
            }
        }
        // 0x61 combines the state bit 0x20 with the full-refresh and view-model bits.
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.userState
                viewmodelUserState = viewmodel.getUserState();
            }
            // Only state 3 hides the row; state 2, for example, or a null view model (state 0)
            // gives VISIBLE.
            viewmodelUserStateVisibility = ((viewmodelUserState) == (3)) ? (View.GONE) : (View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {

            // The writes test the same masks as the reads above, so each view is written only when
            // its value was just re-read.
            FrescoBindingAdapter.setImageUrl(this.mboundView1, viewmodelUserHead);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewmodelUserNmae);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewmodelInvitationCode);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView4.setVisibility(viewmodelUserStateVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on the first pass and after invalidateAll; the listeners are final fields,
            // so attaching them again sets the same objects.
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 for the row
        // in mboundView4, 2 for the one in mboundView5.
        switch(sourceId) {
            case 1: {
                // Copying to a local keeps the null check and the call on the same activity; with
                // no activity set, the tap does nothing.
                EarnPointsActivity2 activity = mActivity;
                if (activity != null) {
                    // Passes the tapped view together with the row's type number.
                    activity.onCardItemClick(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // Same pattern as case 1, with type 2 for the second row.
                EarnPointsActivity2 activity = mActivity;
                if (activity != null) {
                    activity.onCardItemClick(callbackArg_0, 2);
                }
                break;
            }
        }
    }

    public static EarnpointsLayout2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static EarnpointsLayout2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EarnpointsLayout2Binding>inflate(inflater, R.layout.earnpoints_layout2, root, attachToRoot, bindingComponent);
    }
    public static EarnpointsLayout2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static EarnpointsLayout2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind's tag check.
        return bind(inflater.inflate(R.layout.earnpoints_layout2, null, false), bindingComponent);
    }
    public static EarnpointsLayout2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static EarnpointsLayout2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/earnpoints_layout2_0" is accepted; a null or different tag
        // throws with that tag in the message.
        if (!"layout/earnpoints_layout2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EarnpointsLayout2Binding(bindingComponent, view);
    }
}
