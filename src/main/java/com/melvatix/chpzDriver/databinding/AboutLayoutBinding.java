/*
 * Binds the about screen's layout to fields. The constructor maps the inflated view tree into an
 * array and takes the root plus six id-bearing views from it, and the static inflate and bind
 * methods are the ways to reach that constructor. The activity can be stored and read back through
 * setVariable or setActivity. executeBindings writes nothing to the views; it only clears the
 * pending flags, so hasPendingBindings reports false once a rebind has run.
 */
package com.melvatix.chpzDriver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.chpzDriver.R;

public class AboutLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to its slot in the array that mapBindings returns, and the
        // constructor casts bindings[1] to bindings[6] using these same numbers, so the two must
        // stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.set_ic_about, 2);
        sViewsWithIds.put(R.id.versionName, 3);
        sViewsWithIds.put(R.id.tv_user_agreement, 4);
        sViewsWithIds.put(R.id.tv_privacy_agreement, 5);
        sViewsWithIds.put(R.id.setOpinion, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView setIcAbout;
    @NonNull
    public final android.widget.LinearLayout setOpinion;
    @NonNull
    public final com.melvatix.chpzDriver.widght.TopBar topBar;
    @NonNull
    public final android.widget.TextView tvPrivacyAgreement;
    @NonNull
    public final android.widget.TextView tvUserAgreement;
    @NonNull
    public final android.widget.TextView versionName;
    // variables
    private com.melvatix.chpzDriver.modules.mine.view.setting.AboutActivity mActivity;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AboutLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: index 0 holds the root RelativeLayout and 1 to 6 hold the views listed in
        // sViewsWithIds. The 0 passed to super registers no observed fields, which is why
        // onFieldChange below returns false for everything.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker string that bind checks for.
        this.mboundView0.setTag(null);
        this.setIcAbout = (android.widget.ImageView) bindings[2];
        this.setOpinion = (android.widget.LinearLayout) bindings[6];
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[1];
        this.tvPrivacyAgreement = (android.widget.TextView) bindings[5];
        this.tvUserAgreement = (android.widget.TextView) bindings[4];
        this.versionName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks flag 0x2 and schedules a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so flags that another thread sets during a rebind are
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones value the field starts with.
                mDirtyFlags = 0x2L;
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

    /**
     * Returns true only for id 2, after casting the argument to the activity type; any other id
     * returns false, telling the caller this layout has no such variable. An object of the wrong
     * type for id 2 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // activity
            case 2 :
                setActivity((com.melvatix.chpzDriver.modules.mine.view.setting.AboutActivity) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty flag and requests no rebind.
     */
    public void setActivity(@Nullable com.melvatix.chpzDriver.modules.mine.view.setting.AboutActivity Activity) {
        this.mActivity = Activity;
    }

    @Nullable
    public com.melvatix.chpzDriver.modules.mine.view.setting.AboutActivity getActivity() {
        return mActivity;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static AboutLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AboutLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AboutLayoutBinding)android.databinding.DataBindingUtil.<AboutLayoutBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.about_layout, root, attachToRoot, bindingComponent);
    }
    public static AboutLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AboutLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind, so the
        // tag check applies here too.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.about_layout, null, false), bindingComponent);
    }
    public static AboutLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AboutLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries the tag string checked here; any other
        // view, or one whose tag was already cleared by a binding, is rejected with a
        // RuntimeException.
        if (!"layout/about_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutLayoutBinding(bindingComponent, view);
    }
}
