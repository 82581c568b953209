/*
 * Click callback that passes the clicked view, its position and an id.
 */
package com.melvatix.chpzDriver.handler;

import android.view.View;

public interface OnItemClickListener {
    public abstract void onItemClick(View convertView, int position,int id);
}
