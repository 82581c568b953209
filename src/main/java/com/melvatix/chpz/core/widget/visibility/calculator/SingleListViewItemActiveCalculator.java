/*
 * Chooses the active list item after scrolling stops. onScrollStateIdle measures each laid-out
 * view in the visible range through RecyclerViewItemPositionGetter and picks the largest visible
 * share. When the choice changes, it deactivates the previous ListItem and activates the new one,
 * both fetched through ItemsProvider. onStopAll deactivates every position and clears the state,
 * so the next idle call activates afresh.
 */
package com.melvatix.chpz.core.widget.visibility.calculator;

import android.view.View;

import com.melvatix.chpz.core.widget.visibility.items.ListItem;
import com.melvatix.chpz.core.widget.visibility.scroll.ItemsProvider;
import com.melvatix.chpz.core.widget.visibility.scroll.RecyclerViewItemPositionGetter;

/**
 * Keeps one item of a list active: the most visible one of the visible range. It is activated
 * when it changes and the one before is deactivated.
 */
public class SingleListViewItemActiveCalculator {

    private final ItemsProvider itemsProvider;
    private final RecyclerViewItemPositionGetter positionGetter;
    private ListItem activeItem;
    /**
     * -1 means no item is active; onStopAll sets it back to -1.
     */
    private int activePosition = -1;

    public SingleListViewItemActiveCalculator(ItemsProvider itemsProvider, RecyclerViewItemPositionGetter positionGetter) {
        this.itemsProvider = itemsProvider;
        this.positionGetter = positionGetter;
    }

    public void onScrollStateIdle(int itemCount, int firstVisiblePosition, int lastVisiblePosition) {
        int best = -1;
        int bestVisible = 0;
        // Starts at no less than 0 and stops at the last visible position or the item count,
        // whichever ends first; views not laid out or of zero height are skipped, which also
        // avoids dividing by zero.
        for (int position = Math.max(0, firstVisiblePosition); position <= lastVisiblePosition && position < itemCount; position++) {
            View view = positionGetter.getView(position);
            if (view == null || view.getHeight() == 0) {
                continue;
            }
            // Pixels of the view inside the list's bounds. For example, in a 1000 px list, a view
            // from 900 to 1100 shows 1000 - 900 = 100 px; at height 200 that is 500 thousandths.
            int visible = Math.min(view.getBottom(), positionGetter.getListHeight()) - Math.max(view.getTop(), 0);
            // Compared as a share of the item's height, in thousandths.
            int percent = visible * 1000 / view.getHeight();
            // Strictly greater, so on a tie the earlier position wins; starting from 0 means a
            // view with no visible pixels is never chosen.
            if (percent > bestVisible) {
                bestVisible = percent;
                best = position;
            }
        }
        // An unchanged choice returns early, so repeated idle calls do not re-activate the same
        // item.
        if (best == -1 || best == activePosition) {
            return;
        }
        ListItem item = itemsProvider.getListItem(best);
        // The previous item is deactivated before the new one is activated.
        deactivateCurrent();
        activePosition = best;
        // The position is recorded even when the provider returns null, so the same position is
        // not tried again until the choice changes.
        activeItem = item;
        if (item != null) {
            item.setActive(positionGetter.getView(best), best);
        }
    }

    /** Deactivates every item, e.g. when the screen is left. */
    public void onStopAll(int itemCount) {
        // Visits every position up to itemCount, not just visible ones; getView gives null for
        // views not laid out, and that null is what the item receives.
        for (int position = 0; position < itemCount; position++) {
            ListItem item = itemsProvider.getListItem(position);
            if (item != null) {
                item.deactivate(positionGetter.getView(position), position);
            }
        }
        activeItem = null;
        activePosition = -1;
    }

    private void deactivateCurrent() {
        if (activeItem != null) {
            // The stored position's view may have scrolled away by now, in which case the item
            // receives a null view.
            activeItem.deactivate(positionGetter.getView(activePosition), activePosition);
        }
        activeItem = null;
    }
}
