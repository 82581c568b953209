/*
 * Flexible adapter for the contact list that plugs in a contact-specific fast scroller.
 * setFastScroller must run after the adapter is attached to a RecyclerView. It keeps the scroller
 * both as the base FastScroller and as ContactFastScroller, and updateFastScroller later calls
 * into the typed one.
 */
package com.melvatix.chpzDriver.modules.contact.adapter;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import com.melvatix.chpzDriver.R;
import com.melvatix.chpzDriver.modules.contact.view.ContactFastScroller;

import eu.davidea.fastscroller.FastScroller;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    List<IHeader> headers = new ArrayList<>();
    ContactFastScroller mContactFastScroller;
    public ContactListAdapter(List<AbstractFlexibleItem> items, Object listeners) {
        super(items, listeners);
    }

    @Override
    public boolean addItem(@IntRange(from = 0) int position, @NonNull AbstractFlexibleItem item) {
        boolean result = super.addItem(position, item);

        return result;
    }

    @Override
    public void setFastScroller(@NonNull FastScroller fastScroller, int accentColor, FastScroller.OnScrollStateChangeListener stateChangeListener) {
        // Fails fast rather than wiring a scroller to no list, since mRecyclerView is only
        // available once the adapter has been added to the RecyclerView.
        if (mRecyclerView == null)
            throw new IllegalStateException("RecyclerView cannot be null. Setup FastScroller after the Adapter has been added to the RecyclerView.");
        if (fastScroller == null)
            throw new IllegalArgumentException("FastScroller cannot be null. Review the widget ID of the FastScroller.");
        // The cast throws ClassCastException for any other FastScroller type; this typed reference
        // is the one updateFastScroller relies on.
        this.mContactFastScroller = (ContactFastScroller) fastScroller;
        this.mFastScroller = fastScroller;
        this.mFastScroller.setRecyclerView(mRecyclerView);
        this.mFastScroller.addOnScrollStateChangeListener(stateChangeListener);
        int accentColor2 = Utils.fetchAccentColor(fastScroller.getContext(), accentColor);
        this.mFastScroller.setViewsToUse(R.layout.contact_view_fast_scroller, R.id.fast_scroller_bubble, R.id.fast_scroller_handle, accentColor2);
    }

    /**
     * Throws NullPointerException if called before setFastScroller has stored the contact
     * scroller.
     */
    public void   updateFastScroller(){
        mContactFastScroller.update();
    }
}
