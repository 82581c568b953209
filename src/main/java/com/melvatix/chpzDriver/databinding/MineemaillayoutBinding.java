/*
 * Binds the email-settings layout to an EditEmailViewModel and a MineEmailActivity. Viewmodel
 * changes become view updates, and clicks on two widgets become activity calls. Setters and
 * viewmodel property notifications only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and refreshes only the views whose bits are
 * set. Bit 0x1 is the whole viewmodel, 0x2 the activity, 0x4 hasAuth, 0x8 email and 0x10 a full
 * invalidation. Clicks come back through _internalCallbackOnClick, which reads the activity at the
 * moment of the click.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;

import com.melvatix.chpzDriver.R;

public class MineemaillayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 6 to 9 hold the
     * views reached by id rather than by binding tag. They are exposed as public fields, and
     * executeBindings never updates them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.editemail, 8);
        sViewsWithIds.put(R.id.editcode, 9);
    }

    private com.melvatix.chpzDriver.modules.mine.view.MineEmailActivity mActivity;
    private com.melvatix.chpzDriver.modules.mine.viewmodel.EditEmailViewModel mViewmodel;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction. The
     * constructor's invalidateAll then narrows the flags to 0x10, which still selects every branch
     * of executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.support.v7.widget.CardView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.support.v7.widget.CardView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.Button mboundView5;
    /**
     * Click forwarders created in the constructor with source ids 1 and 2. executeBindings
     * attaches them to mboundView4 and mboundView5 only when bit 0x10 is set, which happens after
     * invalidateAll.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    public final android.widget.EditText editcode;
    public final android.widget.EditText editemail;
    public final android.widget.TextView textView5;
    public final com.melvatix.chpzDriver.widght.TopBar topBar;

    public MineemaillayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The count 1 reserves one observable slot, local field id 0, which setViewmodel registers
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // Array size 10 covers tagged views 0 to 5 plus the four id-mapped views at 6 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.editcode = (android.widget.EditText) bindings[9];
        this.editemail = (android.widget.EditText) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[7];
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[6];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must run after both callbacks exist, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. 0x10 alone is enough because every mask
        // tested in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the activity bit 0x2, which no view reads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 343 selects the viewmodel and 2 the activity. Any other id returns false, so the caller
        // knows this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        switch(variableId) {
            case 343 :
                setViewmodel((com.melvatix.chpzDriver.modules.mine.viewmodel.EditEmailViewModel) variable);
                break;
            case 2 :
                setActivity((com.melvatix.chpzDriver.modules.mine.view.MineEmailActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * executeBindings never reads the activity, so marking 0x2 only schedules an empty pass.
     * Clicks pick up the new activity at once through mActivity.
     */
    public void setActivity(com.melvatix.chpzDriver.modules.mine.view.MineEmailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.mine.view.MineEmailActivity getActivity() {
        return mActivity;
    }
    public void setViewmodel(com.melvatix.chpzDriver.modules.mine.viewmodel.EditEmailViewModel Viewmodel) {
        // Moves change observation to the new viewmodel under local id 0 before storing it, so its
        // later notifications reach onFieldChange. A null viewmodel leaves nothing observed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.mine.viewmodel.EditEmailViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; notifications for any other id are reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.melvatix.chpzDriver.modules.mine.viewmodel.EditEmailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melvatix.chpzDriver.modules.mine.viewmodel.EditEmailViewModel Viewmodel, int fieldId) {
        boolean variableSet = true;
        // Field id 0 means the whole object changed and sets the same bit as a new viewmodel,
        // which refreshes both the email and the hasAuth views. The two listed property ids set
        // narrower bits. Other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
            // viewmodel.email
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 176) {
            // viewmodel.hasAuth
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. A change arriving during this pass
        // then sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmail = null;
        int viewmodelHasAuthViewVISIBLEViewGONE = 0;
        boolean viewmodelHasAuth = false;
        int viewmodelHasAuthViewGONEViewVISIBLE = 0;
        com.melvatix.chpzDriver.modules.mine.view.MineEmailActivity activity = mActivity;
        java.lang.String viewmodelHasAuthStringBtnText = null;
        com.melvatix.chpzDriver.modules.mine.viewmodel.EditEmailViewModel viewmodel = mViewmodel;

        // 0x1d joins the bits for viewmodel, hasAuth, email and full invalidation. A change to the
        // activity alone (0x2) skips every read.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Example: a hasAuth notification sets 0x4, which passes 0x15 but not 0x19. Only the
            // two cards and the button text refresh; the email text stays as it was.
            if((dirtyFlags & 0x15L) != 0) {

                // With no viewmodel hasAuth stays false. The first card is then hidden, the second
                // shown, and the button gets the identifyemail text.
                if (viewmodel != null) {
                    // read viewmodel.hasAuth
                    viewmodelHasAuth = viewmodel.isHasAuth();
                }
                if(viewmodelHasAuth) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }

                // read viewmodel.hasAuth ? @string/identifyok : @string/identifyemail
                viewmodelHasAuthStringBtnText = viewmodelHasAuth ? mboundView5.getResources().getString(R.string.identifyok) : mboundView5.getResources().getString(R.string.identifyemail);
                // read viewmodel.hasAuth ? View.VISIBLE : View.GONE
                viewmodelHasAuthViewVISIBLEViewGONE = viewmodelHasAuth ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewmodel.hasAuth ? View.GONE : View.VISIBLE
                viewmodelHasAuthViewGONEViewVISIBLE = viewmodelHasAuth ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // With no viewmodel the email stays null, and null is what the email text view is
            // given.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.email
                    viewmodelEmail = viewmodel.getEmail();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelEmail);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setVisibility(viewmodelHasAuthViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewmodelHasAuthViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelHasAuthStringBtnText);
        }
        // Listeners are attached only on a full invalidation, since they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView5.setOnClickListener(mCallback17);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvatix.chpzDriver.modules.mine.view.MineEmailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        // Source 1 comes from mboundView4 and calls onItemClick with position 0; source 2 comes
        // from the button mboundView5, with position 1. With no activity set the click is dropped,
        // and unknown source ids do nothing.
        switch(sourceId) {
            case 1: {
                if (activityJavaLangObjectNull) {
                    activity.onItemClick(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                if (activityJavaLangObjectNull) {
                    activity.onItemClick(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component. With attachToRoot false, the parent only supplies layout
     * params and the view is not added to it.
     */
    public static MineemaillayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineemaillayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineemaillayoutBinding)android.databinding.DataBindingUtil.<MineemaillayoutBinding>inflate(inflater, R.layout.mineemaillayout, root, attachToRoot, bindingComponent);
    }
    public static MineemaillayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineemaillayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a parent, then binds the
        // result.
        return bind(inflater.inflate(R.layout.mineemaillayout, null, false), bindingComponent);
    }
    public static MineemaillayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineemaillayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view inflated from another layout
        // therefore makes bind throw RuntimeException, which reports the tag found.
        if (!"layout/mineemaillayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineemaillayoutBinding(bindingComponent, view);
    }
}
