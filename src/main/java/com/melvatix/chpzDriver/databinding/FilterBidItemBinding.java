/*
 * Binds one DriverHomeViewModel item to the filter_bid_item layout: a card with an avatar, name,
 * star icon, bid count, route and address texts, optional cargo, time, remark and own-bid rows,
 * and two action buttons. The constructor picks the tagged views out of the inflated tree and
 * marks everything dirty. setFilteritem, or a property change the item reports, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, reads only
 * the properties whose bits are set, hides rows whose string is empty, and writes text,
 * visibility, image URL and click listeners. The click listeners are reusable holders that forward
 * each click to the bound item.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.entity.DriverHomeViewModel;

/**
 * Keeps the 20 bound views in fields named after their binding index; the item, the listener
 * holders and the dirty bits are the only mutable state, and only executeBindings writes to the
 * views.
 */
public class FilterBidItemBinding extends ViewDataBinding {
    /**
     * Both tables stay null because this layout has no included layouts and no views found by id,
     * so mapBindings fills its array from binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Index 18; a click calls onItemAction0Click on the bound item.
     */
    public final Button button0;

    /**
     * Index 19; a click calls onItemAction1Click, and the button is VISIBLE only while the item's
     * bidState is 0.
     */
    public final Button button1;

    /**
     * Root card at index 0; a click on it calls filterClick on the item.
     */
    private final CardView mboundView0;

    /**
     * Index 1; shows the headImage URL through the Fresco binding adapter, and a click calls
     * headImageClick.
     */
    private final SimpleDraweeView myHead;

    /**
     * Row wrapping the cargo type text at index 11; set GONE when cargoType is null or empty.
     */
    private final LinearLayout mboundView10;

    private final TextView mboundView11;

    /**
     * Row wrapping the freightTime text at index 13, hidden the same way when that string is
     * empty.
     */
    private final LinearLayout mboundView12;

    private final TextView mboundView13;

    /**
     * Row wrapping the remark text at index 15, hidden when remark is empty.
     */
    private final LinearLayout mboundView14;

    private final TextView mboundView15;

    /**
     * Row wrapping the own-bid text held in textView, hidden when myBid is empty.
     */
    private final LinearLayout mboundView16;

    /**
     * Index 2; shows fhrName.
     */
    private final TextView nickname;

    /**
     * Index 3; VISIBLE only when userState equals 3, GONE for any other value, including 0 for a
     * null item.
     */
    private final ImageView starIcon;

    /**
     * Index 4; shows bidCount, or the R.string.zero text when bidCount is empty.
     */
    private final TextView mboundView4;

    /**
     * Index 5 shows routeFrom and index 7 shows routeTo, each as plain text with no visibility
     * rule.
     */
    private final TextView mboundView5;

    /**
     * Index 6; shows fhrAddressDetail and is itself set GONE when that string is empty, with no
     * wrapping row.
     */
    private final TextView mboundView6;

    private final TextView mboundView7;

    /**
     * Index 8 mirrors index 6 for shrAddressDetail; index 9 shows cargoName.
     */
    private final TextView mboundView8;

    private final TextView mboundView9;

    /**
     * Index 17; shows the R.string.coin text followed by myBid.
     */
    public final TextView textView;

    /**
     * The item being shown; may be null, in which case every text is null, every empty-checked row
     * is GONE and no view keeps a click listener.
     */
    private DriverHomeViewModel mFilteritem;

    /**
     * Each listener holder is created on the first bind with a non-null item and then reused, only
     * its target item being swapped by setValue.
     */
    private OnClickListenerImpl mItemAction1ClickListener;

    private OnClickListenerImpl1 mItemAction0ClickListener;

    private OnClickListenerImpl2 mFilterClickListener;

    private OnClickListenerImpl3 mHeadImageClickListener;

    /**
     * One bit per property: 0x1 the item itself, 0x2 headImage, 0x4 fhrName, 0x8 userState, 0x10
     * bidCount, 0x20 routeFrom, 0x40 fhrAddressDetail, 0x80 routeTo, 0x100 shrAddressDetail, 0x200
     * cargoName, 0x400 cargoType, 0x800 freightTime, 0x1000 remark, 0x2000 myBid, 0x4000 bidState,
     * 0x8000 full rebind. Starting at -1 means a pending bind is reported until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FilterBidItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class this binding observes one object, the item registered under
        // local id 0.
        super(bindingComponent, root, 1);
        // Collects the 20 views carrying binding tags into an array indexed by binding number; the
        // casts below must match the view types in the layout or construction fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.button0 = ((Button) bindings[18]);
        // Clears the binding tag string that mapBindings used to find the view, leaving the view's
        // tag free; each bound view below gets the same treatment.
        this.button0.setTag(null);
        this.button1 = ((Button) bindings[19]);
        this.button1.setTag(null);
        this.mboundView0 = ((CardView) bindings[0]);
        this.mboundView0.setTag(null);
        this.myHead = ((SimpleDraweeView) bindings[1]);
        this.myHead.setTag(null);
        this.mboundView10 = ((LinearLayout) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((TextView) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((LinearLayout) bindings[12]);
        this.mboundView12.setTag(null);
        this.mboundView13 = ((TextView) bindings[13]);
        this.mboundView13.setTag(null);
        this.mboundView14 = ((LinearLayout) bindings[14]);
        this.mboundView14.setTag(null);
        this.mboundView15 = ((TextView) bindings[15]);
        this.mboundView15.setTag(null);
        this.mboundView16 = ((LinearLayout) bindings[16]);
        this.mboundView16.setTag(null);
        this.nickname = ((TextView) bindings[2]);
        this.nickname.setTag(null);
        this.starIcon = ((ImageView) bindings[3]);
        this.starIcon.setTag(null);
        this.mboundView4 = ((TextView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((TextView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((TextView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((TextView) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((TextView) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((TextView) bindings[9]);
        this.mboundView9.setTag(null);
        this.textView = ((TextView) bindings[17]);
        this.textView.setTag(null);
        // Stores this binding on the root view so the data binding library can look it up from
        // that view later.
        setRootTag(root);
        // Forces the first executeBindings to write every view, since no item has been set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 is part of every mask tested in executeBindings, so this one bit makes the
            // next pass rebind all views; assigning rather than OR-ing drops the narrower bits,
            // which that full pass already covers.
            mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // end up in one pass.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, means views still differ from the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 139 is the variable id this binding answers to for filteritem; any other id returns
            // false so the caller knows the variable is not part of this layout.
            case 139:
                setFilteritem((DriverHomeViewModel) variable);
                return true;
        }
        return false;
    }

    public void setFilteritem(DriverHomeViewModel Filteritem) {
        // Moves the property-change observer from the previous item to this one under local id 0,
        // so later changes on the new item reach onFieldChange and the old item no longer triggers
        // rebinds.
        updateRegistration(0, Filteritem);
        this.mFilteritem = Filteritem;
        synchronized (this) {
            // 0x1 is in every mask, so a new item, or null, rebinds all views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its filteritem variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public DriverHomeViewModel getFilteritem() {
        return mFilteritem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration made, by setFilteritem, so every change report from
        // the item ends up here.
        switch (localFieldId) {
            case 0:
                return onChangeFilteritem((DriverHomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFilteritem(DriverHomeViewModel Filteritem, int fieldId) {
        // fieldId 0 means the item reported all of its properties changed, handled like setting a
        // new item; each branch below sets only the one bit of the property named, so one change
        // redraws just its views.
        if (fieldId == 0) {
            // all properties
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            // bidCount
            synchronized (this) {
                // Example: a bidCount change sets 0x10; 0x8011 & 0x10 is non-zero, so only the bid
                // count read and the mboundView4 text run, while a mask such as 0x8005 stays
                // untouched.
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 11) {
            // bidState
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 60) {
            // cargoName
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 66) {
            // cargoType
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 133) {
            // fhrAddressDetail
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 136) {
            // fhrName
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 142) {
            // freightTime
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 180) {
            // headImage
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 221) {
            // myBid
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 276) {
            // remark
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 290) {
            // routeFrom
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 295) {
            // routeTo
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 301) {
            // shrAddressDetail
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 339) {
            // userState
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Property ids this layout does not display return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filteritemFhrAddressDetail = null;
        View.OnClickListener filteritemItemAction1ClickListener = null;
        // Local copy, so a setFilteritem on another thread cannot swap the item in the middle of
        // this pass.
        DriverHomeViewModel filteritem = mFilteritem;
        boolean filteritemFhrAddressDetailEmpty = false;
        View.OnClickListener filteritemHeadImageClickListener = null;
        String filteritemBidCountOrZero = null;
        View.OnClickListener filteritemItemAction0ClickListener = null;
        String filteritemRemark = null;
        int filteritemBidStateInt0ViewVISIBLEViewGONE = 0;
        String filteritemFreightTime = null;
        String filteritemHeadImage = null;
        String filteritemCargoType = null;
        String coinFilteritemMyBid = null;
        int filteritemCargoTypeEmptyViewGONEViewVISIBLE = 0;
        boolean filteritemUserStateInt3 = false;
        String filteritemShrAddressDetail = null;
        boolean filteritemRemarkEmpty = false;
        boolean filteritemCargoTypeEmpty = false;
        int filteritemUserStateInt3ViewVISIBLEViewGONE = 0;
        View.OnClickListener filteritemFilterClickListener = null;
        String filteritemBidCount = null;
        boolean filteritemBidCountEmpty = false;
        String filteritemFhrName = null;
        String filteritemCargoName = null;
        int filteritemMyBidEmptyViewGONEViewVISIBLE = 0;
        boolean filteritemMyBidEmpty = false;
        String filteritemRouteTo = null;
        int filteritemShrAddressDetailEmptyViewGONEViewVISIBLE = 0;
        int filteritemFreightTimeEmptyViewGONEViewVISIBLE = 0;
        boolean filteritemFreightTimeEmpty = false;
        int filteritemRemarkEmptyViewGONEViewVISIBLE = 0;
        int filteritemUserState = 0;
        int filteritemBidState = 0;
        String filteritemRouteFrom = null;
        String filteritemMyBid = null;
        int filteritemFhrAddressDetailEmptyViewGONEViewVISIBLE = 0;
        boolean filteritemBidStateInt0 = false;
        boolean filteritemShrAddressDetailEmpty = false;

        // Runs when the item, cargoType or a full rebind is flagged. Example: cargoType "" gives
        // isEmpty true, so the row at index 10 becomes GONE; "Steel" keeps it VISIBLE and index 11
        // shows it.
        if ((dirtyFlags & 0x8401L) != 0) {


                // With a null item the getter is skipped and the value stays null, which
                // TextUtils.isEmpty treats as empty, so the row is hidden.
                if (filteritem != null) {
                    // read filteritem.cargoType
                    filteritemCargoType = filteritem.getCargoType();
                }


                // read TextUtils.isEmpty(filteritem.cargoType)
                filteritemCargoTypeEmpty = TextUtils.isEmpty(filteritemCargoType);
            if((dirtyFlags & 0x8401L) != 0) {
                if(filteritemCargoTypeEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read TextUtils.isEmpty(filteritem.cargoType) ? View.GONE : View.VISIBLE
                filteritemCargoTypeEmptyViewGONEViewVISIBLE = ((filteritemCargoTypeEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Listeners are only built for a non-null item; otherwise the locals stay null and the
        // setOnClickListener calls further down remove the click handlers.
        if ((dirtyFlags & 0x8001L) != 0 && filteritem != null) {



                // read filteritem.onItemAction1Click
                filteritemItemAction1ClickListener = (((mItemAction1ClickListener == null) ? (mItemAction1ClickListener = new OnClickListenerImpl()) : mItemAction1ClickListener).setValue(filteritem));
                // read filteritem.onItemAction0Click
                filteritemItemAction0ClickListener = (((mItemAction0ClickListener == null) ? (mItemAction0ClickListener = new OnClickListenerImpl1()) : mItemAction0ClickListener).setValue(filteritem));
                // read filteritem.filterClick
                filteritemFilterClickListener = (((mFilterClickListener == null) ? (mFilterClickListener = new OnClickListenerImpl2()) : mFilterClickListener).setValue(filteritem));
                // read filteritem.headImageClick
                filteritemHeadImageClickListener = (((mHeadImageClickListener == null) ? (mHeadImageClickListener = new OnClickListenerImpl3()) : mHeadImageClickListener).setValue(filteritem));
        }
        // Same empty-means-GONE rule for shrAddressDetail, applied to the text view at index 8
        // itself.
        if ((dirtyFlags & 0x8101L) != 0) {


                if (filteritem != null) {
                    // read filteritem.shrAddressDetail
                    filteritemShrAddressDetail = filteritem.getShrAddressDetail();
                }


                // read TextUtils.isEmpty(filteritem.shrAddressDetail)
                filteritemShrAddressDetailEmpty = TextUtils.isEmpty(filteritemShrAddressDetail);
            if((dirtyFlags & 0x8101L) != 0) {
                if(filteritemShrAddressDetailEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read TextUtils.isEmpty(filteritem.shrAddressDetail) ? View.GONE : View.VISIBLE
                filteritemShrAddressDetailEmptyViewGONEViewVISIBLE = ((filteritemShrAddressDetailEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x8081L) != 0) {


                if (filteritem != null) {
                    // read filteritem.routeTo
                    filteritemRouteTo = filteritem.getRouteTo();
                }
        }
        // Same empty-means-GONE rule for remark and its row at index 14.
        if ((dirtyFlags & 0x9001L) != 0) {


                if (filteritem != null) {
                    // read filteritem.remark
                    filteritemRemark = filteritem.getRemark();
                }


                // read TextUtils.isEmpty(filteritem.remark)
                filteritemRemarkEmpty = TextUtils.isEmpty(filteritemRemark);
            if((dirtyFlags & 0x9001L) != 0) {
                if(filteritemRemarkEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read TextUtils.isEmpty(filteritem.remark) ? View.GONE : View.VISIBLE
                filteritemRemarkEmptyViewGONEViewVISIBLE = ((filteritemRemarkEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Same rule for fhrAddressDetail, applied directly to its text view at index 6.
        if ((dirtyFlags & 0x8041L) != 0) {


                if (filteritem != null) {
                    // read filteritem.fhrAddressDetail
                    filteritemFhrAddressDetail = filteritem.getFhrAddressDetail();
                }


                // read TextUtils.isEmpty(filteritem.fhrAddressDetail)
                filteritemFhrAddressDetailEmpty = TextUtils.isEmpty(filteritemFhrAddressDetail);
            if((dirtyFlags & 0x8041L) != 0) {
                if(filteritemFhrAddressDetailEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read TextUtils.isEmpty(filteritem.fhrAddressDetail) ? View.GONE : View.VISIBLE
                filteritemFhrAddressDetailEmptyViewGONEViewVISIBLE = ((filteritemFhrAddressDetailEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x8005L) != 0) {


                if (filteritem != null) {
                    // read filteritem.fhrName
                    filteritemFhrName = filteritem.getFhrName();
                }
        }
        // A null item leaves bidState at 0, so button1 is VISIBLE even when nothing is bound; any
        // non-zero state hides it.
        if ((dirtyFlags & 0xc001L) != 0) {


                if (filteritem != null) {
                    // read filteritem.bidState
                    filteritemBidState = filteritem.getBidState();
                }


                // read filteritem.bidState == 0
                filteritemBidStateInt0 = (filteritemBidState) == (0);
            if((dirtyFlags & 0xc001L) != 0) {
                if(filteritemBidStateInt0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read filteritem.bidState == 0 ? View.VISIBLE : View.GONE
                filteritemBidStateInt0ViewVISIBLEViewGONE = ((filteritemBidStateInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Only emptiness is computed here; the shown text is picked at the 0x8011 block below,
        // which must come after this one because it reads filteritemBidCountEmpty.
        if ((dirtyFlags & 0x8011L) != 0) {


                if (filteritem != null) {
                    // read filteritem.bidCount
                    filteritemBidCount = filteritem.getBidCount();
                }


                // read TextUtils.isEmpty(filteritem.bidCount)
                filteritemBidCountEmpty = TextUtils.isEmpty(filteritemBidCount);
            if((dirtyFlags & 0x8011L) != 0) {
                if(filteritemBidCountEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x8021L) != 0) {


                if (filteritem != null) {
                    // read filteritem.routeFrom
                    filteritemRouteFrom = filteritem.getRouteFrom();
                }
        }
        if ((dirtyFlags & 0x8201L) != 0) {


                if (filteritem != null) {
                    // read filteritem.cargoName
                    filteritemCargoName = filteritem.getCargoName();
                }
        }
        // Example: userState 3 shows starIcon; 0, 2 or 4 hide it.
        if ((dirtyFlags & 0x8009L) != 0) {


                if (filteritem != null) {
                    // read filteritem.userState
                    filteritemUserState = filteritem.getUserState();
                }


                // read filteritem.userState == 3
                filteritemUserStateInt3 = (filteritemUserState) == (3);
            if((dirtyFlags & 0x8009L) != 0) {
                if(filteritemUserStateInt3) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read filteritem.userState == 3 ? View.VISIBLE : View.GONE
                filteritemUserStateInt3ViewVISIBLEViewGONE = ((filteritemUserStateInt3) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x8003L) != 0) {


                if (filteritem != null) {
                    // read filteritem.headImage
                    filteritemHeadImage = filteritem.getHeadImage();
                }
        }
        // Runs when the item, myBid or a full rebind is flagged; the coin text and the visibility
        // of its row are both derived from the same read.
        if ((dirtyFlags & 0xa001L) != 0) {


                if (filteritem != null) {
                    // read filteritem.myBid
                    filteritemMyBid = filteritem.getMyBid();
                }


                // read R.string.coin + filteritem.myBid
                coinFilteritemMyBid = textView.getResources().getString(R.string.coin) + filteritemMyBid;
                // read TextUtils.isEmpty(filteritem.myBid)
                filteritemMyBidEmpty = TextUtils.isEmpty(filteritemMyBid);
            if((dirtyFlags & 0xa001L) != 0) {
                if(filteritemMyBidEmpty) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read TextUtils.isEmpty(filteritem.myBid) ? View.GONE : View.VISIBLE
                filteritemMyBidEmptyViewGONEViewVISIBLE = ((filteritemMyBidEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x8801L) != 0) {


                if (filteritem != null) {
                    // read filteritem.freightTime
                    filteritemFreightTime = filteritem.getFreightTime();
                }


                // read TextUtils.isEmpty(filteritem.freightTime)
                filteritemFreightTimeEmpty = TextUtils.isEmpty(filteritemFreightTime);
            if((dirtyFlags & 0x8801L) != 0) {
                if(filteritemFreightTimeEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read TextUtils.isEmpty(filteritem.freightTime) ? View.GONE : View.VISIBLE
                filteritemFreightTimeEmptyViewGONEViewVISIBLE = ((filteritemFreightTimeEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: bidCount "" or null shows the R.string.zero text, while bidCount "5" shows "5"
        // unchanged.
        if ((dirtyFlags & 0x8011L) != 0) {
            // read TextUtils.isEmpty(filteritem.bidCount) ? R.string.zero : filteritem.bidCount
            filteritemBidCountOrZero = filteritemBidCountEmpty ? mboundView4.getResources().getString(R.string.zero) : filteritemBidCount;
        }

        // Listeners are replaced only on a new item or a full rebind, since a single property
        // change cannot change which item the clicks go to.
        if ((dirtyFlags & 0x8001L) != 0) {
            this.button0.setOnClickListener(filteritemItemAction0ClickListener);
            this.button1.setOnClickListener(filteritemItemAction1ClickListener);
            this.mboundView0.setOnClickListener(filteritemFilterClickListener);
            this.myHead.setOnClickListener(filteritemHeadImageClickListener);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.button1.setVisibility(filteritemBidStateInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8003L) != 0) {
            // Passes the URL to the Fresco adapter, which is given null as well when the item or
            // its headImage is missing.
            FrescoBindingAdapter.setImageUrl(this.myHead, filteritemHeadImage);
        }
        // Visibility and text are written together under one mask, so the row and the text it
        // wraps never come from different reads.
        if ((dirtyFlags & 0x8401L) != 0) {
            this.mboundView10.setVisibility(filteritemCargoTypeEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView11, filteritemCargoType);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            this.mboundView12.setVisibility(filteritemFreightTimeEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView13, filteritemFreightTime);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            this.mboundView14.setVisibility(filteritemRemarkEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView15, filteritemRemark);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            this.mboundView16.setVisibility(filteritemMyBidEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textView, coinFilteritemMyBid);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            TextViewBindingAdapter.setText(this.nickname, filteritemFhrName);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            this.starIcon.setVisibility(filteritemUserStateInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, filteritemBidCountOrZero);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, filteritemRouteFrom);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            // This view hides itself instead of a parent row, so its visibility and text come from
            // the same fhrAddressDetail value.
            this.mboundView6.setVisibility(filteritemFhrAddressDetailEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView6, filteritemFhrAddressDetail);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, filteritemRouteTo);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            this.mboundView8.setVisibility(filteritemShrAddressDetailEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView8, filteritemShrAddressDetail);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, filteritemCargoName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Item that clicks are forwarded to, replaced on each rebind that supplies an item.
         */
        private DriverHomeViewModel value;
        public OnClickListenerImpl setValue(DriverHomeViewModel value) {
            this.value = value;
            // Returning null for a null item makes the view lose its listener rather than keep a
            // holder with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the item's action-1 handler, which is wired to button1.
            this.value.onItemAction1Click(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private DriverHomeViewModel value;
        public OnClickListenerImpl1 setValue(DriverHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the item's action-0 handler, wired to button0.
            this.value.onItemAction0Click(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private DriverHomeViewModel value;
        public OnClickListenerImpl2 setValue(DriverHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the item's filterClick handler, wired to the root card.
            this.value.filterClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private DriverHomeViewModel value;
        public OnClickListenerImpl3 setValue(DriverHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the item's headImageClick handler, wired to the avatar image.
            this.value.headImageClick(arg0);
        }
    }
    public static FilterBidItemBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent when the caller supplies none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FilterBidItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters from the layout's root element are not
        // applied, then binds the new tree.
        return bind(inflater.inflate(R.layout.filter_bid_item, null, false), bindingComponent);
    }
    public static FilterBidItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FilterBidItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and bind in one step, optionally attaching the result to
        // root; the cast holds because R.layout.filter_bid_item maps to this binding class.
        return (FilterBidItemBinding) DataBindingUtil.inflate(inflater, R.layout.filter_bid_item, root, attachToRoot, bindingComponent);
    }
    public static FilterBidItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FilterBidItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/filter_bid_item_0; any other tag, null
        // included, means the view did not come from this layout, and a RuntimeException naming
        // the tag is thrown.
        if (!"layout/filter_bid_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the child views, clears their tags and schedules a full first bind.
        return new FilterBidItemBinding(bindingComponent, view);
    }
}
