package com.melvatix.chpzDriver.modules.contact.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvatix.chpz.core.bindingadapters.ImageLoaderHelp;
import com.melvatix.chpzDriver.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * A sectionable item class representing a contact row.
 */
public class ContactItem extends AbstractFlexibleItem<ContactItem.ItemViewHolder> implements ISectionable<ContactItem.ItemViewHolder, ContactHeaderItem> {
    String id;
    String url;
    String name;
    String remark;
    String contactId;
    String userId;

    boolean is_allow_delete;

    ContactHeaderItem header;
    public ContactItem(String id) {
        this.id = id;
    }

    public ContactItem(String id, ContactHeaderItem header) {
        this.id = id;
        this.header = header;
    }


    public boolean is_allow_delete() {
        return is_allow_delete;
    }

    public void setIs_allow_delete(boolean is_allow_delete) {
        this.is_allow_delete = is_allow_delete;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContactId() {
        return contactId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Two items are equal when they have the same ID.
     *
     * @param o the object to compare
     * @return true if the two items have the same ID, false otherwise
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ContactItem) {
            ContactItem inItem = (ContactItem) o;
            return this.getId().equals(inItem.getId());
        }
        return false;
    }

    /**
     * Gets the header of this item.
     *
     * @return the header of this item.
     */
    @Override
    public ContactHeaderItem getHeader() {
        return header;
    }

    /**
     * Sets the header for this item.
     *
     * @param header the header to set.
     */
    @Override
    public void setHeader(ContactHeaderItem header) {
        this.header = header;
    }

    /**
     * Returns the layout resource for this item.
     *
     * @return the layout resource for this item.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.contact_item;
    }

    /**
     * Creates the ViewHolder for this item without binding any data.
     *
     * @param adapter  The Adapter instance which is handling this ViewHolder.
     * @param inflater Inflater to inflate the layout
     * @param parent   The parent view for the ViewHolder
     * @return the ViewHolder instance for this item
     */
    @Override
    public ItemViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater,
                                           ViewGroup parent) {
        return new ItemViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter);
    }

    /**
     * Binds the data of this item with the given ViewHolder: section background,
     * selection checkbox, name, remark and avatar.
     *
     * @param adapter  The Adapter instance which is handling this ViewHolder.
     * @param holder   The ViewHolder for this item
     * @param position The position of the item in the list
     * @param payloads List of partial changes
     */
    @Override
    public void bindViewHolder(final FlexibleAdapter adapter, final ItemViewHolder holder, final int position, List payloads) {
        holder.itemView.getContext();
        IFlexible prevItem = adapter.getItem(position - 1);
        IFlexible nextItem = adapter.getItem(position + 1);
        boolean isFirstInSection = false, isLastInSection = false;
        isFirstInSection = !adapter.hasSameHeader(prevItem, header);
        isLastInSection = !adapter.hasSameHeader(nextItem, header);
        if (isFirstInSection && isLastInSection) {
            holder.bodyView.setBackgroundResource(R.drawable.bg_contact_item);
        } else if (isFirstInSection) {
            holder.bodyView.setBackgroundResource(R.drawable.bg_contact_item_first);
        } else if (isLastInSection) {
            holder.bodyView.setBackgroundResource(R.drawable.bg_contact_item_last);
        } else {
            holder.bodyView.setBackgroundResource(R.drawable.bg_contact_item_middle);
        }
        if (adapter.getMode() == SelectableAdapter.Mode.MULTI) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        if (adapter.isSelectAll() || adapter.isLastItemInActionMode()) {
            holder.itemView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.resetActionModeFlags();
                }
            }, 200L);
            holder.checkBox.setChecked(adapter.isSelected(position));
        } else {
            holder.checkBox.setChecked(adapter.isSelected(position));
        }

        holder.nameView.setText(getName());
        holder.remarkView.setText(getRemark());
        ImageLoaderHelp.loadImg(holder.image, getUrl());
    }


    static class ItemViewHolder extends FlexibleViewHolder {
        View bodyView;
        TextView nameView;
        TextView remarkView;
        CheckBox checkBox;
        SimpleDraweeView image;

        public ItemViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            bodyView = view.findViewById(R.id.viBody);
            checkBox = (CheckBox) view.findViewById(R.id.cbCheck);
            nameView = (TextView) view.findViewById(R.id.tvName);
            remarkView = (TextView) view.findViewById(R.id.tvRemark);
            image = (SimpleDraweeView) view.findViewById(R.id.image);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mAdapter.addSelection(getAdapterPosition());
                    } else {
                        mAdapter.removeSelection(getAdapterPosition());
                    }
                }
            });
        }

        @Override
        protected void toggleActivation() {
            super.toggleActivation();
            checkBox.setChecked(mAdapter.isSelected(getAdapterPosition()));
        }

    }


}
