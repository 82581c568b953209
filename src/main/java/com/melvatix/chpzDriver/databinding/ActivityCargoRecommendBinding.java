/*
 * Binds the activity_cargo_recommend layout to a CargoRecommendActivity. It exposes the title row,
 * the pull-to-refresh container with its header, footer and recycler view, and an error image as
 * fields, and it wires three buttons to the activity. Each button gets its own OnClickListener
 * carrying a source id, and _internalCallbackOnClick passes that id as the second argument of
 * onButtonItemClick, so startAddress sends 1, endAddress 2 and selectCar 3. The activity is stored
 * by setActivity, or setVariable with id 2, and looked up at click time. invalidateAll and
 * setActivity set dirty bits and request a rebind; executeBindings clears them and attaches the
 * listeners only on a full invalidation.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.melvatix.chpz.core.widget.refresh.LoadMoreFooterView;
import com.melvatix.chpz.core.widget.refresh.RefreshHeaderView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.bid.view.CargoRecommendActivity;

public class ActivityCargoRecommendBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds slots 4 to 9 for views reached by id; slots 1 to 3 go to the three buttons, which
     * mapBindings finds by their binding tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private CargoRecommendActivity mActivity;
    /**
     * The three callbacks differ only in source id: mCallback131 carries 1, mCallback132 carries 2
     * and mCallback133 carries 3.
     */
    private final View.OnClickListener mCallback131;
    private final View.OnClickListener mCallback132;
    private final View.OnClickListener mCallback133;
    /**
     * Bit value 1 marks a new activity and value 2 a full invalidation; the field starts at -1
     * until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    public final Button endAddress;
    public final ImageView ivError;
    public final LinearLayout llTitle;

    private final LinearLayout mboundView0;
    public final Button selectCar;
    public final Button startAddress;
    public final LoadMoreFooterView swipeLoadMoreFooter;
    public final RefreshHeaderView swipeRefreshHeader;
    public final RecyclerView swipeTarget;
    public final SwipeToLoadLayout swipeToLoadLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.swipeToLoadLayout, 5);
        sViewsWithIds.put(R.id.swipe_refresh_header, 6);
        sViewsWithIds.put(R.id.swipe_target, 7);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 8);
        sViewsWithIds.put(R.id.iv_error, 9);
    }

    public ActivityCargoRecommendBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots in all: the root, the three buttons and the six views listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.endAddress = (Button) bindings[2];
        // The binding tags of the buttons and the root are cleared once each view has been mapped.
        this.endAddress.setTag(null);
        this.ivError = (ImageView) bindings[9];
        this.llTitle = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectCar = (Button) bindings[3];
        this.selectCar.setTag(null);
        this.startAddress = (Button) bindings[1];
        this.startAddress.setTag(null);
        this.swipeLoadMoreFooter = (LoadMoreFooterView) bindings[8];
        this.swipeRefreshHeader = (RefreshHeaderView) bindings[6];
        this.swipeTarget = (RecyclerView) bindings[7];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[5];
        setRootTag(root);
        // Created before invalidateAll so the rebind it schedules finds them; the source id passed
        // here later selects the onButtonItemClick argument.
        this.mCallback132 = new OnClickListener(this, 2);
        this.mCallback133 = new OnClickListener(this, 3);
        this.mCallback131 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the value-2 bit, the one executeBindings checks before attaching the three
            // button listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 2 is accepted, and it is cast to the activity; every other id returns false
     * without storing anything.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 2:
                setActivity((CargoRecommendActivity) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Sets bit 1 and notifies property 2; the listeners stay as they are, since each click looks
     * up mActivity afresh.
     */
    public void setActivity(CargoRecommendActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public CargoRecommendActivity getActivity() {
        return this.mActivity;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CargoRecommendActivity cargoRecommendActivity = this.mActivity;
        // For example, after invalidateAll the flags are 2, so 2 & 2 is nonzero and all three
        // listeners are set; after setActivity alone they are 1 and this block is skipped.
        if ((dirtyFlags & 2) != 0) {
            this.endAddress.setOnClickListener(this.mCallback132);
            this.selectCar.setOnClickListener(this.mCallback133);
            this.startAddress.setOnClickListener(this.mCallback131);
        }
    }

    /**
     * Turns the source id into the matching button number. An id outside 1 to 3 matches no case
     * and does nothing, and a null activity skips the call.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CargoRecommendActivity cargoRecommendActivity;
        switch (sourceId) {
            case 1:
                cargoRecommendActivity = this.mActivity;
                boolean cargoRecommendActivityJavaLangObjectNull = cargoRecommendActivity != null;
                if (cargoRecommendActivityJavaLangObjectNull) {
                    cargoRecommendActivity.onButtonItemClick(callbackArg_0, 1);
                }
                break;
            case 2:
                cargoRecommendActivity = this.mActivity;
                boolean cargoRecommendActivityJavaLangObjectNull2 = cargoRecommendActivity != null;
                if (cargoRecommendActivityJavaLangObjectNull2) {
                    cargoRecommendActivity.onButtonItemClick(callbackArg_0, 2);
                }
                break;
            case 3:
                cargoRecommendActivity = this.mActivity;
                boolean cargoRecommendActivityJavaLangObjectNull3 = cargoRecommendActivity != null;
                if (cargoRecommendActivityJavaLangObjectNull3) {
                    cargoRecommendActivity.onButtonItemClick(callbackArg_0, 3);
                }
                break;
        }
    }

    public static ActivityCargoRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCargoRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding it
        // builds for the root.
        return (ActivityCargoRecommendBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cargo_recommend, root, attachToRoot, bindingComponent);
    }

    public static ActivityCargoRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCargoRecommendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.activity_cargo_recommend, null, false), bindingComponent);
    }

    public static ActivityCargoRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCargoRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view throws the
        // RuntimeException below, which reports the tag it found.
        if ("layout/activity_cargo_recommend_0".equals(view.getTag())) {
            return new ActivityCargoRecommendBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
