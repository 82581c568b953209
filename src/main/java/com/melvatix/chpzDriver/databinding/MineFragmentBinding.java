/*
 * Binds the mine_fragment layout to a MineViewModel and a MineMainFragment. The constructor
 * captures fifteen views from the inflated root and creates eight click listeners that all route
 * back into this object. Setters and view-model property notifications OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes those bits under the lock, reads only the
 * view-model getters whose bits are set, and pushes the values into the image and text views.
 * Clicks arrive in _internalCallbackOnClick with a source id from 1 to 8 and are forwarded to the
 * matching fragment handler when a fragment is set.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.mine.view.MineMainFragment;
import com.melvatix.chpzDriver.modules.mine.viewmodel.MineViewModel;

public class MineFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts that need their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only headlayout is found by its resource id, and it is placed at slot 14 of the bindings
        // array. Slots 0 to 13 are filled from the binding tags on the other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headlayout, 14);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found at slot N of the bindings array built in the
     * constructor.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TableRow mboundView10;
    private final android.widget.TableRow mboundView11;
    private final android.widget.TableRow mboundView12;
    private final android.widget.TableRow mboundView13;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TableRow mboundView9;
    /**
     * The only view exposed to callers. It is captured but never written to in executeBindings.
     */
    public final android.widget.FrameLayout headlayout;
    // variables
    private MineMainFragment mFragment;
    /**
     * Observed through registration slot 0, so its property changes reach onFieldChange with
     * localFieldId 0.
     */
    private MineViewModel mViewModel;
    // OnClickListener callbacks
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80. Each
     * bit marks one binding input as changed since the last executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding tracks, matching the single slot 0
        // used by updateRegistration.
        super(bindingComponent, root, 1);
        // Walks the root hierarchy and fills a 15-entry array indexed by the view slots described
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 15,
         sIncludes, sViewsWithIds);
        this.headlayout = (android.widget.FrameLayout) bindings[14];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag used to locate each view is cleared once the view is captured, freeing it for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TableRow) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TableRow) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TableRow) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TableRow) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TableRow) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback43 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback42 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback41 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback47 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback48 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback45 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback46 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Must run last, after all views and listeners exist, so that the first executeBindings
        // can attach the listeners and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 both triggers listener attachment and is contained
                // in each per-value mask (0x85, 0x89, 0x91, 0xa1, 0xc1), so a full invalidation
                // re-reads all five view-model values.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some input changed and executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 140 and 342 are the binding ids of the fragment and viewModel variables. Any other id
     * returns false so the caller knows it was not consumed. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // fragment
            case 140 :
                setFragment((MineMainFragment) variable);
                break;
            // viewModel
            case 342 :
                setViewModel((MineViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(MineMainFragment Fragment) {
        // Bit 0x2 is outside every mask tested in executeBindings, so setting the fragment redraws
        // nothing. The click handlers read mFragment at click time instead.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public MineMainFragment getFragment() {
        return mFragment;
    }
    public void setViewModel(MineViewModel ViewModel) {
        // Moves the property listener in slot 0 from the previous view model to this one, so later
        // changes on it reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of all five value masks, so a new view model, or null, refreshes
            // every bound text and the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. Any other slot returns false and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MineViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observable property id to one dirty bit and returns true so a rebind follows. For
     * example, a carCount change (id 28) sets 0x20, which matches only mask 0xa1, so only
     * mboundView6 is rewritten. Id 0 means the whole object changed and sets 0x1, which refreshes
     * every value.
     */
    private boolean onChangeViewModel(MineViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // viewModel._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // viewModel.carCount
            case 28: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // viewModel.mobile
            case 216: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // viewModel.routeCount
            case 287: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // viewModel.userUrl
            case 340: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // viewModel.username
            case 341: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Property ids not bound in this layout are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. Changes that arrive while binding
        // is running therefore set fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelUserUrl = null;
        com.melvatix.chpzDriver.modules.mine.view.MineMainFragment fragment = mFragment;
        java.lang.String viewModelMobile = null;
        java.lang.String viewModelRouteCount = null;
        java.lang.String viewModelCarCount = null;
        com.melvatix.chpzDriver.modules.mine.viewmodel.MineViewModel viewModel = mViewModel;

        // 0xfd is every bit except the fragment bit 0x2, so a fragment-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0xfdL) != 0) {

                // Each mask is 0x80 plus 0x01 plus the property's own bit, e.g. 0x89 = 0x80 + 0x08
                // + 0x01 for username.
                if ((dirtyFlags & 0x89L) != 0) {
                    // With no view model the value stays null. It is still written to its view
                    // further down, which clears the previous text or image.
                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userUrl
                        viewModelUserUrl = viewModel.getUserUrl();
                    }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mobile
                        viewModelMobile = viewModel.getMobile();
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.routeCount
                        viewModelRouteCount = viewModel.getRouteCount();
                    }
                }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.carCount
                        viewModelCarCount = viewModel.getCarCount();
                    }
                }
        }
        // Only a full invalidation attaches listeners. The callbacks are final objects, so one
        // attachment lasts for the life of the binding.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback41);
            this.mboundView10.setOnClickListener(mCallback45);
            this.mboundView11.setOnClickListener(mCallback46);
            this.mboundView12.setOnClickListener(mCallback47);
            this.mboundView13.setOnClickListener(mCallback48);
            this.mboundView5.setOnClickListener(mCallback42);
            this.mboundView7.setOnClickListener(mCallback43);
            this.mboundView9.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Hands the avatar URL, possibly null, to the Fresco adapter, which loads it into the
            // SimpleDraweeView.
            com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter.setImageUrl(this.mboundView2, viewModelUserUrl);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUsername);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMobile);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCarCount);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRouteCount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.melvatix.chpzDriver.modules.mine.view.MineMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // With no fragment set, the click is dropped silently rather than failing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onHeadClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.melvatix.chpzDriver.modules.mine.view.MineMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onMineCarsClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.melvatix.chpzDriver.modules.mine.view.MineMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onMineRoutesClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.melvatix.chpzDriver.modules.mine.view.MineMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onMineAssetsClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.melvatix.chpzDriver.modules.mine.view.MineMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onEvaluateClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.melvatix.chpzDriver.modules.mine.view.MineMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onMineCardClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment
                com.melvatix.chpzDriver.modules.mine.view.MineMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onProtocolClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fragment
                com.melvatix.chpzDriver.modules.mine.view.MineMainFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onSettingClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component. attachToRoot decides whether the inflated layout is
     * added to root.
     */
    public static MineFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates mine_fragment and builds the binding for it, applying the given
        // component.
        return android.databinding.DataBindingUtil.<MineFragmentBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.mine_fragment, root, attachToRoot, bindingComponent);
    }
    public static MineFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFragmentBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.mine_fragment, null, false), bindingComponent);
    }
    public static MineFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFragmentBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from mine_fragment carries this tag. Any other view throws a
        // RuntimeException whose message includes the tag that was found.
        if (!"layout/mine_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel.userUrl
        flag 3 (0x8L): viewModel.username
        flag 4 (0x10L): viewModel.mobile
        flag 5 (0x20L): viewModel.carCount
        flag 6 (0x40L): viewModel.routeCount
        flag 7 (0x80L): null
    flag mapping end*/
}
