/*
 * Binds the goods-detail screen's name, description, count and integral text views to an
 * IntegralMallGoodsDetailViewModel and sends submit-button clicks to
 * IntegralMallGoodsDetailActivity.exchange. Setters and view-model notifications set bits in
 * mDirtyFlags. executeBindings then snapshots and clears those bits, rereads only the affected
 * getters and writes the matching text views. The click handler is one callback built in the
 * constructor and attached on a full invalidation. It reads the activity at click time, so a new
 * activity takes effect without any view being rewritten.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.home.widght.banner.Banner;
import com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallGoodsDetailActivity;
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallGoodsDetailViewModel;
import com.melvatix.chpzDriver.widght.TopBar;

public class MallActivityGoodsDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The banner, list, divider, bottom bar and top bar have no bound expressions and take
        // slots 6 to 10. The root is at slot 0 and the five bound views are at slots 1 to 5.
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.banners, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
    }
    // views
    @NonNull
    public final Banner banners;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final View divider;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView goodsNameTxt;
    @NonNull
    private final TextView goodsDescTxt;
    @NonNull
    private final TextView goodsNumTxt;
    @NonNull
    private final TextView goodsIntegralTxt;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TopBar topBar;
    // variables
    @Nullable
    private IntegralMallGoodsDetailViewModel mVm;
    @Nullable
    private IntegralMallGoodsDetailActivity mActivity;
    /**
     * 0x1 means the view model was replaced or all its properties changed, 0x2 activity, 0x4
     * goodsName, 0x8 goodsDesc, 0x10 goodsNum, 0x20 goodsIntegral, 0x40 full invalidation. The
     * field starts at -1 until the constructor's invalidateAll sets it to 0x40.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    public MallActivityGoodsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.banners = (Banner) bindings[7];
        this.bottomLayout = (LinearLayout) bindings[10];
        this.btnSubmit = (Button) bindings[5];
        this.btnSubmit.setTag(null);
        this.divider = (View) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsNameTxt = (TextView) bindings[1];
        this.goodsNameTxt.setTag(null);
        this.goodsDescTxt = (TextView) bindings[2];
        this.goodsDescTxt.setTag(null);
        this.goodsNumTxt = (TextView) bindings[3];
        this.goodsNumTxt.setTag(null);
        this.goodsIntegralTxt = (TextView) bindings[4];
        this.goodsIntegralTxt.setTag(null);
        this.recyclerview = (RecyclerView) bindings[8];
        this.topBar = (TopBar) bindings[6];
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask in executeBindings and is the only bit that attaches
                // the click callback.
                mDirtyFlags = 0x40L;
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
            case 348 : // vm
                setVm((IntegralMallGoodsDetailViewModel) variable);
                break;
            case 2 : // activity
                setActivity((IntegralMallGoodsDetailActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(@Nullable IntegralMallGoodsDetailViewModel Vm) {
        // Points the registration for local field 0 at the new view model, so its later
        // notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(348);
        super.requestRebind();
    }
    @Nullable
    public IntegralMallGoodsDetailViewModel getVm() {
        return mVm;
    }

    public void setActivity(@Nullable IntegralMallGoodsDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so this rebind rewrites no view. The click
            // handler reads mActivity at the moment of the click instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public IntegralMallGoodsDetailActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the view model, is the only observed object; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((IntegralMallGoodsDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(IntegralMallGoodsDetailViewModel Vm, int fieldId) {
        // Each of the four named properties raises one bit, and 0 marks everything through 0x1.
        // Ids this layout does not use return false, so no rebind is requested.
        switch (fieldId) {
            case 0: { // all properties
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 159: { // goodsDesc
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 164: { // goodsIntegral
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 165: { // goodsName
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 166: { // goodsNum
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
        // Snapshotting and clearing under the lock lets a change made during the bind raise new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvatix.chpzDriver.modules.integralmall.viewmodel.IntegralMallGoodsDetailViewModel vm = mVm;
        java.lang.String vmGoodsDesc = null;
        java.lang.String vmGoodsName = null;
        java.lang.String vmGoodsIntegral = null;
        java.lang.String vmGoodsNum = null;

        // Example: a goodsDesc notification sets 0x8, and 0x8 & 0x49 is non-zero, so only the
        // description is reread and shown. With a null vm every string stays null and each text
        // view is cleared.
        if ((dirtyFlags & 0x49L) != 0) {

                if (vm != null) {
                    // read vm.goodsDesc
                    vmGoodsDesc = vm.getGoodsDesc();
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {

                if (vm != null) {
                    // read vm.goodsName
                    vmGoodsName = vm.getGoodsName();
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.goodsIntegral
                    vmGoodsIntegral = vm.getGoodsIntegral();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.goodsNum
                    vmGoodsNum = vm.getGoodsNum();
                }
        }
        // The callback never changes, so it is attached only on a full invalidation, not on
        // view-model or activity changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSubmit.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.goodsNameTxt, vmGoodsName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.goodsDescTxt, vmGoodsDesc);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.goodsNumTxt, vmGoodsNum);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.goodsIntegralTxt, vmGoodsIntegral);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current activity on each click. A click before setActivity, or after setting
        // null, does nothing. sourceId is not checked because only one callback exists.
        com.melvatix.chpzDriver.modules.integralmall.view.IntegralMallGoodsDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.exchange(callbackArg_0);
        }
    }

    @NonNull
    public static MallActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.mall_activity_goods_detail, null, false), bindingComponent);
    }

    @NonNull
    public static MallActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MallActivityGoodsDetailBinding)DataBindingUtil.<MallActivityGoodsDetailBinding>inflate(inflater, R.layout.mall_activity_goods_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallActivityGoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallActivityGoodsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for another layout, or with no tag, is rejected with a RuntimeException
        // before the binding is built.
        if (!"layout/mall_activity_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallActivityGoodsDetailBinding(bindingComponent, view);
    }
}
