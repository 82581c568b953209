/*
 * Binds one invite row to a MineInviteViewModel: an image loaded from a URL, the invitee name, a
 * time line and a coin text. Each viewmodel property notification sets one dirty bit: 0x2 URL, 0x4
 * name, 0x8 time, 0x10 coin. A new or wholly changed viewmodel sets 0x1, and a full invalidation
 * sets 0x20. executeBindings reads and sets only the views whose own bit, or 0x1 or 0x20, is
 * present.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.ViewDataBinding;

import com.melvatix.chpzDriver.R;

public class MineinviteItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are reached by id. All five bound views come from binding tags, so none is
        // public.
        sViewsWithIds = null;
    }

    private com.melvatix.chpzDriver.modules.mine.viewmodel.MineInviteViewModel mViewmodel;
    /**
     * All bits stay set until invalidateAll runs in the constructor, so the row reports pending
     * work from the start.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public MineinviteItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observable slot, local id 0, for the viewmodel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in every mask tested in executeBindings, so this one bit refreshes
            // all four views.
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
        boolean variableSet = true;
        // Only 343 is accepted and is routed to setViewmodel; any other id returns false.
        switch (variableId) {
            case 343:
                setViewmodel((com.melvatix.chpzDriver.modules.mine.viewmodel.MineInviteViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(com.melvatix.chpzDriver.modules.mine.viewmodel.MineInviteViewModel Viewmodel) {
        // Moves the change listener to the new viewmodel before storing it. Changes on a
        // previously set viewmodel then no longer mark this binding dirty.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(343);
        super.requestRebind();
    }

    public com.melvatix.chpzDriver.modules.mine.viewmodel.MineInviteViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((com.melvatix.chpzDriver.modules.mine.viewmodel.MineInviteViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodel(com.melvatix.chpzDriver.modules.mine.viewmodel.MineInviteViewModel Viewmodel, int fieldId) {
        boolean variableSet = true;
        // Field id 0 is a whole-object change and sets the viewmodel bit, which refreshes every
        // view. Each listed property id sets only its own bit, and unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 149) {
            // viewmodel.getCoin
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 189) {
            // viewmodel.inviteNme
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 190) {
            // viewmodel.inviteTime
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 191) {
            // viewmodel.inviteUrl
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps notifications that arrive
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelGetCoin = null;
        java.lang.String viewmodelInviteUrl = null;
        java.lang.String viewmodelInviteTime = null;
        java.lang.String viewmodelInviteNme = null;
        com.melvatix.chpzDriver.modules.mine.viewmodel.MineInviteViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelInviteTimeMboundView3AndroidStringInvitesuccess = null;

        // Example: an inviteTime change sets 0x8. Of the masks 0x31, 0x23, 0x29 and 0x25, only
        // 0x29 matches, so just the time text is read and rebuilt.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // A null viewmodel leaves each read value null, so the image adapter and the
                    // name and coin texts receive null.
                    if (viewmodel != null) {
                        // read viewmodel.getCoin
                        viewmodelGetCoin = viewmodel.getGetCoin();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.inviteUrl
                        viewmodelInviteUrl = viewmodel.getInviteUrl();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.inviteTime
                        viewmodelInviteTime = viewmodel.getInviteTime();
                    }


                    // read (viewmodel.inviteTime) + (@string/invitesuccess)
                    viewmodelInviteTimeMboundView3AndroidStringInvitesuccess = (viewmodelInviteTime) + (mboundView3.getResources().getString(R.string.invitesuccess));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.inviteNme
                        viewmodelInviteNme = viewmodel.getInviteNme();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The URL is handed to FrescoBindingAdapter for the drawee view whenever bit 0x2, 0x1
            // or 0x20 is set.
            com.melvatix.chpz.core.bindingadapters.FrescoBindingAdapter.setImageUrl(this.mboundView1, viewmodelInviteUrl);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelInviteNme);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelInviteTimeMboundView3AndroidStringInvitesuccess);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelGetCoin);
        }
    }

    /**
     * Uses the default binding component. With attachToRoot false, the row takes the parent's
     * layout params but is not added to the parent.
     */
    public static MineinviteItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MineinviteItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineinviteItemBinding) android.databinding.DataBindingUtil.<MineinviteItemBinding>inflate(inflater, R.layout.mineinvite_item, root, attachToRoot, bindingComponent);
    }

    public static MineinviteItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MineinviteItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mineinvite_item, null, false), bindingComponent);
    }

    public static MineinviteItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MineinviteItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException that shows the tag found, any view whose root tag is
        // not this layout's binding tag.
        if (!"layout/mineinvite_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineinviteItemBinding(bindingComponent, view);
    }
}
