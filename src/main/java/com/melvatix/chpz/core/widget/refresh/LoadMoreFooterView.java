/*
 * Footer text view that SwipeToLoadLayout drives through its trigger callbacks. Each callback sets
 * a fixed status string, onMove switches between the pull and release prompts by pull distance,
 * and onReset clears the text so an idle footer shows nothing.
 */
package com.melvatix.chpz.core.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;

/** Pull-up "load more" footer of SwipeToLoadLayout; its text follows the pull. */
public class LoadMoreFooterView extends TextView implements SwipeLoadMoreTrigger, SwipeTrigger {

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
    }

    @Override
    public void onLoadMore() {
        setText("正在加载...");
    }

    @Override
    public void onPrepare() {
        setText("上拉加载更多");
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // isComplete: loading has finished and the footer is scrolling back
        if (!isComplete) {
            // Compares the pull distance with the footer's own height; abs makes the test work
            // whatever sign the layout reports for upward pulls. For example, at height 120, y =
            // -130 shows the release prompt and y = -80 shows the pull prompt.
            setText(Math.abs(y) >= getHeight() ? "释放加载更多" : "上拉加载更多");
        }
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {
        setText("加载完成");
    }

    @Override
    public void onReset() {
        setText("");
    }
}
