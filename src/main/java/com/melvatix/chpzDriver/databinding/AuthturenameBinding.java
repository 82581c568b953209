/*
 * Binds the authturename layout to an AuthTureNameViewModel and an AuthTureNameActivity. It copies
 * the model's name and id into two edit fields and two labels, and sets two upload-status texts.
 * It also shows or hides cards and sets the button text according to the auth state, and routes
 * three clicks to the activity. All of this is coordinated through the shared mDirtyFlags bitmask.
 * Setters and model change notifications OR bits into it and request a rebind. executeBindings
 * then takes a snapshot of the mask, clears it under the lock, and updates only the views whose
 * bits are set.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.AuthTureNameActivity;
import com.melvatix.chpzDriver.modules.mine.viewmodel.AuthTureNameViewModel;
import com.melvatix.chpzDriver.widght.TopBar;

public class AuthturenameBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids that carry no binding expression to their slot in the bindings array; only
     * topBar needs this, at slot 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topBar, 13);
    }

    public final EditText editid;
    public final EditText editname;
    private final RelativeLayout mboundView0;
    private final CardView mboundView1;
    private final LinearLayout mboundView10;
    private final TextView mboundView11;
    private final Button mboundView12;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final CardView mboundView4;
    private final CardView mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;
    public final TopBar topBar;
    private AuthTureNameViewModel mAuthmodel;
    private AuthTureNameActivity mActivity;
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback101;
    private final View.OnClickListener mCallback99;
    /**
     * Bit 1 means the model object changed, bit 2 the activity, and bits 4, 8, 16, 32 and 64
     * individual model fields. Bit 128 means invalidate everything. Access is synchronized because
     * notifications may arrive off the rendering thread.
     */
    private long mDirtyFlags;

    public AuthturenameBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument 1 is the number of observable fields tracked, matching the single
        // registration slot 0 used by setAuthmodel.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Collects the 14 views of the layout into an array indexed by their binding position, so
        // the casts below depend on the layout keeping that order.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.editid = (EditText) bindings[6];
        // Clears the binding tag that the layout used to locate the view, so the view's tag is
        // free for app use.
        this.editid.setTag((Object) null);
        this.editname = (EditText) bindings[5];
        this.editname.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (CardView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView7 = (CardView) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.topBar = (TopBar) bindings[13];
        // Marks the root view so a later bind or getBinding on it finds this instance.
        this.setRootTag(root);
        // The numeric ids 1 to 3 given here come back as sourceId in _internalCallbackOnClick,
        // which turns them into onItemClick codes.
        this.mCallback100 = new OnClickListener(this, 2);
        this.mCallback101 = new OnClickListener(this, 3);
        this.mCallback99 = new OnClickListener(this, 1);
        // Forces the first executeBindings pass to populate every view and attach the click
        // listeners.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 128 is included in every mask in executeBindings,
            // so all blocks run regardless of the other bits.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Dispatches by the generated BR variable id: 2 for the activity, 5 for the model. It returns
     * false for any other id so callers know the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                this.setActivity((AuthTureNameActivity) variable);
                break;
            case 5:
                this.setAuthmodel((AuthTureNameViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setAuthmodel(AuthTureNameViewModel Authmodel) {
        // Moves the property-change observer from the previous model to this one in slot 0. Later
        // field changes therefore arrive through onFieldChange.
        this.updateRegistration(0, Authmodel);
        this.mAuthmodel = Authmodel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    public AuthTureNameViewModel getAuthmodel() {
        return this.mAuthmodel;
    }

    /**
     * Sets bit 2, which no mask in executeBindings tests, so no view is rewritten. The new
     * activity still takes effect because the click handlers read mActivity at click time.
     */
    public void setActivity(AuthTureNameActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public AuthTureNameActivity getActivity() {
        return this.mActivity;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeAuthmodel((AuthTureNameViewModel) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Maps a model property id to its dirty bit: 0 (whole object) to 1, 176 to 4, 224 to 8, 183 to
     * 16, 178 to 32 and 179 to 64. Unknown ids return false so no rebind is scheduled.
     */
    private boolean onChangeAuthmodel(AuthTureNameViewModel Authmodel, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
                break;
            case 176:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

                changed = true;
                break;
            case 178:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }

                changed = true;
                break;
            case 179:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }

                changed = true;
                break;
            case 183:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }

                changed = true;
                break;
            case 224:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Each view group is guarded by a mask that is its own field bit plus 1 (model replaced) plus
     * 128 (invalidate). For example, 161 = 128 + 32 + 1 covers the first upload label.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking the snapshot and zeroing the mask together means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int authVisibility = 0;
        String authButtonText = null;
        AuthTureNameViewModel authmodel = this.mAuthmodel;
        boolean hasUpLoad = false;
        AuthTureNameActivity mActivity = this.mActivity;
        String upLoadText2 = null;
        String upLoadText = null;
        int authVisibilityInverse = 0;
        boolean hasUpLoad2 = false;
        boolean hasAuth = false;
        String name = null;
        String id = null;
        // 253 is the union of every model-driven mask, so when only bit 2 (activity) is set the
        // model is not read at all.
        if ((253L & dirtyFlags) != 0L) {
            if ((161L & dirtyFlags) != 0L) {
                // With a null model the defaults stay: both flags false, which gives the "wait"
                // upload texts and the hidden auth card.
                if (authmodel != null) {
                    hasUpLoad = authmodel.isHasUpLoad();
                }

                if ((161L & dirtyFlags) != 0L) {
                    if (hasUpLoad) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }

                if (hasUpLoad) {
                    upLoadText = this.mboundView9.getResources().getString(R.string.has_upload);
                } else {
                    upLoadText = this.mboundView9.getResources().getString(R.string.wait_upload);
                }
            }

            if ((193L & dirtyFlags) != 0L) {
                if (authmodel != null) {
                    hasUpLoad2 = authmodel.isHasUpLoad2();
                }

                if ((193L & dirtyFlags) != 0L) {
                    if (hasUpLoad2) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                if (hasUpLoad2) {
                    upLoadText2 = this.mboundView11.getResources().getString(R.string.has_upload);
                } else {
                    upLoadText2 = this.mboundView11.getResources().getString(R.string.wait_upload);
                }
            }

            if ((133L & dirtyFlags) != 0L) {
                if (authmodel != null) {
                    hasAuth = authmodel.isHasAuth();
                }

                if ((133L & dirtyFlags) != 0L) {
                    if (hasAuth) {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 2048L;
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 65536L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE. When hasAuth is true, card 1 shows and
                // cards 4 and 7 disappear, and the opposite when it is false.
                if (hasAuth) {
                    authVisibility = 0;
                } else {
                    authVisibility = 8;
                }

                if (hasAuth) {
                    authButtonText = this.mboundView12.getResources().getString(R.string.hasauth);
                } else {
                    authButtonText = this.mboundView12.getResources().getString(R.string.noauth);
                }

                if (hasAuth) {
                    authVisibilityInverse = 8;
                } else {
                    authVisibilityInverse = 0;
                }
            }

            // name and id are only read when their own masks are set. Otherwise they remain null,
            // but the matching setText calls below are skipped too, so null is never written by
            // accident.
            if ((137L & dirtyFlags) != 0L && authmodel != null) {
                name = authmodel.getName();
            }

            if ((145L & dirtyFlags) != 0L && authmodel != null) {
                id = authmodel.getId();
            }
        }

        if ((145L & dirtyFlags) != 0L) {
            // The same id goes both to the editable field and to the read-only label.
            TextViewBindingAdapter.setText(this.editid, id);
            TextViewBindingAdapter.setText(this.mboundView3, id);
        }

        if ((137L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.editname, name);
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }

        if ((133L & dirtyFlags) != 0L) {
            this.mboundView1.setVisibility(authVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, authButtonText);
            this.mboundView4.setVisibility(authVisibilityInverse);
            this.mboundView7.setVisibility(authVisibilityInverse);
        }

        // Listeners are attached only on a full invalidate, which happens once from the
        // constructor. The callbacks stay valid because they hold this binding, not a particular
        // activity.
        if ((128L & dirtyFlags) != 0L) {
            this.mboundView10.setOnClickListener(this.mCallback100);
            this.mboundView12.setOnClickListener(this.mCallback101);
            this.mboundView8.setOnClickListener(this.mCallback99);
        }

        if ((193L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, upLoadText2);
        }

        if ((161L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, upLoadText);
        }

    }

    /**
     * Source 1 comes from mboundView8 and sends code 1. Source 2 comes from mboundView10 and sends
     * code 2. Source 3 comes from the button mboundView12 and sends code 0. Clicks made before an
     * activity is set are dropped.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AuthTureNameActivity mActivity;
        boolean mActivityJavaLangObjectNull;
        switch (sourceId) {
            case 1:
                mActivity = this.mActivity;
                mActivityJavaLangObjectNull = false;
                if (mActivity != null) {
                    mActivityJavaLangObjectNull = true;
                }

                if (mActivityJavaLangObjectNull) {
                    mActivity.onItemClick(callbackArg_0, 1);
                }
                break;
            case 2:
                mActivity = this.mActivity;
                mActivityJavaLangObjectNull = false;
                if (mActivity != null) {
                    mActivityJavaLangObjectNull = true;
                }

                if (mActivityJavaLangObjectNull) {
                    mActivity.onItemClick(callbackArg_0, 2);
                }
                break;
            case 3:
                mActivity = this.mActivity;
                mActivityJavaLangObjectNull = false;
                if (mActivity != null) {
                    mActivityJavaLangObjectNull = true;
                }

                if (mActivityJavaLangObjectNull) {
                    mActivity.onItemClick(callbackArg_0, 0);
                }
        }

    }

    /**
     * Inflates through DataBindingUtil so the layout's binding tags are processed and this class
     * is instantiated.
     */
    public static AuthturenameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AuthturenameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AuthturenameBinding) DataBindingUtil.<AuthturenameBinding>inflate(inflater, R.layout.authturename, root, attachToRoot, bindingComponent);
    }

    public static AuthturenameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then goes through bind, so the tag check below still applies.
     */
    public static AuthturenameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.authturename, null, false), bindingComponent);
    }

    public static AuthturenameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AuthturenameBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag written into the layout identifies which layout and variant the view came
        // from. Binding any other view would leave the casts in the constructor mismatched, so it
        // is refused.
        if (!"layout/authturename_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new AuthturenameBinding(bindingComponent, view);
        }
    }
}
