/*
 * Connects the inflated asset_activity_withdraw view tree to an AssetWithdrawActivity, and its
 * only bound behaviour is three click listeners that forward to that activity. The constructor
 * fills a 12-slot view array, keeps the views it needs as fields, stores itself on the root and
 * marks a full rebind. executeBindings attaches the listeners only on a pass that follows
 * invalidateAll. Each click reads mActivity at click time, so setActivity can be called before or
 * after the listeners are attached. The static inflate and bind methods create the binding, and
 * bind rejects any root whose tag is not this layout's.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.AssetWithdrawActivity;

/**
 * Binding for asset_activity_withdraw: the card rows, amount input and fee texts, with the card
 * and confirm clicks bound to the activity.
 */
public class AssetActivityWithdrawBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1 have no entry because those
     * views are found by the tags that the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_add_bank_card, 2);
        sViewsWithIds.put(R.id.hasAddBankCard, 3);
        sViewsWithIds.put(R.id.bank_name, 4);
        sViewsWithIds.put(R.id.bank_number, 5);
        sViewsWithIds.put(R.id.card_type, 6);
        sViewsWithIds.put(R.id.withdraw_money, 7);
        sViewsWithIds.put(R.id.iv_clear, 8);
        sViewsWithIds.put(R.id.tv_fee_tip, 9);
        sViewsWithIds.put(R.id.bmikece, 10);
        sViewsWithIds.put(R.id.btn_confirm_withdraw, 11);
    }
    // views
    public final TextView bankName;
    public final TextView bankNumber;
    public final TextView bmikece;
    public final Button btnConfirmWithdraw;
    public final TextView cardType;
    public final LinearLayout hasAddBankCard;
    public final ImageView ivClear;
    private final LinearLayout mboundView0;
    /**
     * Slot 1 is the clickable row whose click selects a bank card (callback 2).
     */
    private final RelativeLayout mboundView1;
    public final LinearLayout noAddBankCard;
    public final TextView tvFeeTip;
    public final EditText withdrawMoney;
    // variables
    private AssetWithdrawActivity mActivity;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Each callback holds a source id (1, 2, 3) that _internalCallbackOnClick switches on to
     * choose the activity method.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts at -1 (every bit set) and is narrowed to 0x2 by invalidateAll at the end
     * of this constructor. Bit 0x1 means the activity changed and bit 0x2 means a full rebind.
     */
    public AssetActivityWithdrawBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed-object slots; none are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Walks the root once and places each view in the slot given by its tag or by
        // sViewsWithIds, 12 slots in all.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bankName = (TextView) bindings[4];
        this.bankNumber = (TextView) bindings[5];
        this.bmikece = (TextView) bindings[10];
        this.btnConfirmWithdraw = (Button) bindings[11];
        this.cardType = (TextView) bindings[6];
        this.hasAddBankCard = (LinearLayout) bindings[3];
        this.ivClear = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag; the view is reached through this field from now on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noAddBankCard = (LinearLayout) bindings[2];
        this.tvFeeTip = (TextView) bindings[9];
        this.withdrawMoney = (EditText) bindings[7];
        // Stores this binding on the root so that later lookups of the root view find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Runs last so the first rebind sees every view field and callback already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 already covers
                // everything a pass does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the activity; any other id returns false so the caller knows the value
        // was not applied.
        switch(variableId) {
            // activity
            case 2 :
                setActivity((AssetWithdrawActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(AssetWithdrawActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 alone does not rewire the listeners in executeBindings; the new activity
            // still takes effect because each click reads mActivity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public AssetWithdrawActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made while binding sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Worked case: invalidateAll leaves flags at 0x2, so the listeners are attached. A
            // later setActivity leaves 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
            this.noAddBankCard.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
            this.btnConfirmWithdraw.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is the no-card row (addBankCard), 2 is the card row (selectBankCard) and 3 is
        // the confirm button (confirmWithdraw).
        switch(sourceId) {
            case 1: {
                // Reads the field once so that the null check and the call use the same reference;
                // a click that arrives before setActivity does nothing.
                AssetWithdrawActivity activity = mActivity;
                if (activity != null) {
                    activity.addBankCard(callbackArg_0);
                }
                break;
            }
            case 2: {
                AssetWithdrawActivity activity = mActivity;
                if (activity != null) {
                    activity.selectBankCard(callbackArg_0);
                }
                break;
            }
            case 3: {
                AssetWithdrawActivity activity = mActivity;
                if (activity != null) {
                    activity.confirmWithdraw(callbackArg_0);
                }
                break;
            }
        }
    }

    public static AssetActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AssetActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and builds the binding
        // through its own mapping.
        return DataBindingUtil.<AssetActivityWithdrawBinding>inflate(inflater, R.layout.asset_activity_withdraw, root, attachToRoot, bindingComponent);
    }
    public static AssetActivityWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AssetActivityWithdrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root-tag check still
        // applies.
        return bind(inflater.inflate(R.layout.asset_activity_withdraw, null, false), bindingComponent);
    }
    public static AssetActivityWithdrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AssetActivityWithdrawBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; a view from any other layout fails at once with a
        // RuntimeException that shows its actual tag.
        if (!"layout/asset_activity_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AssetActivityWithdrawBinding(bindingComponent, view);
    }
}
