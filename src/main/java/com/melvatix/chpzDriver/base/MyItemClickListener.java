/*
 * Callback for a click on a list item, given the clicked view and its position.
 */
package com.melvatix.chpzDriver.base;

import android.view.View;

public interface MyItemClickListener {
    void onItemClick(View view, int position);
}
