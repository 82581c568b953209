/*
 * Binds one point record list item to a PointRccordViewModel and shows its type, time and current
 * point in three text views. The model is registered as an observable, so field notifications
 * reach onChangeModel. That method turns each known field id into a dirty bit. executeBindings
 * then reads only the getters whose bits are set and writes only the matching text views. setModel
 * and invalidateAll mark broader bits, so all three texts refresh.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.integralmall.viewmodel.PointRccordViewModel;

public class PointRccordItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView halfTitle1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView title1;
    private PointRccordViewModel mModel;
    /**
     * Bit 1 means a new model or a whole-model change, bit 2 means type, bit 4 means time, bit 8
     * means current point, and bit 16 means a full invalidate.
     */
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        // Without an id map, all four views are located through mapBindings from the layout alone.
        SparseIntArray viewsWithIds = null;
        sViewsWithIds = viewsWithIds;
    }

    public PointRccordItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, which setModel fills through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.halfTitle1 = (TextView) bindings[2];
        this.halfTitle1.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.title1 = (TextView) bindings[1];
        this.title1.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sixteen is included in masks 19, 21 and 25 in executeBindings, so after an
            // invalidate every text view is refreshed.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 218:
                this.setModel((PointRccordViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable PointRccordViewModel Model) {
        // Listens to the new model in slot 0 and drops any listener on the previous model. Its
        // notifications return through onFieldChange with localFieldId 0.
        this.updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Nullable
    public PointRccordViewModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, so any other slot id is reported as
                // unchanged.
                changed = this.onChangeModel((PointRccordViewModel) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeModel(PointRccordViewModel Model, int fieldId) {
        boolean changed;
        switch (fieldId) {
            // Field id 0 sets bit 1, which lies in all three masks, so it refreshes every text. An
            // unlisted field id returns false and causes no rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
                return changed;
            case 99:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }

                changed = true;
                return changed;
            case 317:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

                changed = true;
                return changed;
            case 325:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                changed = true;
                return changed;
            default:
                changed = false;
                return changed;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String modelType = null;
        String modelTime = null;
        PointRccordViewModel Model = this.mModel;
        String modelCurrentPoint = null;
        // Thirty-one is the union of every bit. When it is zero, no getter is called.
        if ((31L & dirtyFlags) != 0L) {
            // Each mask is the field's own bit plus 1 and 16. For example, a notification for
            // field 317 sets 4. Then 21 & 4 is nonzero while 19 & 4 and 25 & 4 are zero, so only
            // getTime runs and only halfTitle1 is updated.
            if ((19L & dirtyFlags) != 0L && Model != null) {
                modelType = Model.getType();
            }

            if ((21L & dirtyFlags) != 0L && Model != null) {
                modelTime = Model.getTime();
            }

            if ((25L & dirtyFlags) != 0L && Model != null) {
                modelCurrentPoint = Model.getCurrentPoint();
            }
        }

        // With a null model the local stays null, so the text view is given null text instead of
        // keeping the old value.
        if ((21L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.halfTitle1, modelTime);
        }

        if ((25L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, modelCurrentPoint);
        }

        if ((19L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.title1, modelType);
        }

    }

    @NonNull
    public static PointRccordItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointRccordItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PointRccordItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.point_rccord_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PointRccordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointRccordItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.point_rccord_item_layout, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static PointRccordItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointRccordItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The item layout's root carries the tag layout/point_rccord_item_layout_0. Any other tag,
        // including none, throws with the actual tag in the message.
        if (!"layout/point_rccord_item_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PointRccordItemLayoutBinding(bindingComponent, view);
        }
    }
}
