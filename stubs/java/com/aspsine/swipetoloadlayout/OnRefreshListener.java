/* Stand-in for SwipeToLoadLayout (not served by any registry): only the members the app calls. */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
