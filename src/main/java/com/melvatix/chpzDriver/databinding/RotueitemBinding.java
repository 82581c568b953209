/*
 * Binds one route list item to a route view model: a name text, a "from, divider, to" text, the
 * delete button's visibility taken from edit mode, and click handlers for the delete button and
 * the item body. setViewmodel registers the model as observed local field 0, so its
 * property-change events reach onFieldChange and then onChangeViewmodel, which turns each property
 * id into a dirty bit. A later executeBindings pass copies and clears those bits and updates only
 * the views whose masks meet them. The static inflate and bind methods build instances from the
 * rotueitem layout, and the constructor marks everything invalid so the first pass fills every
 * view.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvatix.chpzDriver.R;

public class RotueitemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
            /**
             * Lists the views reached by id rather than by binding tag: the swipe layout goes into
             * bindings index 5, the last of the six slots the constructor asks mapBindings for.
             */
            private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            sViewsWithIds.put(R.id.viSwipe, 5);
        }
        // views
        private final android.support.v7.widget.CardView mboundView0;
        /**
         * Indexed by binding slot: mboundView1 is the delete button, mboundView2 the clickable
         * item body, mboundView3 shows rotueName and mboundView4 the joined from/to text.
         */
        private final android.widget.Button mboundView1;
        private final android.widget.LinearLayout mboundView2;
        private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    public final com.daimajia.swipe.SwipeLayout viSwipe;
    private com.melvatix.chpzDriver.modules.mine.viewmodel.RotueViewModel mViewmodel;
    /**
     * Cached across passes: each rebind reuses the same listener object and only swaps its target
     * model through setValue.
     */
    private OnClickListenerImpl mViewmodelOnDeleteClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelOnItemClickAndroidViewViewOnClickListener;
    private com.melvatix.chpzDriver.modules.mine.view.card.AllRotueActivity mActivity;

    public RotueitemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable local fields this binding tracks, here only the view
        // model registered at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        // The delete button is the only view left with a tag, the string delete; every other
        // mapped view has its tag set to null.
        this.mboundView1.setTag("delete");
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.viSwipe = (com.daimajia.swipe.SwipeLayout) bindings[5];
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 model replaced or all its properties changed, 0x4 editMode, 0x8 rotueName, 0x10
     * rotueFrom, 0x20 rotueTo, 0x40 full invalidation; 0x80 and 0x100 are set only on the local
     * copy in executeBindings. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because every mask tested in executeBindings contains 0x40, so
                // this single bit refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    /**
     * True while any bit is pending, that is, between a change notification and the
     * executeBindings pass that clears the bits.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Routes by id: 2 goes to setActivity, 343 to setViewmodel, and any other id changes nothing
     * and returns false. A value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // activity
            if (2 == variableId) {
                setActivity((com.melvatix.chpzDriver.modules.mine.view.card.AllRotueActivity) variable);
            }
            // viewmodel
            else if (343 == variableId) {
                setViewmodel((com.melvatix.chpzDriver.modules.mine.viewmodel.RotueViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setActivity(com.melvatix.chpzDriver.modules.mine.view.card.AllRotueActivity Activity) {
        // Only stores the reference; unlike setViewmodel it sets no dirty bit and requests no
        // rebind.
        this.mActivity = Activity;
    }
    public com.melvatix.chpzDriver.modules.mine.view.card.AllRotueActivity getActivity() {
        return mActivity;
    }
    public void setViewmodel(com.melvatix.chpzDriver.modules.mine.viewmodel.RotueViewModel Viewmodel) {
        // Moves the observation at local id 0 to the new model, so change events from the old
        // model stop reaching onFieldChange; then the model is stored, bit 0x1 is set, observers
        // of id 343 are told, and a rebind is requested.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }
    public com.melvatix.chpzDriver.modules.mine.viewmodel.RotueViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; events from any other id return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.melvatix.chpzDriver.modules.mine.viewmodel.RotueViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.melvatix.chpzDriver.modules.mine.viewmodel.RotueViewModel Viewmodel, int fieldId) {
        // Returning true tells the base class to schedule a rebind; an unlisted property id
        // returns false and sets no bit. Id 0 sets 0x1, which every mask includes, so all views
        // are re-read.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // editMode
            case 117: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // rotueName
            case 284: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // rotueFrom
            case 283: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // rotueTo
            case 285: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock, so a change that arrives while this pass
            // runs sets fresh bits in mDirtyFlags and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelRotueFromInt2ViewViewmodelRotueToViewmodelRotueNameMboundView4AndroidStringRotuedivice = null;
        java.lang.String viewmodelRotueFrom = null;
        java.lang.String viewmodelRotueTo = null;
        int viewmodelEditModeInt1ViewVISIBLEViewGONE = 0;
        int viewmodelEditMode = 0;
        com.melvatix.chpzDriver.modules.mine.viewmodel.RotueViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelRotueName = null;
        java.lang.String viewmodelRotueFromInt2ViewViewmodelRotueToViewModelRotueNameMboundView4AndroidStringRotuedeviceViewmodelRotueTo = null;
        boolean viewmodelEditModeInt1 = false;
        android.view.View.OnClickListener viewmodelOnDeleteClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnItemClickAndroidViewViewOnClickListener = null;

        // 0x7d is the union of the bits 0x1, 0x4, 0x8, 0x10, 0x20 and 0x40 that the reads below
        // depend on.
        if ((dirtyFlags & 0x7dL) != 0) {


                // 0x45 is 0x40, 0x4 and 0x1. With a null model editMode stays 0, so the test fails
                // and the button becomes GONE; only exactly 1 makes it VISIBLE.
                if ((dirtyFlags & 0x45L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.editMode
                            viewmodelEditMode = viewmodel.getEditMode();
                        }
                        // read viewmodel.editMode == 1
                        viewmodelEditModeInt1 = (viewmodelEditMode) == (1);
                    // Records the branch taken in the local copy, 0x100 for editMode 1 and 0x80
                    // otherwise; nothing later in this method reads these bits.
                    if((dirtyFlags & 0x45L) != 0) {
                        if(viewmodelEditModeInt1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read viewmodel.editMode == 1 ? View.VISIBLE : View.GONE
                        viewmodelEditModeInt1ViewVISIBLEViewGONE = ((viewmodelEditModeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Example: a rotueTo change sets 0x20, and 0x20 & 0x71 is nonzero, so both ends
                // are re-read and the text is rebuilt as rotueFrom, then the rotuedivice string
                // resource, then rotueTo.
                if ((dirtyFlags & 0x71L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.rotueFrom
                            viewmodelRotueFrom = viewmodel.getRotueFrom();
                            // read viewmodel.rotueTo
                            viewmodelRotueTo = viewmodel.getRotueTo();
                        }

                        if((dirtyFlags & 0x71L) != 0) {
                                // read viewmodel.rotueFrom + (@string/rotuedivice)
                                viewmodelRotueFromInt2ViewViewmodelRotueToViewmodelRotueNameMboundView4AndroidStringRotuedivice = viewmodelRotueFrom + (mboundView4.getResources().getString(R.string.rotuedivice));
                        }


                        // read (viewmodel.rotueFrom + (@string/rotuedivice)) + viewmodel.rotueTo
                        viewmodelRotueFromInt2ViewViewmodelRotueToViewModelRotueNameMboundView4AndroidStringRotuedeviceViewmodelRotueTo = viewmodelRotueFromInt2ViewViewmodelRotueToViewmodelRotueNameMboundView4AndroidStringRotuedivice + (viewmodelRotueTo);
                }
                // 0x41 means listeners change only when the bound model changes or on full
                // invalidation, never on a single property change. With a null model both locals
                // stay null, and the setOnClickListener calls below remove any earlier listeners.
                if ((dirtyFlags & 0x41L) != 0) {



                                if (viewmodel != null) {
                                    // read viewmodel::onDeleteClick
                                    viewmodelOnDeleteClickAndroidViewViewOnClickListener = (((mViewmodelOnDeleteClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnDeleteClickAndroidViewViewOnClickListener).setValue(viewmodel));
                                }


                                if (viewmodel != null) {
                                    // read viewmodel::onItemClick
                                    viewmodelOnItemClickAndroidViewViewOnClickListener = (((mViewmodelOnItemClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelOnItemClickAndroidViewViewOnClickListener).setValue(viewmodel));
                                }
                }
                // 0x49 is rotueName, the model or full invalidation.
                if ((dirtyFlags & 0x49L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.rotueName
                            viewmodelRotueName = viewmodel.getRotueName();
                        }
                }
        }
        // Every view write follows all the reads and is guarded by the same mask as its value, so
        // for example a pending 0x8 alone runs only the mboundView3 setText.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView1.setOnClickListener(viewmodelOnDeleteClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewmodelOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView1.setVisibility(viewmodelEditModeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelRotueName);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelRotueFromInt2ViewViewmodelRotueToViewModelRotueNameMboundView4AndroidStringRotuedeviceViewmodelRotueTo);
        }
    }

    /**
     * Inflate overloads that take a parent go through DataBindingUtil.inflate, which attaches to
     * root when asked; the overloads without one inflate detached and then call bind.
     */
    public static RotueitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RotueitemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RotueitemBinding) DataBindingUtil.inflate(inflater, R.layout.rotueitem, root, attachToRoot, bindingComponent);
    }
    public static RotueitemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RotueitemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.rotueitem, null, false), bindingComponent);
    }
    public static RotueitemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RotueitemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing with the tag actually
        // found.
        if (!"layout/rotueitem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RotueitemBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.mine.viewmodel.RotueViewModel value;
        /**
         * Returns null when given null, so the view gets no listener at all; otherwise returns
         * this same instance pointing at the new model.
         */
        public OnClickListenerImpl setValue(com.melvatix.chpzDriver.modules.mine.viewmodel.RotueViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the delete handler of the model last passed to
            // setValue.
            this.value.onDeleteClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melvatix.chpzDriver.modules.mine.viewmodel.RotueViewModel value;
        /**
         * Same pattern as OnClickListenerImpl, but for clicks on the item body.
         */
        public OnClickListenerImpl1 setValue(com.melvatix.chpzDriver.modules.mine.viewmodel.RotueViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item-click handler of the current model.
            this.value.onItemClick(arg0);
        }
    }
}
