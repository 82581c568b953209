/*
 * Binds the views of the addcarlayout layout to typed fields and sends clicks on nine of them to
 * AddCarActivity.onCarTypeClick, each with its own integer argument. The constructor maps the view
 * tree into a 22-slot array, keeps each view it needs, builds nine click callbacks, each with a
 * source id, and calls invalidateAll. The next executeBindings pass sees bit 0x2 and attaches
 * those callbacks to the button and table rows. A click then goes through
 * _internalCallbackOnClick, which reads mActivity at that moment, so setActivity can come before
 * or after the listeners are attached.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.order.view.AddCarActivity;

/**
 * Implementing the callback Listener interface lets every click callback built in the constructor
 * call back into _internalCallbackOnClick on this instance with its source id.
 */
public class AddcarlayoutBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to their slots in the bindings array, so mapBindings places views
     * found by id at slots 10 to 21. Slots 0 to 9 are filled by mapBindings from the tagged views
     * that the constructor reads and whose tags it clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 10);
        sViewsWithIds.put(R.id.carurl, 11);
        sViewsWithIds.put(R.id.carnum, 12);
        sViewsWithIds.put(R.id.carNumberType, 13);
        sViewsWithIds.put(R.id.operationNumber, 14);
        sViewsWithIds.put(R.id.carRoadTransportCertificateNumber, 15);
        sViewsWithIds.put(R.id.cartype, 16);
        sViewsWithIds.put(R.id.textView2, 17);
        sViewsWithIds.put(R.id.carweight, 18);
        sViewsWithIds.put(R.id.carlegth, 19);
        sViewsWithIds.put(R.id.carmodel, 20);
        sViewsWithIds.put(R.id.carbirth, 21);
    }

    public final android.widget.Button btn;
    public final android.widget.TextView carNumberType;
    public final android.widget.EditText carRoadTransportCertificateNumber;
    public final android.widget.TextView carbirth;
    public final android.widget.TextView carlegth;
    public final android.widget.TextView carmodel;
    public final android.widget.TextView carnum;
    public final android.widget.TextView cartype;
    public final com.facebook.drawee.view.SimpleDraweeView carurl;
    public final android.widget.EditText carweight;
    private AddCarActivity mActivity;
    /**
     * Pending-work bits, guarded by synchronizing on this. Bit 0x1 is set by setActivity and bit
     * 0x2 by invalidateAll; the starting value -1 has every bit set, but the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TableRow mboundView2;
    private final android.widget.TableRow mboundView3;
    private final android.widget.TableRow mboundView4;
    private final android.widget.TableRow mboundView6;
    private final android.widget.TableRow mboundView7;
    private final android.widget.TableRow mboundView8;
    private final android.widget.TableRow mboundView9;
    public final android.widget.TextView operationNumber;
    public final android.widget.TextView textView2;
    public final com.melvatix.chpzDriver.widght.TopBar topBar;
    public final android.widget.TableRow trOperationLicence;

    public AddcarlayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 22 is the slot count, one more than the highest index read below (21), so every index
        // used in the casts is in range.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[1];
        // Clears the tag on each bound view after mapping, so it no longer holds the value used to
        // find it; views found only by id keep their tags.
        this.btn.setTag(null);
        this.carNumberType = (android.widget.TextView) bindings[13];
        this.carRoadTransportCertificateNumber = (android.widget.EditText) bindings[15];
        this.carbirth = (android.widget.TextView) bindings[21];
        this.carlegth = (android.widget.TextView) bindings[19];
        this.carmodel = (android.widget.TextView) bindings[20];
        this.carnum = (android.widget.TextView) bindings[12];
        this.cartype = (android.widget.TextView) bindings[16];
        this.carurl = (com.facebook.drawee.view.SimpleDraweeView) bindings[11];
        this.carweight = (android.widget.EditText) bindings[18];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TableRow) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TableRow) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TableRow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TableRow) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TableRow) bindings[9];
        this.mboundView9.setTag(null);
        this.operationNumber = (android.widget.TextView) bindings[14];
        this.textView2 = (android.widget.TextView) bindings[17];
        this.topBar = (com.melvatix.chpzDriver.widght.TopBar) bindings[10];
        this.trOperationLicence = (android.widget.TableRow) bindings[5];
        this.trOperationLicence.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x2 so that the first executeBindings pass attaches the click listeners;
        // without it they would never be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending 0x1 bit is dropped; executeBindings
                // only tests 0x2, so nothing reads that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; reading under the same lock as the
            // writers gives a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, cast to AddCarActivity, so a value of another type throws
     * ClassCastException. Any other id returns false and changes no state.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setActivity((AddCarActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(AddCarActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks the activity as changed, but executeBindings only acts on 0x2, so this never
            // re-attaches listeners. The listeners do not need it, because they read mActivity
            // when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id, 2, that setVariable accepts for the activity.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public AddCarActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass gets 0 local field ids), so there
        // are no field changes to react to and this reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a bit set while the body runs is kept
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.chpzDriver.modules.order.view.AddCarActivity activity = mActivity;
        // Attaches listeners only on a full invalidation. For example, after setActivity alone the
        // flags are 0x1, 0x1 & 0x2 is 0, and nothing here runs. trOperationLicence gets
        // mCallback5, whose branch passes 8.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btn.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.trOperationLicence.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Turns a callback source id into the integer passed to onCarTypeClick. The pairs are 1→7,
     * 2→5, 3→6, 4→3, 5→8, 6→0, 7→1, 8→2 and 9→4. For example, tapping btn fires mCallback1 (source
     * 1), so the activity gets onCarTypeClick(btn, 7). An unknown source id matches no case and
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.melvatix.chpzDriver.modules.order.view.AddCarActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // If no activity has been set yet, the click is ignored with no error; the same
                // check repeats in every branch below.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCarTypeClick(callbackArg_0, 5);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.melvatix.chpzDriver.modules.order.view.AddCarActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCarTypeClick(callbackArg_0, 4);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.melvatix.chpzDriver.modules.order.view.AddCarActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCarTypeClick(callbackArg_0, 7);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.melvatix.chpzDriver.modules.order.view.AddCarActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCarTypeClick(callbackArg_0, 2);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.melvatix.chpzDriver.modules.order.view.AddCarActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCarTypeClick(callbackArg_0, 1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.melvatix.chpzDriver.modules.order.view.AddCarActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCarTypeClick(callbackArg_0, 0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.melvatix.chpzDriver.modules.order.view.AddCarActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCarTypeClick(callbackArg_0, 8);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.melvatix.chpzDriver.modules.order.view.AddCarActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCarTypeClick(callbackArg_0, 3);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.melvatix.chpzDriver.modules.order.view.AddCarActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onCarTypeClick(callbackArg_0, 6);
                }
                break;
            }
        }
    }

    public static AddcarlayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and lets DataBindingUtil inflate the layout into
        // root, attached or not according to attachToRoot.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AddcarlayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AddcarlayoutBinding>inflate(inflater, R.layout.addcarlayout, root, attachToRoot, bindingComponent);
    }

    public static AddcarlayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AddcarlayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root view's
        // tag is checked here as well.
        return bind(inflater.inflate(R.layout.addcarlayout, null, false), bindingComponent);
    }

    public static AddcarlayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AddcarlayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/addcarlayout_0". Any other tag, including null,
        // throws a RuntimeException that names the tag found, so this binding cannot be built over
        // a view from a different layout.
        if (!"layout/addcarlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddcarlayoutBinding(bindingComponent, view);
    }
}
