/*
 * Binds the message-fragment layout to five typed view fields (a toolbar, a radio group with two
 * buttons, and a pager) around a LinearLayout root. The constructor maps the inflated tree into a
 * six-slot array through the id table, casts each slot, attaches this binding to the root and
 * schedules a first bind. Every static inflate and bind overload leads to that constructor. There
 * are no variables and no observable fields, so a bind only clears the dirty flags.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvatix.chpz.core.widget.UnslidableViewPager;
import com.melvatix.chpzDriver.R;

public class MessageFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 come from these ids and slot 0 belongs to the root, which is why mapBindings is
     * asked for six slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.rbList, 3);
        sViewsWithIds.put(R.id.rbContact, 4);
        sViewsWithIds.put(R.id.vpMessage, 5);
    }

    // views
    @NonNull
    public final android.widget.RadioButton rbContact;
    @NonNull
    public final android.widget.RadioButton rbList;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final UnslidableViewPager vpMessage;
    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Takes the dirty flags and zeroes them under the lock. With no variables to apply, that is
     * the whole bind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaces the all-ones initial flags with 0x1 and requests a rebind, so hasPendingBindings
     * reports true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    /**
     * The layout declares no variables, so every id is refused with false and the value is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    /**
     * No observable fields exist, because the superclass receives zero, so change notices are
     * never handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // Binding Impls
    public MessageFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it. setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[2];
        this.rbContact = (android.widget.RadioButton) bindings[4];
        this.rbList = (android.widget.RadioButton) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.vpMessage = (com.melvatix.chpz.core.widget.UnslidableViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    public static MessageFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (MessageFragmentBinding)android.databinding.DataBindingUtil.<MessageFragmentBinding>inflate(inflater, com.melvatix.chpzDriver.R.layout.message_fragment, viewGroup, attachToParent, bindingComponent);
    }
    public static MessageFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so no parent's layout params are applied.
        // bind then checks the root tag.
        return bind(inflater.inflate(com.melvatix.chpzDriver.R.layout.message_fragment, null, false), bindingComponent);
    }
    public static MessageFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, including an untagged view, with a
        // RuntimeException that shows the tag found.
        if (!"layout/message_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageFragmentBinding(bindingComponent, view);
    }
}
