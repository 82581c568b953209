/*
 * Binds one ReleaseInfoViewModel to a card of fifteen views: text fields, a toggle image, a remote
 * image and three click targets. setRelease registers the model as observed slot 0, marks it dirty
 * and schedules a rebind. Later property changes arrive through onFieldChange, which turns each
 * property id into one bit of mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, calls only the getters whose bits are set, and pushes the values into the matching views.
 * The static inflate and bind methods build an instance from the release_item layout, and three
 * small listener classes pass clicks on to the model.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.release.viewmodel.ReleaseInfoViewModel;

public class ReleaseItemBinding extends ViewDataBinding {

    /**
     * Both tables stay null because the layout has no included layouts and no views with ids, so
     * no view is exposed as a public field; every view is reached through the private mboundView
     * fields.
     */
    private static final SparseIntArray sViewsWithIds;
    private static final IncludedLayouts sIncludes;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The numeric suffix on each view field is its index in the array returned by mapBindings.
     * Index 0 is the root card, 1 takes the item click, 3 is the open/close toggle image, 4 shows
     * the carHead image and 14 takes the location click; the rest are text fields filled in
     * executeBindings.
     */
    private final CardView mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final SimpleDraweeView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Only model this binding reads from; every getter call in executeBindings goes through it and
     * is skipped when it is null.
     */
    private ReleaseInfoViewModel mRelease;
    /**
     * Bit set of pending changes. 0x1 is the whole model; 0x2 through 0x1000 are single properties
     * in the order name, isOpen, carHead, route, remark, carNum, carWeight, carBrand, carType,
     * carLength, carCreatTime, time; 0x2000 means rebind everything. Starting at -1 marks every
     * bit dirty until the constructor's invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    /**
     * The three click listeners are created once and reused; each rebind only points them at the
     * current model through setValue.
     */
    private OnClickListenerImpl mReleaseOnLocationClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mReleaseOnItemClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mReleaseOnToggleClickAndroidViewViewOnClickListener;

    /**
     * The third super argument is 1 because exactly one observable object, the release model, is
     * tracked in slot 0.
     */
    public ReleaseItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Walks the root's hierarchy and returns an array of 15 views indexed by their binding
        // tags, which the casts below rely on; a layout with a different view at an index would
        // fail the cast here.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        // Clears the binding tag once the view has been captured, so the tags serve only for this
        // lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, because 0x2000 appears in every
        // mask used there.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs into, the pending flags, since the 0x2000 bit already covers every
     * other bit.
     */
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including one set by a single property change, counts as pending work.
     */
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
        boolean variableSet = true;
            // Only the release variable id is accepted; any other id returns false so the caller
            // knows the value was not applied here.
            switch (variableId) {
                // variable id of "release"
                case 273 :
                    setRelease((ReleaseInfoViewModel) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    /**
     * Order matters: updateRegistration moves the property-change listener from the old model to
     * the new one before the field is replaced, and bit 0x1 then makes every per-property mask in
     * executeBindings match, so all views refresh from the new model. A null model is accepted;
     * every view then gets null text, no listener and the closed toggle image.
     */
    public void setRelease(ReleaseInfoViewModel Release) {
        updateRegistration(0, Release);
        this.mRelease = Release;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its release variable changed, then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(273);
        super.requestRebind();
    }
    public ReleaseInfoViewModel getRelease() {
        return mRelease;
    }

    /**
     * Slot 0 is the only registered observable, so every other slot id returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRelease((ReleaseInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true for every property id this layout reads, after setting that property's bit. For
     * example, a change with fieldId 224 (name) sets 0x2, and the next executeBindings refreshes
     * only the name text. Ids not listed return false and schedule nothing.
     */
    private boolean onChangeRelease(ReleaseInfoViewModel Release, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // carType
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // isOpen
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // carBrand
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // carHead
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // time
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // carWeight
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // name
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // carCreatTime
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // carLength
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // carNum
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // remark
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // route
        else if (fieldId == 286) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below is guarded by a mask made of the property's own bit, 0x1 and 0x2000. For
     * example, after only a carNum change the flags are 0x40; 0x40 & 0x2041 is nonzero, so carNum
     * is read and mboundView7 is set, while 0x40 & 0x2003 is zero, so name is neither read nor
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carTypeJavaLangStringNull = null;
        java.lang.String carCreatTime = null;
        java.lang.String release2MboundView5AndroidStringJiantouReleaseRouteGetInt1 = null;
        android.view.View.OnClickListener releaseOnLocationClickAndroidViewViewOnClickListener = null;
        java.lang.String carNum = null;
        boolean isOpen = false;
        android.graphics.drawable.Drawable releaseIsOpenMboundView3AndroidDrawableReleaseToggleOpenMboundView3AndroidDrawableReleaseToggleClose = null;
        java.lang.String carBrand = null;
        java.lang.String routeGetInt0 = null;
        java.lang.String carWeight = null;
        java.lang.String name = null;
        java.lang.String routeGetInt1 = null;
        java.lang.String remark = null;
        java.lang.String time = null;
        android.view.View.OnClickListener releaseOnItemClickAndroidViewViewOnClickListener = null;
        java.lang.String carHead = null;
        java.lang.String carLength = null;
        SparseArray<String> route = null;
        android.view.View.OnClickListener releaseOnToggleClickAndroidViewViewOnClickListener = null;
        com.melvatix.chpzDriver.modules.release.viewmodel.ReleaseInfoViewModel release = mRelease;

        // 0x3fff covers bits 0x1 through 0x2000; when none is set no model getter is called, which
        // leaves the listener and view blocks below only the 0x2001 and per-property masks to act
        // on.
        if ((dirtyFlags & 0x3fffL) != 0) {

                if ((dirtyFlags & 0x2201L) != 0) {

                        if (release != null) {
                            // read release.carType
                            carTypeJavaLangStringNull = release.getCarType();
                        }
                }
                if ((dirtyFlags & 0x2041L) != 0) {

                        if (release != null) {
                            // read release.carNum
                            carNum = release.getCarNum();
                        }
                }
                if ((dirtyFlags & 0x2801L) != 0) {

                        if (release != null) {
                            // read release.carCreatTime
                            carCreatTime = release.getCarCreatTime();
                        }
                }
                // isOpen stays false when the model is null, so the close drawable is chosen in
                // that case.
                if ((dirtyFlags & 0x2005L) != 0) {

                        if (release != null) {
                            // read release.isOpen()
                            isOpen = release.getIsOpen();
                        }
                        // The toggle image is chosen from the current isOpen value:
                        // release_toggle_open when true and release_toggle_close when false,
                        // loaded through mboundView3's resources.
                        if((dirtyFlags & 0x2005L) != 0) {
                            if(isOpen) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read release.isOpen() ? @drawable/release_toggle_open : @drawable/release_toggle_close
                        releaseIsOpenMboundView3AndroidDrawableReleaseToggleOpenMboundView3AndroidDrawableReleaseToggleClose = isOpen ? getDrawableFromResource(mboundView3, R.drawable.release_toggle_open) : getDrawableFromResource(mboundView3, R.drawable.release_toggle_close);
                }
                if ((dirtyFlags & 0x2081L) != 0) {

                        if (release != null) {
                            // read release.carWeight
                            carWeight = release.getCarWeight();
                        }
                }
                if ((dirtyFlags & 0x3001L) != 0) {

                        if (release != null) {
                            // read release.time
                            time = release.getTime();
                        }
                }
                if ((dirtyFlags & 0x2021L) != 0) {

                        if (release != null) {
                            // read release.remark
                            remark = release.getRemark();
                        }
                }
                if ((dirtyFlags & 0x2401L) != 0) {

                        if (release != null) {
                            // read release.carLength
                            carLength = release.getCarLength();
                        }
                }
                if ((dirtyFlags & 0x2003L) != 0) {

                        if (release != null) {
                            // read release.name
                            name = release.getName();
                        }
                }
                if ((dirtyFlags & 0x2009L) != 0) {

                        if (release != null) {
                            // read release.carHead
                            carHead = release.getCarHead();
                        }
                }
                if ((dirtyFlags & 0x2101L) != 0) {

                        if (release != null) {
                            // read release.carBrand
                            carBrand = release.getCarBrand();
                        }
                }
                // The route text is the value at key 0, the jiantou string resource, then the
                // value at key 1. When the model or its route is null, or a key is absent from the
                // SparseArray, that part is null and Java string concatenation writes it as
                // "null"; for example, a route holding only key 0 gives that value, the jiantou
                // text, then "null".
                if ((dirtyFlags & 0x2011L) != 0) {

                        if (release != null) {
                            // read release.route
                            route = release.getRoute();
                        }


                        if (route != null) {
                            // read route.get(0)
                            routeGetInt0 = route.get(0);
                            // read route.get(1)
                            routeGetInt1 = route.get(1);
                        }


                        // read release.route.get(0) + @string/jiantou + release.route.get(1)
                        release2MboundView5AndroidStringJiantouReleaseRouteGetInt1 = (((routeGetInt0) + (mboundView5.getResources().getString(R.string.jiantou)))) + (routeGetInt1);
                }
        }

        // Listeners are re-pointed only when the model itself was replaced or everything was
        // invalidated, because no property change affects which object handles the clicks.
        if ((dirtyFlags & 0x2001L) != 0) {
            if (release != null) {
                // release::onItemClick
                if (mReleaseOnItemClickAndroidViewViewOnClickListener == null) {
                    mReleaseOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                // setValue stores the model and returns the same listener instance, so the view
                // keeps one listener object across rebinds.
                releaseOnItemClickAndroidViewViewOnClickListener = mReleaseOnItemClickAndroidViewViewOnClickListener.setValue(release);
                // release::onLocationClick
                if (mReleaseOnLocationClickAndroidViewViewOnClickListener == null) {
                    mReleaseOnLocationClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                releaseOnLocationClickAndroidViewViewOnClickListener = mReleaseOnLocationClickAndroidViewViewOnClickListener.setValue(release);
                // release::onToggleClick
                if (mReleaseOnToggleClickAndroidViewViewOnClickListener == null) {
                    mReleaseOnToggleClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                releaseOnToggleClickAndroidViewViewOnClickListener = mReleaseOnToggleClickAndroidViewViewOnClickListener.setValue(release);
            }
        }

        // When the model is null the three listener locals are still null, so this block removes
        // any click listeners left from an earlier model.
        if ((dirtyFlags & 0x2001L) != 0) {

            this.mboundView1.setOnClickListener(releaseOnItemClickAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(releaseOnLocationClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(releaseOnToggleClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, carTypeJavaLangStringNull);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, carLength);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, carCreatTime);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, time);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, releaseIsOpenMboundView3AndroidDrawableReleaseToggleOpenMboundView3AndroidDrawableReleaseToggleClose);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // The carHead value is passed to the Fresco image adapter as the image URL for the
            // drawee view.
            com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter.setImageUrl(this.mboundView4, carHead);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, release2MboundView5AndroidStringJiantouReleaseRouteGetInt1);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, remark);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, carNum);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, carWeight);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, carBrand);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ReleaseInfoViewModel value;
        /**
         * Returns null instead of itself when given a null model, so the binding installs no
         * listener at all rather than one with nothing to call.
         */
        public OnClickListenerImpl setValue(ReleaseInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model stored by the most recent setValue, so clicks always go to the model
            // bound at the last rebind.
            this.value.onLocationClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ReleaseInfoViewModel value;
        public OnClickListenerImpl1 setValue(ReleaseInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ReleaseInfoViewModel value;
        public OnClickListenerImpl2 setValue(ReleaseInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToggleClick(arg0);
        }
    }
    /**
     * These overloads only fill in the default DataBindingComponent or pass the parent through to
     * DataBindingUtil, which inflates R.layout.release_item and returns the matching binding.
     */
    public static ReleaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ReleaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ReleaseItemBinding)DataBindingUtil.inflate(inflater, R.layout.release_item, root, attachToRoot, bindingComponent);
    }
    public static ReleaseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ReleaseItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached root view.
        return bind(inflater.inflate(R.layout.release_item, null, false), bindingComponent);
    }
    public static ReleaseItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ReleaseItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root of release_item carries this layout tag; any other view is rejected, so the
        // constructor is never handed the wrong hierarchy.
        if (!"layout/release_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReleaseItemBinding(bindingComponent, view);
    }
}
