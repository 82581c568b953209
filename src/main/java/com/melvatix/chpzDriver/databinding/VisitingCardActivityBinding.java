/*
 * Binds a visiting-card screen layout to a VisitingCardViewModel and a VisitingCardActivity.
 * Setting the view model, or receiving one of its property-change events, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then reads only the view-model getters whose bit, or the whole-model or
 * invalidate-all bit, is set, and pushes those values into the matching text, image and visibility
 * targets. Clicks on three icons go through shared OnClickListener objects to
 * _internalCallbackOnClick, which reads the activity at click time. The static inflate and bind
 * methods create instances.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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
import com.melvatix.chpzDriver.modules.mine.helper.WordWrapView;
import com.melvatix.chpzDriver.modules.mine.view.VisitingCardActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.VisitingCardViewModel;

/**
 * Dirty bits: 0x1 view model, 0x2 activity, 0x4 thumbImageUrl, 0x8 realName, 0x10 mobilePhone,
 * 0x20 myContact, 0x40 tradeCount, 0x80 company, 0x100 startAddress, 0x200 endAddress, 0x400 full
 * invalidation; bits 0x800 to 0x4000 are set only on the local copy inside executeBindings,
 * according to the visibility branch taken.
 */
public class VisitingCardActivityBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by binding tag, mapped to their slots in the bindings array;
     * all other slots come from tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentView, 13);
        sViewsWithIds.put(R.id.ewm, 14);
    }
    // views
    public final WordWrapView contentView;
    public final ImageView ewm;
    public final ImageView ivAddFriends;
    public final ImageView ivChat;
    private final LinearLayout layoutRoot;
    private final SimpleDraweeView thumbImage;
    private final TextView endAddressText;
    private final TextView realNameText;
    private final TextView nameText;
    private final TextView mobileText;
    private final LinearLayout contactButtons;
    private final ImageView ivMore;
    private final TextView tradeCountText;
    private final TextView companyText;
    public final TextView textView10;
    // variables
    private VisitingCardViewModel mVm;
    /**
     * Read only when a click arrives, never in executeBindings, so setting it changes no view.
     */
    private VisitingCardActivity mActivity;
    // listeners
    private final View.OnClickListener mClickListener3;
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;

    public VisitingCardActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills a 15-slot array with the root and every bound view; slots 0 to 12 come from tagged
        // views and 13 and 14 from sViewsWithIds, so the indices used below must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.contentView = (WordWrapView) bindings[13];
        this.ewm = (ImageView) bindings[14];
        this.ivAddFriends = (ImageView) bindings[5];
        // Each tagged view's tag is cleared once the view has been picked up.
        this.ivAddFriends.setTag(null);
        this.ivChat = (ImageView) bindings[6];
        this.ivChat.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.thumbImage = (SimpleDraweeView) bindings[1];
        this.thumbImage.setTag(null);
        this.endAddressText = (TextView) bindings[11];
        this.endAddressText.setTag(null);
        this.realNameText = (TextView) bindings[12];
        this.realNameText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.mobileText = (TextView) bindings[3];
        this.mobileText.setTag(null);
        this.contactButtons = (LinearLayout) bindings[4];
        this.contactButtons.setTag(null);
        this.ivMore = (ImageView) bindings[7];
        this.ivMore.setTag(null);
        this.tradeCountText = (TextView) bindings[8];
        this.tradeCountText.setTag(null);
        this.companyText = (TextView) bindings[9];
        this.companyText.setTag(null);
        this.textView10 = (TextView) bindings[10];
        this.textView10.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener3 = new OnClickListener(this, 3);
        // The number given to each listener is the source id that _internalCallbackOnClick
        // switches on; the three listeners are created once and reused across rebinds.
        mClickListener1 = new OnClickListener(this, 1);
        mClickListener2 = new OnClickListener(this, 2);
        // Replaces the all-ones initial value with 0x400, which is part of every mask in
        // executeBindings, so the first pass reads every getter and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending, including 0x2, which touches no view in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two variable ids this layout declares, 348 for the view model and
     * 2 for the activity; any other id is ignored and reported as false so the caller can tell the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 348 :
                setVm((VisitingCardViewModel) variable);
                break;
            case 2 :
                setActivity((VisitingCardActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(VisitingCardViewModel Vm) {
        // Registers the new model as observed field 0, replacing any earlier registration, so its
        // property changes come back through onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every view-model mask of executeBindings, so a new model, or null,
            // makes every getter be re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    public VisitingCardViewModel getVm() {
        return mVm;
    }
    public void setActivity(VisitingCardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is left out of every mask in executeBindings, so this only marks bindings as
            // pending; the new activity takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public VisitingCardActivity getActivity() {
        return mActivity;
    }

    /**
     * Only the view model is observed, so any other local field id yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((VisitingCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(VisitingCardViewModel Vm, int fieldId) {
        // Field id 0 signals that the whole model changed and is treated like a new model, setting
        // 0x1. Returning true tells the caller a rebind is needed, while an unknown field id falls
        // through to false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.company
        else if (fieldId == 80) {
            // Each property id sets only its own bit; for example a company change leaves
            // mDirtyFlags at 0x80, and only companyText is rewritten on the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // vm.endAddress
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // vm.mobilePhone
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // vm.myContact
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // vm.realName
        else if (fieldId == 262) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // vm.startAddress
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // vm.thumbImageUrl
        else if (fieldId == 316) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vm.tradeCount
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means changes that arrive while views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmRealName = null;
        String vmTradeCount = null;
        int vmIsMyContactViewGONEViewVISIBLE = 0;
        int vmIvChatVmIsMyContactViewVISIBLEViewGONE = 0;
        VisitingCardActivity activity = mActivity;
        String vmMobilePhone = null;
        String vmCompany = null;
        String vmStartAddress = null;
        boolean vmIsMyContact = false;
        VisitingCardViewModel vm = mVm;
        String vmThumbImageUrl = null;
        String vmEndAddress = null;

        // 0x7fd is every bit from 0x1 to 0x400 except 0x2, so an activity change alone skips all
        // model reads. Each inner mask is one property bit plus 0x1 and 0x400; for example, after
        // only a mobilePhone change the flags are 0x10, 0x10 & 0x411 is nonzero, and
        // vm.getMobilePhone is the only getter called.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // Contact state drives three views at once: when isMyContact is true the add-friends
            // icon and contact buttons are GONE and the chat icon is VISIBLE; when it is false,
            // including with a null model, the reverse holds.
            if ((dirtyFlags & 0x421L) != 0) {

                    // With a null model every getter is skipped and the defaults remain, so texts
                    // are set to null and isMyContact stays false.
                    if (vm != null) {
                        // read vm.isMyContact
                        vmIsMyContact = vm.isMyContact();
                    }
                if((dirtyFlags & 0x421L) != 0) {
                    if(vmIsMyContact) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read vm.isMyContact ? View.GONE : View.VISIBLE
                    vmIsMyContactViewGONEViewVISIBLE = vmIsMyContact ? View.GONE : View.VISIBLE;
                    // read vm.isMyContact ? View.VISIBLE : View.GONE
                    vmIvChatVmIsMyContactViewVISIBLEViewGONE = vmIsMyContact ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x411L) != 0) {



                    if (vm != null) {
                        // read vm.mobilePhone
                        vmMobilePhone = vm.getMobilePhone();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {



                    if (vm != null) {
                        // read vm.thumbImageUrl
                        vmThumbImageUrl = vm.getThumbImageUrl();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {



                    if (vm != null) {
                        // read vm.company
                        vmCompany = vm.getCompany();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {



                    if (vm != null) {
                        // read vm.startAddress
                        vmStartAddress = vm.getStartAddress();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {



                    if (vm != null) {
                        // read vm.endAddress
                        vmEndAddress = vm.getEndAddress();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {



                    if (vm != null) {
                        // read vm.realName
                        vmRealName = vm.getRealName();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {



                    if (vm != null) {
                        // read vm.tradeCount
                        vmTradeCount = vm.getTradeCount();
                    }
            }
        }
        // Listeners are attached only on a full invalidation; later passes leave them in place.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivAddFriends.setOnClickListener(mClickListener1);
            this.ivChat.setOnClickListener(mClickListener2);
            this.ivMore.setOnClickListener(mClickListener3);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // contactButtons shares the add-friends value, so both hide together for an existing
            // contact.
            this.ivAddFriends.setVisibility(vmIsMyContactViewGONEViewVISIBLE);
            this.ivChat.setVisibility(vmIvChatVmIsMyContactViewVISIBLEViewGONE);
            this.contactButtons.setVisibility(vmIsMyContactViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // Hands the thumbnail URL, null when the model is null, to the Fresco adapter for the
            // drawee view.
            FrescoBindingAdapter.setImageUrl(this.thumbImage, vmThumbImageUrl);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.endAddressText, vmEndAddress);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // The real name fills two separate text views, both driven by bit 0x8.
            TextViewBindingAdapter.setText(this.realNameText, vmRealName);
            TextViewBindingAdapter.setText(this.nameText, vmRealName);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            TextViewBindingAdapter.setText(this.mobileText, vmMobilePhone);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            TextViewBindingAdapter.setText(this.tradeCountText, vmTradeCount);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            TextViewBindingAdapter.setText(this.companyText, vmCompany);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // The start address is shown in textView10, while the end address goes to
            // endAddressText.
            TextViewBindingAdapter.setText(this.textView10, vmStartAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids 1, 2 and 3 belong to the add-friends, chat and more icons and are forwarded
        // unchanged as the second argument of onMineInforamtionClick; a click is dropped when no
        // activity is set.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                VisitingCardActivity activity = mActivity;
                // mActivity is copied into a local once, so the null check and the call use the
                // same reference even if setActivity runs on another thread.
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onMineInforamtionClick(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                VisitingCardActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onMineInforamtionClick(callbackArg_0, 2);
                }
                break;
            }
            case 3: {
                VisitingCardActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onMineInforamtionClick(callbackArg_0, 3);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Inflates through DataBindingUtil, which builds this binding for the layout; the overloads
     * without a component use the default DataBindingComponent.
     */
    public static VisitingCardActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VisitingCardActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VisitingCardActivityBinding) DataBindingUtil.inflate(inflater, R.layout.visiting_card_activity, root, attachToRoot, bindingComponent);
    }

    public static VisitingCardActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then binds the detached root.
     */
    public static VisitingCardActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.visiting_card_activity, null, false), bindingComponent);
    }

    public static VisitingCardActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VisitingCardActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout fails here with a
        // RuntimeException instead of being cast to the wrong view types.
        if (!"layout/visiting_card_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VisitingCardActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
