/* Stand-in for SwipeToLoadLayout (not served by any registry): only the members the app calls. */
package com.aspsine.swipetoloadlayout;

/** Implemented by the load-more footer: told when loading more starts. */
public interface SwipeLoadMoreTrigger {
    void onLoadMore();
}
