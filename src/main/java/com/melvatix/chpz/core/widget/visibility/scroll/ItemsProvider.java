package com.melvatix.chpz.core.widget.visibility.scroll;

import com.melvatix.chpz.core.widget.visibility.items.ListItem;

/** Gives the active-item calculator the list items by position. */
public interface ItemsProvider {

    /** The item at position, or null when it is not a {@link ListItem} or not laid out. */
    ListItem getListItem(int position);

    int listItemSize();
}
