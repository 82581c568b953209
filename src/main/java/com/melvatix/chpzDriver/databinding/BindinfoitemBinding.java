/*
 * Binds one bid-info row layout to a BidInfoViewModel. The static inflate and bind methods build
 * the binding over the inflated root, the constructor collects the nine views, and setBindinfo
 * registers the model so its property changes arrive in onChangeBindinfo. Each change ORs one bit
 * into mDirtyFlags under the object's monitor, and requestRebind schedules executeBindings. That
 * method takes and clears the bits, reads only the properties whose bits are set, and writes them
 * into the matching views. Bit 0x1 stands for the whole model and 0x100 for a full refresh, and
 * every mask includes both, so either one recomputes every view.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.home.viewmodel.BidInfoViewModel;

public class BindinfoitemBinding extends ViewDataBinding {

    /**
     * No included layouts and no views located only by id: mapBindings finds every bound view by
     * its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final SimpleDraweeView img;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    public final TextView textView15;
    private BidInfoViewModel mBindinfo;
    /**
     * Bits: 0x1 model replaced or wholly changed, 0x2 biderUrl, 0x4 biderName, 0x8 userState, 0x10
     * carState, 0x20 bidPrice, 0x40 rotue, 0x80 bidTime, 0x100 full refresh. Starting at -1 sets
     * every bit, so hasPendingBindings is true until the constructor's invalidateAll narrows it to
     * 0x100.
     */
    private long mDirtyFlags = -1L;

    public BindinfoitemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local field slots, and it matches the single slot 0
        // that setBindinfo registers.
        super(bindingComponent, root, 1);
        // Fills 9 slots, one per bound view; each setTag(null) below clears the tag a view was
        // found by once it is stored.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.img = (SimpleDraweeView) bindings[1];
        this.img.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView15 = (TextView) bindings[8];
        this.textView15.setTag(null);
        // invalidateAll runs last, so the first pass binds every view even with no model set and
        // leaves both state icons GONE.
        setRootTag(root);
        invalidateAll();
    }

    public static BindinfoitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BindinfoitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the parent and attach flag apply, and the binding object
        // comes back typed.
        return (BindinfoitemBinding) DataBindingUtil.inflate(inflater, R.layout.bindinfoitem, root, attachToRoot, bindingComponent);
    }

    public static BindinfoitemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BindinfoitemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the root-tag check there still applies.
        return bind(inflater.inflate(R.layout.bindinfoitem, null, false), bindingComponent);
    }

    public static BindinfoitemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BindinfoitemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws
        // RuntimeException instead of giving a binding over the wrong views.
        if (!"layout/bindinfoitem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindinfoitemBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR: any pending bits collapse to 0x100, which every mask
            // in executeBindings contains, so no view is skipped.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 16 is cast to BidInfoViewModel, and another type throws ClassCastException; any other id
     * returns false so the caller can tell the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // bindinfo
            case 16:
                setBindinfo((BidInfoViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBindinfo(BidInfoViewModel Bindinfo) {
        // Slot 0 now observes the new model in place of the old one, so the new model's
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Bindinfo);
        this.mBindinfo = Bindinfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // Only schedules executeBindings; the views change on the next pass, not inside this call.
        super.requestRebind();
    }

    public BidInfoViewModel getBindinfo() {
        return mBindinfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot returns false and nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0:
                return onChangeBindinfo((BidInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBindinfo(BidInfoViewModel Bindinfo, int fieldId) {
        // Each known field id ORs its own bit and returns true to ask for a rebind. Field id 0
        // sets 0x1, which every mask includes, so the whole row is recomputed. An unknown id
        // returns false and causes no work.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // biderUrl
            case 14: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // biderName
            case 13: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // userState
            case 339: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // carState
            case 40: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // bidPrice
            case 10: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // rotue
            case 281: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // bidTime
            case 12: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock means a change that lands while the views are
            // being updated sets fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindinfoCarState = 0;
        int bindinfoCarStateInt2ViewVISIBLEViewGONE = 0;
        java.lang.Object bindinfoRotueGetInt0 = null;
        java.lang.String bindinfoBidTime = null;
        java.lang.String bindinfoBidPrice = null;
        int bindinfoUserState = 0;
        SparseArray bindinfoRotue = null;
        com.melvatix.chpzDriver.modules.home.viewmodel.BidInfoViewModel bindinfo = mBindinfo;
        java.lang.String bindinfoBiderUrl = null;
        java.lang.String bindinfoBidPriceMboundView5AndroidStringYuan = null;
        boolean bindinfoCarStateInt2 = false;
        int bindinfoUserStateInt3ViewVISIBLEViewGONE = 0;
        java.lang.String bindinfoBiderName = null;
        boolean bindinfoUserStateInt3 = false;
        java.lang.Object bindinfoRotueGetInt1 = null;

        // Example: a lone bidTime change leaves 0x80. 0x80 & 0x1ff and 0x80 & 0x181 are nonzero,
        // so only getBidTime is read and only textView15 is set; every other mask gives zero.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x111L) != 0) {

                    // With no model, carState stays 0, so the test below is false and the icon
                    // ends up GONE.
                    if (bindinfo != null) {
                        // read bindinfo.carState
                        bindinfoCarState = bindinfo.getCarState();
                    }


                    // read bindinfo.carState == 2
                    bindinfoCarStateInt2 = (bindinfoCarState) == (2);
                if ((dirtyFlags & 0x111L) != 0) {
                    if (bindinfoCarStateInt2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read bindinfo.carState == 2 ? View.VISIBLE : View.GONE
                    bindinfoCarStateInt2ViewVISIBLEViewGONE = ((bindinfoCarStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x181L) != 0) {


                    if (bindinfo != null) {
                        // read bindinfo.bidTime
                        bindinfoBidTime = bindinfo.getBidTime();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {


                    if (bindinfo != null) {
                        // read bindinfo.bidPrice
                        bindinfoBidPrice = bindinfo.getBidPrice();
                    }


                    // read (bindinfo.bidPrice) + (@string/yuan)
                    bindinfoBidPriceMboundView5AndroidStringYuan = (bindinfoBidPrice) + (mboundView5.getResources().getString(R.string.yuan));
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (bindinfo != null) {
                        // read bindinfo.userState
                        bindinfoUserState = bindinfo.getUserState();
                    }


                    // read bindinfo.userState == 3
                    bindinfoUserStateInt3 = (bindinfoUserState) == (3);
                if ((dirtyFlags & 0x109L) != 0) {
                    if (bindinfoUserStateInt3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read bindinfo.userState == 3 ? View.VISIBLE : View.GONE
                    bindinfoUserStateInt3ViewVISIBLEViewGONE = ((bindinfoUserStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x141L) != 0) {


                    if (bindinfo != null) {
                        // read bindinfo.rotue
                        bindinfoRotue = bindinfo.getRotue();
                    }


                    // The entries are looked up by SparseArray keys 0 and 1, not positions; a
                    // missing key or a null rotue leaves that text null.
                    if (bindinfoRotue != null) {
                        // read bindinfo.rotue.get(0)
                        bindinfoRotueGetInt0 = bindinfoRotue.get(0);
                        // read bindinfo.rotue.get(1)
                        bindinfoRotueGetInt1 = bindinfoRotue.get(1);
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {


                    if (bindinfo != null) {
                        // read bindinfo.biderUrl
                        bindinfoBiderUrl = bindinfo.getBiderUrl();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {


                    if (bindinfo != null) {
                        // read bindinfo.biderName
                        bindinfoBiderName = bindinfo.getBiderName();
                    }
            }
        }
        // Each write repeats its read mask, so a view is touched only when its value was read in
        // this pass.
        if ((dirtyFlags & 0x103L) != 0) {

            FrescoBindingAdapter.setImageUrl(this.img, bindinfoBiderUrl);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, bindinfoBiderName);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView3.setVisibility(bindinfoUserStateInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.mboundView4.setVisibility(bindinfoCarStateInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, bindinfoBidPriceMboundView5AndroidStringYuan);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The stored entries are cast to CharSequence here, so an entry of another type throws
            // ClassCastException during binding.
            TextViewBindingAdapter.setText(this.mboundView6, (CharSequence) bindinfoRotueGetInt0);
            TextViewBindingAdapter.setText(this.mboundView7, (CharSequence) bindinfoRotueGetInt1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.textView15, bindinfoBidTime);
        }
    }
}
