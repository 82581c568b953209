/*
 * FastScroller subclass whose update method shows the scroller only when the attached
 * RecyclerView's adapter has at least one item.
 */
package com.melvatix.chpzDriver.modules.contact.view;

import android.content.Context;
import android.util.AttributeSet;

import eu.davidea.fastscroller.FastScroller;

/**
 * 联系人列表的快速滚动条：列表内容变化后调用 update()，没有联系人时隐藏。
 */
public class ContactFastScroller extends FastScroller {

    public ContactFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void update() {
        // A missing RecyclerView or adapter counts as empty, so the scroller is hidden instead of
        // throwing.
        boolean hasItems = recyclerView != null && recyclerView.getAdapter() != null
                && recyclerView.getAdapter().getItemCount() > 0;
        setVisibility(hasItems ? VISIBLE : GONE);
    }
}
