/*
 * Binds the contact search layout to a ContactSearchViewModel and a ContactSearchActivity. setVm
 * registers the view model as observable, so its property changes reach onFieldChange, which maps
 * each property to one dirty bit. executeBindings then reads only the properties whose bits are
 * set and updates the matching views: the visibility of the contact row and hint, the image URL,
 * and the name text. The activity is never read during binding; it is looked up only when the
 * contact row is clicked, through mCallback and _internalCallbackOnClick. The flag mapping at the
 * end of the class lists what each bit means.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.chpzDriver.R;

public class ContactActivitySearchBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the mobile edit field is found by id. Slots 0 to 4 come from view tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.mobile_edit, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout contactItem;
    @NonNull
    public final android.widget.TextView hintTv;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.EditText mobileEdit;
    @NonNull
    public final android.widget.TextView tvName;
    // variables
    @Nullable
    private com.melvatix.chpzDriver.modules.contact.viewmodel.ContactSearchViewModel mVm;
    @Nullable
    private com.melvatix.chpzDriver.modules.contact.view.ContactSearchActivity mActivity;
    /**
     * Created once in the constructor and set on the contact row only during a full invalidate,
     * because it never changes.
     */
    private final android.view.View.OnClickListener mCallback;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x20, which every mask in executeBindings includes, so all views
                // are re-applied. For example, 0x20 & 0x25 is non-zero, so visibility is
                // recomputed.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 348 goes to setVm and id 2 goes to setActivity; any other id returns false.
            case 348: {
                setVm((com.melvatix.chpzDriver.modules.contact.viewmodel.ContactSearchViewModel) variable);
                break;
            }
            case 2: {
                setActivity((com.melvatix.chpzDriver.modules.contact.view.ContactSearchActivity) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setVm(@Nullable com.melvatix.chpzDriver.modules.contact.viewmodel.ContactSearchViewModel Vm) {
        // Registers the view model at local field 0, the single observed field the constructor
        // declares, so its change notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    @Nullable
    public com.melvatix.chpzDriver.modules.contact.viewmodel.ContactSearchViewModel getVm() {
        return mVm;
    }

    public void setActivity(@Nullable com.melvatix.chpzDriver.modules.contact.view.ContactSearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is left out of every mask in executeBindings, so this setter only starts a
            // rebind pass. The click handler reads mActivity itself when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.melvatix.chpzDriver.modules.contact.view.ContactSearchActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setVm; any other local field id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.melvatix.chpzDriver.modules.contact.viewmodel.ContactSearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.melvatix.chpzDriver.modules.contact.viewmodel.ContactSearchViewModel Vm, int fieldId) {
        // Field id 0 sets the view model bit 0x1, which is part of every view-model mask in
        // executeBindings, so all view-model-derived views refresh together.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.hasContact
        else if (fieldId == 177) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vm.name
        else if (fieldId == 224) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // vm.thumbImageUrl
        else if (fieldId == 316) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false for any other property means no dirty bit is set and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.chpzDriver.modules.contact.viewmodel.ContactSearchViewModel vm = mVm;
        int vmHasContactViewGONEViewVISIBLE = 0;
        java.lang.String vmThumbImageUrl = null;
        java.lang.String vmName = null;
        boolean vmHasContact = false;
        int vmHasContactViewVISIBLEViewGONE = 0;
        com.melvatix.chpzDriver.modules.contact.view.ContactSearchActivity activity = mActivity;

        // The mask 0x3d covers every bit except the activity bit 0x2, because no view reads the
        // activity.
        if ((dirtyFlags & 0x3dL) != 0) {




            // For example, a hasContact change sets bit 0x4. Since 0x4 & 0x25 is non-zero,
            // hasContact is read again, while 0x4 & 0x29 and 0x4 & 0x31 are zero, so the image and
            // name are left alone.
            if ((dirtyFlags & 0x25L) != 0) {

                    // With no view model, vmHasContact stays false, so the hint is shown and the
                    // contact row is hidden.
                    if (vm != null) {
                        // read vm.hasContact
                        vmHasContact = vm.isHasContact();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    // These higher bits are set only on the local copy and are not written back to
                    // mDirtyFlags.
                    if(vmHasContact) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read vm.hasContact ? View.GONE : View.VISIBLE
                    vmHasContactViewGONEViewVISIBLE = ((vmHasContact) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.hasContact ? View.VISIBLE : View.GONE
                    vmHasContactViewVISIBLEViewGONE = ((vmHasContact) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.thumbImageUrl
                        vmThumbImageUrl = vm.getThumbImageUrl();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
            }
        }
        // The mask is true only on a full invalidate, such as the constructor's first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.contactItem.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The two views never show together: when hasContact is true the row is visible and
            // the hint is gone, and when it is false the reverse holds.
            this.contactItem.setVisibility(vmHasContactViewVISIBLEViewGONE);
            this.hintTv.setVisibility(vmHasContactViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives a null URL when there is no view model.
            com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter.setImageUrl(this.image, vmThumbImageUrl);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.melvatix.chpzDriver.modules.contact.viewmodel.ContactSearchViewModel vm = mVm;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.melvatix.chpzDriver.modules.contact.view.ContactSearchActivity activity = mActivity;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.id
        java.lang.String vmId = null;



        // The fields are read at click time, so the latest activity and view model are used.
        // sourceId is not checked because this layout has one callback. If either the activity or
        // the view model is null, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmId = vm.getId();

                // Passes the clicked view and the view model's id to the activity.
                activity.intoBusinessCard(callbackArg_0, vmId);
            }
        }
    }
    public ContactActivitySearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // There are 6 slots: tagged views in slots 0 to 4 and the mobile edit field in slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contactItem = (android.widget.RelativeLayout) bindings[2];
        this.contactItem.setTag(null);
        this.hintTv = (android.widget.TextView) bindings[1];
        this.hintTv.setTag(null);
        this.image = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileEdit = (android.widget.EditText) bindings[5];
        this.tvName = (android.widget.TextView) bindings[4];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // mCallback was just built with source id 1, the id that is passed back to
        // _internalCallbackOnClick. This call replaces the all-ones initial value with 0x20, so
        // the first pass sets the listener and every view-model-derived view.
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ContactActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ContactActivitySearchBinding)android.databinding.DataBindingUtil.<ContactActivitySearchBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.contact_activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.contact_activity_search, null, false), bindingComponent);
    }
    @NonNull
    public static ContactActivitySearchBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContactActivitySearchBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the tag found whenever the view was not inflated
        // from this layout.
        if (!"layout/contact_activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactActivitySearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): activity
        flag 2 (0x4L): vm.hasContact
        flag 3 (0x8L): vm.thumbImageUrl
        flag 4 (0x10L): vm.name
        flag 5 (0x20L): null
    flag mapping end*/
}
