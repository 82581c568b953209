/*
 * Binds the cancel-order screen layout to a CancelOrderViewModel, which supplies the user's image,
 * name and order count, and to a CancelOrderActivity that receives four click actions. Only the
 * view model is observed: its changes set bits in mDirtyFlags, and executeBindings refreshes the
 * views those bits cover. The activity is only stored. Four click listeners, each with its own
 * source id, are attached during a full refresh and lead to _internalCallbackOnClick, which reads
 * mActivity at click time and calls the matching handler.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.CancelOrderActivity;
import com.melvatix.chpzDriver.modules.order.viewmodel.CancelOrderViewModel;
import com.melvatix.chpzDriver.widght.TopBar;

public class CancelorderBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places topBar, txt, view and space in slots 8 to 11 by view id. They receive no bound
     * values, so their tags are not cleared and executeBindings never touches them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topBar, 8);
        sViewsWithIds.put(R.id.txt, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.space, 11);
    }

    private final LinearLayout mboundView0;
    private final SimpleDraweeView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    private final Button mboundView6;
    private final Button mboundView7;
    public final Space space;
    public final TopBar topBar;
    public final TextView txt;
    public final View view;
    private CancelOrderActivity mActivity;
    private CancelOrderViewModel mViewmodel;
    /**
     * Bits: 0x1 view model replaced or wholly changed, 0x2 activity, 0x4 userUrl, 0x8 userName,
     * 0x10 userOrderNum, 0x20 full refresh. Starting at -1 reports pending work until
     * invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener carries a source id: mCallback18 is 1, mCallback19 is 2, mCallback20 is 3,
     * mCallback21 is 4; the id picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;

    public CancelorderBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used only for the view model; the activity is never registered.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.space = (Space) bindings[11];
        this.topBar = (TopBar) bindings[8];
        this.txt = (TextView) bindings[9];
        this.view = (View) bindings[10];
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 2);
        // The listeners exist before invalidateAll so the first pass can attach them; they stay
        // the same objects for the life of the binding.
        mCallback21 = new OnClickListener(this, 4);
        mCallback20 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public static CancelorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CancelorderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CancelorderBinding) DataBindingUtil.inflate(inflater, R.layout.cancelorder, root, attachToRoot, bindingComponent);
    }

    public static CancelorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CancelorderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cancelorder, null, false), bindingComponent);
    }

    public static CancelorderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CancelorderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws RuntimeException.
        if (!"layout/cancelorder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CancelorderBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the only bit that attaches click listeners, so listeners are set on the
            // first pass and after each invalidateAll.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 goes to setActivity and id 343 to setViewmodel, each with a cast that throws on the
        // wrong type; other ids return false.
        switch (variableId) {
            // activity
            case 2:
                setActivity((CancelOrderActivity) variable);
                break;
            // viewmodel
            case 343:
                setViewmodel((CancelOrderViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(CancelOrderActivity Activity) {
        // The activity is not observed, and its bit 0x2 is in no mask of executeBindings. Example:
        // setActivity alone leaves 0x2, every mask test gives zero and no view changes, yet clicks
        // still reach the new activity because the callbacks read mActivity on each tap.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public CancelOrderActivity getActivity() {
        return mActivity;
    }

    public void setViewmodel(CancelOrderViewModel Viewmodel) {
        // Moves the slot 0 observer to the new view model, so its property changes arrive at
        // onChangeViewmodel.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    public CancelOrderViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((CancelOrderViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(CancelOrderViewModel Viewmodel, int fieldId) {
        // Each known field id ORs its own bit and returns true to request a rebind. Field id 0
        // sets 0x1, which every view-model mask includes; unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // userUrl
            case 340: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // userName
            case 335: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // userOrderNum
            case 337: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a change during binding sets new bits and is
            // picked up by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserUrl = null;
        java.lang.String viewmodelUserOrderNum = null;
        com.melvatix.chpzDriver.modules.order.view.CancelOrderActivity activity = mActivity;
        java.lang.String viewmodelUserName = null;
        com.melvatix.chpzDriver.modules.order.viewmodel.CancelOrderViewModel viewmodel = mViewmodel;

        // 0x3d joins the view-model bits and 0x20 but leaves out 0x2. Example: a userName change
        // gives 0x8; only 0x8 & 0x29 is nonzero, so getUserName is read and only mboundView2 is
        // set.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {


                    // A null view model leaves all three values null, which clears the image and
                    // both texts.
                    if (viewmodel != null) {
                        // read viewmodel.userUrl
                        viewmodelUserUrl = viewmodel.getUserUrl();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.userOrderNum
                        viewmodelUserOrderNum = viewmodel.getUserOrderNum();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.userName
                        viewmodelUserName = viewmodel.getUserName();
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The avatar URL goes to the SimpleDraweeView as a String; a null value clears the
            // image.
            this.mboundView1.setImageURI(viewmodelUserUrl);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewmodelUserName);
        }
        // Listeners are attached only on a full refresh. Later activity or view-model changes do
        // not reattach them, and no reattach is needed because each click looks up mActivity.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback18);
            this.mboundView4.setOnClickListener(mCallback19);
            this.mboundView6.setOnClickListener(mCallback20);
            this.mboundView7.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewmodelUserOrderNum);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mboundView3 and calls onChatClick, 2 from mboundView4 calls
        // onCallClick, 3 from mboundView6 calls onCancelClick, 4 from mboundView7 calls onOkClick;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // activity::onChatClick
                com.melvatix.chpzDriver.modules.order.view.CancelOrderActivity activity = mActivity;
                // activity != null
                boolean activityOnChatClickAndroidViewViewOnClickListenerJavaLangObjectNull = false;



                // Reads mActivity at the moment of the click, so a tap before setActivity, or
                // after it is set to null, is ignored.
                activityOnChatClickAndroidViewViewOnClickListenerJavaLangObjectNull = ((activity) != (null));
                if (activityOnChatClickAndroidViewViewOnClickListenerJavaLangObjectNull) {



                    activity.onChatClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity::onCallClick
                com.melvatix.chpzDriver.modules.order.view.CancelOrderActivity activity = mActivity;
                // activity != null
                boolean activityOnCallClickAndroidViewViewOnClickListenerJavaLangObjectNull = false;



                // Same null guard as above: the call tapped before an activity is set is dropped.
                activityOnCallClickAndroidViewViewOnClickListenerJavaLangObjectNull = ((activity) != (null));
                if (activityOnCallClickAndroidViewViewOnClickListenerJavaLangObjectNull) {



                    activity.onCallClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activity::onCancelClick
                com.melvatix.chpzDriver.modules.order.view.CancelOrderActivity activity = mActivity;
                // activity != null
                boolean activityOnCancelClickAndroidViewViewOnClickListenerJavaLangObjectNull = false;



                activityOnCancelClickAndroidViewViewOnClickListenerJavaLangObjectNull = ((activity) != (null));
                if (activityOnCancelClickAndroidViewViewOnClickListenerJavaLangObjectNull) {



                    // The clicked view is passed on, so the handler can tell which view was used.
                    activity.onCancelClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // activity::onOkClick
                com.melvatix.chpzDriver.modules.order.view.CancelOrderActivity activity = mActivity;
                // activity != null
                boolean activityOnOkClickAndroidViewViewOnClickListenerJavaLangObjectNull = false;



                activityOnOkClickAndroidViewViewOnClickListenerJavaLangObjectNull = ((activity) != (null));
                if (activityOnOkClickAndroidViewViewOnClickListenerJavaLangObjectNull) {



                    // With no activity set, the tap on mboundView7 is ignored like the others.
                    activity.onOkClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
