/*
 * Binds one bid list item layout to a DriverHomeViewModel. The constructor maps the inflated views
 * into fields, setBidlistview stores and observes the model, and executeBindings copies model
 * properties into text, visibility, an image and click listeners. Changes travel as bits in
 * mDirtyFlags: onChangeBidlistview sets one bit per model property, setBidlistview sets 0x1, and
 * invalidateAll sets 0x8000. Each update block in executeBindings runs only when its mask shares a
 * bit with a snapshot of those flags. Each method that touches mDirtyFlags does so inside
 * synchronized(this), while executeBindings works on a local copy. The static inflate and bind
 * methods create instances, and bind rejects views whose tag does not name this layout.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpzDriver.R;

/**
 * Exposes button0, button1 and textView to callers. The other bound views stay private and change
 * only through executeBindings. Its mutable state is one model variable, three cached click
 * listeners and a 64-bit dirty mask.
 */
public class BidlistviewBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both static tables are null, so mapBindings gets no included layouts and no id-only views to
     * resolve beyond the 17 bound slots.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.Button button0;
    public final android.widget.Button button1;
    /**
     * Private views are named by their slot in the bindings array filled in the constructor.
     * mboundView0 is the root card and takes the whole-item click listener, and mboundView13 is
     * the container hidden when myBid is empty.
     */
    private final android.support.v7.widget.CardView mboundView0;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView textView;
    // variables
    private com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel mBidlistview;
    /**
     * Each listener object is created on the first bind that has a model and then reused. A later
     * rebind only swaps the model it forwards to, through setValue.
     */
    private com.melvatix.chpzDriver.databinding.BidlistviewBinding.OnClickListenerImpl mBidlistviewClickAndroidViewViewOnClickListener;
    private com.melvatix.chpzDriver.databinding.BidlistviewBinding.OnClickListenerImpl1 mBidlistviewOnItemAction0ClickAndroidViewViewOnClickListener;
    private com.melvatix.chpzDriver.databinding.BidlistviewBinding.OnClickListenerImpl2 mBidlistviewOnItemAction1ClickAndroidViewViewOnClickListener;

    /**
     * The 1 passed to super is the number of observed local fields, which matches the single local
     * id 0 used by setBidlistview and onFieldChange.
     */
    public BidlistviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots run from 0 to 16. Slots 0 to 13 are the mboundView fields with the same number, 14
        // is textView, 15 is button0 and 16 is button1. A view in the wrong slot fails at the
        // cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.button0 = (android.widget.Button) bindings[15];
        // Tags used to find views during mapping are cleared on every bound view; the root instead
        // receives the binding itself through setRootTag.
        this.button0.setTag(null);
        this.button1 = (android.widget.Button) bindings[16];
        this.button1.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView = (android.widget.TextView) bindings[14];
        this.textView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and it replaces
        // that value with 0x8000. The first pass therefore fills every view, even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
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
            // 15: bidlistview
            if (15 == variableId) {
                setBidlistview((com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Null is allowed here, and the views then get the default values that executeBindings starts
     * from.
     */
    public void setBidlistview(@Nullable com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel Bidlistview) {
        // Registers the model under local field id 0, the only case onFieldChange handles, so that
        // the model's property notifications reach onChangeBidlistview.
        updateRegistration(0, Bidlistview);
        this.mBidlistview = Bidlistview;
        synchronized(this) {
            // Bit 0x1 is included in every update mask, so a model swap rereads every property and
            // rebuilds the three listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that variable 15 changed, then schedules the next
        // executeBindings pass.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel getBidlistview() {
        return mBidlistview;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBidlistview((com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into that property's dirty bit, 0x2 through 0x4000 as in the flag
     * mapping. Id 0 sets 0x1, which reruns every block. An unlisted id returns false and marks
     * nothing. For example, a myBid change sets 0x2000, and in executeBindings only the 0xa001
     * blocks match it.
     */
    private boolean onChangeBidlistview(com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel Bidlistview, int fieldId) {
        // _all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // headImage
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // fhrName
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // userState
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // bidCount
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // routeFrom
        else if (fieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // fhrAddressDetail
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // routeTo
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // shrAddressDetail
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // cargoType
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // cargoCount
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // freightTime
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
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
        // myBid
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // bidState
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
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
            mDirtyFlags = 0;
        }
        java.lang.String bidlistviewMyBid = null;
        java.lang.String bidlistviewRemark = null;
        boolean bidlistviewUserStateBoolean3 = false;
        int bidlistviewUserStateBoolean3ViewVISIBLEViewGONE = 0;
        int bidlistviewBidStateBoolean0ViewVISIBLEViewGONE = 0;
        java.lang.String bidlistviewFhrName = null;
        int bidlistviewBidState = 0;
        java.lang.String bidlistviewFhrAddressDetail = null;
        android.view.View.OnClickListener bidlistviewClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener bidlistviewOnItemAction0ClickAndroidViewViewOnClickListener = null;
        java.lang.String bidlistviewRouteTo = null;
        java.lang.String bidlistviewRouteFrom = null;
        int bidlistviewFhrAddressDetailViewGONEViewVISIBLE = 0;
        java.lang.String bidlistviewShrAddressDetail = null;
        java.lang.String bidlistviewHeadImage = null;
        int bidlistviewShrAddressDetailViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener bidlistviewOnItemAction1ClickAndroidViewViewOnClickListener = null;
        java.lang.String textViewAndroidStringCoinBidlistviewMyBid = null;
        int bidlistviewMyBidViewGONEViewVISIBLE = 0;
        int bidlistviewCargoCount = 0;
        // The model is read once, so every property in this pass comes from the same object even
        // if setBidlistview runs meanwhile.
        com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel bidlistview = mBidlistview;
        java.lang.String bidlistviewFreightTime = null;
        java.lang.String bidlistviewCargoType = null;
        java.lang.String bidlistviewBidCount = null;
        boolean bidlistviewBidCountBoolean5 = false;
        int bidlistviewUserState = 0;
        java.lang.String bidlistviewBidCountMboundView4AndroidStringZeroBidlistviewBidCount = null;

        // 0xffff covers the property, model and invalidate bits. Each inner mask is 0x8000 plus
        // 0x1 plus one property bit, so a block reruns on invalidate, on a model swap or on its
        // own property. For example, a snapshot of 0x0010 (bidCount) passes only the 0x8011
        // blocks.
        if ((dirtyFlags & 0xffffL) != 0) {


            // If there is no model or myBid is null, string concatenation gives the coin text
            // followed by "null". mboundView13 is hidden in that case, because isEmpty counts null
            // as empty.
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (bidlistview != null) {
                        // read bidlistview.myBid
                        bidlistviewMyBid = bidlistview.getMyBid();
                    }


                    // read @string/coin + bidlistview.myBid
                    textViewAndroidStringCoinBidlistviewMyBid = textView.getResources().getString(R.string.coin) + bidlistviewMyBid;
                // read empty(bidlistview.myBid)
                boolean bidlistviewMyBidBoolean4 = android.text.TextUtils.isEmpty(bidlistviewMyBid);
                // These higher bits record which branch was taken, and they are set only in the
                // local copy. Nothing writes them back to mDirtyFlags.
                if((dirtyFlags & 0xa001L) != 0) {
                    if(bidlistviewMyBidBoolean4) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read empty(bidlistview.myBid) ? View.GONE : View.VISIBLE
                bidlistviewMyBidViewGONEViewVISIBLE = ((bidlistviewMyBidBoolean4) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // remark, fhrName and the other plain text properties are only read here. A missing
            // model leaves them null, which clears the matching TextView.
            if ((dirtyFlags & 0x9001L) != 0) {


                    if (bidlistview != null) {
                        // read bidlistview.remark
                        bidlistviewRemark = bidlistview.getRemark();
                    }


            }
            if ((dirtyFlags & 0x8005L) != 0) {


                    if (bidlistview != null) {
                        // read bidlistview.fhrName
                        bidlistviewFhrName = bidlistview.getFhrName();
                    }


            }
            // With no model, bidState stays at 0, so button1 is visible by default. Any nonzero
            // state, for example 2, hides it.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (bidlistview != null) {
                        // read bidlistview.bidState
                        bidlistviewBidState = bidlistview.getBidState();
                    }


                    // read bidlistview.bidState == 0
                    boolean bidlistviewBidStateBoolean0 = (bidlistviewBidState) == (0);
                if((dirtyFlags & 0xc001L) != 0) {
                    if(bidlistviewBidStateBoolean0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read bidlistview.bidState == 0 ? View.VISIBLE : View.GONE
                    bidlistviewBidStateBoolean0ViewVISIBLEViewGONE = ((bidlistviewBidStateBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null or empty fhrAddressDetail hides mboundView6, and a non-empty one shows it.
            // The text is set from the same value either way.
            if ((dirtyFlags & 0x8041L) != 0) {


                    if (bidlistview != null) {
                        // read bidlistview.fhrAddressDetail
                        bidlistviewFhrAddressDetail = bidlistview.getFhrAddressDetail();
                    }


                    // read empty(bidlistview.fhrAddressDetail)
                    boolean bidlistviewFhrAddressDetailBoolean = android.text.TextUtils.isEmpty(bidlistviewFhrAddressDetail);
                if((dirtyFlags & 0x8041L) != 0) {
                    if(bidlistviewFhrAddressDetailBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read empty(bidlistview.fhrAddressDetail) ? View.GONE : View.VISIBLE
                    bidlistviewFhrAddressDetailViewGONEViewVISIBLE = bidlistviewFhrAddressDetailBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Listeners are rebuilt only on invalidate or a model swap, because a property change
            // never changes which model they call. With no model this block is skipped and the
            // locals stay null, so the views lose their listeners.
            if ((dirtyFlags & 0x8001L) != 0 && bidlistview != null) {



                    // read bidlistview::click
                    bidlistviewClickAndroidViewViewOnClickListener = (((mBidlistviewClickAndroidViewViewOnClickListener == null) ? (mBidlistviewClickAndroidViewViewOnClickListener = new com.melvatix.chpzDriver.databinding.BidlistviewBinding.OnClickListenerImpl()) : mBidlistviewClickAndroidViewViewOnClickListener).setValue(bidlistview));
                    // read bidlistview::onItemAction0Click
                    bidlistviewOnItemAction0ClickAndroidViewViewOnClickListener = (((mBidlistviewOnItemAction0ClickAndroidViewViewOnClickListener == null) ? (mBidlistviewOnItemAction0ClickAndroidViewViewOnClickListener = new com.melvatix.chpzDriver.databinding.BidlistviewBinding.OnClickListenerImpl1()) : mBidlistviewOnItemAction0ClickAndroidViewViewOnClickListener).setValue(bidlistview));
                    // read bidlistview::onItemAction1Click
                    bidlistviewOnItemAction1ClickAndroidViewViewOnClickListener = (((mBidlistviewOnItemAction1ClickAndroidViewViewOnClickListener == null) ? (mBidlistviewOnItemAction1ClickAndroidViewViewOnClickListener = new com.melvatix.chpzDriver.databinding.BidlistviewBinding.OnClickListenerImpl2()) : mBidlistviewOnItemAction1ClickAndroidViewViewOnClickListener).setValue(bidlistview));
            }
            if ((dirtyFlags & 0x8081L) != 0) {


                    if (bidlistview != null) {
                        // read bidlistview.routeTo
                        bidlistviewRouteTo = bidlistview.getRouteTo();
                    }


            }
            if ((dirtyFlags & 0x8021L) != 0) {


                    if (bidlistview != null) {
                        // read bidlistview.routeFrom
                        bidlistviewRouteFrom = bidlistview.getRouteFrom();
                    }


            }
            // Works the same way as the fhrAddressDetail block, but for mboundView8.
            if ((dirtyFlags & 0x8101L) != 0) {

                    if (bidlistview != null) {
                        // read bidlistview.shrAddressDetail
                        bidlistviewShrAddressDetail = bidlistview.getShrAddressDetail();
                    }


                    // read empty(bidlistview.shrAddressDetail)
                    boolean bidlistviewShrAddressDetailBoolean = android.text.TextUtils.isEmpty(bidlistviewShrAddressDetail);
                if((dirtyFlags & 0x8101L) != 0) {
                    if(bidlistviewShrAddressDetailBoolean) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    // read empty(bidlistview.shrAddressDetail) ? View.GONE : View.VISIBLE
                    bidlistviewShrAddressDetailViewGONEViewVISIBLE = bidlistviewShrAddressDetailBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The head image URL is read only when headImage, the model or everything is dirty.
            if ((dirtyFlags & 0x8003L) != 0) {


                    if (bidlistview != null) {
                        // read bidlistview.headImage
                        bidlistviewHeadImage = bidlistview.getHeadImage();
                    }


            }
            // cargoCount is an int, so a missing model gives 0 and the view later shows "0".
            if ((dirtyFlags & 0x8401L) != 0) {


                    if (bidlistview != null) {
                        // read bidlistview.cargoCount
                        bidlistviewCargoCount = bidlistview.getCargoCount();
                    }


            }
            if ((dirtyFlags & 0x8801L) != 0) {


                    if (bidlistview != null) {
                        // read bidlistview.freightTime
                        bidlistviewFreightTime = bidlistview.getFreightTime();
                    }


            }
            if ((dirtyFlags & 0x8201L) != 0) {


                    if (bidlistview != null) {
                        // read bidlistview.cargoType
                        bidlistviewCargoType = bidlistview.getCargoType();
                    }


            }
            // If bidCount is null or "", the text becomes the R.string.zero resource. A value such
            // as "7" is shown as it is.
            if ((dirtyFlags & 0x8011L) != 0) {

                    if (bidlistview != null) {
                        // read bidlistview.bidCount
                        bidlistviewBidCount = bidlistview.getBidCount();
                    }


                    // read empty(bidlistview.bidCount)
                    bidlistviewBidCountBoolean5 = android.text.TextUtils.isEmpty(bidlistviewBidCount);
                if((dirtyFlags & 0x8011L) != 0) {
                    if(bidlistviewBidCountBoolean5) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read empty(bidlistview.bidCount) ? @string/zero : bidlistview.bidCount
                    bidlistviewBidCountMboundView4AndroidStringZeroBidlistviewBidCount = ((bidlistviewBidCountBoolean5) ? (mboundView4.getResources().getString(R.string.zero)) : (bidlistviewBidCount));
            }
            // Only userState 3 shows mboundView3. Any other value, such as 2 or the default 0 when
            // there is no model, gives GONE.
            if ((dirtyFlags & 0x8009L) != 0) {

                    if (bidlistview != null) {
                        // read bidlistview.userState
                        bidlistviewUserState = bidlistview.getUserState();
                    }


                    // read bidlistview.userState == 3
                    bidlistviewUserStateBoolean3 = (bidlistviewUserState) == (3);
                if((dirtyFlags & 0x8009L) != 0) {
                    if(bidlistviewUserStateBoolean3) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read bidlistview.userState == 3 ? View.VISIBLE : View.GONE
                    bidlistviewUserStateBoolean3ViewVISIBLEViewGONE = ((bidlistviewUserStateBoolean3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This second phase writes the computed values into views using the same masks, so a view
        // changes only when its inputs changed. button0 gets the item action 0 listener, button1
        // gets action 1, and the root card gets the general click.
        if ((dirtyFlags & 0x8001L) != 0) {

            this.button0.setOnClickListener(bidlistviewOnItemAction0ClickAndroidViewViewOnClickListener);
            this.button1.setOnClickListener(bidlistviewOnItemAction1ClickAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(bidlistviewClickAndroidViewViewOnClickListener);
        }
        // Only button1's visibility is bound, to bidState; button0 has no visibility binding.
        if ((dirtyFlags & 0xc001L) != 0) {

            this.button1.setVisibility(bidlistviewBidStateBoolean0ViewVISIBLEViewGONE);
        }
        // The URL is passed as it is, including null, to FrescoBindingAdapter.setImageUrl for the
        // drawee view.
        if ((dirtyFlags & 0x8003L) != 0) {

            com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter.setImageUrl(this.mboundView1, bidlistviewHeadImage);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            // the count is shown as text, not looked up as a resource id
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, java.lang.String.valueOf(bidlistviewCargoCount));
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, bidlistviewFreightTime);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, bidlistviewRemark);
        }
        // The container's visibility and textView's coin-prefixed text both come from myBid, so
        // they always update together.
        if ((dirtyFlags & 0xa001L) != 0) {

            this.mboundView13.setVisibility(bidlistviewMyBidViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewAndroidStringCoinBidlistviewMyBid);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bidlistviewFhrName);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            // The 0x8009 mask pairs this visibility with the userState computation above.
            this.mboundView3.setVisibility(bidlistviewUserStateBoolean3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            // Shows either the bid count or the zero resource text, chosen in the 0x8011 block.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bidlistviewBidCountMboundView4AndroidStringZeroBidlistviewBidCount);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bidlistviewRouteFrom);
        }
        // mboundView6 and mboundView8 each get both visibility and text from a single block, so
        // the two stay consistent.
        if ((dirtyFlags & 0x8041L) != 0) {

            this.mboundView6.setVisibility(bidlistviewFhrAddressDetailViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bidlistviewFhrAddressDetail);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bidlistviewRouteTo);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            this.mboundView8.setVisibility(bidlistviewShrAddressDetailViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bidlistviewShrAddressDetail);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, bidlistviewCargoType);
        }
    }

    /**
     * Uses the default binding component and delegates to the overload that calls
     * DataBindingUtil.inflate for R.layout.bidlistview.
     */
    public static BidlistviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BidlistviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for the inflated layout, and the cast assumes
        // it is this class.
        return (BidlistviewBinding) DataBindingUtil.inflate(inflater, R.layout.bidlistview, root, attachToRoot, bindingComponent);
    }
    public static BidlistviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind and its tag check.
     */
    public static BidlistviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.bidlistview, null, false), bindingComponent);
    }
    public static BidlistviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged as the root of this layout is accepted, so the bindings array lines up
     * with the slots the constructor expects. Any other tag throws a RuntimeException that names
     * the tag found.
     */
    public static BidlistviewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/bidlistview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BidlistviewBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to is replaced on every rebind.
         */
        private com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel value;
        /**
         * Returns null for a null model, so the view is given no listener rather than one whose
         * onClick would hit a null value.
         */
        public OnClickListenerImpl setValue(com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model's click method. This listener is set on the root
            // card.
            this.value.click(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onItemAction0Click and is set on
     * button0.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel value;
        public OnClickListenerImpl1 setValue(com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemAction0Click(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onItemAction1Click and is set on
     * button1, whose visibility depends on bidState.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel value;
        public OnClickListenerImpl2 setValue(com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemAction1Click(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): bidlistview._all
        flag 1 (0x2L): bidlistview.headImage
        flag 2 (0x4L): bidlistview.fhrName
        flag 3 (0x8L): bidlistview.userState
        flag 4 (0x10L): bidlistview.bidCount
        flag 5 (0x20L): bidlistview.routeFrom
        flag 6 (0x40L): bidlistview.fhrAddressDetail
        flag 7 (0x80L): bidlistview.routeTo
        flag 8 (0x100L): bidlistview.shrAddressDetail
        flag 9 (0x200L): bidlistview.cargoType
        flag 10 (0x400L): bidlistview.cargoCount
        flag 11 (0x800L): bidlistview.freightTime
        flag 12 (0x1000L): bidlistview.remark
        flag 13 (0x2000L): bidlistview.myBid
        flag 14 (0x4000L): bidlistview.bidState
        flag 15 (0x8000L): invalidate all
        flag 16 (0x10000L): bidlistview.userState == 3 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): bidlistview.userState == 3 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): bidlistview.bidState == 0 ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): bidlistview.bidState == 0 ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): empty(bidlistview.fhrAddressDetail) ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): empty(bidlistview.fhrAddressDetail) ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): empty(bidlistview.myBid) ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): empty(bidlistview.myBid) ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): empty(bidlistview.bidCount) ? @string/zero : bidlistview.bidCount
        flag 25 (0x2000000L): empty(bidlistview.bidCount) ? @string/zero : bidlistview.bidCount
        flag 26 (0x4000000L): empty(bidlistview.shrAddressDetail) ? View.GONE : View.VISIBLE
        flag 27 (0x8000000L): empty(bidlistview.shrAddressDetail) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
