/*
 * Binds the good_bid_layout view tree to a GoodBidViewModel and a GoodBidActivity. The setters and
 * the view model's property-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads only the getters whose bits are set, and pushes
 * the values into the text views, the visibility of the optional rows, the avatar image and its
 * click listener. Two fixed click callbacks send the button and one text view back to the activity
 * through _internalCallbackOnClick, while an avatar click goes to the view model through
 * OnClickListenerImpl. The static inflate and bind methods create instances, and bind checks the
 * root tag before constructing one.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.home.bid.GoodBidActivity;
import com.melvatix.chpzDriver.modules.home.viewmodel.GoodBidViewModel;

public class GoodBidLayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 16 to 19 of the bindings
     * array, so mapBindings can place them by id. Slots 0 to 15 hold the tagged, bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 16);
        sViewsWithIds.put(R.id.layout, 17);
        sViewsWithIds.put(R.id.edit, 18);
        sViewsWithIds.put(R.id.view, 19);
    }
    // views
    public final android.widget.Button btn;
    public final android.widget.EditText edit;
    public final android.widget.LinearLayout layout;
    /**
     * Each mboundViewN is stored at bindings[N]; these views are reached only through binding
     * slots, not by id.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    public final com.melvatix.chpzDriver.widght.TopBar topBar;
    public final android.view.View view;
    // variables
    private GoodBidActivity mActivity;
    /**
     * The observed view model. setGoodbid registers it under local field id 0, so its property
     * changes arrive in onFieldChange.
     */
    private GoodBidViewModel mGoodbid;
    // listeners
    private OnClickListenerImpl mGoodbidHeadImageClickAndroidViewViewOnClickListener;

    public GoodBidLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable registration slot, which setGoodbid uses as id 0;
        // mapBindings then fills 20 slots, 0 to 19.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[1];
        // Clears the binding tag that mapBindings used to locate the view, so the view's tag is
        // left free after mapping.
        this.btn.setTag(null);
        this.edit = (android.widget.EditText) bindings[18];
        this.layout = (android.widget.LinearLayout) bindings[17];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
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
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[16];
        this.view = (android.view.View) bindings[19];
        setRootTag(root);
        // listeners
        mCallback89 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback90 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 is part of every block mask in
                // executeBindings and on its own forces every read and every write.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; executeBindings resets the flags to 0 when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 158 select activity and goodbid. An unknown id returns false, so the caller
        // can tell the variable is not in this layout; a value of the wrong type throws
        // ClassCastException.
        switch (variableId) {
            case 2 :
                setActivity((GoodBidActivity) variable);
                break;
            case 158 :
                setGoodbid((GoodBidViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The activity is not observed. It is read when a click arrives, in _internalCallbackOnClick,
     * so a new activity takes effect on the next click; bit 0x2 alone selects none of the blocks
     * in executeBindings.
     */
    public void setActivity(GoodBidActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public GoodBidActivity getActivity() {
        return mActivity;
    }
    public void setGoodbid(GoodBidViewModel Goodbid) {
        // Drops the listener on the previous view model and observes the new one in slot 0. A null
        // argument just ends observation, and the next pass writes nulls into every bound view.
        updateRegistration(0, Goodbid);
        this.mGoodbid = Goodbid;
        synchronized(this) {
            // Bit 0x1 is in every block mask, so a new view model refreshes all texts,
            // visibilities, the image and the avatar listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    public GoodBidViewModel getGoodbid() {
        return mGoodbid;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, the goodbid view model; changes from any other
        // source return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodbid((GoodBidViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodbid(GoodBidViewModel Goodbid, int fieldId) {
        // Field id 0 means the whole object changed, so it sets 0x1 and refreshes everything. Each
        // other id sets one property bit from the flag mapping at the end of the class. For
        // example, id 14 sets 0x4 (biderUrl), which only mask 0x1005 contains, so only the avatar
        // URL is reapplied. An unknown id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 14: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 13: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 153: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 151: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 42: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 155: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 312: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 255: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 154: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 276: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A change that arrives during the pass
        // then sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangStringEmptyGoodbidRemarkViewGONEViewVISIBLE = 0;
        java.lang.String goodbidGoodType = null;
        int javaLangStringEmptyGoodbidCarTypeViewGONEViewVISIBLE = 0;
        java.lang.String goodbidGoodSetLocation = null;
        android.view.View.OnClickListener goodbidHeadImageClickAndroidViewViewOnClickListener = null;
        // The variables are copied once into locals, so the whole pass works on one activity and
        // one view model even if a setter runs meanwhile.
        com.melvatix.chpzDriver.modules.home.bid.GoodBidActivity activity = mActivity;
        java.lang.String goodbidTakerName = null;
        java.lang.String goodbidRemark = null;
        java.lang.String goodbidCarType = null;
        java.lang.String goodbidBiderName = null;
        java.lang.String goodbidGoodGetLocation = null;
        int javaLangStringEmptyGoodbidGoodTypeViewGONEViewVISIBLE = 0;
        java.lang.String goodbidPhoneNUm = null;
        java.lang.String goodbidBiderUrl = null;
        com.melvatix.chpzDriver.modules.home.viewmodel.GoodBidViewModel goodbid = mGoodbid;
        java.lang.String goodbidGoodTime = null;

        // Each mask is 0x1000 (full refresh), plus 0x1 (new view model), plus the property's own
        // bit. Here 0x1011 adds 0x10, goodSetLocation.
        if ((dirtyFlags & 0x1011L) != 0) {


                // With a null view model the value stays null, so the write below clears the text
                // rather than skipping it.
                if (goodbid != null) {
                    // read goodbid.goodSetLocation
                    goodbidGoodSetLocation = goodbid.getGoodSetLocation();
                }
        }
        // Reuses one OnClickListenerImpl across passes. setValue returns null for a null view
        // model, so the avatar ends up with no listener. The mask has no property bit because the
        // listener depends only on which view model is set.
        if ((dirtyFlags & 0x1001L) != 0) {



                    // read (goodbid) ? (goodbid::headImageClick) : (null)
                    goodbidHeadImageClickAndroidViewViewOnClickListener = ((goodbid != null) ? (((mGoodbidHeadImageClickAndroidViewViewOnClickListener == null) ? (mGoodbidHeadImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mGoodbidHeadImageClickAndroidViewViewOnClickListener).setValue(goodbid)) : (null));
        }
        if ((dirtyFlags & 0x1101L) != 0) {


                if (goodbid != null) {
                    // read goodbid.takerName
                    goodbidTakerName = goodbid.getTakerName();
                }
        }
        if ((dirtyFlags & 0x1009L) != 0) {


                if (goodbid != null) {
                    // read goodbid.biderName
                    goodbidBiderName = goodbid.getBiderName();
                }
        }
        if ((dirtyFlags & 0x1801L) != 0) {


                // TextUtils.isEmpty is true for both null and "", so a missing remark makes its
                // whole row GONE, taking no space.
                if (goodbid != null) {
                    // read goodbid.remark
                    goodbidRemark = goodbid.getRemark();
                }


                // read TextUtils.isEmpty(goodbid.remark) ? View.GONE : View.VISIBLE
                javaLangStringEmptyGoodbidRemarkViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(goodbidRemark) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x1005L) != 0) {


                if (goodbid != null) {
                    // read goodbid.biderUrl
                    goodbidBiderUrl = goodbid.getBiderUrl();
                }
        }
        if ((dirtyFlags & 0x1041L) != 0) {


                if (goodbid != null) {
                    // read goodbid.carType
                    goodbidCarType = goodbid.getCarType();
                }


                // read TextUtils.isEmpty(goodbid.carType) ? View.GONE : View.VISIBLE
                javaLangStringEmptyGoodbidCarTypeViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(goodbidCarType) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x1021L) != 0) {


                if (goodbid != null) {
                    // read goodbid.goodGetLocation
                    goodbidGoodGetLocation = goodbid.getGoodGetLocation();
                }
        }
        if ((dirtyFlags & 0x1081L) != 0) {


                if (goodbid != null) {
                    // read goodbid.goodType
                    goodbidGoodType = goodbid.getGoodType();
                }


                // read TextUtils.isEmpty(goodbid.goodType) ? View.GONE : View.VISIBLE
                javaLangStringEmptyGoodbidGoodTypeViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(goodbidGoodType) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x1201L) != 0) {


                if (goodbid != null) {
                    // read goodbid.phoneNUm
                    goodbidPhoneNUm = goodbid.getPhoneNUm();
                }
        }
        if ((dirtyFlags & 0x1401L) != 0) {


                if (goodbid != null) {
                    // read goodbid.goodTime
                    goodbidGoodTime = goodbid.getGoodTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

            // The two fixed callbacks depend on no variable, so they are attached only on a full
            // pass (0x1000), which invalidateAll triggers.
            this.btn.setOnClickListener(mCallback89);
            this.mboundView15.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, goodbidTakerName);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, goodbidPhoneNUm);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, goodbidGoodTime);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Visibility and text share mask 0x1801, so the remark row is shown only when the text
            // just written into it is non-empty.
            this.mboundView13.setVisibility(javaLangStringEmptyGoodbidRemarkViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, goodbidRemark);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // The listener and the image URL on the same view use different masks. The listener
            // changes only when the view model is replaced, while the URL is also reapplied when
            // biderUrl alone changes (0x4).
            this.mboundView2.setOnClickListener(goodbidHeadImageClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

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

            this.mboundView6.setVisibility(javaLangStringEmptyGoodbidCarTypeViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, goodbidCarType);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.mboundView8.setVisibility(javaLangStringEmptyGoodbidGoodTypeViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, goodbidGoodType);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each pass in which the view
         * model or full-refresh bit is set.
         */
        private GoodBidViewModel value;
        public OnClickListenerImpl setValue(GoodBidViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null; the listener is only attached when setValue returned
            // this, that is when given a non-null view model.
            this.value.headImageClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.melvatix.chpzDriver.modules.home.bid.GoodBidActivity activity = mActivity;



        // Source id 1 comes from mCallback89 on btn and calls onBidClick. Id 2 comes from
        // mCallback90 on mboundView15 and calls getToatalBid. When no activity is set, the click
        // is ignored.
        switch(sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onBidClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.getToatalBid(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent; the other inflate and bind overloads follow the same
     * pattern.
     */
    public static GoodBidLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoodBidLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and pick the binding class for it, which is why
        // the result is cast.
        return (GoodBidLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.good_bid_layout, root, attachToRoot, bindingComponent);
    }

    public static GoodBidLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoodBidLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below also
        // applies here.
        return bind(inflater.inflate(R.layout.good_bid_layout, null, false), bindingComponent);
    }

    public static GoodBidLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodBidLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag confirms that the view was inflated from good_bid_layout. Any other view,
        // including an untagged one, throws RuntimeException before construction.
        if (!"layout/good_bid_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodBidLayoutBinding(bindingComponent, view);
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Fixed listener for mboundView15, dispatching with source id 2.
     */
    private final android.view.View.OnClickListener mCallback90;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodbid
        flag 1 (0x2L): activity
        flag 2 (0x4L): biderUrl
        flag 3 (0x8L): biderName
        flag 4 (0x10L): goodSetLocation
        flag 5 (0x20L): goodGetLocation
        flag 6 (0x40L): carType
        flag 7 (0x80L): goodType
        flag 8 (0x100L): takerName
        flag 9 (0x200L): phoneNUm
        flag 10 (0x400L): goodTime
        flag 11 (0x800L): remark
        flag 12 (0x1000L): null
    flag mapping end*/
}
