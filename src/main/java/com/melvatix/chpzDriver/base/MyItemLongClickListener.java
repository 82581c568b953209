/*
 * Callback for a long press on a list item, given the view and its position.
 */
package com.melvatix.chpzDriver.base;

import android.view.View;

public interface MyItemLongClickListener {
    void onItemLongClick(View view, int position);
}
