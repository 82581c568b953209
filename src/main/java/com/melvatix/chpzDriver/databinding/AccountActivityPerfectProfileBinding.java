/*
 * Connects the profile layout's views to a PerfectProfileViewModel and a PerfectProfileActivity in
 * both directions. Property changes on the view model arrive through onFieldChange, which sets
 * bits in a dirty mask; executeBindings later snapshots that mask and pushes only the affected
 * name, mobile, card number, licence URL and route-toggle values into the views. Edits in the
 * three text fields flow back through inverse listeners that call the view model's setters. Every
 * click listener funnels into _internalCallbackOnClick, which passes a per-view number to the
 * activity's onRotueClick. Listeners and text watchers are attached only on passes where the
 * full-rebind bit set by invalidateAll is present.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.account.view.PerfectProfileActivity;
import com.melvatix.chpzDriver.modules.account.viewmodel.PerfectProfileViewModel;

/**
 * Implements the click callback interface so each of its eleven OnClickListener instances can
 * route back into this object with its own source id.
 */
@SuppressWarnings("unchecked")
public class AccountActivityPerfectProfileBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to their slots, 17 to 31, in the
     * array mapBindings returns; slots 0 to 16 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uploadPhotoLayout, 17);
        sViewsWithIds.put(R.id.textView3, 18);
        sViewsWithIds.put(R.id.textView, 19);
        sViewsWithIds.put(R.id.tvUploadIdCard, 20);
        sViewsWithIds.put(R.id.textView2, 21);
        sViewsWithIds.put(R.id.tvUploadIdCard2, 22);
        sViewsWithIds.put(R.id.textView4, 23);
        sViewsWithIds.put(R.id.tvUploadIdCard3, 24);
        sViewsWithIds.put(R.id.cartype, 25);
        sViewsWithIds.put(R.id.route_img1, 26);
        sViewsWithIds.put(R.id.location_start, 27);
        sViewsWithIds.put(R.id.route_img2, 28);
        sViewsWithIds.put(R.id.location_end, 29);
        sViewsWithIds.put(R.id.left, 30);
        sViewsWithIds.put(R.id.addrouteview, 31);
    }
    // views
    @NonNull
    public final ImageButton addicon;
    @NonNull
    public final RecyclerView addrouteview;
    @NonNull
    public final Button btn;
    @NonNull
    public final Button btn2;
    @NonNull
    public final Button btn3;
    @NonNull
    public final SimpleDraweeView carUrl;
    @NonNull
    public final Spinner cartype;
    /**
     * Visible only while the view model's driverLicenceUrl is null; a click calls onRotueClick
     * with 9.
     */
    @NonNull
    public final SimpleDraweeView carurl;
    @NonNull
    public final ImageButton deleteCarIcon;
    @NonNull
    public final EditText idCardNum;
    @NonNull
    public final TextView left;
    @NonNull
    public final TextView locationEnd;
    @NonNull
    public final TextView locationStart;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Holds the name; edits go back to the view model through mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final RelativeLayout mboundView12;
    /**
     * Toggle image that shows the open drawable when noFixedRoute is true and the close drawable
     * otherwise; a click calls onRotueClick with 7.
     */
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final Button mboundView16;
    /**
     * Shows the mobile value and, through mboundView2androidTextAttrChanged, writes edits of its
     * text back to the view model.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows the licence image and is visible only while driverLicenceUrl is non-null, the opposite
     * of carurl.
     */
    @NonNull
    private final SimpleDraweeView mboundView8;
    /**
     * Hidden when noFixedRoute is true, shown otherwise.
     */
    @NonNull
    private final CardView mboundView9;
    @NonNull
    public final ImageView routeImg1;
    @NonNull
    public final ImageView routeImg2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView tvUploadIdCard;
    @NonNull
    public final TextView tvUploadIdCard2;
    @NonNull
    public final TextView tvUploadIdCard3;
    @NonNull
    public final CardView uploadPhotoLayout;
    // variables
    @Nullable
    private PerfectProfileViewModel mViewModel;
    /**
     * Read by every click callback at click time, so clicks before setContext, or after it is set
     * to null, do nothing.
     */
    @Nullable
    private PerfectProfileActivity mContext;
    // listeners
    private final View.OnClickListener mCallback112;
    /**
     * Each listener carries the source id it was built with, and names do not match ids
     * (mCallback113 has id 5), so look the id up in the constructor rather than guessing it from
     * the name.
     */
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback109;
    private final View.OnClickListener mCallback118;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback111;
    private final View.OnClickListener mCallback119;
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback117;
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback115;
    // Inverse Binding Event Handlers
    private InverseBindingListener idCardNumandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the field's current text and hands it to setCardNumber; with no view model set,
        // the edit is dropped. Copying mViewModel to a local keeps the null check and the call on
        // the same object even if setViewModel runs in between.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.get()
            //         is viewModel.setCardNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(idCardNum);
            // localize variables for thread safety
            PerfectProfileViewModel viewModelJavaLangObjectNull = mViewModel;
            boolean viewModelJavaLangObjectNullJavaLangObjectNull = false;
            viewModelJavaLangObjectNullJavaLangObjectNull = (viewModelJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNullJavaLangObjectNull) {

                viewModelJavaLangObjectNull.setCardNumber(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the card-number handler, feeding the mboundView1 text into setName.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            PerfectProfileViewModel viewModelJavaLangObjectNull = mViewModel;
            boolean viewModelJavaLangObjectNullJavaLangObjectNull = false;
            viewModelJavaLangObjectNullJavaLangObjectNull = (viewModelJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNullJavaLangObjectNull) {

                viewModelJavaLangObjectNull.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern again, feeding the mboundView2 text into setMobile.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.setMobile((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            PerfectProfileViewModel viewModelJavaLangObjectNull = mViewModel;
            boolean viewModelJavaLangObjectNullJavaLangObjectNull = false;
            viewModelJavaLangObjectNullJavaLangObjectNull = (viewModelJavaLangObjectNull) != (null);
            if (viewModelJavaLangObjectNullJavaLangObjectNull) {

                viewModelJavaLangObjectNull.setMobile(((java.lang.String) callbackArg_0));
            }
        }
    };
    // End Inverse Binding Event Handlers

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The third super argument reserves one observable slot, which setViewModel fills as slot 0.
     * mapBindings walks the root and returns an array of 32 views indexed 0 to 31, where tagged
     * views take 0 to 16 and sViewsWithIds places the rest.
     */
    public AccountActivityPerfectProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.addicon = (ImageButton) bindings[10];
        // Clears the tag mapBindings used to locate this view; views placed by id from
        // sViewsWithIds are left as they are.
        this.addicon.setTag(null);
        this.addrouteview = (RecyclerView) bindings[31];
        this.btn = (Button) bindings[4];
        this.btn.setTag(null);
        this.btn2 = (Button) bindings[5];
        this.btn2.setTag(null);
        this.btn3 = (Button) bindings[6];
        this.btn3.setTag(null);
        this.carUrl = (SimpleDraweeView) bindings[14];
        this.carUrl.setTag(null);
        this.cartype = (Spinner) bindings[25];
        this.carurl = (SimpleDraweeView) bindings[7];
        this.carurl.setTag(null);
        this.deleteCarIcon = (ImageButton) bindings[15];
        this.deleteCarIcon.setTag(null);
        this.idCardNum = (EditText) bindings[3];
        this.idCardNum.setTag(null);
        this.left = (TextView) bindings[30];
        this.locationEnd = (TextView) bindings[29];
        this.locationStart = (TextView) bindings[27];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (SimpleDraweeView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.routeImg1 = (ImageView) bindings[26];
        this.routeImg2 = (ImageView) bindings[28];
        this.textView = (TextView) bindings[19];
        this.textView2 = (TextView) bindings[21];
        this.textView3 = (TextView) bindings[18];
        this.textView4 = (TextView) bindings[23];
        this.tvUploadIdCard = (TextView) bindings[20];
        this.tvUploadIdCard2 = (TextView) bindings[22];
        this.tvUploadIdCard3 = (TextView) bindings[24];
        this.uploadPhotoLayout = (CardView) bindings[17];
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback112 = new OnClickListener(this, 4);
        mCallback113 = new OnClickListener(this, 5);
        // Source ids map to views as wired in executeBindings: 1 btn, 2 btn2, 3 btn3, 4 carurl, 5
        // addicon, 6 mboundView11, 7 mboundView12, 8 mboundView13, 9 carUrl, 10 deleteCarIcon, 11
        // mboundView16.
        mCallback109 = new OnClickListener(this, 1);
        mCallback118 = new OnClickListener(this, 10);
        mCallback110 = new OnClickListener(this, 2);
        mCallback111 = new OnClickListener(this, 3);
        mCallback119 = new OnClickListener(this, 11);
        mCallback116 = new OnClickListener(this, 8);
        mCallback117 = new OnClickListener(this, 9);
        mCallback114 = new OnClickListener(this, 6);
        mCallback115 = new OnClickListener(this, 7);
        // Replaces the initial -1 dirty mask with 0x80 and schedules the first pass, which reads
        // every property and attaches all listeners and text watchers.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 viewModel, 0x2 context, 0x4 name, 0x8 mobile, 0x10 cardNumber, 0x20
     * driverLicenceUrl, 0x40 noFixedRoute, 0x80 full rebind. Assigning 0x80 instead of OR-ing is
     * enough because 0x80 is part of every mask tested in executeBindings, so the next pass redoes
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any setter or field change until executeBindings takes the mask and resets it to
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 95 and 342 are the context and viewModel variables; any other id changes nothing and
     * returns false. A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95: context
        if (95 == variableId) {
            setContext((PerfectProfileActivity) variable);
        }
        // 342: viewModel
        else if (342 == variableId) {
            setViewModel((PerfectProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but no view update depends on it alone, because the read block's 0xfd mask
     * leaves 0x2 out; a context-only change therefore updates no view, while clicks still pick up
     * the new activity since they read mContext when fired.
     */
    public void setContext(@Nullable PerfectProfileActivity Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Nullable
    public PerfectProfileActivity getContext() {
        return mContext;
    }
    /**
     * updateRegistration moves the observer in slot 0 from the old model to the new one, so later
     * property changes reach onFieldChange with localFieldId 0. Bit 0x1 is in every per-property
     * mask, so the next pass rereads all five properties; with null, the strings become null and
     * noFixedRoute false.
     */
    public void setViewModel(@Nullable PerfectProfileViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    @Nullable
    public PerfectProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0, the view model, is the only observed object; any other slot returns false and
     * triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PerfectProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its dirty bit and returns true so a rebind is scheduled; unknown
     * ids return false. Id 0 means all properties changed and sets 0x1, forcing every value to be
     * reread. Example: a name change (224) sets 0x4, and in executeBindings only the 0x85 blocks
     * match, so only mboundView1's text is reset.
     */
    private boolean onChangeViewModel(PerfectProfileViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // cardNumber
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // driverLicenceUrl
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // mobile
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // name
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // noFixedRoute
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so bits set by changes arriving during this pass
     * are kept for the next pass instead of being lost. mContext and mViewModel are copied to
     * locals so the whole pass uses one consistent pair.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDriverLicenceUrlJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int viewModelDriverLicenceUrlJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCardNumber = null;
        int viewModelNoFixedRouteViewGONEViewVISIBLE = 0;
        boolean viewModelNoFixedRoute = false;
        java.lang.String viewModelName = null;
        android.graphics.drawable.Drawable viewModelNoFixedRouteMboundView13AndroidDrawableReleaseToggleOpenMboundView13AndroidDrawableReleaseToggleClose = null;
        java.lang.String viewModelMobile = null;
        java.lang.String viewModelDriverLicenceUrl = null;
        boolean viewModelDriverLicenceUrlJavaLangObjectNull = false;
        // localize variables for thread safety
        // context
        PerfectProfileActivity context = mContext;
        // viewModel
        PerfectProfileViewModel viewModel = mViewModel;

        // 0xfd is every low bit except context's 0x2, so the view model is read only when
        // something that affects a view changed.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0x91 is full rebind, viewModel or cardNumber; the same mask guards the setText
            // below.
            if ((dirtyFlags & 0x91L) != 0) {

                    // read viewModel.cardNumber.get()
                    if (viewModel != null) {
                        viewModelCardNumber = viewModel.getCardNumber();
                    }
            }
            // With noFixedRoute true, mboundView9 becomes GONE and the toggle shows the open
            // drawable; false, including when there is no view model, gives VISIBLE and the close
            // drawable.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.noFixedRoute.get()
                    if (viewModel != null) {
                        viewModelNoFixedRoute = viewModel.isNoFixedRoute();
                    }
                if ((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelNoFixedRoute) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                }
                // read viewModel.noFixedRoute.get() ? View.GONE : View.VISIBLE
                viewModelNoFixedRouteViewGONEViewVISIBLE = ((viewModelNoFixedRoute) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.noFixedRoute.get() ? @drawable/release_toggle_open : @drawable/release_toggle_close
                    viewModelNoFixedRouteMboundView13AndroidDrawableReleaseToggleOpenMboundView13AndroidDrawableReleaseToggleClose = ((viewModelNoFixedRoute) ? (getDrawableFromResource(mboundView13, R.drawable.release_toggle_open)) : (getDrawableFromResource(mboundView13, R.drawable.release_toggle_close)));
            }
            // 0x85 is full rebind, viewModel or name.
            if ((dirtyFlags & 0x85L) != 0) {

                    // read viewModel.name.get()
                    if (viewModel != null) {
                        viewModelName = viewModel.getName();
                    }
            }
            // 0x89 is full rebind, viewModel or mobile.
            if ((dirtyFlags & 0x89L) != 0) {

                    // read viewModel.mobile.get()
                    if (viewModel != null) {
                        viewModelMobile = viewModel.getMobile();
                    }
            }
            // A null URL, including the no-view-model case, shows carurl and hides mboundView8;
            // any non-null URL does the reverse, so exactly one of the two is visible after this
            // block's values are applied.
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read viewModel.driverLicenceUrl.get()
                    if (viewModel != null) {
                        viewModelDriverLicenceUrl = viewModel.getDriverLicenceUrl();
                    }
                // read viewModel.driverLicenceUrl.get() == null
                viewModelDriverLicenceUrlJavaLangObjectNull = (viewModelDriverLicenceUrl) == (null);
                if ((dirtyFlags & 0xa1L) != 0) {
                        if(viewModelDriverLicenceUrlJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                }
                // read viewModel.driverLicenceUrl.get() == null ? View.GONE : View.VISIBLE
                viewModelDriverLicenceUrlJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelDriverLicenceUrlJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.driverLicenceUrl.get() == null ? View.VISIBLE : View.GONE
                viewModelDriverLicenceUrlJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelDriverLicenceUrlJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Reached only on passes carrying 0x80, so listeners and text watchers are attached
            // per invalidateAll rather than on every property change.
            this.addicon.setOnClickListener(mCallback113);
            this.btn.setOnClickListener(mCallback109);
            this.btn2.setOnClickListener(mCallback110);
            this.btn3.setOnClickListener(mCallback111);
            this.carUrl.setOnClickListener(mCallback117);
            this.carurl.setOnClickListener(mCallback112);
            this.deleteCarIcon.setOnClickListener(mCallback118);
            // Inverse   TextViewBindingAdapter.setTextWatcher(TextView view, final BeforeTextChanged beforeTextChanged, final OnTextChanged onTextChanged, final AfterTextChanged afterTextChanged, final InverseBindingListener textAttrChanged)
            //         is  idCardNum.setTextWatcher(idCardNumAttrChanged.beforeTextChanged, idCardNumAttrChanged.onTextchanged, idCardNumAttrChanged.afterTextChanged, idCardNumandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.idCardNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idCardNumandroidTextAttrChanged);
            // Inverse   TextViewBindingAdapter.setTextWatcher(TextView view, final BeforeTextChanged beforeTextChanged, final OnTextChanged onTextChanged, final AfterTextChanged afterTextChanged, final InverseBindingListener textAttrChanged)
            //         is  mboundView1.setTextWatcher(mboundView1AttrChanged.beforeTextChanged, mboundView1AttrChanged.onTextchanged, mboundView1AttrChanged.afterTextChanged, mboundView1androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback114);
            this.mboundView12.setOnClickListener(mCallback115);
            this.mboundView13.setOnClickListener(mCallback116);
            this.mboundView16.setOnClickListener(mCallback119);
            // Inverse   TextViewBindingAdapter.setTextWatcher(TextView view, final BeforeTextChanged beforeTextChanged, final OnTextChanged onTextChanged, final AfterTextChanged afterTextChanged, final InverseBindingListener textAttrChanged)
            //         is  mboundView2.setTextWatcher(mboundView2AttrChanged.beforeTextChanged, mboundView2AttrChanged.onTextchanged, mboundView2AttrChanged.afterTextChanged, mboundView2androidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        // Uses values computed under the same 0xa1 mask above; on any other pass those locals hold
        // defaults, so this block must test the same mask as the read.
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            this.carurl.setVisibility(viewModelDriverLicenceUrlJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelDriverLicenceUrlJavaLangObjectNullViewGONEViewVISIBLE);
            // Receives null when no licence URL is set, which is the case where this view has just
            // been made GONE.
            this.mboundView8.setImageURI(viewModelDriverLicenceUrl);
        }
        // Pushes the card number read under 0x91, so a null view model sets null text.
        if ((dirtyFlags & 0x91L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.idCardNum, viewModelCardNumber);
        }
        // Pushes the name read under 0x85.
        if ((dirtyFlags & 0x85L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        // Applies the drawable and visibility chosen under 0xc1, both driven by noFixedRoute.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, viewModelNoFixedRouteMboundView13AndroidDrawableReleaseToggleOpenMboundView13AndroidDrawableReleaseToggleClose);
            this.mboundView9.setVisibility(viewModelNoFixedRouteViewGONEViewVISIBLE);
        }
        // Pushes the mobile value read under 0x89.
        if ((dirtyFlags & 0x89L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMobile);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mContext, skips the call if it is null, and passes the clicked view
        // with a per-view number that does not follow the source id: source 1 (btn) sends 8,
        // source 6 (mboundView11) sends 0.
        switch(sourceId) {
            // From btn.
            case 1: {
                // Listener - ...PerfectProfileActivity - onRotueClick(view, 8)
                PerfectProfileActivity Context = mContext;
                boolean ContextJavaLangObjectNull = false;

                ContextJavaLangObjectNull = (Context) != (null);
                if (ContextJavaLangObjectNull) {
                        Context.onRotueClick(callbackArg_0, 8);
                }
                break;
            }
            // From btn2.
            case 2: {
                // Listener - ...PerfectProfileActivity - onRotueClick(view, 10)
                PerfectProfileActivity Context = mContext;
                boolean ContextJavaLangObjectNull = false;

                ContextJavaLangObjectNull = (Context) != (null);
                if (ContextJavaLangObjectNull) {
                        Context.onRotueClick(callbackArg_0, 10);
                }
                break;
            }
            // From btn3.
            case 3: {
                // Listener - ...PerfectProfileActivity - onRotueClick(view, 11)
                PerfectProfileActivity Context = mContext;
                boolean ContextJavaLangObjectNull = false;

                ContextJavaLangObjectNull = (Context) != (null);
                if (ContextJavaLangObjectNull) {
                        Context.onRotueClick(callbackArg_0, 11);
                }
                break;
            }
            // From carurl.
            case 4: {
                // Listener - ...PerfectProfileActivity - onRotueClick(view, 9)
                PerfectProfileActivity Context = mContext;
                boolean ContextJavaLangObjectNull = false;

                ContextJavaLangObjectNull = (Context) != (null);
                if (ContextJavaLangObjectNull) {
                        Context.onRotueClick(callbackArg_0, 9);
                }
                break;
            }
            // From addicon.
            case 5: {
                // Listener - ...PerfectProfileActivity - onRotueClick(view, 2)
                PerfectProfileActivity Context = mContext;
                boolean ContextJavaLangObjectNull = false;

                ContextJavaLangObjectNull = (Context) != (null);
                if (ContextJavaLangObjectNull) {
                        Context.onRotueClick(callbackArg_0, 2);
                }
                break;
            }
            // From mboundView11.
            case 6: {
                // Listener - ...PerfectProfileActivity - onRotueClick(view, 0)
                PerfectProfileActivity Context = mContext;
                boolean ContextJavaLangObjectNull = false;

                ContextJavaLangObjectNull = (Context) != (null);
                if (ContextJavaLangObjectNull) {
                        Context.onRotueClick(callbackArg_0, 0);
                }
                break;
            }
            // From mboundView12.
            case 7: {
                // Listener - ...PerfectProfileActivity - onRotueClick(view, 1)
                PerfectProfileActivity Context = mContext;
                boolean ContextJavaLangObjectNull = false;

                ContextJavaLangObjectNull = (Context) != (null);
                if (ContextJavaLangObjectNull) {
                        Context.onRotueClick(callbackArg_0, 1);
                }
                break;
            }
            // From mboundView13, the route toggle.
            case 8: {
                // Listener - ...PerfectProfileActivity - onRotueClick(view, 7)
                PerfectProfileActivity Context = mContext;
                boolean ContextJavaLangObjectNull = false;

                ContextJavaLangObjectNull = (Context) != (null);
                if (ContextJavaLangObjectNull) {
                        Context.onRotueClick(callbackArg_0, 7);
                }
                break;
            }
            // From carUrl.
            case 9: {
                // Listener - ...PerfectProfileActivity - onRotueClick(view, 4)
                PerfectProfileActivity Context = mContext;
                boolean ContextJavaLangObjectNull = false;

                ContextJavaLangObjectNull = (Context) != (null);
                if (ContextJavaLangObjectNull) {
                        Context.onRotueClick(callbackArg_0, 4);
                }
                break;
            }
            // From deleteCarIcon.
            case 10: {
                // Listener - ...PerfectProfileActivity - onRotueClick(view, 5)
                PerfectProfileActivity Context = mContext;
                boolean ContextJavaLangObjectNull = false;

                ContextJavaLangObjectNull = (Context) != (null);
                if (ContextJavaLangObjectNull) {
                        Context.onRotueClick(callbackArg_0, 5);
                }
                break;
            }
            // From mboundView16.
            case 11: {
                // Listener - ...PerfectProfileActivity - onRotueClick(view, 6)
                PerfectProfileActivity Context = mContext;
                boolean ContextJavaLangObjectNull = false;

                ContextJavaLangObjectNull = (Context) != (null);
                if (ContextJavaLangObjectNull) {
                        Context.onRotueClick(callbackArg_0, 6);
                }
                break;
            }
        }
        return;
    }
    /**
     * Uses the process-wide default binding component.
     */
    @NonNull
    public static AccountActivityPerfectProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil so the layout is attached to root when attachToRoot is true
     * and this binding is returned.
     */
    @NonNull
    public static AccountActivityPerfectProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountActivityPerfectProfileBinding)DataBindingUtil.<AccountActivityPerfectProfileBinding>inflate(inflater, R.layout.account_activity_perfect_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountActivityPerfectProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then runs bind, so the result is never attached to any
     * container.
     */
    @NonNull
    public static AccountActivityPerfectProfileBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_activity_perfect_profile, null, false), bindingComponent);
    }
    @NonNull
    public static AccountActivityPerfectProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged as this layout's root; any other tag, or no tag at all, throws a
     * RuntimeException naming the tag found.
     */
    @NonNull
    public static AccountActivityPerfectProfileBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_activity_perfect_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountActivityPerfectProfileBinding(bindingComponent, view);
    }
}
