/*
 * Callback that reports a checked-state change for the item view at a position.
 */
package com.melvatix.chpzDriver.handler;

import android.view.View;

public interface OnItemCheckedListener {
    void checked(View view, int position, boolean ischecked);
}
