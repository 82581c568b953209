/*
 * Binds one selectable card row to an AssetSelectCardViewHolder. The holder's picture, name, bind
 * type, card type and number fill the row's views, `checked` drives the checkbox, `cardEditAble`
 * shows or hides it, and `colored` picks red or white text for the bind-type view. Property-change
 * notices from the holder set bits in mDirtyFlags through onChangeVm, and setVm and invalidateAll
 * set bits as well; each of these then asks for a rebind. executeBindings later takes and clears
 * the flags under the lock, reads only the properties whose bits are set, and writes those values
 * to the views.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.viewmodel.AssetSelectCardViewHolder;

/**
 * The binding holds the row's views and the current holder, and it tracks pending work as bits in
 * mDirtyFlags.
 */
public class AssetSelectcardItemViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CheckBox checkbox;
    private final LinearLayout mboundView0;
    private final SimpleDraweeView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final SimpleDraweeView mboundView6;
    private final TextView mboundView7;
    private AssetSelectCardViewHolder mVm;
    /**
     * Bit map: 0x1 is the holder replaced or all its properties changed, 0x2 checked, 0x4
     * cardEditAble, 0x8 cardPic, 0x10 cardName, 0x20 bindtype, 0x40 colored, 0x80 cardtype, 0x100
     * cardNumber and 0x200 full rebind. The initial -1 has every bit set, and invalidateAll in the
     * constructor then replaces it with 0x200.
     */
    private long mDirtyFlags = -1;

    public AssetSelectcardItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 passed to super reserves one observable slot, slot 0, which setVm fills with the
        // holder.
        super(bindingComponent, root, 1);
        // mapBindings walks the tree under root and returns 8 slots, indexed by each view's
        // binding index. The casts below depend on that order, and setTag(null) removes the tag
        // that mapBindings used to locate each view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[1];
        this.checkbox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SimpleDraweeView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Invalidating last means the first binding pass fills every view from the holder, or from
        // the defaults if no holder is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x200 is part of every mask in executeBindings (0x3ff, 0x221, 0x209 and so on),
                // so this single bit makes the next pass reread every property and write every
                // view once.
                mDirtyFlags = 0x200L;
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
        // Only variable id 348 is accepted. Any other id returns false, which tells the caller
        // nothing was applied, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
            switch (variableId) {
                default:
                    variableSet = false;
                    break;
            case 348:
                setVm((AssetSelectCardViewHolder) variable);
                break;
        }
        return variableSet;
    }

    public void setVm(AssetSelectCardViewHolder Vm) {
        // Slot 0 starts observing the new holder's property changes before the field is replaced.
        // Bit 0x1 is part of every property mask, so all views get refreshed from the new holder.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    public AssetSelectCardViewHolder getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AssetSelectCardViewHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its dirty bit and returns true so a rebind follows. For
     * example, a `checked` change (75) sets 0x2. An id this row doesn't use returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeVm(AssetSelectCardViewHolder Vm, int fieldId) {
        if (fieldId == 0) { // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) { // checked
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) { // cardEditAble
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 55) { // cardPic
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 53) { // cardName
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 17) { // bindtype
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 79) { // colored
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 56) { // cardtype
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 54) { // cardNumber
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String vmBindtype = null;
        boolean vmColored = false;
        int vmColoredMboundView4AndroidColorRedMboundView4AndroidColorWhite = 0;
        String vmCardPic = null;
        String vmCardNumber = null;
        boolean vmChecked = false;
        String vmCardName = null;
        String vmCardtype = null;
        int vmCardEditAbleViewVISIBLEViewGONE = 0;
        boolean vmCardEditAble = false;
        boolean vmCheckedBooleanTrueBooleanFalse = false;
        AssetSelectCardViewHolder vm = mVm;

        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3ff is the OR of all ten bits from 0x1 to 0x200, so a pass with no bits set reads
        // nothing and writes nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each property mask is its own bit plus 0x1 and 0x200. For example, 0x221 = 0x200 |
            // 0x20 | 0x1, so bindtype is reread when it changes, when the holder is replaced, or
            // on a full rebind.
            if ((dirtyFlags & 0x221L) != 0) {
                // With no holder, every local keeps its default: null text, unchecked, checkbox
                // GONE and white text.
                if (vm != null) {
                    // read vm.bindtype
                    vmBindtype = vm.getBindtype();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (vm != null) {
                    // read vm.colored
                    vmColored = vm.isColored();
                }
                // The colour is read from resources through mboundView4's context. For example,
                // colored true gives R.color.red and false gives R.color.white.
                if(vmColored) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // read vm.colored ? R.color.red : R.color.white
                vmColoredMboundView4AndroidColorRedMboundView4AndroidColorWhite = ((vmColored) ? (getColorFromResource(mboundView4, R.color.red)) : (getColorFromResource(mboundView4, R.color.white)));
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (vm != null) {
                    // read vm.cardPic
                    vmCardPic = vm.getCardPic();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (vm != null) {
                    // read vm.cardNumber
                    vmCardNumber = vm.getCardNumber();
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                if (vm != null) {
                    // read vm.checked
                    vmChecked = vm.getChecked();
                }
                if(vmChecked) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // read vm.checked ? true : false
                vmCheckedBooleanTrueBooleanFalse = ((vmChecked) ? (true) : (false));
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (vm != null) {
                    // read vm.cardName
                    vmCardName = vm.getCardName();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (vm != null) {
                    // read vm.cardtype
                    vmCardtype = vm.getCardtype();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (vm != null) {
                    // read vm.cardEditAble
                    vmCardEditAble = vm.getCardEditAble();
                }
                if(vmCardEditAble) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read vm.cardEditAble ? View.VISIBLE : View.GONE
                vmCardEditAbleViewVISIBLEViewGONE = ((vmCardEditAble) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes use the same masks as the reads above, so a view is only set from a value
        // computed in this pass.
        if ((dirtyFlags & 0x241L) != 0) {
            this.mboundView4.setTextColor(vmColoredMboundView4AndroidColorRedMboundView4AndroidColorWhite);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // Both image views load the same cardPic URL.
            FrescoBindingAdapter.setImageUrl(this.mboundView2, vmCardPic);
            FrescoBindingAdapter.setImageUrl(this.mboundView6, vmCardPic);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, vmCheckedBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The checkbox is hidden entirely with GONE, not INVISIBLE, when the card can't be
            // edited.
            this.checkbox.setVisibility(vmCardEditAbleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmCardName);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmBindtype);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, vmCardtype);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, vmCardNumber);
        }
    }

    public static AssetSelectcardItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AssetSelectcardItemViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the asset_selectcard_item_view layout through DataBindingUtil, optionally
        // attaching it to root.
        return (AssetSelectcardItemViewBinding)DataBindingUtil.<AssetSelectcardItemViewBinding>inflate(inflater, R.layout.asset_selectcard_item_view, root, attachToRoot, bindingComponent);
    }
    public static AssetSelectcardItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AssetSelectcardItemViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root view.
        return bind(inflater.inflate(R.layout.asset_selectcard_item_view, null, false), bindingComponent);
    }
    public static AssetSelectcardItemViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AssetSelectcardItemViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from any other layout throws here
        // instead of failing later at a cast.
        if (!"layout/asset_selectcard_item_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssetSelectcardItemViewBinding(bindingComponent, view);
    }
}
