/*
 * Keeps an order-evaluation screen in step with an OrderEvaluationViewModel: it looks up the
 * layout's views once, listens for property changes on the view model, and copies changed values
 * into text views, rating bars and label-and-card visibility. Each view-model property owns one
 * bit in mDirtyFlags. setVm and onChangeVm set bits under the object's lock, and executeBindings
 * takes and clears the whole set, reads only the properties whose bits are set, then writes only
 * the matching views. The bits 0x1 (new or wholly changed vm) and 0x20000 (full refresh) sit in
 * every mask, so either one rewrites everything. The static inflate and bind methods create the
 * instance, and the constructor starts the first full pass through invalidateAll.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.viewmodel.OrderEvaluationViewModel;
import com.melvatix.chpzDriver.widght.TopBar;

public class OrderActivityEvaluationBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views found by id; only the top bar
     * is found this way, at slot 20.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootLayout;
    private final RatingBar fromAttitudeRating;

    private final RatingBar terraceRating;

    private final TextView takerLabel;

    private final CardView takerCard;

    private final RatingBar qualityRating;

    private final RatingBar deliveryRating;

    private final RatingBar toIntactRating;

    private final RatingBar toAttitudeRating;

    private final TextView toRemarkText;

    private final TextView fromToText;

    private final TextView orderNumText;

    private final RatingBar evaluationScoreRating;

    private final TextView evaluationScoreText;

    private final TextView consignmentLabel;

    private final CardView consignmentCard;

    private final RatingBar receiveRating;

    private final RatingBar fromIntactRating;

    /**
     * Bits 0x2 to 0x10000 each stand for one vm property, in the order onChangeVm lists them.
     * Starting at -1, with every bit set, makes hasPendingBindings report true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * May be null; executeBindings then leaves every text null, every rating at 0 and both
     * label-and-card pairs GONE.
     */
    @Nullable
    private OrderEvaluationViewModel mVm;
    /**
     * Shows vm.fromRemark, see the last write in executeBindings.
     */
    public final TextView textView4;
    public final TopBar topBar;
    private final TextView goodsNameText;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 20);
    }
    public OrderActivityEvaluationBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class that this binding observes one object, the vm, which setVm
        // registers as local field 0.
        super(bindingComponent, root, 1);
        // Fills a 21-slot array: the root at slot 0, the top bar at slot 20 through sViewsWithIds,
        // and the other bound views at slots 1 to 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been picked up; the top bar is found by id
        // and its tag is left as it is.
        this.rootLayout.setTag(null);
        this.goodsNameText = (TextView) bindings[1];
        this.goodsNameText.setTag(null);
        this.fromAttitudeRating = (RatingBar) bindings[10];
        this.fromAttitudeRating.setTag(null);
        this.terraceRating = (RatingBar) bindings[11];
        this.terraceRating.setTag(null);
        this.takerLabel = (TextView) bindings[13];
        this.takerLabel.setTag(null);
        this.takerCard = (CardView) bindings[14];
        this.takerCard.setTag(null);
        this.qualityRating = (RatingBar) bindings[15];
        this.qualityRating.setTag(null);
        this.deliveryRating = (RatingBar) bindings[16];
        this.deliveryRating.setTag(null);
        this.toIntactRating = (RatingBar) bindings[17];
        this.toIntactRating.setTag(null);
        this.toAttitudeRating = (RatingBar) bindings[18];
        this.toAttitudeRating.setTag(null);
        this.toRemarkText = (TextView) bindings[19];
        this.toRemarkText.setTag(null);
        this.fromToText = (TextView) bindings[2];
        this.fromToText.setTag(null);
        this.orderNumText = (TextView) bindings[3];
        this.orderNumText.setTag(null);
        this.evaluationScoreRating = (RatingBar) bindings[4];
        this.evaluationScoreRating.setTag(null);
        this.evaluationScoreText = (TextView) bindings[5];
        this.evaluationScoreText.setTag(null);
        this.consignmentLabel = (TextView) bindings[6];
        this.consignmentLabel.setTag(null);
        this.consignmentCard = (CardView) bindings[7];
        this.consignmentCard.setTag(null);
        this.receiveRating = (RatingBar) bindings[8];
        this.receiveRating.setTag(null);
        this.fromIntactRating = (RatingBar) bindings[9];
        this.fromIntactRating.setTag(null);
        this.textView4 = (TextView) bindings[12];
        this.textView4.setTag(null);
        this.topBar = (TopBar) bindings[20];
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first full pass; until a vm is set, that pass writes the null and zero
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them; 0x20000 is part of every
                // mask in executeBindings, so this single bit makes every view be rewritten.
                mDirtyFlags = 0x20000L;
        }
        // Asks the base class to run executeBindings on a later pass rather than immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings sets the field back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 348 returns false, so a caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
            // vm
            if (348 == variableId) {
                setVm((OrderEvaluationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable OrderEvaluationViewModel Vm) {
        // Moves property-change observation to the new vm; its callbacks arrive through
        // onFieldChange as local field 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new vm refreshes every view, not
            // just one.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its vm variable changed.
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    @Nullable
    public OrderEvaluationViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the vm, is registered, so any other id has nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((OrderEvaluationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a vm property id to its own dirty bit. Returning true tells the base class the change
     * concerns this binding, and an unknown id returns false and leaves mDirtyFlags as it was. For
     * example, id 165 sets 0x2, which only the goodsName mask 0x20003 in executeBindings picks up,
     * so just goodsNameText is rewritten.
     */
    private boolean onChangeVm(OrderEvaluationViewModel Vm, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Id 0 dirties the whole vm through 0x1, the same bit setVm uses.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // goodsName
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // fromTo
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // orderNum
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // evaluationScore
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // consignmentVisible
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // receiveRating
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // fromIntactRating
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // fromAttitudeRating
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // terraceRating
        else if (fieldId == 315) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // fromRemark
        else if (fieldId == 146) {
            // Its value is written to textView4, not to a view named after it.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // takerVisible
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // qualityRating
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // deliveryRating
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // toIntactRating
        else if (fieldId == 321) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // toAttitudeRating
        else if (fieldId == 320) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // toRemark
        else if (fieldId == 322) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // while views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place for any value whose getter is skipped, including every
        // value when vm is null.
        java.lang.String vmToRemark = null;
        boolean vmTakerVisible = false;
        // Read once into a local so the whole pass works on one vm even if setVm runs meanwhile.
        com.melvatix.chpzDriver.modules.order.viewmodel.OrderEvaluationViewModel vm = mVm;
        float vmToIntactRating = 0f;
        int vmConsignmentVisibleViewVISIBLEViewGONE = 0;
        float vmTerraceRating = 0f;
        java.lang.String orderNumGetResourcesGetStringRstringOrdernum = null;
        boolean vmConsignmentVisible = false;
        java.lang.String vmOrderNum = null;
        float vmFromIntactRating = 0f;
        float vmEvaluationScore = 0f;
        int vmTakerVisibleViewVISIBLEViewGONE = 0;
        float vmQualityRating = 0f;
        float vmFromAttitudeRating = 0f;
        java.lang.String vmFromTo = null;
        java.lang.String vmGoodsName = null;
        float vmDeliveryRating = 0f;
        java.lang.String evaluationScoreTextGetResourcesGetStringRstringAssign = null;
        float vmToAttitudeRating = 0f;
        java.lang.String vmFromRemark = null;
        float vmReceiveRating = 0f;

        // 0x3ffff covers the 18 bits from 0x1 to 0x20000; if none is set, no vm getter runs.
        if ((dirtyFlags & 0x3ffffL) != 0) {

                // Each mask is the property's own bit plus 0x1 and 0x20000; here 0x30001 matches a
                // toRemark change (0x10000), a new vm or a full refresh.
                if ((dirtyFlags & 0x30001L) != 0 && vm != null) {
                    // read vm.toRemark
                    vmToRemark = vm.getToRemark();
                }
                if ((dirtyFlags & 0x24001L) != 0 && vm != null) {
                    // read vm.toIntactRating
                    vmToIntactRating = vm.getToIntactRating();
                }
                if ((dirtyFlags & 0x20201L) != 0 && vm != null) {
                    // read vm.terraceRating
                    vmTerraceRating = vm.getTerraceRating();
                }
                if ((dirtyFlags & 0x20081L) != 0 && vm != null) {
                    // read vm.fromIntactRating
                    vmFromIntactRating = vm.getFromIntactRating();
                }
                if ((dirtyFlags & 0x21001L) != 0 && vm != null) {
                    // read vm.qualityRating
                    vmQualityRating = vm.getQualityRating();
                }
                // Visibility is worked out even when vm is null, so without a vm the consignment
                // label and card get View.GONE.
                if((dirtyFlags & 0x20021L) != 0) {
                    if (vm != null) {
                        // read vm.consignmentVisible
                        vmConsignmentVisible = vm.isConsignmentVisible();
                    }
                    if(vmConsignmentVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                    // read vm.consignmentVisible ? View.VISIBLE : View.GONE
                    vmConsignmentVisibleViewVISIBLEViewGONE = (vmConsignmentVisible) ? View.VISIBLE : View.GONE;
                }
                // Built even when vm is null: the R.string.ordernum label, taken from the text
                // view's resources, is followed by the order number, and StringBuilder turns a
                // null number into the word null.
                if ((dirtyFlags & 0x20009L) != 0) {
                    if (vm != null) {
                        // read vm.orderNum
                        vmOrderNum = vm.getOrderNum();
                    }
                    // read Ordernum + vm.orderNum
                    orderNumGetResourcesGetStringRstringOrdernum = new StringBuilder().append(orderNumText.getResources().getString(R.string.ordernum)).append(vmOrderNum).toString();
                }
                if ((dirtyFlags & 0x20101L) != 0 && vm != null) {
                    // read vm.fromAttitudeRating
                    vmFromAttitudeRating = vm.getFromAttitudeRating();
                }
                if ((dirtyFlags & 0x20005L) != 0 && vm != null) {
                    // read vm.fromTo
                    vmFromTo = vm.getFromTo();
                }
                if ((dirtyFlags & 0x20003L) != 0 && vm != null) {
                    // read vm.goodsName
                    vmGoodsName = vm.getGoodsName();
                }
                if ((dirtyFlags & 0x22001L) != 0 && vm != null) {
                    // read vm.deliveryRating
                    vmDeliveryRating = vm.getDeliveryRating();
                }
                // The score text is the float followed by R.string.assign, so 4.5f gives 4.5 and
                // then that string, and no vm gives 0.0; the same score also sets the rating bar.
                if ((dirtyFlags & 0x20011L) != 0) {
                    if (vm != null) {
                        // read vm.evaluationScore
                        vmEvaluationScore = vm.getEvaluationScore();
                    }
                    // read @{evaluationScore+R.string.assign}
                    evaluationScoreTextGetResourcesGetStringRstringAssign = new StringBuilder().append(vmEvaluationScore).append(evaluationScoreText.getResources().getString(R.string.assign)).toString();
                }
                // As with consignment, a missing vm hides both the taker label and the card.
                if ((dirtyFlags & 0x20801L) != 0) {
                    if (vm != null) {
                        // read vm.takerVisible
                        vmTakerVisible = vm.isTakerVisible();
                    }
                    if(vmTakerVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    // read vm.takerVisible ? View.VISIBLE : View.GONE
                    vmTakerVisibleViewVISIBLEViewGONE = (vmTakerVisible) ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x28001L) != 0 && vm != null) {
                    // read vm.toAttitudeRating
                    vmToAttitudeRating = vm.getToAttitudeRating();
                }
                if ((dirtyFlags & 0x20401L) != 0 && vm != null) {
                    // read vm.fromRemark
                    vmFromRemark = vm.getFromRemark();
                }
                if ((dirtyFlags & 0x20041L) != 0 && vm != null) {
                    // read vm.receiveRating
                    vmReceiveRating = vm.getReceiveRating();
                }
        }
        // Writes use the same masks as the reads above, so a view is touched only when the value
        // read for it in this pass is current.
        if ((dirtyFlags & 0x20003L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameText, vmGoodsName);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            RatingBarBindingAdapter.setRating(this.fromAttitudeRating, vmFromAttitudeRating);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            RatingBarBindingAdapter.setRating(this.terraceRating, vmTerraceRating);
        }
        // One visibility value drives both label and card, so they always show or hide together.
        if ((dirtyFlags & 0x20801L) != 0) {
            this.takerLabel.setVisibility(vmTakerVisibleViewVISIBLEViewGONE);
            this.takerCard.setVisibility(vmTakerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            RatingBarBindingAdapter.setRating(this.qualityRating, vmQualityRating);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            RatingBarBindingAdapter.setRating(this.deliveryRating, vmDeliveryRating);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            RatingBarBindingAdapter.setRating(this.toIntactRating, vmToIntactRating);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            RatingBarBindingAdapter.setRating(this.toAttitudeRating, vmToAttitudeRating);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.toRemarkText, vmToRemark);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            TextViewBindingAdapter.setText(this.fromToText, vmFromTo);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            TextViewBindingAdapter.setText(this.orderNumText, orderNumGetResourcesGetStringRstringOrdernum);
        }
        // Rating bar and score text share the 0x10 bit, so they always change in the same pass.
        if ((dirtyFlags & 0x20011L) != 0) {
            RatingBarBindingAdapter.setRating(this.evaluationScoreRating, vmEvaluationScore);
            TextViewBindingAdapter.setText(this.evaluationScoreText, evaluationScoreTextGetResourcesGetStringRstringAssign);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            this.consignmentLabel.setVisibility(vmConsignmentVisibleViewVISIBLEViewGONE);
            this.consignmentCard.setVisibility(vmConsignmentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            RatingBarBindingAdapter.setRating(this.receiveRating, vmReceiveRating);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            RatingBarBindingAdapter.setRating(this.fromIntactRating, vmFromIntactRating);
        }
        // The fromRemark value (bit 0x400) is shown in textView4.
        if ((dirtyFlags & 0x20401L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, vmFromRemark);
        }
    }
    @NonNull
    public static OrderActivityEvaluationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderActivityEvaluationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates order_activity_evaluation through DataBindingUtil, attaching it to root only
        // when attachToRoot is true, and returns it as this binding type.
        return android.databinding.DataBindingUtil.<OrderActivityEvaluationBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.order_activity_evaluation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderActivityEvaluationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderActivityEvaluationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting view.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.order_activity_evaluation, null, false), bindingComponent);
    }
    @NonNull
    public static OrderActivityEvaluationBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderActivityEvaluationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of the order_activity_evaluation layout carries this tag; any other view
        // is rejected with a RuntimeException that shows the tag it found.
        if (!"layout/order_activity_evaluation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderActivityEvaluationBinding(bindingComponent, view);
    }
}
