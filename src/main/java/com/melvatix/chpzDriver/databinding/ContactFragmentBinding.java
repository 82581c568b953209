/*
 * Connects the contact_fragment layout to a ContactFragment, which supplies the click handlers,
 * and to an observed ContactViewModel, whose edit mode switches which views are shown. The
 * constructor collects the layout's views and calls invalidateAll to schedule the first binding
 * pass. Setters and view-model change callbacks OR bits into mDirtyFlags under the object lock.
 * executeBindings takes and clears those bits, then updates only the groups whose bits are set:
 * 0x2 (context) rebuilds the click listeners, and 0x1 or 0x4 (view model, or its field 193)
 * recomputes visibility. Bit 0x8 is in both masks, so it forces a full pass.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.melvatix.chpz.core.widget.refresh.RefreshHeaderView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.contact.view.ContactFastScroller;
import com.melvatix.chpzDriver.modules.contact.view.ContactFragment;
import com.melvatix.chpzDriver.modules.contact.viewmodel.ContactViewModel;

public class ContactFragmentBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expressions to their slots (7 to 11) in the
     * bindings array; slots 0 to 6 are found through view tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cbCheckAll, 7);
        sViewsWithIds.put(R.id.swipeToLoadLayout, 8);
        sViewsWithIds.put(R.id.swipe_refresh_header, 9);
        sViewsWithIds.put(R.id.swipe_target, 10);
        sViewsWithIds.put(R.id.fastScroller, 11);
    }
    // views
    public final CheckBox cbCheckAll;
    public final ContactFastScroller fastScroller;
    public final LinearLayout lytAddContact;
    /**
     * These views carry binding expressions but have no id, so they are reachable only through
     * their tag slot numbers.
     */
    private final FrameLayout mboundView0;
    private final FrameLayout mboundView1;
    private final LinearLayout mboundView2;
    private final FrameLayout mboundView4;
    private final LinearLayout mboundView6;
    public final RefreshHeaderView swipeRefreshHeader;
    public final RecyclerView swipeTarget;
    public final SwipeToLoadLayout swipeToLoadLayout;
    public final TextView tvDeleteAll;
    // variables
    private ContactFragment mContext;
    private ContactViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mContextOnkefyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mContextOnContactDelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mContextOnNewContactClickAndroidViewViewOnClickListener;

    public ContactFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, slot 0, which setViewModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Fills a 12-slot array: tagged views land at their tag index, and id-only views land at
        // the index given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cbCheckAll = (CheckBox) bindings[7];
        this.fastScroller = (ContactFastScroller) bindings[11];
        this.lytAddContact = (LinearLayout) bindings[3];
        // Clears the tag mapBindings used to find this view, so the view's tag is left unused.
        this.lytAddContact.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.swipeRefreshHeader = (RefreshHeaderView) bindings[9];
        this.swipeTarget = (RecyclerView) bindings[10];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[8];
        this.tvDeleteAll = (TextView) bindings[5];
        this.tvDeleteAll.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with 0x8, which both the 0xa and 0xd masks contain, so
                // the next pass re-applies listeners and visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a binding pass was requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only ids 95 and 342 are accepted; any other id returns false, so the caller can tell
            // the variable is not used by this layout.
            if (95 == variableId) {
                setContext((ContactFragment) variable);
            }
            else if (342 == variableId) {
                setViewModel((ContactViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The fragment is not observed, so later changes inside it do not trigger a pass; only calling
     * this setter again sets bit 0x2.
     */
    public void setContext(ContactFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public ContactFragment getContext() {
        return mContext;
    }
    public void setViewModel(ContactViewModel ViewModel) {
        // Moves observation at slot 0 to the new view model and drops the old one, so the old
        // model's changes stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }
    public ContactViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ContactViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (whole object) sets 0x1, and field 193 sets 0x4; both fall inside mask 0xd, so
     * either one recomputes visibility. Any other field returns false and causes no pass.
     */
    private boolean onChangeViewModel(ContactViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 193: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Reading and clearing under the lock means bits set by another thread during this
            // pass stay for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsEditModelViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener contextOnkefyClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener contextOnContactDelClickAndroidViewViewOnClickListener = null;
        boolean viewModelIsEditModel = false;
        com.melvatix.chpzDriver.modules.contact.view.ContactFragment context = mContext;
        android.view.View.OnClickListener contextOnNewContactClickAndroidViewViewOnClickListener = null;
        com.melvatix.chpzDriver.modules.contact.viewmodel.ContactViewModel viewModel = mViewModel;
        int viewModelIsEditModelViewVISIBLEViewGONE = 0;

        // Example: after only setContext, dirtyFlags is 0x2; 0x2 & 0xa is nonzero, so the
        // listeners are rebuilt, while 0x2 & 0xd is 0, so visibility is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null fragment all three locals stay null, so the views below are given
                // null listeners and lose any earlier ones.
                if (context != null) {
                    // read context::onkefyClick
                    contextOnkefyClickAndroidViewViewOnClickListener = (((mContextOnkefyClickAndroidViewViewOnClickListener == null) ? (mContextOnkefyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mContextOnkefyClickAndroidViewViewOnClickListener).setValue(context));
                    // read context::onContactDelClick
                    contextOnContactDelClickAndroidViewViewOnClickListener = (((mContextOnContactDelClickAndroidViewViewOnClickListener == null) ? (mContextOnContactDelClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mContextOnContactDelClickAndroidViewViewOnClickListener).setValue(context));
                    // read context::onNewContactClick
                    contextOnNewContactClickAndroidViewViewOnClickListener = (((mContextOnNewContactClickAndroidViewViewOnClickListener == null) ? (mContextOnNewContactClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mContextOnNewContactClickAndroidViewViewOnClickListener).setValue(context));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model, edit mode stays false: lytAddContact becomes VISIBLE and
                // mboundView1 and mboundView4 become GONE.
                if (viewModel != null) {
                    // read viewModel.isEditModel
                    viewModelIsEditModel = viewModel.getIsEditModel();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsEditModel) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.isEditModel ? View.GONE : View.VISIBLE
                viewModelIsEditModelViewGONEViewVISIBLE = ((viewModelIsEditModel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isEditModel ? View.VISIBLE : View.GONE
                viewModelIsEditModelViewVISIBLEViewGONE = ((viewModelIsEditModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.lytAddContact.setOnClickListener(contextOnNewContactClickAndroidViewViewOnClickListener);
            // mboundView2 and mboundView6 share one listener, so both call onkefyClick.
            this.mboundView2.setOnClickListener(contextOnkefyClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(contextOnkefyClickAndroidViewViewOnClickListener);
            this.tvDeleteAll.setOnClickListener(contextOnContactDelClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // lytAddContact uses the opposite visibility from mboundView1 and mboundView4. In edit
            // mode it is GONE and they are VISIBLE.
            this.lytAddContact.setVisibility(viewModelIsEditModelViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelIsEditModelViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsEditModelViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContactFragment value;
        /**
         * Returns null for a null fragment, so no listener exists that would dereference a null
         * value in onClick.
         */
        public OnClickListenerImpl setValue(ContactFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onkefyClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ContactFragment value;
        public OnClickListenerImpl1 setValue(ContactFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContactDelClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ContactFragment value;
        public OnClickListenerImpl2 setValue(ContactFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNewContactClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both inflate forms with a parent go through DataBindingUtil with the layout id; the forms
     * without a parent inflate detached and then call bind.
     */
    public static ContactFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContactFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (ContactFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.contact_fragment, root, attachToRoot, bindingComponent);
    }
    public static ContactFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContactFragmentBinding inflate(LayoutInflater inflater,
        DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.contact_fragment, null, false), bindingComponent);
    } 
    public static ContactFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ContactFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/contact_fragment_0"; a view from any other layout
        // causes a RuntimeException instead of a wrong binding.
        if (!"layout/contact_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactFragmentBinding(bindingComponent, view);
    }

}
