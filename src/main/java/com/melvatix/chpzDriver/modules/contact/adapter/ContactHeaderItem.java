/*
 * FlexibleAdapter header item that shows one grouping letter in the platform's simple_list_item_1
 * row. Equality and hashing use only the letter, so the adapter treats two headers with the same
 * letter as the same header.
 */
package com.melvatix.chpzDriver.modules.contact.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * 联系人列表按首字母分组的标题行（"A"、"B"…）。
 */
public class ContactHeaderItem extends AbstractHeaderItem<ContactHeaderItem.HeaderViewHolder> {

    private final String letter;

    public ContactHeaderItem(String letter) {
        this.letter = letter;
    }

    @Override
    public int getLayoutRes() {
        // The platform layout supplies a single TextView with id android.R.id.text1, which
        // HeaderViewHolder looks up.
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public HeaderViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return new HeaderViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HeaderViewHolder holder, int position, List payloads) {
        // Only the letter is shown; position and payloads are not used.
        holder.title.setText(letter);
    }

    @Override
    public boolean equals(Object o) {
        // String.valueOf makes a null letter compare as the text "null", so two null-letter
        // headers are equal and no NullPointerException is thrown.
        return o instanceof ContactHeaderItem && String.valueOf(letter).equals(String.valueOf(((ContactHeaderItem) o).letter));
    }

    @Override
    public int hashCode() {
        // Hashes the same String.valueOf(letter) that equals compares, so equal headers always
        // have equal hash codes.
        return String.valueOf(letter).hashCode();
    }

    static class HeaderViewHolder extends FlexibleViewHolder {
        final TextView title;

        HeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // text1 is the TextView inside simple_list_item_1; it is looked up once here and
            // reused on every bind.
            title = (TextView) view.findViewById(android.R.id.text1);
        }
    }
}
