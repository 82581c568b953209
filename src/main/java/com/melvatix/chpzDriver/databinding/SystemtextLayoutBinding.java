/*
 * Binds a ChatViewModel to a chat row made of an outer and an inner LinearLayout, an image view,
 * four text views and an included chat time layout. setItem registers the model as observable slot
 * 0 and sets dirty bit 0x1, and onChangeItem turns single property changes into the bits 0x2 to
 * 0x10. executeBindings takes and clears mDirtyFlags under the lock, reads only the model
 * properties whose bits are set and writes them to the views. invalidateAll sets bit 0x20, which
 * every group mask contains, so the next pass refreshes everything. The included time binding is
 * given the same item and is run at the end of each pass.
 */
package com.melvatix.chpzDriver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.message.chat.adapter.ChatAdapter;
import com.melvatix.chpzDriver.modules.message.chat.model.ChatViewModel;

public class SystemtextLayoutBinding extends ViewDataBinding {

    /**
     * Describes one include at root index 0, tagged "chat_time_layout", whose binding lands in
     * slot 7 of the 8 slots: the root, six inner views and the include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"chat_time_layout"}, new int[]{7}, new int[]{R.layout.chat_time_layout});
        // With no id table, mapBindings finds every bound view through its binding tag alone.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final SimpleDraweeView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView1;
    private OnClickListenerImpl normalMsgClickListener;
    private ChatViewModel item;
    /**
     * Bits are 0x1 for a replaced item or an all-properties change, 0x2 for property 214, 0x4 for
     * 311, 0x8 for 211, 0x10 for 210 and 0x20 for invalidateAll. The -1 start keeps every bit set
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ChatTimeLayoutBinding timeLayout;

    public SystemtextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, which setItem fills with the item.
        super(bindingComponent, root, 1);
        // Walks the root's tree once, filling the array in slot order, where index 7 holds the
        // included ChatTimeLayoutBinding.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.timeLayout = (ChatTimeLayoutBinding) bindings[7];
        // Attaches the included binding to this one as a child binding.
        this.setContainedBinding(this.timeLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared once each view has been found, so they are not matched again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    public static SystemtextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SystemtextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SystemtextLayoutBinding) DataBindingUtil.<SystemtextLayoutBinding>inflate(inflater, R.layout.systemtext_layout,
                root, attachToRoot, bindingComponent);
    }

    public static SystemtextLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SystemtextLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.systemtext_layout, null, false), bindingComponent);
    }

    public static SystemtextLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SystemtextLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly "layout/systemtext_layout_0" is accepted, and any other
        // tag, null included, throws.
        if (!"layout/systemtext_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SystemtextLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the full-refresh bit found in each group mask of executeBindings.
            mDirtyFlags = 32;
        }
        // The include keeps its own flags, so it has to be invalidated on its own as well.
        this.timeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or the included one still has dirty bits.
        if (timeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 195 is the only variable id this binding accepts, and any other id returns false to
            // the caller.
            case 195:
                setItem((ChatViewModel) variable);
                return true;
        }
        return false;
    }

    public void setItem(ChatViewModel item) {
        // Moves the property listener of slot 0 to the new item, so its changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    public ChatViewModel getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ChatViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes the caller request a rebind. fieldId 0 means every property changed and
     * sets 0x1, which is in every mask, while ids that are not listed return false and change
     * nothing.
     */
    private boolean onChangeItem(ChatViewModel item, int fieldId) {
        switch (fieldId) {
            case 211:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 210:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 214:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 311:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a change made while binding sets
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemMessageType = 0;
        View.OnClickListener itemNormalMsgClickListenerAndroidViewViewOnClickListener = null;
        boolean methodCallAdaptershowDetailsItem = false;
        ChatViewModel item = this.item;
        String subjectValue = null;
        String messageDateValue = null;
        String messageContentValue = null;
        int itemMessageTypeInt10ViewGONEViewVISIBLE = 0;
        int methodCallAdaptershowDetailsItemViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The click listener, the showDetails result and the time layout depend only on the
            // item reference, so only 0x1 or 0x20 trigger this group.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (item != null) {
                        // listener forwarding clicks to item.onNormalMsgClick
                        if (normalMsgClickListener == null) {
                            normalMsgClickListener = new OnClickListenerImpl();
                        }
                        // The listener instance is reused on later passes, and setValue only
                        // repoints it to the current item.
                        itemNormalMsgClickListenerAndroidViewViewOnClickListener = normalMsgClickListener.setValue(item);
                    }
                    methodCallAdaptershowDetailsItem = ChatAdapter.showDetails(item);
                if((dirtyFlags & 0x21L) != 0) {
                    if(methodCallAdaptershowDetailsItem) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // 0 is View.VISIBLE and 8 is View.GONE, so mboundView6 shows only when
                    // showDetails returns true.
                    methodCallAdaptershowDetailsItemViewVISIBLEViewGONE = ((methodCallAdaptershowDetailsItem) ? (0) : (8));
            }

            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.subject
                        subjectValue = item.getSubject();
                    }
            }

            // Property 214 (0x2), a new item or a full refresh re-reads messageType, and nothing
            // else in this group changes.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (item != null) {
                        // read item.messageType
                        itemMessageType = item.getMessageType();
                    }
                boolean itemMessageTypeInt10 = false;

                    // message type 10 is a system text message
                    itemMessageTypeInt10 = (itemMessageType) == (10);
                if((dirtyFlags & 0x23L) != 0) {
                    if(itemMessageTypeInt10) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // Type 10 hides the image view with 8 (GONE). Any other type shows it with 0
                    // (VISIBLE), and so does the default of 0 used when item is null.
                    itemMessageTypeInt10ViewGONEViewVISIBLE = ((itemMessageTypeInt10) ? (8) : (0));
            }

            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.messageContent
                        messageContentValue = item.getMessageContent();
                    }
            }

            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.messageDate
                        messageDateValue = item.getMessageDate();
                    }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

                this.timeLayout.setItem(item);
                // For a null item the listener variable stays null, so any earlier click listener
                // is removed.
                this.mboundView1.setOnClickListener(itemNormalMsgClickListenerAndroidViewViewOnClickListener);
                this.mboundView6.setVisibility(methodCallAdaptershowDetailsItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

                this.mboundView2.setVisibility(itemMessageTypeInt10ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Example: a change to property 311 sets 0x4, and 0x4 & 0x25 is nonzero, so only the
            // subject text is read and set here.
            TextViewBindingAdapter.setText(this.mboundView3, subjectValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, messageDateValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, messageContentValue);
        }
        // Runs the include's pending bindings right away in this pass instead of waiting for its
        // own scheduled rebind.
        executeBindingsOn(timeLayout);
    }
    /**
     * A single instance is kept per binding and always forwards clicks to the item it was last
     * given.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChatViewModel value;
        public OnClickListenerImpl setValue(ChatViewModel value) {
            this.value = value;
            // A null item yields a null listener, so no listener is installed that would call
            // onNormalMsgClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNormalMsgClick(arg0); 
        }
    }
}
