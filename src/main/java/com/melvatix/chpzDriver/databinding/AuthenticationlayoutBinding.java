/*
 * Binds the authentication screen to an AuthenticationViewModel and an Authentication host.
 * `hasAuth` decides which card views are shown and which text the button shows, `hasUpLoad` picks
 * the text of the upload text view, and `companyName` fills a text view. Taps on the upload text
 * view and on the button go through two click callbacks to the host's onItemClick with index 0 or
 * 1. Model changes set bits in mDirtyFlags through onChangeAuthmodel; executeBindings then takes
 * and clears those bits and applies only the affected views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.Authentication;
import com.melvatix.chpzDriver.modules.mine.viewmodel.AuthenticationViewModel;
import com.melvatix.chpzDriver.widght.TopBar;

public class AuthenticationlayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no bound expressions: topBar at index 7 and name at index 8. That
     * is why mapBindings is asked for 9 slots, and why these two are exposed as public fields and
     * keep their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topBar, 7);
        sViewsWithIds.put(R.id.name, 8);
    }

    public final EditText name;
    public final TopBar topBar;
    private final CardView mboundView1;
    private final TextView mboundView2;
    private final CardView mboundView3;
    private final CardView mboundView4;
    private final RelativeLayout mboundView0;
    private final TextView mboundView5;
    private final Button mboundView6;
    /**
     * Each callback is created once and carries a source id, 2 or 1, which
     * _internalCallbackOnClick uses to tell the two clickable views apart.
     */
    private final View.OnClickListener mCallback108;
    private final View.OnClickListener mCallback107;
    private AuthenticationViewModel mAuthmodel;
    private Authentication mActivity;
    /**
     * Bit map: 0x1 is the model replaced or all its properties changed, 0x2 activity, 0x4 hasAuth,
     * 0x8 companyName, 0x10 hasUpLoad and 0x20 full rebind.
     */
    private long mDirtyFlags = -1;

    public AuthenticationlayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.name = (EditText) bindings[8];
        this.topBar = (TopBar) bindings[7];
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first pass sees bit 0x20 and
        // attaches them to the views.
        mCallback108 = new OnClickListener(this, 2);
        mCallback107 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, including the one that attaches the
            // click listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 5 sets the model and id 2 sets the host. Any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
                break;
            case 5:
                setAuthmodel((AuthenticationViewModel) variable);
                break;
            case 2:
                setActivity((Authentication) variable);
                break;
        }
        return variableSet;
    }

    public void setAuthmodel(AuthenticationViewModel Authmodel) {
        // Only the model is observed, through slot 0. Bit 0x1 is part of every model mask, so a
        // new model refreshes all bound views.
        updateRegistration(0, Authmodel);
        this.mAuthmodel = Authmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public AuthenticationViewModel getAuthmodel() {
        return mAuthmodel;
    }

    public void setActivity(Authentication Activity) {
        // The host is not observed, and its bit 0x2 is in none of the masks in executeBindings.
        // The click callbacks read mActivity at tap time, so a new host takes effect without any
        // view being rewritten.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public Authentication getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAuthmodel((AuthenticationViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a model property id to its bit and returns true so a rebind follows. For example,
     * companyName (81) sets 0x8. Ids this screen doesn't use return false.
     */
    private boolean onChangeAuthmodel(AuthenticationViewModel Authmodel, int fieldId) {
        if (fieldId == 0) { // all properties
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 176) { // hasAuth
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 81) { // companyName
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 178) { // hasUpLoad
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean authmodelHasAuth = false;
        String authmodelCompanyName = null;
        int authmodelHasAuthViewGONEViewVISIBLE = 0;
        AuthenticationViewModel authmodel = mAuthmodel;
        String authmodelHasAuthMboundView6AndroidStringHasauthMboundView6AndroidStringNoauth = null;
        boolean authmodelHasUpLoad = false;
        Authentication activity = mActivity;
        int authmodelHasAuthViewVISIBLEViewGONE = 0;
        String authmodelHasUpLoadMboundView5AndroidStringHasUploadMboundView5AndroidStringWaitUpload = null;

        // The flags are copied and cleared under the lock, so changes made during the pass get a
        // new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3d = 0x20 | 0x10 | 0x8 | 0x4 | 0x1, which is every bit except the host's 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x25 = 0x20 | 0x4 | 0x1. With a null model, hasAuth stays false, so the result is
            // the no-auth layout: mboundView1 GONE, mboundView3 and mboundView4 VISIBLE, and the
            // noauth text.
            if ((dirtyFlags & 0x25L) != 0) {
                if (authmodel != null) {
                    // read authmodel.hasAuth
                    authmodelHasAuth = authmodel.isHasAuth();
                }
                // One boolean feeds three results: a visibility, the opposite visibility, and the
                // button text taken from mboundView6's resources.
                if (authmodelHasAuth) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
                // read authmodel.hasAuth ? View.VISIBLE : View.GONE
                authmodelHasAuthViewVISIBLEViewGONE = ((authmodelHasAuth) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read authmodel.hasAuth ? View.GONE : View.VISIBLE
                authmodelHasAuthViewGONEViewVISIBLE = ((authmodelHasAuth) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read authmodel.hasAuth ? R.string.hasauth : R.string.noauth
                authmodelHasAuthMboundView6AndroidStringHasauthMboundView6AndroidStringNoauth = ((authmodelHasAuth) ? (mboundView6.getResources().getString(R.string.hasauth)) : (mboundView6.getResources().getString(R.string.noauth)));
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (authmodel != null) {
                    // read authmodel.companyName
                    authmodelCompanyName = authmodel.getCompanyName();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (authmodel != null) {
                    // read authmodel.hasUpLoad
                    authmodelHasUpLoad = authmodel.isHasUpLoad();
                }
                // For example, hasUpLoad true gives the has_upload text and false gives
                // wait_upload. Both strings come from mboundView5's resources.
                if (authmodelHasUpLoad) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                // read authmodel.hasUpLoad ? R.string.has_upload : R.string.wait_upload
                authmodelHasUpLoadMboundView5AndroidStringHasUploadMboundView5AndroidStringWaitUpload = ((authmodelHasUpLoad) ? (mboundView5.getResources().getString(R.string.has_upload)) : (mboundView5.getResources().getString(R.string.wait_upload)));
            }
        }
        // The listeners are attached only on a full rebind (0x20), meaning after construction or
        // invalidateAll. A later setAuthmodel does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView5.setOnClickListener(mCallback107);
            this.mboundView6.setOnClickListener(mCallback108);
        }
        // When hasAuth is true, mboundView1 is shown, the cards mboundView3 and mboundView4 are
        // hidden, and the button shows the hasauth text. When it is false, all of this is
        // reversed.
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView1.setVisibility(authmodelHasAuthViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(authmodelHasAuthViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(authmodelHasAuthViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView6, authmodelHasAuthMboundView6AndroidStringHasauthMboundView6AndroidStringNoauth);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, authmodelCompanyName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, authmodelHasUpLoadMboundView5AndroidStringHasUploadMboundView5AndroidStringWaitUpload);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Authentication activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        switch (sourceId) {
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onItemClick(callbackArg_0, 1);
                }
                break;
            }
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onItemClick(callbackArg_0, 0);
                }
                break;
            }
        }
    }

    public static AuthenticationlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AuthenticationlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the authenticationlayout layout through DataBindingUtil, optionally attaching
        // it to root.
        return (AuthenticationlayoutBinding) DataBindingUtil.<AuthenticationlayoutBinding>inflate(inflater, R.layout.authenticationlayout, root, attachToRoot, bindingComponent);
    }

    public static AuthenticationlayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AuthenticationlayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root view.
        return bind(inflater.inflate(R.layout.authenticationlayout, null, false), bindingComponent);
    }

    public static AuthenticationlayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AuthenticationlayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws before a binding is built
        // around it.
        if (!"layout/authenticationlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuthenticationlayoutBinding(bindingComponent, view);
    }
}
