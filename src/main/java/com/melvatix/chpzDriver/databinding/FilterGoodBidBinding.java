/*
 * Keeps the views of a bid details screen in step with a GoodBidViewModel and sends one button's
 * clicks to a FilterGoodBidActivity. Setters and observed property changes set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later reads only the flagged model properties and writes
 * text, visibility, an image URL and a click listener to the matching views. The model is watched
 * through observable slot 0, so its property notifications arrive in onFieldChange. The activity
 * is not watched; it is read only when the button is clicked. The static inflate and bind methods
 * build instances, and bind rejects any root whose tag is not this layout's tag.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.home.bid.FilterGoodBidActivity;
import com.melvatix.chpzDriver.modules.home.viewmodel.GoodBidViewModel;

public class FilterGoodBidBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their slots in
     * the bindings array: topBar at 16 through recyclerView at 21, after the bound slots 0 to 15.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 16);
        sViewsWithIds.put(R.id.layout, 17);
        sViewsWithIds.put(R.id.edit, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.cvCars, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }
    // views
    public final android.widget.Button btn;
    @Nullable
    public final android.support.v7.widget.CardView cvCars;
    @NonNull
    public final android.widget.EditText edit;
    @Nullable
    public final android.widget.LinearLayout layout;
    /**
     * The number in each mboundView name is the index the constructor reads it from in the
     * bindings array.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.TextView mboundView15;
    /**
     * Gets both the bidder image URL and the head image click listener.
     */
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.melvatix.chpzDriver.widght.TopBar topBar;
    @Nullable
    public final android.view.View view;
    // variables
    @Nullable
    private FilterGoodBidActivity mActivity;
    @Nullable
    private GoodBidViewModel mGoodbid;
    // listeners
    private OnClickListenerImpl mGoodbidHeadImageClickAndroidViewViewOnClickListener;

    /**
     * Sends btn clicks back into _internalCallbackOnClick with source id 1.
     */
    private final android.view.View.OnClickListener mCallback;
    /**
     * Holds one bit per entry of the flag mapping below and is read and written only under
     * synchronized(this). It starts with every bit set until the constructor's invalidateAll
     * replaces it with 0x1000 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * Sets bit 0x2, but every view write in executeBindings is masked without 0x2, so the new
     * activity matters only through the click callback, which reads mActivity at click time.
     */
    public void setActivity(@Nullable FilterGoodBidActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 2 is the same id setVariable accepts for the activity.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Nullable
    public FilterGoodBidActivity getActivity() {
        return mActivity;
    }
    
    /**
     * updateRegistration runs first so slot 0 stops observing the old model and starts on the new
     * one. Bit 0x1 is in every view mask, so a new model, or null, rewrites all the model-driven
     * views.
     */
    public void setGoodbid(@Nullable GoodBidViewModel Goodbid) {
        updateRegistration(0, Goodbid);
        this.mGoodbid = Goodbid;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    
    @Nullable
    public GoodBidViewModel getGoodbid() {
        return mGoodbid;
    }
    

    /**
     * Forwards clicks on the bidder image to the model's headImageClick. setValue returns null for
     * a null model, so no listener is attached and onClick never runs with a null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GoodBidViewModel value;
        public OnClickListenerImpl setValue(GoodBidViewModel value_) {
            value = value_;
            return (value_ == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.headImageClick(arg0);
        }
    }
/* flag mapping
        flag 0 (0x1L): goodbid
        flag 1 (0x2L): activity
        flag 2 (0x4L): goodbid.biderUrl
        flag 3 (0x8L): goodbid.biderName
        flag 4 (0x10L): goodbid.goodSetLocation
        flag 5 (0x20L): goodbid.goodGetLocation
        flag 6 (0x40L): goodbid.carType
        flag 7 (0x80L): goodbid.goodType
        flag 8 (0x100L): goodbid.takerName
        flag 9 (0x200L): goodbid.phoneNUm
        flag 10 (0x400L): goodbid.goodTime
        flag 11 (0x800L): goodbid.remark
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): remark is not empty
        flag 14 (0x4000L): remark is empty
        flag 15 (0x8000L): carType is not empty
        flag 16 (0x10000L): carType is empty
        flag 17 (0x20000L): goodTime is not empty
        flag 18 (0x40000L): goodTime is empty
        flag 19 (0x80000L): goodType is not empty
        flag 20 (0x100000L): goodType is empty
    flag mapping end*/


    public FilterGoodBidBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes 1 as the number of observable slots, which matches the single slot 0 used for the
        // model.
        super(bindingComponent, root, 1);
        // Fills 22 slots: 0 to 15 are found through binding tags and 16 to 21 through the ids in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[1];
        // Clears the tag that located this bound view. The same is done for every tagged view
        // below.
        this.btn.setTag(null);
        this.cvCars = (android.support.v7.widget.CardView) bindings[20];
        this.edit = (android.widget.EditText) bindings[18];
        this.layout = (android.widget.LinearLayout) bindings[17];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[21];
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[16];
        this.view = (android.view.View) bindings[19];
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after every view field and mCallback are assigned, because the pass it requests
        // uses them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x1000 is part of every mask in
                // executeBindings and so already selects every read and write.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the activity bit 0x2, even though that bit alone leads
            // to no view write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 158 are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves everything unchanged, and a variable of the wrong type fails on
        // the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((FilterGoodBidActivity) variable);
        }
        else if (158 == variableId) {
            setGoodbid((GoodBidViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, and it holds the model.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodbid((GoodBidViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns the model's property ids into dirty bits. For example, fieldId 276 sets 0x800, so in
     * the next pass the 0x1801 test passes and only the remark row is re-read and rewritten. Field
     * id 0 means the whole model changed and sets 0x1.
     */
    private boolean onChangeGoodbid(GoodBidViewModel Goodbid, int fieldId) {
        boolean result = true;
        
        if (fieldId == 0) {
            // whole goodbid
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            result = true;
        }
        else if (fieldId == 13) {
            // goodbid.biderName
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            result = true;
        }
        else if (fieldId == 14) {
            // goodbid.biderUrl
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            result = true;
        }
        else if (fieldId == 42) {
            // goodbid.carType
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            result = true;
        }
        else if (fieldId == 151) {
            // goodbid.goodGetLocation
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            result = true;
        }
        else if (fieldId == 153) {
            // goodbid.goodSetLocation
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            result = true;
        }
        else if (fieldId == 154) {
            // goodbid.goodTime
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            result = true;
        }
        else if (fieldId == 155) {
            // goodbid.goodType
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            result = true;
        }
        else if (fieldId == 255) {
            // goodbid.phoneNUm
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            result = true;
        }
        else if (fieldId == 276) {
            // goodbid.remark
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            result = true;
        }
        else if (fieldId == 312) {
            // goodbid.takerName
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            result = true;
        }
        else {
            // An id that is not bound to any view returns false, which tells the base class that
            // no rebind is needed.
            result = false;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep their null or 0 defaults when goodbid is null, and
        // TextUtils.isEmpty(null) is true, so a missing model clears the texts and hides the
        // optional rows.
        int remarkViewGONEViewVISIBLEInt = 0;
        com.melvatix.chpzDriver.modules.home.bid.FilterGoodBidActivity activity = mActivity;
        int carTypeViewGONEViewVISIBLEInt = 0;
        int goodTimeViewGONEViewVISIBLEInt = 0;
        android.view.View.OnClickListener goodbidHeadImageClickAndroidViewViewOnClickListener = null;
        java.lang.String goodbidGoodSetLocation = null;
        java.lang.String goodbidTakerName = null;
        java.lang.String goodbidGoodGetLocation = null;
        java.lang.String goodbidBiderName = null;
        java.lang.String goodbidRemark = null;
        java.lang.String goodbidPhoneNUm = null;
        java.lang.String goodbidGoodTime = null;
        java.lang.String goodbidCarType = null;
        int goodTypeViewGONEViewVISIBLEInt = 0;
        java.lang.String goodbidGoodType = null;
        com.melvatix.chpzDriver.modules.home.viewmodel.GoodBidViewModel goodbid = mGoodbid;
        java.lang.String goodbidBiderUrl = null;

        // 0x1ffd covers 0x1000 and every model bit but leaves out the activity bit 0x2, so when
        // only the activity changed, no property is read.
        if ((dirtyFlags & 0x1ffdL) != 0) {


                if ((dirtyFlags & 0x1001L) != 0) {

                        // With a null model the local listener stays null, and the image's click
                        // listener is cleared further down.
                        if (goodbid != null) {
                            // read goodbid::headImageClick
                            OnClickListenerImpl impl;
                            if (mGoodbidHeadImageClickAndroidViewViewOnClickListener == null) {
                                impl = new OnClickListenerImpl();
                                mGoodbidHeadImageClickAndroidViewViewOnClickListener = impl;
                            }
                            else {
                                impl = mGoodbidHeadImageClickAndroidViewViewOnClickListener;
                            }
                            goodbidHeadImageClickAndroidViewViewOnClickListener = impl.setValue(goodbid);
                        }
                }

                // 0x1005 is invalidate-all, whole model and biderUrl. Each property block below
                // follows this pattern with its own bit.
                if ((dirtyFlags & 0x1005L) != 0) {

                        if (goodbid != null) {
                            // read goodbid.biderUrl
                            goodbidBiderUrl = goodbid.getBiderUrl();
                        }
                }

                if ((dirtyFlags & 0x1081L) != 0) {

                        if (goodbid != null) {
                            // read goodbid.goodType
                            goodbidGoodType = goodbid.getGoodType();
                        }
                        // isEmpty is true for null or a zero-length string. For example, goodType
                        // "" gives 8, which is View.GONE and hides mboundView8, while "Box" gives
                        // 0, which is View.VISIBLE.
                        boolean textUtilsIsEmptyGoodbidGoodType = android.text.TextUtils.isEmpty(goodbidGoodType);
                        if((dirtyFlags & 0x1081L) != 0) {
                            if(textUtilsIsEmptyGoodbidGoodType) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                        // read TextUtils.isEmpty(goodbid.goodType) ? View.GONE : View.VISIBLE
                        goodTypeViewGONEViewVISIBLEInt = (textUtilsIsEmptyGoodbidGoodType) ? (8) : (0);
                }

                if ((dirtyFlags & 0x1009L) != 0) {

                        if (goodbid != null) {
                            // read goodbid.biderName
                            goodbidBiderName = goodbid.getBiderName();
                        }
                }

                if ((dirtyFlags & 0x1011L) != 0) {

                        if (goodbid != null) {
                            // read goodbid.goodSetLocation
                            goodbidGoodSetLocation = goodbid.getGoodSetLocation();
                        }
                }

                if ((dirtyFlags & 0x1021L) != 0) {

                        if (goodbid != null) {
                            // read goodbid.goodGetLocation
                            goodbidGoodGetLocation = goodbid.getGoodGetLocation();
                        }
                }

                // Same empty check as goodType. Here it drives the mboundView6 row and its text
                // mboundView7.
                if ((dirtyFlags & 0x1041L) != 0) {

                        if (goodbid != null) {
                            // read goodbid.carType
                            goodbidCarType = goodbid.getCarType();
                        }
                        boolean textUtilsIsEmptyGoodbidCarType = android.text.TextUtils.isEmpty(goodbidCarType);
                        if((dirtyFlags & 0x1041L) != 0) {
                            if(textUtilsIsEmptyGoodbidCarType) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        // read TextUtils.isEmpty(goodbid.carType) ? View.GONE : View.VISIBLE
                        carTypeViewGONEViewVISIBLEInt = (textUtilsIsEmptyGoodbidCarType) ? (8) : (0);
                }

                if ((dirtyFlags & 0x1101L) != 0) {

                        if (goodbid != null) {
                            // read goodbid.takerName
                            goodbidTakerName = goodbid.getTakerName();
                        }
                }

                if ((dirtyFlags & 0x1201L) != 0) {

                        if (goodbid != null) {
                            // read goodbid.phoneNUm
                            goodbidPhoneNUm = goodbid.getPhoneNUm();
                        }
                }

                // Decides the visibility of the mboundView12 row, whose text goes to mboundView13.
                if ((dirtyFlags & 0x1401L) != 0) {

                        if (goodbid != null) {
                            // read goodbid.goodTime
                            goodbidGoodTime = goodbid.getGoodTime();
                        }
                        boolean textUtilsIsEmptyGoodbidGoodTime = android.text.TextUtils.isEmpty(goodbidGoodTime);
                        if((dirtyFlags & 0x1401L) != 0) {
                            if(textUtilsIsEmptyGoodbidGoodTime) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        // read TextUtils.isEmpty(goodbid.goodTime) ? View.GONE : View.VISIBLE
                        goodTimeViewGONEViewVISIBLEInt = (textUtilsIsEmptyGoodbidGoodTime) ? (8) : (0);
                }

                // Decides the visibility of the mboundView14 row, whose text goes to mboundView15.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (goodbid != null) {
                            // read goodbid.remark
                            goodbidRemark = goodbid.getRemark();
                        }
                        boolean textUtilsIsEmptyGoodbidRemark = android.text.TextUtils.isEmpty(goodbidRemark);
                        if((dirtyFlags & 0x1801L) != 0) {
                            if(textUtilsIsEmptyGoodbidRemark) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        // read TextUtils.isEmpty(goodbid.remark) ? View.GONE : View.VISIBLE
                        remarkViewGONEViewVISIBLEInt = (textUtilsIsEmptyGoodbidRemark) ? (8) : (0);
                }
        }
        // mCallback never changes, so the button listener is set only on a full invalidation.
        if ((dirtyFlags & 0x1000L) != 0) {

                this.btn.setOnClickListener(mCallback);
        }
        // Each write uses the same mask as the read that produced its value, so a value is written
        // only in a pass where it was just read. Otherwise the local would still hold its null
        // default.
        if ((dirtyFlags & 0x1101L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, goodbidTakerName);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, goodbidPhoneNUm);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

                // The row's visibility and its inner text are updated together from the same
                // goodTime read.
                this.mboundView12.setVisibility(goodTimeViewGONEViewVISIBLEInt);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, goodbidGoodTime);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

                // A blank remark hides its whole row, not just the text.
                this.mboundView14.setVisibility(remarkViewGONEViewVISIBLEInt);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, goodbidRemark);
        }
        // Gets null when there is no model, which removes click handling from the image.
        if ((dirtyFlags & 0x1001L) != 0) {

                this.mboundView2.setOnClickListener(goodbidHeadImageClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

                // Runs on the same bits as the biderUrl read: a full invalidation, a new model, or
                // a biderUrl change.
                com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter.setImageUrl(this.mboundView2, goodbidBiderUrl);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodbidBiderName);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodbidGoodSetLocation);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, goodbidGoodGetLocation);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

                this.mboundView6.setVisibility(carTypeViewGONEViewVISIBLEInt);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, goodbidCarType);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

                // The goodType row is hidden or shown here, and its text is written even when the
                // row is hidden.
                this.mboundView8.setVisibility(goodTypeViewGONEViewVISIBLEInt);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, goodbidGoodType);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvatix.chpzDriver.modules.home.bid.FilterGoodBidActivity activity = mActivity;
        // Reads mActivity once into a local so that a concurrent setActivity cannot change it
        // between the null check and the call. With no activity set, the click is ignored.
        boolean activityNonNull = (activity) != (null);
        if(activityNonNull) {
            // The clicked button is passed on as the view argument.
            activity.onBidClick(callbackArg_0);
        }
    }

    @NonNull
    public static FilterGoodBidBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterGoodBidBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates filter_good_bid into the optional parent and returns this
        // binding type.
        return android.databinding.DataBindingUtil.<FilterGoodBidBinding>inflate(inflater, R.layout.filter_good_bid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FilterGoodBidBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterGoodBidBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // check still applies.
        return bind(inflater.inflate(R.layout.filter_good_bid, null, false), bindingComponent);
    }
    @NonNull
    public static FilterGoodBidBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterGoodBidBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the exact tag "layout/filter_good_bid_0"; a view from any other
        // layout, or with no tag, throws a RuntimeException here instead of producing a binding
        // with wrong view casts.
        if (!"layout/filter_good_bid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterGoodBidBinding(bindingComponent, view);
    }
}
