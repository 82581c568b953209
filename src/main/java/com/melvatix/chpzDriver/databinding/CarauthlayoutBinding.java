/*
 * Binds the car-authorization layout to a CarAuthViewModel and a CarAuthActivity. The constructor
 * collects the views, and a long bitmask records which inputs changed, so executeBindings updates
 * only the views that depend on them. Setters and the view model's property notifications set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under the
 * object lock, calls only the getters it needs, and applies visibility, text and image URIs. Three
 * click wrappers call back through _internalCallbackOnClick to the activity's handlers, reading
 * mActivity at click time. Instances come from the static inflate and bind methods, which check
 * the root view's layout tag.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.CarAuthActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.CarAuthViewModel;

/**
 * Implementing Listener lets each of the three OnClickListener wrappers call
 * _internalCallbackOnClick with its own source id.
 */
public class CarauthlayoutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the slots in the bindings array for the two views that have ids but no binding
     * expressions: topBar in slot 9 and btn in slot 10; every other slot is filled from the views'
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 9);
        sViewsWithIds.put(R.id.btn, 10);
    }
    // views
    public final android.support.v7.widget.CardView btn;
    public final com.facebook.drawee.view.SimpleDraweeView carurl;
    public final android.widget.EditText editcarnum;
    public final com.facebook.drawee.view.SimpleDraweeView licenceurl;
    private final android.widget.TableLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.ImageView mboundView3;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView5;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView7;
    private final android.widget.Button mboundView8;
    public final com.melvatix.chpzDriver.widght.TopBar topBar;
    // variables
    private CarAuthActivity mActivity;
    private CarAuthViewModel mViewmodel;
    // listeners
    private final android.databinding.generated.callback.OnClickListener mCallback7;
    private final android.databinding.generated.callback.OnClickListener mCallback5;
    private final android.databinding.generated.callback.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CarauthlayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 is the one setViewmodel registers the
        // view model in.
        super(bindingComponent, root, 1);
        // The 11 is the number of binding slots, indices 0 through 10, which matches the array
        // reads below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btn = (android.support.v7.widget.CardView) bindings[10];
        this.carurl = (com.facebook.drawee.view.SimpleDraweeView) bindings[6];
        // Clearing the tag removes the binding marker mapBindings used to find this view.
        this.carurl.setTag(null);
        this.editcarnum = (android.widget.EditText) bindings[2];
        this.editcarnum.setTag(null);
        this.licenceurl = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.licenceurl.setTag(null);
        this.mboundView0 = (android.widget.TableLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.facebook.drawee.view.SimpleDraweeView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[9];
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass attaches the click listeners
        // and applies all state driven by the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 is part of every group mask in
                // executeBindings, so this bit alone forces every view update and the listener
                // wiring.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until an executeBindings pass has cleared the mask,
            // and again after any setter or notification sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2: activity, 343: viewmodel
        if (2 == variableId) {
            setActivity((CarAuthActivity) variable);
        }
        else if (343 == variableId) {
            setViewmodel((CarAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(CarAuthActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is in none of the masks tested in executeBindings, so a new activity changes
            // no view; the click handlers read mActivity when a click happens instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public CarAuthActivity getActivity() {
        return mActivity;
    }
    public void setViewmodel(CarAuthViewModel Viewmodel) {
        // Registers the view model in observable slot 0, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x1 belongs to all four view-model masks (0x51, 0x49, 0x45, 0x61), so swapping the
            // model refreshes every dependent view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    public CarAuthViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false, meaning nothing was marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((CarAuthViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id ORs in its own bit and returns true, which makes the library
     * schedule a rebind; an unrecognised id returns false, so changes to other properties of the
     * view model update nothing here.
     */
    private boolean onChangeViewmodel(CarAuthViewModel Viewmodel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // carNum
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // carUrl
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // hasAuth
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // registration
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and is handled by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelRegistration = null;
        CarAuthActivity activity = mActivity;
        boolean viewmodelHasAuth = false;
        int viewmodelHasAuthViewVISIBLEViewGONE = 0;
        int viewmodelRegistrationJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int viewmodelHasAuthViewINVISIBLEViewINVISIBLE = 0;
        CarAuthViewModel viewmodel = mViewmodel;
        int viewmodelCarUrlJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelCarNum = null;
        java.lang.String viewmodelCarUrl = null;
        java.lang.String viewmodelHasAuthButtonText = null;
        int viewmodelRegistrationJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewmodelHasAuthViewGONEViewVISIBLE = 0;
        boolean viewmodelRegistrationJavaLangObjectNull = false;
        boolean viewmodelCarUrlJavaLangObjectNull = false;

        // 0x7d is every input bit except activity 0x2, so when only the activity changed no getter
        // is called.
        if ((dirtyFlags & 0x7dL) != 0) {

            // 0x51 is 0x40 | 0x10 | 0x1. For example, a registration notification alone sets 0x10,
            // so this block and the matching apply block run while the hasAuth, carNum and carUrl
            // groups are skipped.
            if ((dirtyFlags & 0x51L) != 0) {

                // With a null view model the getters are skipped and the defaults stay: null
                // strings and hasAuth false, so the button shows the register text and the image
                // views follow the null cases.
                if (viewmodel != null) {
                    // read viewmodel.registration
                    viewmodelRegistration = viewmodel.getRegistration();
                }


                // read viewmodel.registration == null
                viewmodelRegistrationJavaLangObjectNull = (viewmodelRegistration) == (null);
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewmodelRegistrationJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read viewmodel.registration == null ? View.GONE : View.VISIBLE
                viewmodelRegistrationJavaLangObjectNullViewGONEViewVISIBLE = ((viewmodelRegistrationJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.registration == null ? View.VISIBLE : View.GONE
                viewmodelRegistrationJavaLangObjectNullViewVISIBLEViewGONE = ((viewmodelRegistrationJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x49 is 0x40 | 0x8 | 0x1. One hasAuth read drives four results: editcarnum's and
            // mboundView1's visibility, mboundView3's visibility and the button's text resource.
            if ((dirtyFlags & 0x49L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.hasAuth
                    viewmodelHasAuth = viewmodel.isHasAuth();
                }
                if((dirtyFlags & 0x49L) != 0) {
                    if(viewmodelHasAuth) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read viewmodel.hasAuth ? View.VISIBLE : View.GONE
                viewmodelHasAuthViewVISIBLEViewGONE = ((viewmodelHasAuth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.hasAuth ? View.INVISIBLE : View.INVISIBLE
                viewmodelHasAuthViewINVISIBLEViewINVISIBLE = ((viewmodelHasAuth) ? (android.view.View.INVISIBLE) : (android.view.View.INVISIBLE));
                // read viewmodel.hasAuth ? @string/hasauth : @string/register_button_text
                viewmodelHasAuthButtonText = ((viewmodelHasAuth) ? (mboundView8.getResources().getString(R.string.hasauth)) : (mboundView8.getResources().getString(R.string.register_button_text)));
                // read viewmodel.hasAuth ? View.GONE : View.VISIBLE
                viewmodelHasAuthViewGONEViewVISIBLE = ((viewmodelHasAuth) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x45 is 0x40 | 0x4 | 0x1; carNum feeds only the text of mboundView1.
            if ((dirtyFlags & 0x45L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.carNum
                    viewmodelCarNum = viewmodel.getCarNum();
                }
            }
            // 0x61 is 0x40 | 0x20 | 0x1; carUrl decides both mboundView7's visibility and the URI
            // it loads.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.carUrl
                    viewmodelCarUrl = viewmodel.getCarUrl();
                }


                // read viewmodel.carUrl == null
                viewmodelCarUrlJavaLangObjectNull = (viewmodelCarUrl) == (null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelCarUrlJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewmodel.carUrl == null ? View.GONE : View.VISIBLE
                viewmodelCarUrlJavaLangObjectNullViewGONEViewVISIBLE = ((viewmodelCarUrlJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs only on a full rebind, so the listeners are attached after construction or
        // invalidateAll and not on every property change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.carurl.setOnClickListener(mCallback6);
            this.licenceurl.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback7);
        }
        // A null registration shows carurl and licenceurl and hides mboundView5. A non-null
        // registration such as "x" hides those two and shows mboundView5, which loads "x" through
        // setImageURI.
        if ((dirtyFlags & 0x51L) != 0) {

            this.carurl.setVisibility(viewmodelRegistrationJavaLangObjectNullViewVISIBLEViewGONE);
            this.licenceurl.setVisibility(viewmodelRegistrationJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewmodelRegistrationJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView5.setImageURI(viewmodelRegistration);
        }
        // hasAuth true hides editcarnum, shows mboundView1 with the car number and sets the button
        // text to the hasauth string; false reverses the visibilities and uses
        // register_button_text.
        if ((dirtyFlags & 0x49L) != 0) {

            this.editcarnum.setVisibility(viewmodelHasAuthViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewmodelHasAuthViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewmodelHasAuthViewINVISIBLEViewINVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelHasAuthButtonText);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCarNum);
        }
        // A null carUrl hides mboundView7, though setImageURI is still called with null.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView7.setVisibility(viewmodelCarUrlJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView7.setImageURI(viewmodelCarUrl);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the wrapper construction in the constructor; an id outside 1 to 3
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                CarAuthActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // When no activity has been set, the click is ignored instead of throwing.
                if (activityJavaLangObjectNull) {


                    // Source 1 is the licenceurl image.
                    activity.onAddImg0Click(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                CarAuthActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source 2 is the carurl image.
                    activity.onAddImg1Click(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                CarAuthActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source 3 is the mboundView8 button.
                    activity.onPostClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Binding Methods
    public static CarauthlayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CarauthlayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot on to the library, so the returned binding's root is the
        // inflated layout whether or not it is attached.
        return (CarauthlayoutBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.carauthlayout, root, attachToRoot, bindingComponent);
    }
    public static CarauthlayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CarauthlayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the XML root's layout parameters are
        // not applied until the caller adds the view to a parent.
        return bind(inflater.inflate(R.layout.carauthlayout, null, false), bindingComponent);
    }
    public static CarauthlayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CarauthlayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying the carauthlayout root tag is accepted; any other tag, including
        // null, throws a RuntimeException that quotes the tag it found.
        if (!"layout/carauthlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views from this root and marks everything dirty, so the first
        // pending rebind fills the views.
        return new CarauthlayoutBinding(bindingComponent, view);
    }
}
