package com.melvatix.chpz.core.widget.visibility.scroll;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Finds the child views of a RecyclerView by adapter position. */
public class RecyclerViewItemPositionGetter {

    private final LinearLayoutManager layoutManager;
    private final RecyclerView recyclerView;

    public RecyclerViewItemPositionGetter(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    /** The laid-out view at position, or null. */
    public View getView(int position) {
        return layoutManager.findViewByPosition(position);
    }

    /** Height of the list's visible area. */
    public int getListHeight() {
        return recyclerView.getHeight();
    }
}
