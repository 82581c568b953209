/* Stand-in for SwipeToLoadLayout (not served by any registry): only the members the app calls. */
package com.aspsine.swipetoloadlayout;

/** Implemented by the refresh header: told when refreshing starts. */
public interface SwipeRefreshTrigger {
    void onRefresh();
}
