/*
 * Header text view that SwipeToLoadLayout drives through its trigger callbacks. Each callback sets
 * a fixed status string, onMove switches between the pull and release prompts by pull distance,
 * and onReset clears the text.
 */
package com.melvatix.chpz.core.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;

/** Pull-to-refresh header of SwipeToLoadLayout; its text follows the pull. */
public class RefreshHeaderView extends TextView implements SwipeRefreshTrigger, SwipeTrigger {

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }

    @Override
    public void onRefresh() {
        setText("正在刷新...");
    }

    @Override
    public void onPrepare() {
        setText("下拉刷新");
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // isComplete: the refresh has finished and the header is scrolling back
        if (!isComplete) {
            // y is used as given, so only a positive downward pull of at least the header's height
            // shows the release prompt. For example, at height 120, y = 150 shows the release
            // prompt and y = 90 shows the pull prompt.
            setText(y >= getHeight() ? "释放刷新" : "下拉刷新");
        }
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {
        setText("刷新完成");
    }

    @Override
    public void onReset() {
        setText("");
    }
}
