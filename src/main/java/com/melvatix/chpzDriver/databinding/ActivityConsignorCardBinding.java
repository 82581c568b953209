/*
 * Binds a consignor card layout to a view model and a host activity, filling views with the
 * consignor's avatar, name, phone, trade count, company and start and end addresses, and switching
 * between an add-friends icon and a chat icon. Setters and property-change events from the view
 * model only set bits in a shared dirty mask and request a rebind. executeBindings later takes and
 * clears that mask and updates only the views whose bits are set. Three click listeners report
 * back through one dispatch method, which forwards each click to the activity held at the time of
 * the click.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpzDriver.R;

public class ActivityConsignorCardBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so only the id map below is needed to locate views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views found by their layout id to slots 12 and 13 of the binding array; views
     * in the other slots are found by their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 12);
        sViewsWithIds.put(R.id.ewm, 13);
    }
    // views
    public final com.melvatix.chpzDriver.modules.mine.helper.WordWrapView contentView;
    public final android.widget.ImageView ewm;
    public final android.widget.ImageView ivAddFriends;
    public final android.widget.ImageView ivChat;
    private final android.widget.LinearLayout mboundView0;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    public final android.widget.TextView textView10;
    // variables
    private com.melvatix.chpzDriver.modules.requirement.viewmodel.ConsignorCardViewModel mVm;
    private com.melvatix.chpzDriver.modules.requirement.view.ConsignorCardActivity mActivity;
    // listeners
    private final View.OnClickListener mCallback37;
    /**
     * Each callback forwards to _internalCallbackOnClick with its own source id: mCallback35 uses
     * 1, mCallback36 uses 2 and mCallback37 uses 3.
     */
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback36;

    /**
     * Builds the binding over an inflated root, caches each view from the mapped array, creates
     * the click callbacks and then schedules a full first bind.
     */
    public ActivityConsignorCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves one observable slot, which setVm fills at local id 0.
        super(bindingComponent, root, 1);
        // Returns a 14-entry array indexed by slot, 0 to 13, which is why the casts below read
        // those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.contentView = (com.melvatix.chpzDriver.modules.mine.helper.WordWrapView) bindings[12];
        this.ewm = (android.widget.ImageView) bindings[13];
        this.ivAddFriends = (android.widget.ImageView) bindings[4];
        // Clears the tag once the view is mapped, so the tag used to locate it does not stay on
        // the view.
        this.ivAddFriends.setTag(null);
        this.ivChat = (android.widget.ImageView) bindings[5];
        this.ivChat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[9];
        this.textView10.setTag(null);
        // Marks the root as owned by this binding.
        setRootTag(root);
        // listeners
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback36 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the initial all-ones mask with just 0x400, so the first executeBindings also
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-rebind bit; every vm mask in executeBindings includes
     * 0x400, so all bound views refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, which holds from a setter or field change until
     * executeBindings clears the mask.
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
     * Returns false for any other variable id, so the caller can tell that this layout does not
     * use that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 348 : // vm
                setVm((com.melvatix.chpzDriver.modules.requirement.viewmodel.ConsignorCardViewModel) variable);
                break;
            case 2 : // activity
                setActivity((com.melvatix.chpzDriver.modules.requirement.view.ConsignorCardActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Registers the new model for change events before storing it, then sets bit 0x1, which every
     * vm mask includes, so all vm-derived views are rebound.
     */
    public void setVm(com.melvatix.chpzDriver.modules.requirement.viewmodel.ConsignorCardViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.requirement.viewmodel.ConsignorCardViewModel getVm() {
        return mVm;
    }
    /**
     * The activity is not observed, so later changes inside it raise no events; the click handlers
     * simply read the current field.
     */
    public void setActivity(com.melvatix.chpzDriver.modules.requirement.view.ConsignorCardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.requirement.view.ConsignorCardActivity getActivity() {
        return mActivity;
    }

    /**
     * Only local id 0, the vm slot, is registered; other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.melvatix.chpzDriver.modules.requirement.viewmodel.ConsignorCardViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a view-model property id into its dirty bit and returns true so that a rebind
     * follows. For example, property 222 sets 0x20, which only the 0x421 mask tests, so only the
     * two icon visibilities are recomputed.
     */
    private boolean onChangeVm(com.melvatix.chpzDriver.modules.requirement.viewmodel.ConsignorCardViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole object as changed, so it sets the same bit as replacing
            // vm.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 86: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 89: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 90: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 222: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 324: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 80: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 305: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 119: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the model only for the bits that are dirty, then writes those values into their views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int vmIsMyContactViewGONEViewVISIBLE = 0;
        java.lang.String vmConsignorName = null;
        java.lang.String vmConsignorAvatarUrl = null;
        com.melvatix.chpzDriver.modules.requirement.view.ConsignorCardActivity activity = mActivity;
        java.lang.String vmCompany = null;
        java.lang.String vmStartAddress = null;
        java.lang.String vmEndAddress = null;
        int vmIsMyContactViewVISIBLEViewGONE = 0;
        java.lang.String vmConsignorPhone = null;
        com.melvatix.chpzDriver.modules.requirement.viewmodel.ConsignorCardViewModel vm = mVm;
        boolean vmIsMyContact = false;
        java.lang.String vmTradeCount = null;

        // Takes and clears the mask under the lock, so changes that arrive during this bind set
        // new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7fd is every bit except 0x2. A change to activity alone therefore skips all model
        // reads, and because it lacks 0x400, no view is touched.
        if ((dirtyFlags & 0x7fdL) != 0) {

                if ((dirtyFlags & 0x421L) != 0) {
                        // If vm is null, the strings stay null and vmIsMyContact stays false, so
                        // the text views are cleared, ivAddFriends shows and ivChat hides.
                        if (vm != null) {
                            vmIsMyContact = vm.isMyContact();
                        }
                }
                if ((dirtyFlags & 0x409L) != 0) {
                        if (vm != null) {
                            vmConsignorName = vm.getConsignorName();
                        }
                }
                if ((dirtyFlags & 0x405L) != 0) {
                        if (vm != null) {
                            vmConsignorAvatarUrl = vm.getConsignorAvatarUrl();
                        }
                }
                if ((dirtyFlags & 0x481L) != 0) {
                        if (vm != null) {
                            vmCompany = vm.getCompany();
                        }
                }
                if ((dirtyFlags & 0x501L) != 0) {
                        if (vm != null) {
                            vmStartAddress = vm.getStartAddress();
                        }
                }
                if ((dirtyFlags & 0x601L) != 0) {
                        if (vm != null) {
                            vmEndAddress = vm.getEndAddress();
                        }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                        if (vm != null) {
                            vmConsignorPhone = vm.getConsignorPhone();
                        }
                }
                if ((dirtyFlags & 0x441L) != 0) {
                        if (vm != null) {
                            vmTradeCount = vm.getTradeCount();
                        }
                }
            // The two visibilities are always opposite: with isMyContact true, ivAddFriends is
            // GONE and ivChat is VISIBLE.
            if ((dirtyFlags & 0x421L) != 0) {

                    // read vm.isMyContact() ? View.GONE : View.VISIBLE
                    vmIsMyContactViewGONEViewVISIBLE = ((vmIsMyContact) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.isMyContact() ? View.VISIBLE : View.GONE
                    vmIsMyContactViewVISIBLEViewGONE = ((vmIsMyContact) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full rebind, because the callbacks are fixed at
        // construction and look up the activity when clicked.
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivAddFriends.setOnClickListener(mCallback35);
            this.ivChat.setOnClickListener(mCallback36);
            this.mboundView6.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.ivAddFriends.setVisibility(vmIsMyContactViewGONEViewVISIBLE);
            this.ivChat.setVisibility(vmIsMyContactViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // Passes the avatar URL, which may be null, to the image adapter for the drawee view.
            com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter.setImageUrl(this.mboundView1, vmConsignorAvatarUrl);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmEndAddress);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // The consignor name appears in two places, so both views follow bit 0x8 together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmConsignorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmConsignorName);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmConsignorPhone);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTradeCount);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmCompany);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, vmStartAddress);
        }
    }
    /**
     * Source ids 1, 2 and 3 come from ivAddFriends, ivChat and mboundView6. Each one is passed to
     * onMineInforamtionClick with that same number.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melvatix.chpzDriver.modules.requirement.view.ConsignorCardActivity activity = mActivity;



                // If no activity has been set, the click is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onMineInforamtionClick(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melvatix.chpzDriver.modules.requirement.view.ConsignorCardActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onMineInforamtionClick(callbackArg_0, 2);
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melvatix.chpzDriver.modules.requirement.view.ConsignorCardActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onMineInforamtionClick(callbackArg_0, 3);
                }
                break;
            }
        }
    }

    /**
     * Inflates through DataBindingUtil, which attaches the result to root only when attachToRoot
     * is true.
     */
    public static ActivityConsignorCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConsignorCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityConsignorCardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_consignor_card, root, attachToRoot, bindingComponent);
    }

    public static ActivityConsignorCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConsignorCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_consignor_card, null, false), bindingComponent);
    }

    public static ActivityConsignorCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConsignorCardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding requires the root to carry the expected layout tag; any other view, including an
        // untagged one, throws.
        if (!"layout/activity_consignor_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsignorCardBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): activity
        flag 2 (0x4L): vm.consignorAvatarUrl
        flag 3 (0x8L): vm.consignorName
        flag 4 (0x10L): vm.consignorPhone
        flag 5 (0x20L): vm.myContact
        flag 6 (0x40L): vm.tradeCount
        flag 7 (0x80L): vm.company
        flag 8 (0x100L): vm.startAddress
        flag 9 (0x200L): vm.endAddress
        flag 10 (0x400L): null
    flag mapping end*/
}
