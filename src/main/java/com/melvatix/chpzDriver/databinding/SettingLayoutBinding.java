/*
 * Binds the settings screen layout to a SettingViewModel and a SettingActivity. The constructor
 * pulls the layout's views out of one mapped array and creates twelve click listeners. Those
 * listeners forward every click to the activity's onSettingItemClick with a fixed item index. Five
 * ImageViews show an open or closed toggle drawable depending on five boolean view-model
 * properties. Setters and view-model change events only set bits in mDirtyFlags and request a
 * rebind; executeBindings later reads and clears those bits and updates just the views whose bits
 * were set.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.setting.SettingActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.SettingViewModel;

@SuppressWarnings("unchecked")
public class SettingLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding tag to their slots in the mapped array: topBar
     * goes to slot 13 and cache_size to slot 14. Slots 0–12 come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 13);
        sViewsWithIds.put(R.id.cache_size, 14);
    }
    // views
    public final android.widget.TextView cacheSize;
    /**
     * Of the mapped views, only exit, cacheSize and topBar are public; the rest are reached only
     * through this binding's listeners and drawables.
     */
    public final android.widget.Button exit;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TableRow row10;
    private final android.widget.TableRow row11;
    private final android.widget.TableRow row12;
    private final android.widget.LinearLayout row2;
    private final android.widget.ImageView icon3;
    private final android.widget.ImageView icon4;
    private final android.widget.ImageView icon5;
    private final android.widget.ImageView icon6;
    private final android.widget.ImageView icon7;
    private final android.widget.TableRow row8;
    private final android.widget.TableRow row9;
    public final com.melvatix.chpzDriver.widght.TopBar topBar;
    // variables
    private SettingViewModel mVm;
    /**
     * Read only at click time inside _internalCallbackOnClick, never in executeBindings, so
     * changing it needs no view updates.
     */
    private SettingActivity mActivity;
    // listeners
    private final OnClickListener mCallback33;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on. The number in a
     * field's name is not its source id: mCallback22 has id 1 and mCallback33 has id 12.
     */
    private final OnClickListener mCallback28;
    private final OnClickListener mCallback29;
    private final OnClickListener mCallback27;
    private final OnClickListener mCallback22;
    private final OnClickListener mCallback30;
    private final OnClickListener mCallback31;
    private final OnClickListener mCallback25;
    private final OnClickListener mCallback32;
    private final OnClickListener mCallback26;
    private final OnClickListener mCallback23;
    private final OnClickListener mCallback24;

    /**
     * Expects a root whose tag bind has already checked; all other views are found by mapBindings
     * rather than findViewById.
     */
    public SettingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) in setVm.
        super(bindingComponent, root, 1);
        // Fills 15 slots: the twelve tagged views plus the root in 0–12, and topBar and cacheSize
        // in 13–14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cacheSize = (android.widget.TextView) bindings[14];
        this.exit = (android.widget.Button) bindings[1];
        // Clears the binding tag on each tagged view once it is mapped; cacheSize and topBar were
        // found by id and keep their tags.
        this.exit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.row10 = (android.widget.TableRow) bindings[10];
        this.row10.setTag(null);
        this.row11 = (android.widget.TableRow) bindings[11];
        this.row11.setTag(null);
        this.row12 = (android.widget.TableRow) bindings[12];
        this.row12.setTag(null);
        this.row2 = (android.widget.LinearLayout) bindings[2];
        this.row2.setTag(null);
        this.icon3 = (android.widget.ImageView) bindings[3];
        this.icon3.setTag(null);
        this.icon4 = (android.widget.ImageView) bindings[4];
        this.icon4.setTag(null);
        this.icon5 = (android.widget.ImageView) bindings[5];
        this.icon5.setTag(null);
        this.icon6 = (android.widget.ImageView) bindings[6];
        this.icon6.setTag(null);
        this.icon7 = (android.widget.ImageView) bindings[7];
        this.icon7.setTag(null);
        this.row8 = (android.widget.TableRow) bindings[8];
        this.row8.setTag(null);
        this.row9 = (android.widget.TableRow) bindings[9];
        this.row9.setTag(null);
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[13];
        // Marks the root as owned by this binding so later lookups on the view can find it.
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 12);
        mCallback28 = new OnClickListener(this, 7);
        mCallback29 = new OnClickListener(this, 8);
        mCallback27 = new OnClickListener(this, 6);
        mCallback22 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 9);
        mCallback31 = new OnClickListener(this, 10);
        mCallback25 = new OnClickListener(this, 4);
        mCallback32 = new OnClickListener(this, 11);
        mCallback26 = new OnClickListener(this, 5);
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        // Must run after every listener field is assigned, because the rebind it requests attaches
        // those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 alone is enough to refresh everything: every mask tested in
                // executeBindings (0xfd, 0x85, 0x89, 0x91, 0xa1, 0xc1, 0x80) includes 0x80. This
                // assignment also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means views still lag behind the variables; the lock keeps the read
            // consistent with setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 348: vm
        if (348 == variableId) {
            setVm((SettingViewModel) variable);
        }
        // 2: activity
        else if (2 == variableId) {
            setActivity((SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(SettingViewModel Vm) {
        // Registers the new view model in observable slot 0 so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in all five drawable masks, so swapping the view model recomputes all
            // five toggles. A null view model makes every property read false, so every toggle
            // shows the closed drawable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }

    public SettingViewModel getVm() {
        return mVm;
    }

    /**
     * Stores the activity without registering it for change events; only its reference is needed
     * when a click happens.
     */
    public void setActivity(SettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is outside 0xfd and every other mask in executeBindings, so this setter
            // triggers a rebind pass that updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public SettingActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((SettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SettingViewModel Vm, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 227: noFixedRoute
        else if (fieldId == 227) {
            // Each named property sets only its own bit, so one toggle changes one icon. For
            // example, noFixedRoute sets 0x10, which only the 0x91 mask for icon5 matches.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 111: disturbTimeState
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 302: signPfx
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 228: notice
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 201: loadImgInWifi
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Property ids not shown in this layout leave the flags untouched and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while binding runs
        // sets fresh bits and so causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SettingViewModel vm = mVm;
        Drawable vmLoadImgInWifiDrawable = null;
        Drawable vmNoFixedRouteDrawable = null;
        Drawable vmSignPfxDrawable = null;
        SettingActivity activity = mActivity;
        boolean vmDisturbTimeState = false;
        Drawable vmDisturbTimeStateDrawable = null;
        Drawable vmNoticeDrawable = null;
        boolean vmSignPfx = false;
        boolean vmLoadImgInWifi = false;
        boolean vmNoFixedRoute = false;
        boolean vmNotice = false;

        // 0xfd covers every bit except 0x2 (activity); when only the activity changed, no property
        // is read.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Example: a notice change gives flags 0x4. 0x4 & 0xa1 is 0, so this block is skipped;
            // only the 0x85 block runs and icon6 keeps its current drawable.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (vm != null) {
                    // read vm.disturbTimeState
                    vmDisturbTimeState = vm.isDisturbTimeState();
                }
                // The branch bits (0x4000/0x8000 here, and similar bits in the blocks below) go
                // only into the local copy, never back into mDirtyFlags.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (vmDisturbTimeState) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read vm.disturbTimeState?@drawable/release_toggle_open:@drawable/release_toggle_close
                vmDisturbTimeStateDrawable = (vmDisturbTimeState) ? getDrawableFromResource(icon6, R.drawable.release_toggle_open) : getDrawableFromResource(icon6, R.drawable.release_toggle_close);
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (vm != null) {
                    // read vm.signPfx
                    vmSignPfx = vm.isSignPfx();
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (vmSignPfx) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read vm.signPfx?@drawable/release_toggle_open:@drawable/release_toggle_close
                vmSignPfxDrawable = (vmSignPfx) ? getDrawableFromResource(icon4, R.drawable.release_toggle_open) : getDrawableFromResource(icon4, R.drawable.release_toggle_close);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (vm != null) {
                    // read vm.loadImgInWifi
                    vmLoadImgInWifi = vm.isLoadImgInWifi();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (vmLoadImgInWifi) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read vm.loadImgInWifi?@drawable/release_toggle_open:@drawable/release_toggle_close
                vmLoadImgInWifiDrawable = (vmLoadImgInWifi) ? getDrawableFromResource(icon7, R.drawable.release_toggle_open) : getDrawableFromResource(icon7, R.drawable.release_toggle_close);
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (vm != null) {
                    // read vm.noFixedRoute
                    vmNoFixedRoute = vm.isNoFixedRoute();
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (vmNoFixedRoute) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read vm.noFixedRoute?@drawable/release_toggle_open:@drawable/release_toggle_close
                vmNoFixedRouteDrawable = (vmNoFixedRoute) ? getDrawableFromResource(icon5, R.drawable.release_toggle_open) : getDrawableFromResource(icon5, R.drawable.release_toggle_close);
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (vm != null) {
                    // read vm.notice
                    vmNotice = vm.isNotice();
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (vmNotice) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // read vm.notice?@drawable/release_toggle_open:@drawable/release_toggle_close
                vmNoticeDrawable = (vmNotice) ? getDrawableFromResource(icon3, R.drawable.release_toggle_open) : getDrawableFromResource(icon3, R.drawable.release_toggle_close);
            }
        }

        // Set only by invalidateAll, so listeners are attached on the first pass and after any
        // full invalidation, not on ordinary property changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.exit.setOnClickListener(mCallback22);
            this.row10.setOnClickListener(mCallback31);
            this.row11.setOnClickListener(mCallback32);
            this.row12.setOnClickListener(mCallback33);
            this.row2.setOnClickListener(mCallback23);
            this.icon3.setOnClickListener(mCallback24);
            this.icon4.setOnClickListener(mCallback25);
            this.icon5.setOnClickListener(mCallback26);
            this.icon6.setOnClickListener(mCallback27);
            this.icon7.setOnClickListener(mCallback28);
            this.row8.setOnClickListener(mCallback29);
            this.row9.setOnClickListener(mCallback30);
        }
        // Each icon is updated under the same mask that computed its drawable, so a drawable is
        // only applied in a pass that also recomputed it.
        if ((dirtyFlags & 0x85L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon3, vmNoticeDrawable);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon4, vmSignPfxDrawable);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon5, vmNoFixedRouteDrawable);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon6, vmDisturbTimeStateDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon7, vmLoadImgInWifiDrawable);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                // Maps each source id to an item index: 1 (exit) → 9, 2 (row2) → 1, 3–5
                // (icon3–icon5) → 0, 10, 11, 6–7 (icon6–icon7) → 2, 3, and 8–12 (row8–row12) →
                // 4–8.
                switch (sourceId) {
        case 1: {
            // localize variables for thread safety
            com.melvatix.chpzDriver.modules.mine.view.setting.SettingActivity activity = mActivity;
            // activity.onSettingItemClick
            boolean activityJavaLangObjectNull = false;
            // activity
            activityJavaLangObjectNull = (activity) != (null);
            // A click that comes before setActivity, or after it was set to null, is dropped
            // without error.
            if (activityJavaLangObjectNull) {


                // Passes the clicked view along with the index, so the activity can tell both the
                // item and the source view.
                activity.onSettingItemClick(callbackArg_0, 9);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            com.melvatix.chpzDriver.modules.mine.view.setting.SettingActivity activity = mActivity;
            // activity.onSettingItemClick
            boolean activityJavaLangObjectNull = false;
            // activity
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onSettingItemClick(callbackArg_0, 1);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            com.melvatix.chpzDriver.modules.mine.view.setting.SettingActivity activity = mActivity;
            // activity.onSettingItemClick
            boolean activityJavaLangObjectNull = false;
            // activity
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onSettingItemClick(callbackArg_0, 0);
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            com.melvatix.chpzDriver.modules.mine.view.setting.SettingActivity activity = mActivity;
            // activity.onSettingItemClick
            boolean activityJavaLangObjectNull = false;
            // activity
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                // icon4 and icon5 get indices 10 and 11, after exit's 9, so the indices do not
                // follow the layout's slot order.
                activity.onSettingItemClick(callbackArg_0, 10);
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            com.melvatix.chpzDriver.modules.mine.view.setting.SettingActivity activity = mActivity;
            // activity.onSettingItemClick
            boolean activityJavaLangObjectNull = false;
            // activity
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onSettingItemClick(callbackArg_0, 11);
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            com.melvatix.chpzDriver.modules.mine.view.setting.SettingActivity activity = mActivity;
            // activity.onSettingItemClick
            boolean activityJavaLangObjectNull = false;
            // activity
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onSettingItemClick(callbackArg_0, 2);
            }
            break;
        }
        case 7: {
            // localize variables for thread safety
            com.melvatix.chpzDriver.modules.mine.view.setting.SettingActivity activity = mActivity;
            // activity.onSettingItemClick
            boolean activityJavaLangObjectNull = false;
            // activity
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onSettingItemClick(callbackArg_0, 3);
            }
            break;
        }
        case 8: {
            // localize variables for thread safety
            com.melvatix.chpzDriver.modules.mine.view.setting.SettingActivity activity = mActivity;
            // activity.onSettingItemClick
            boolean activityJavaLangObjectNull = false;
            // activity
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onSettingItemClick(callbackArg_0, 4);
            }
            break;
        }
        case 9: {
            // localize variables for thread safety
            com.melvatix.chpzDriver.modules.mine.view.setting.SettingActivity activity = mActivity;
            // activity.onSettingItemClick
            boolean activityJavaLangObjectNull = false;
            // activity
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onSettingItemClick(callbackArg_0, 5);
            }
            break;
        }
        case 10: {
            // localize variables for thread safety
            com.melvatix.chpzDriver.modules.mine.view.setting.SettingActivity activity = mActivity;
            // activity.onSettingItemClick
            boolean activityJavaLangObjectNull = false;
            // activity
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onSettingItemClick(callbackArg_0, 6);
            }
            break;
        }
        case 11: {
            // localize variables for thread safety
            com.melvatix.chpzDriver.modules.mine.view.setting.SettingActivity activity = mActivity;
            // activity.onSettingItemClick
            boolean activityJavaLangObjectNull = false;
            // activity
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onSettingItemClick(callbackArg_0, 7);
            }
            break;
        }
        case 12: {
            // localize variables for thread safety
            com.melvatix.chpzDriver.modules.mine.view.setting.SettingActivity activity = mActivity;
            // activity.onSettingItemClick
            boolean activityJavaLangObjectNull = false;
            // activity
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activity.onSettingItemClick(callbackArg_0, 8);
            }
            break;
        }
    }
    }

    public static SettingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets the data binding library inflate and attach the layout, which lets it choose the
        // generated binding class for setting_layout.
        return DataBindingUtil.<SettingLayoutBinding>inflate(inflater, R.layout.setting_layout, root, attachToRoot, bindingComponent);
    }

    public static SettingLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then checks the tag through bind. Layout
        // params that depend on a parent are therefore not applied.
        return bind(inflater.inflate(R.layout.setting_layout, null, false), bindingComponent);
    }

    public static SettingLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SettingLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as this layout's first variant; any other view, including one
        // with no tag, throws, and the message shows the tag it found.
        if (!"layout/setting_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding each time; nothing here looks for an existing binding on the view
        // first.
        return new SettingLayoutBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): activity
        flag 2 (0x4L): vm.notice
        flag 3 (0x8L): vm.signPfx
        flag 4 (0x10L): vm.noFixedRoute
        flag 5 (0x20L): vm.disturbTimeState
        flag 6 (0x40L): vm.loadImgInWifi
        flag 7 (0x80L): invalidate all
flag mapping end*/
}
