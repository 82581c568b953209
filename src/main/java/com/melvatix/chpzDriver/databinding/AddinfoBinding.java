/*
 * Binds the addinfo layout to an AddInfoActivity, a String url and an AddInfoViewModel through the
 * Android data binding library. Setters and view-model change notifications set bits in
 * mDirtyFlags and then request a rebind. executeBindings later takes those bits and clears them
 * under the lock, then refreshes only the views whose bits are set. Five click listeners each
 * carry a source id, and _internalCallbackOnClick uses that id to route the click to one of the
 * activity's handlers. Instances come from the static inflate and bind methods, and bind rejects
 * any view whose tag is not the addinfo layout tag.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter;
import com.melvatix.chpzDriver.R;

public class AddinfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots 8 to 16 in the bindings
     * array. Slots 0 to 7 hold the views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 8);
        sViewsWithIds.put(R.id.routeListStr, 9);
        sViewsWithIds.put(R.id.route_img1, 10);
        sViewsWithIds.put(R.id.location_start, 11);
        sViewsWithIds.put(R.id.route_img2, 12);
        sViewsWithIds.put(R.id.location_end, 13);
        sViewsWithIds.put(R.id.left_add_line, 14);
        sViewsWithIds.put(R.id.left, 15);
        sViewsWithIds.put(R.id.edittext, 16);
    }

    // views
    public final android.widget.Button addMyRoute;
    public final android.widget.Button btn;
    public final android.widget.Button changeRoute;
    public final android.widget.EditText edittext;
    public final android.widget.TextView left;
    public final android.widget.TextView leftAddLine;
    public final android.widget.TextView location;
    public final android.widget.TextView locationEnd;
    public final android.widget.TextView locationStart;
    // variables
    private com.melvatix.chpzDriver.modules.release.view.AddInfoActivity mActivity;
    private java.lang.String mUrl;
    private com.melvatix.chpzDriver.modules.release.viewmodel.AddInfoViewModel mViewmodel;

    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView2;
    public final android.widget.ImageView right;
    public final android.widget.ImageView routeImg1;
    public final android.widget.ImageView routeImg2;
    public final android.widget.LinearLayout routeListStr;
    public final com.facebook.drawee.view.SimpleDraweeView simpleDraweeView2;
    public final com.melvatix.chpzDriver.widght.TopBar topBar;
    /**
     * The source id passed to each listener picks the branch in _internalCallbackOnClick; the
     * number in the field name does not. mCallback52 is id 1 (btn), 53 is 2 (mboundView2), 54 is 3
     * (addMyRoute), 55 is 4 (changeRoute) and 56 is 5 (right).
     */
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    public AddinfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed slot, local field id 0, which setViewmodel fills with
        // the view model.
        super(bindingComponent, root, 1);
        // 17 is the size of the bindings array, so every index from 0 to 16 read below is in
        // range.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.addMyRoute = (android.widget.Button) bindings[4];
        this.addMyRoute.setTag(null);
        this.btn = (android.widget.Button) bindings[1];
        this.btn.setTag(null);
        this.changeRoute = (android.widget.Button) bindings[5];
        this.changeRoute.setTag(null);
        this.edittext = (android.widget.EditText) bindings[16];
        this.left = (android.widget.TextView) bindings[15];
        this.leftAddLine = (android.widget.TextView) bindings[14];
        this.location = (android.widget.TextView) bindings[7];
        this.location.setTag(null);
        this.locationEnd = (android.widget.TextView) bindings[13];
        this.locationStart = (android.widget.TextView) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.right = (android.widget.ImageView) bindings[6];
        this.right.setTag(null);
        this.routeImg1 = (android.widget.ImageView) bindings[10];
        this.routeImg2 = (android.widget.ImageView) bindings[12];
        this.routeListStr = (android.widget.LinearLayout) bindings[9];
        this.simpleDraweeView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[3];
        this.simpleDraweeView2.setTag(null);
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[8];
        // Stores this binding on the root view, so that later lookups of the binding from that
        // view return this instance.
        setRootTag(root);
        // listeners
        mCallback55 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback56 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback54 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback53 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first binding pass fills the location text, sets the image
        // url and attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 on its own is enough, because every mask tested in
                // executeBindings (0x19, 0x10, 0x14) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setActivity, even though no view
            // reads that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2, 329 and 343 are data binding variable ids. Any other id returns false so the caller
        // knows the value was not taken, and a value of the wrong type throws ClassCastException
        // at the cast.
        if (2 == variableId) {
            setActivity((com.melvatix.chpzDriver.modules.release.view.AddInfoActivity) variable);
        }
        else if (329 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (343 == variableId) {
            setViewmodel((com.melvatix.chpzDriver.modules.release.viewmodel.AddInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.melvatix.chpzDriver.modules.release.view.AddInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x2. The click handlers read mActivity at click
            // time, so a new activity takes effect without any view being rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.release.view.AddInfoActivity getActivity() {
        return mActivity;
    }
    public void setUrl(java.lang.String url) {
        this.mUrl = url;
        synchronized(this) {
            // Bit 0x4 drives the image; the next pass hands the new url to simpleDraweeView2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    public java.lang.String getUrl() {
        return mUrl;
    }
    public void setViewmodel(com.melvatix.chpzDriver.modules.release.viewmodel.AddInfoViewModel Viewmodel) {
        // Moves change listening from the previous view model to this one in slot 0. A null view
        // model is allowed and makes the location text fall back to the string resource.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.release.viewmodel.AddInfoViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.melvatix.chpzDriver.modules.release.viewmodel.AddInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melvatix.chpzDriver.modules.release.viewmodel.AddInfoViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // locationName
            case 205: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // whole view model
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locationNameMeJavaLangObjectNullLocationNameString = null;
        java.lang.String viewmodelLocationNameMeJavaLangObjectNullLocationName = null;
        com.melvatix.chpzDriver.modules.release.view.AddInfoActivity activity = mActivity;
        java.lang.String url = mUrl;
        boolean locationNameMeJavaLangObjectNull = false;
        com.melvatix.chpzDriver.modules.release.viewmodel.AddInfoViewModel viewmodel = mViewmodel;

        // 0x19 is viewmodel (0x1), locationName (0x8) and full invalidation (0x10). For example, a
        // locationName change sets only 0x8: 0x8 & 0x19 is non-zero, so the text is refreshed,
        // while 0x8 & 0x14 is 0, so the image is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
                // With no view model, or with a null locationName, the name stays null and the
                // location view shows the locationinfo string resource instead.
                if (viewmodel != null) {
                    // read viewmodel.locationName
                    viewmodelLocationNameMeJavaLangObjectNullLocationName = viewmodel.getLocationName();
                }
                // read viewmodel.locationName == null
                locationNameMeJavaLangObjectNull = (viewmodelLocationNameMeJavaLangObjectNullLocationName) == (null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(locationNameMeJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewmodel.locationName == null ? R.string.locationinfo : viewmodel.locationName
                    locationNameMeJavaLangObjectNullLocationNameString = ((locationNameMeJavaLangObjectNull) ? (location.getResources().getString(R.string.locationinfo)) : (viewmodelLocationNameMeJavaLangObjectNullLocationName));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on full invalidation, since these listener objects never change after
            // construction.
            this.addMyRoute.setOnClickListener(mCallback54);
            this.btn.setOnClickListener(mCallback52);
            this.changeRoute.setOnClickListener(mCallback55);
            this.mboundView2.setOnClickListener(mCallback53);
            this.right.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs whenever the view model is replaced, its locationName changes, or everything is
            // invalidated.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.location, locationNameMeJavaLangObjectNullLocationNameString);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs on a url change (0x4) or on full invalidation; a change to the view model alone
            // does not reload the image.
            FrescoBindingAdapter.setImageUrl(this.simpleDraweeView2, url);
        }
        // batch finished
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melvatix.chpzDriver.modules.release.view.AddInfoActivity activity = mActivity;


                // mActivity is read into a local once, so the null check and the call use the same
                // reference. A click that arrives before setActivity, or after it is set to null,
                // does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onReleaseClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.melvatix.chpzDriver.modules.release.view.AddInfoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Bound to mboundView2, the layout around the image, through id 2.
                    activity.onAddImgClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melvatix.chpzDriver.modules.release.view.AddInfoActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onAddRouteClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.melvatix.chpzDriver.modules.release.view.AddInfoActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;


                // Ids 3 and 4 both go to onAddRouteClick, so addMyRoute and changeRoute trigger
                // the same handler.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onAddRouteClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.melvatix.chpzDriver.modules.release.view.AddInfoActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Id 5 is the right image view.
                    activity.onLocationClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static AddinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.addinfo and returns its binding, which is cast to this
        // type.
        return (AddinfoBinding) DataBindingUtil.inflate(inflater, R.layout.addinfo, root, attachToRoot, bindingComponent);
    }

    public static AddinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind so the
        // tag check still applies.
        return bind(inflater.inflate(R.layout.addinfo, null, false), bindingComponent);
    }

    public static AddinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal lets a null tag fail the check instead of throwing
        // NullPointerException. A view from any other layout also fails and throws
        // RuntimeException.
        if (!"layout/addinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddinfoBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): activity
        flag 2 (0x4L): url
        flag 3 (0x8L): viewmodel.locationName
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.locationName != null
        flag 6 (0x40L): viewmodel.locationName == null
    flag mapping end*/
    //end
}
