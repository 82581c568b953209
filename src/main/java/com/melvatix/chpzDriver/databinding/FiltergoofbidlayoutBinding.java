/*
 * Connects one inflated layout to a GoodBidActivity and a GoodBidViewModel: it caches the layout's
 * views, copies the view model's text and image-url properties into them, and sends two click
 * sources to the activity. Setters and property-change callbacks only OR bits into the shared
 * mDirtyFlags mask under a lock and then request a rebind. executeBindings later takes and clears
 * that mask and rewrites only the views whose bits are set. Construction ends with invalidateAll,
 * so the first pass fills every view and attaches the click listeners. Instances come from the
 * static inflate and bind factories, which check the root view's layout tag.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.home.bid.GoodBidActivity;
import com.melvatix.chpzDriver.modules.home.viewmodel.GoodBidViewModel;
import com.melvatix.chpzDriver.widght.TopBar;

/**
 * Implements the click-callback listener interface so that both OnClickListener instances report
 * back through _internalCallbackOnClick, each carrying its own source id.
 */
public class FiltergoofbidlayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 14 to 19 of the bindings
        // array, after the slots 0 to 13 used by bound views; the constructor casts each view from
        // exactly these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 14);
        sViewsWithIds.put(R.id.layout, 15);
        sViewsWithIds.put(R.id.edit, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.cvCars, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
    }
    // views
    @NonNull
    public final Button btn;
    @NonNull
    public final CardView cvCars;
    @NonNull
    public final EditText edit;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final SimpleDraweeView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final View view;
    // variables
    private GoodBidActivity mActivity;
    /**
     * Observed view model; once setGoofbid has registered it, its property changes arrive at
     * onFieldChange as local field 0.
     */
    private GoodBidViewModel mGoofbid;
    // listeners
    private OnClickListener mCallback2;
    /**
     * The listener with source id 1 goes to btn and the one with id 2 goes to mboundView13; both
     * exist from construction but are attached only during a pass that has the 0x2000 bit set.
     */
    private OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FiltergoofbidlayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument tells the base class that one observable field is tracked, which
        // matches the single registration slot 0 used in setGoofbid.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and fills a 20-slot array: tagged bound views land at
        // their tag index, and views listed in sViewsWithIds land at their mapped index.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[1];
        // The tags on bound views only serve to find them during mapping, so each tag is cleared
        // once its view is cached.
        this.btn.setTag(null);
        this.cvCars = (CardView) bindings[18];
        this.edit = (EditText) bindings[16];
        this.layout = (LinearLayout) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView = (RecyclerView) bindings[19];
        this.topBar = (TopBar) bindings[14];
        this.view = (View) bindings[17];
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Requests a full refresh, so the first pass fills every text and the image and also wires
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2000 is part of every mask that executeBindings
                // tests, so any pending bits it replaces are covered anyway.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the activity bit 0x2, which no view depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 2 and 175 do not belong to this layout; returning false tells the caller
        // that the variable was not taken.
        boolean variableSet = true;
        // 2: activity
        if (2 == variableId) {
            setActivity((GoodBidActivity) variable);
        }
        // 175: goofbid
        else if (175 == variableId) {
            setGoofbid((GoodBidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable GoodBidActivity Activity) {
        // Changing the activity redraws nothing: bit 0x2 is in none of the masks in
        // executeBindings, and the click handler reads mActivity only when a click arrives.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public GoodBidActivity getActivity() {
        return mActivity;
    }

    public void setGoofbid(@Nullable GoodBidViewModel Goofbid) {
        // Moves the slot-0 change listener onto the new view model, so that its later property
        // changes reach onFieldChange; with null, nothing is observed.
        updateRegistration(0, Goofbid);
        this.mGoofbid = Goofbid;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask, so replacing the view model rewrites all
            // of its texts and the image on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Nullable
    public GoodBidViewModel getGoofbid() {
        return mGoofbid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id returns false, which means
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeGoofbid((GoodBidViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoofbid(GoodBidViewModel Goofbid, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // biderName
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // biderUrl
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // carType
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // carWeightWithVolume
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // goodCount
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // goodGetLocation
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // goodSetLocation
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // goodTime
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // phoneNUm
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // remark
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // takerName
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids this layout does not show return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goofbidBiderName = null;
        java.lang.String goofbidRemark = null;
        java.lang.String goofbidGoodTime = null;
        java.lang.String goofbidGoodSetLocation = null;
        com.melvatix.chpzDriver.modules.home.bid.GoodBidActivity activity = mActivity;
        java.lang.String goofbidBiderUrl = null;
        java.lang.String goofbidGoodGetLocation = null;
        java.lang.String goofbidTakerName = null;
        java.lang.String goofbidGoodCount = null;
        java.lang.String goofbidPhoneNUm = null;
        java.lang.String goofbidCarWeightWithVolume = null;
        com.melvatix.chpzDriver.modules.home.viewmodel.GoodBidViewModel goofbid = mGoofbid;
        java.lang.String goofbidCarType = null;

        // 0x3ffd covers bit 0x1 and bits 0x4 through 0x2000 but leaves out the activity bit 0x2,
        // so a change to the activity alone skips every view-model read.
        if ((dirtyFlags & 0x3ffdL) != 0) {
            // Each mask is the property's own bit plus 0x1 (new view model) and 0x2000 (full
            // refresh); biderName, for example, is 0x8 | 0x1 | 0x2000 = 0x2009.
            if ((dirtyFlags & 0x2009L) != 0) {
                    // With a null view model the local stays null, and the matching view below
                    // then receives null text.
                    if (goofbid != null) {
                        // read goofbid.biderName
                        goofbidBiderName = goofbid.getBiderName();
                    }
            }
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (goofbid != null) {
                        // read goofbid.remark
                        goofbidRemark = goofbid.getRemark();
                    }
            }
            if ((dirtyFlags & 0x2801L) != 0) {
                    if (goofbid != null) {
                        // read goofbid.goodTime
                        goofbidGoodTime = goofbid.getGoodTime();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                    if (goofbid != null) {
                        // read goofbid.carWeightWithVolume
                        goofbidCarWeightWithVolume = goofbid.getCarWeightWithVolume();
                    }
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                    if (goofbid != null) {
                        // read goofbid.carType
                        goofbidCarType = goofbid.getCarType();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                    if (goofbid != null) {
                        // read goofbid.goodSetLocation
                        goofbidGoodSetLocation = goofbid.getGoodSetLocation();
                    }
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                    if (goofbid != null) {
                        // read goofbid.biderUrl
                        goofbidBiderUrl = goofbid.getBiderUrl();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                    if (goofbid != null) {
                        // read goofbid.goodGetLocation
                        goofbidGoodGetLocation = goofbid.getGoodGetLocation();
                    }
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                    if (goofbid != null) {
                        // read goofbid.takerName
                        goofbidTakerName = goofbid.getTakerName();
                    }
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                    if (goofbid != null) {
                        // read goofbid.goodCount
                        goofbidGoodCount = goofbid.getGoodCount();
                    }
            }
            if ((dirtyFlags & 0x2401L) != 0) {
                    if (goofbid != null) {
                        // read goofbid.phoneNUm
                        goofbidPhoneNUm = goofbid.getPhoneNUm();
                    }
            }
        }
        // Only a full-refresh pass attaches the click listeners; the constructor requests one, so
        // they are in place after the first pass.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btn.setOnClickListener(mCallback1);
            this.mboundView13.setOnClickListener(mCallback2);
        }
        // Each view is written under the same mask that its value was read under, so a view is
        // never given a local that this pass skipped reading.
        if ((dirtyFlags & 0x2401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, goofbidPhoneNUm);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, goofbidGoodTime);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, goofbidRemark);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goofbidBiderName);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            // The bidder's image url goes to the drawee view through the project's Fresco binding
            // adapter instead of setText.
            com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter.setImageUrl(this.mboundView2, goofbidBiderUrl);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goofbidGoodSetLocation);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goofbidGoodGetLocation);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, goofbidCarType);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, goofbidCarWeightWithVolume);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, goofbidGoodCount);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            // takerName is the last of the eleven view-model properties shown; mboundView13 gets
            // no text, only the second click listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, goofbidTakerName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.melvatix.chpzDriver.modules.home.bid.GoodBidActivity activity = mActivity;



        // Source ids match the ids given to mCallback1 and mCallback2: 1 comes from btn and 2 from
        // mboundView13.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click is dropped.
                if (activityJavaLangObjectNull) {


                    // The clicked view is passed to the activity's handler as it is.
                    activity.onBidClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // As for btn, a click on mboundView13 does nothing until an activity has been
                // bound.
                if (activityJavaLangObjectNull) {


                    activity.getToatalBid(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static FiltergoofbidlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FiltergoofbidlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, honours attachToRoot, and builds the
        // binding for this layout, so the cast matches.
        return (FiltergoofbidlayoutBinding)DataBindingUtil.<FiltergoofbidlayoutBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.filtergoofbidlayout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FiltergoofbidlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FiltergoofbidlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then checks the tag and binds the new root
        // directly.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.filtergoofbidlayout, null, false), bindingComponent);
    }
    @NonNull
    public static FiltergoofbidlayoutBinding bind(@NonNull android.view.View view) {
        // Binds an existing view with the default component; it throws if the view's tag is wrong.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FiltergoofbidlayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag does not name this layout, so a binding is never built over a
        // different view tree; a null tag also fails, and the tag appears in the message.
        if (!"layout/filtergoofbidlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full pass.
        return new FiltergoofbidlayoutBinding(bindingComponent, view);
    }
}
