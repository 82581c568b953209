/*
 * Callback that receives the position of a clicked holder.
 */
package com.melvatix.chpzDriver.handler;

public interface OnHolderClickedListener {
    public abstract void onItemClick(int position);
}
