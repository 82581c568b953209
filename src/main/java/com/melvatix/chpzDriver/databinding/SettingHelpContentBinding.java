/*
 * Connects a help screen layout to a HelpViewModel, copying the model's title and content strings
 * into two TextViews. Setting the model through setVm or setVariable registers a listener on it,
 * and the model's change notices arrive in onFieldChange. Each change sets bits in a shared dirty
 * mask and schedules a rebind. executeBindings later reads that mask under the lock and refreshes
 * only the views whose bits are set. The static inflate and bind methods create an instance from
 * the setting_help_content layout.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.viewmodel.HelpViewModel;

public class SettingHelpContentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView content;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    public final TextView title;
    private HelpViewModel mVm;
    /**
     * Bit 0x1 means the model was replaced or all of its properties changed, 0x2 means the title
     * changed, 0x4 means the content changed, and 0x8 means a full invalidation. Every access to
     * the mask is synchronized on this object.
     */
    private long mDirtyFlags = -1L;

    public SettingHelpContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 reserves a single observed-field slot, slot 0, which setVm fills with the
        // view model.
        super(bindingComponent, root, 1);
        // The three mapped views are the root frame at index 0, the title at index 1 and the
        // content at index 2, in the layout's own numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = ((TextView) bindings[2]);
        this.content.setTag(null);
        this.frameLayout = ((FrameLayout) bindings[0]);
        this.frameLayout.setTag(null);
        this.title = ((TextView) bindings[1]);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 0x8 is enough to refresh both views, because the title mask 0xb and
            // the content mask 0xd each include that bit.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 348 is the one variable this binding accepts. Any other id returns false so the
            // caller knows nothing was set.
            case 348:
                setVm((HelpViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable HelpViewModel Vm) {
        // Registering the new model in slot 0 is what routes its property notices into
        // onFieldChange. A null model leaves both views set to null text at the next rebind.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }

    @Nullable
    public HelpViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((HelpViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 means every property changed and marks both views. Field 318 drives only the title
     * and field 93 drives only the content. Any other field returns false, so no rebind is
     * scheduled.
     */
    private boolean onChangeVm(HelpViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 318: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 93: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
            // The mask is read and cleared in one locked step. A change that arrives during the
            // rebind therefore sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        java.lang.String vmContent = null;
        com.melvatix.chpzDriver.modules.mine.viewmodel.HelpViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a change to field 318 gives a mask of 0x2. Since 0x2 & 0xb is nonzero
            // and 0x2 & 0xd is zero, only getTitle is called and only the title is updated.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.content, vmContent);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.title, vmTitle);
        }
    }
    @NonNull
    public static SettingHelpContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingHelpContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SettingHelpContentBinding)DataBindingUtil.<SettingHelpContentBinding>inflate(inflater, R.layout.setting_help_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingHelpContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingHelpContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.setting_help_content, null, false), bindingComponent);
    }
    @NonNull
    public static SettingHelpContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingHelpContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This check rejects any view whose root was not inflated from this layout, because it
        // would lack the expected tag. In that case the method throws instead of building a
        // binding on the wrong view tree.
        if (!"layout/setting_help_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingHelpContentBinding(bindingComponent, view);
    }
}
