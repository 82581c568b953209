/* Stand-in for SwipeToLoadLayout (not served by any registry): only the members the app calls. */
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Stacks a refresh header, the scrolling target and a load-more footer. The children are the views
 * with the ids swipe_refresh_header, swipe_target and swipe_load_more_footer (looked up by name,
 * or by child order 0/1/2 when the app defines no such ids). The header shows while refreshing and
 * the footer while loading more. Pulling the target down at its top (up at its end) past the
 * header's (footer's) height and letting go starts a refresh (load more), like
 * setRefreshing(true) / setLoadingMore(true), which call the listener. As in the library,
 * setRefreshing(true) starts a refresh only from the idle state (not while loading more).
 */
public class SwipeToLoadLayout extends ViewGroup {
    private View header, target, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing, loadingMore, loadMoreEnabled = true;
    private final int touchSlop;
    private float downY;
    /** 1 while pulling the header down, -1 while pulling the footer up, 0 otherwise. */
    private int dragDirection;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setRefreshing(boolean refreshing) {
        if (this.refreshing == refreshing || refreshing && loadingMore) return;
        this.refreshing = refreshing;
        if (refreshing) {
            start(header);
            if (header instanceof SwipeRefreshTrigger) ((SwipeRefreshTrigger) header).onRefresh();
            if (refreshListener != null) refreshListener.onRefresh();
        } else {
            stop(header, true);
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (this.loadingMore == loadingMore) return;
        this.loadingMore = loadingMore;
        if (loadingMore) {
            start(footer);
            if (footer instanceof SwipeLoadMoreTrigger) ((SwipeLoadMoreTrigger) footer).onLoadMore();
            if (loadMoreListener != null) loadMoreListener.onLoadMore();
        } else {
            stop(footer, true);
        }
    }

    private void start(View v) {
        if (v == null) return;
        // A finger pull has already prepared the view.
        if (dragDirection == 0 && v instanceof SwipeTrigger) ((SwipeTrigger) v).onPrepare();
        v.setVisibility(VISIBLE);
    }

    private void stop(View v, boolean completed) {
        if (v == null) return;
        if (completed && v instanceof SwipeTrigger) ((SwipeTrigger) v).onComplete();
        v.setVisibility(GONE);
        if (v instanceof SwipeTrigger) ((SwipeTrigger) v).onReset();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int index = indexOfChild(child);
        if (is(child, "swipe_refresh_header", index, 0)) {
            header = child;
            child.setVisibility(GONE);
        } else if (is(child, "swipe_target", index, 1)) {
            target = child;
        } else if (is(child, "swipe_load_more_footer", index, 2)) {
            footer = child;
            child.setVisibility(GONE);
        }
    }

    private boolean is(View child, String idName, int index, int order) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id != 0 ? child.getId() == id : index == order;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int rest = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == target) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if ((child == header || child == footer) && child.getVisibility() != GONE) {
                rest -= child.getMeasuredHeight();
            }
        }
        if (target != null) {
            target.measure(
                    MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, rest), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Nothing follows the finger in this stub. A visible header is laid out at its full height
        // and pushes the target down by that height, and the footer goes below the target. In the
        // library, the header and target move with the pulled distance and scroll back when the
        // refresh ends.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || child == target || child == footer) continue;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            if (child == header) top += child.getMeasuredHeight();
        }
        if (target != null) {
            target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
            top += target.getMeasuredHeight();
        }
        if (footer != null && footer.getVisibility() != GONE) {
            footer.layout(left, top, left + footer.getMeasuredWidth(), top + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /** Follows a pull on the target; returns true while a pull is in progress. */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE: {
                int dy = (int) (ev.getY() - downY);
                if (dragDirection == 0) {
                    if (refreshing || loadingMore || target == null) break;
                    if (dy > touchSlop && header != null && !target.canScrollVertically(-1)) {
                        dragDirection = 1;
                    } else if (dy < -touchSlop && footer != null && loadMoreEnabled && !target.canScrollVertically(1)) {
                        dragDirection = -1;
                    } else {
                        break;
                    }
                    View v = dragged();
                    if (v instanceof SwipeTrigger) ((SwipeTrigger) v).onPrepare();
                    v.setVisibility(VISIBLE);
                }
                // Only a finger pull reaches onMove here, always with isComplete and automatic
                // false, and the value is the raw finger distance; the library also reports its
                // own scrolling this way (the automatic scroll after setRefreshing(true) and the
                // scroll back on completion), which this stub never does.
                View v = dragged();
                if (v instanceof SwipeTrigger) {
                    ((SwipeTrigger) v).onMove(Math.abs(dy), false, false);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    View v = dragged();
                    if (v instanceof SwipeTrigger) ((SwipeTrigger) v).onRelease();
                    boolean reached = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(ev.getY() - downY) >= v.getMeasuredHeight();
                    if (!reached) {
                        stop(v, false);
                    } else if (dragDirection > 0) {
                        setRefreshing(true);
                    } else {
                        setLoadingMore(true);
                    }
                    dragDirection = 0;
                    return true;
                }
                break;
        }
        return dragDirection != 0;
    }

    private View dragged() {
        return dragDirection > 0 ? header : footer;
    }
}
