/* Stand-in for SwipeToLoadLayout (not served by any registry): only the members the app calls. */
package com.aspsine.swipetoloadlayout;

/** Implemented by a header or footer view to follow the pull: prepare, move, release, complete, reset. */
public interface SwipeTrigger {
    void onPrepare();

    /** @param y pulled distance in pixels; isComplete: done and scrolling back; automatic: not a finger pull */
    void onMove(int y, boolean isComplete, boolean automatic);

    void onRelease();

    void onComplete();

    void onReset();
}
