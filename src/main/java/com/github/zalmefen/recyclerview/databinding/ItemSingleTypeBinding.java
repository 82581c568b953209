/*
 * Binds the item_single_type layout, whose root is a LinearLayout, to two Dummy variables, item
 * and presenter. The static inflate overloads either go through DataBindingUtil or inflate the
 * layout themselves and pass the view to bind. bind checks the root's layout tag before calling
 * the constructor. The constructor maps the root view, clears its tag and calls invalidateAll,
 * which sets mDirtyFlags and requests a rebind; executeBindings later reads and clears those flags
 * under the same lock. setVariable routes BR ids to the typed setters, which only store the
 * values.
 */
package com.github.zalmefen.recyclerview.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.github.zalmefen.recyclerview.Dummy;
import com.github.zalmefen.recyclerview.R;
import com.melvatix.chpz.core.BR;

public class ItemSingleTypeBinding extends ViewDataBinding {   
  /**
   * Both tables are null, so mapBindings in the constructor fills only the root slot of its result
   * array and looks up no included layouts or id-keyed views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
 
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private Dummy mItem;
    private Dummy mPresenter;

    public ItemSingleTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 1 sizes the bindings array for the root view alone, which is why only
        // bindings[0] is read.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that bind checked, so the same view cannot
        // pass that check a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value of mDirtyFlags with only bit 0x4. The
                // field initializer runs before the constructor body, so the constructor's call
                // here leaves 0x4 as the pending flag.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so this stays true until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The casts are unchecked here, so a non-Dummy value for either id throws
        // ClassCastException; any other id returns false.
        if (BR.item == variableId) {
            setItem((Dummy) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((Dummy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither setter marks a dirty bit or requests a rebind, so a new value does not by itself
     * cause executeBindings to run.
     */
    public void setItem(Dummy Item) {
        this.mItem = Item;
    }
    public Dummy getItem() {
        return mItem;
    }
    public void setPresenter(Dummy Presenter) {
        this.mPresenter = Presenter;
    }
    public Dummy getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every change notification is reported as
        // unhandled.
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and reset atomically, but no view is updated from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static ItemSingleTypeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSingleTypeBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSingleTypeBinding>inflate(inflater, R.layout.item_single_type, root, attachToRoot, bindingComponent);
    }
    public static ItemSingleTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSingleTypeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, so its root layout params come
        // from no parent.
        return bind(inflater.inflate(R.layout.item_single_type, null, false), bindingComponent);
    }
    public static ItemSingleTypeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSingleTypeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Views not inflated from this layout, or whose tag was already cleared by the
        // constructor, fail here; a null tag yields a message ending in "null".
        if (!"layout/item_single_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSingleTypeBinding(bindingComponent, view);
    }
}
