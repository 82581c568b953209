/*
 * Binds the operation permit layout's views to an activity and a view model. The constructor
 * collects the views from the inflated tree, and the setters store the two variables and mark bits
 * in mDirtyFlags. executeBindings later copies view model values into visibility, text and image
 * settings. The view model is observed, so its property notifications set narrower bits through
 * onFieldChange, and only the affected views are refreshed on the next pass. Clicks on the licence
 * image and the register button come back through _internalCallbackOnClick, which forwards them to
 * whatever activity is set when the click happens. The static inflate and bind methods are the
 * entry points, and they check the root view's layout tag before building an instance.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.OperationPermitActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.OperationPermitViewModel;
import com.melvatix.chpzDriver.widght.TopBar;

/**
 * Implements OnClickListener.Listener so the two click callbacks created in the constructor can
 * route back to this binding by their source id.
 */
public class OperationPermitLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their slot in the bindings array,
     * topBar to 7 and btn to 8, so mapBindings can still find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    public final CardView btn;
    @NonNull
    public final SimpleDraweeView licenceurl;
    @NonNull
    private final TableLayout rootLayout;
    @NonNull
    private final TextView operationNumberText;
    @NonNull
    private final ImageView authIcon;
    @NonNull
    private final SimpleDraweeView registrationImage;
    @NonNull
    private final Button registerButton;
    @NonNull
    public final EditText operationNumber;
    @NonNull
    public final TopBar topBar;
    private OperationPermitActivity mActivity;
    private OperationPermitViewModel mViewmodel;
    /**
     * Bits in use are 0x1 for a new view model or all its fields changed, 0x2 for the activity,
     * 0x4, 0x8 and 0x10 for single view model properties, and 0x20 for a full invalidation. The
     * starting value of -1 marks everything dirty until the constructor's invalidateAll overwrites
     * it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 7);
        sViewsWithIds.put(R.id.btn, 8);
    }

    public OperationPermitLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field 0, which setViewmodel uses for the view
        // model.
        super(bindingComponent, root, 1);
        // Views with binding expressions are found by their binding tags, which are cleared with
        // setTag(null) below. topBar and btn are found through sViewsWithIds and keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btn = (CardView) bindings[8];
        this.licenceurl = (SimpleDraweeView) bindings[4];
        this.licenceurl.setTag(null);
        this.rootLayout = (TableLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.operationNumberText = (TextView) bindings[1];
        this.operationNumberText.setTag(null);
        this.authIcon = (ImageView) bindings[3];
        this.authIcon.setTag(null);
        this.registrationImage = (SimpleDraweeView) bindings[5];
        this.registrationImage.setTag(null);
        this.registerButton = (Button) bindings[6];
        this.registerButton.setTag(null);
        this.operationNumber = (EditText) bindings[2];
        this.operationNumber.setTag(null);
        this.topBar = (TopBar) bindings[7];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules a first full bind so the listeners and the initial visibilities are applied
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask checked in executeBindings, so the next pass rewrites
                // all views and reattaches the click listeners. It replaces the other bits rather
                // than adding to them because it already covers them.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 2 and 343 are the same ids the setters pass to notifyPropertyChanged. Any other
            // id is reported as not handled, and the variable is ignored.
            case 2 :
                setActivity(        (OperationPermitActivity) variable);
                break;
            case 343 :
                setViewmodel(        (com.melvatix.chpzDriver.modules.mine.viewmodel.OperationPermitViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(@Nullable OperationPermitActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // No mask in executeBindings tests 0x2, so setting the activity triggers a rebind that
        // changes no view; clicks read mActivity directly when they happen.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public OperationPermitActivity getActivity() {
        return mActivity;
    }
    public void setViewmodel(@Nullable OperationPermitViewModel Viewmodel) {
        // Moves the observation in slot 0 to the new view model, or clears it for null, before
        // storing it. This is why property notifications from the view model arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    @Nullable
    public OperationPermitViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((OperationPermitViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(OperationPermitViewModel Viewmodel, int fieldId) {
        // Maps each view model property id to one dirty bit so executeBindings refreshes only the
        // views fed by that property. Id 0 means all properties changed and sets 0x1, which every
        // mask includes. Returning false for other ids tells the base class that no rebind is
        // needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 176: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 235: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 271: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelRegistration = null;
        com.melvatix.chpzDriver.modules.mine.view.OperationPermitActivity activity = mActivity;
        boolean viewmodelHasAuth = false;
        int viewmodelHasAuthViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelHasAuthButtonText = null;
        int viewmodelRegistrationNullViewGONEViewVISIBLE = 0;
        int viewmodelHasAuthViewINVISIBLEViewINVISIBLE = 0;
        com.melvatix.chpzDriver.modules.mine.viewmodel.OperationPermitViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelGetOperationNumber = null;
        int viewmodelRegistrationNullViewVISIBLEViewGONE = 0;
        int viewmodelHasAuthViewGONEViewVISIBLE = 0;

        // 0x3d combines the three value masks below: 0x31 covers registration, 0x29 covers hasAuth
        // and 0x25 covers the operation number, each including 0x1 and 0x20. For example, a change
        // of property 176 sets only 0x8, which passes 0x29 alone, so only the views that depend on
        // hasAuth are refreshed.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // A null view model leaves registration null, so the licence image is shown and
                // the registration image is hidden and given a null URI.
                if (viewmodel != null) {
                    // read viewmodel.getRegistration()
                    viewmodelRegistration = viewmodel.getRegistration();
                }
                // is viewmodelRegistration null
                boolean viewmodelRegistrationJavaLangObjectNull = viewmodelRegistration == null;
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelRegistrationJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // The two visibilities are opposite. With a registration URI the registration
                // image shows and licenceurl is hidden; without one, the reverse.
                viewmodelRegistrationNullViewGONEViewVISIBLE = ((viewmodelRegistrationJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewmodelRegistrationNullViewVISIBLEViewGONE = ((viewmodelRegistrationJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isHasAuth()
                    viewmodelHasAuth = viewmodel.isHasAuth();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewmodelHasAuth) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                viewmodelHasAuthViewVISIBLEViewGONE = ((viewmodelHasAuth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The button text is read from the button's own resources. With a null view model,
                // hasAuth stays false, so the register text and the editable number field are
                // shown and the number text view is hidden.
                if (viewmodelHasAuth) {
                    viewmodelHasAuthButtonText = registerButton.getResources().getString(R.string.hasauth);
                }
                else {
                    viewmodelHasAuthButtonText = registerButton.getResources().getString(R.string.register_button_text);
                }
                viewmodelHasAuthViewINVISIBLEViewINVISIBLE = ((viewmodelHasAuth) ? (android.view.View.INVISIBLE) : (android.view.View.INVISIBLE));
                viewmodelHasAuthViewGONEViewVISIBLE = ((viewmodelHasAuth) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // When the view model is null, the number stays null and the text view is set to null.
            if ((dirtyFlags & 0x25L) != 0 && viewmodel != null) {
                // read viewmodel.getOperationNumber()
                viewmodelGetOperationNumber = viewmodel.getOperationNumber();
            }
        }
        // The click listeners depend on nothing observable, so they are attached only on a full
        // invalidation. The callbacks are fixed objects created in the constructor.
        if ((dirtyFlags & 0x20L) != 0) {
            this.licenceurl.setOnClickListener(mCallback1);
            this.registerButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.licenceurl.setVisibility(viewmodelRegistrationNullViewVISIBLEViewGONE);
            this.registrationImage.setVisibility(viewmodelRegistrationNullViewGONEViewVISIBLE);
            this.registrationImage.setImageURI(viewmodelRegistration);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.operationNumberText, viewmodelGetOperationNumber);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                this.operationNumberText.setVisibility(viewmodelHasAuthViewVISIBLEViewGONE);
                this.authIcon.setVisibility(viewmodelHasAuthViewINVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.registerButton, viewmodelHasAuthButtonText);
                this.operationNumber.setVisibility(viewmodelHasAuthViewGONEViewVISIBLE);
        }
    }
    /**
     * Source id 1 is mCallback1 on licenceurl and 2 is mCallback2 on the register button. The
     * activity is read when the click happens, so a click with no activity set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melvatix.chpzDriver.modules.mine.view.OperationPermitActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            switch(sourceId) {
                case 1: {
                    activity.onAddImg0Click(callbackArg_0);
                    break;
                }
                case 2: {
                    activity.onPostClick(callbackArg_0);
                    break;
                }
            }
        }
    }
    @NonNull
    public static OperationPermitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OperationPermitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class by layout, so the cast holds for
        // operation_permit_layout.
        return (OperationPermitLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.operation_permit_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OperationPermitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OperationPermitLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent, then binds the resulting root.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.operation_permit_layout, null, false), bindingComponent);
    }
    @NonNull
    public static OperationPermitLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OperationPermitLayoutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view of this layout carries this tag. Any other view is rejected with an
        // exception before the constructor maps its children.
        if (!"layout/operation_permit_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OperationPermitLayoutBinding(bindingComponent, view);
    }
}
