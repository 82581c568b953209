package com.melvatix.chpz.core.widget.visibility.items;

import android.view.View;

/** A list item that is told when it becomes, or stops being, the most visible (active) item. */
public interface ListItem {

    void setActive(View newActiveView, int newActiveViewPosition);

    void deactivate(View currentView, int position);
}
