/* Stand-in for FlexibleAdapter 5.0.0-rc (eu.davidea; no registry serves a compatible version): only the members the app calls. */
package eu.davidea.fastscroller;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scroll handle beside a RecyclerView: dragging it scrolls the list to the same share of its
 * length (showing the bubble meanwhile), and it follows the list when the list scrolls.
 */
public class FastScroller extends FrameLayout {

    public interface OnScrollStateChangeListener {
        void onFastScrollerStateChange(boolean scrolling);
    }

    protected RecyclerView recyclerView;
    protected TextView bubble;
    protected View handle;
    private final List<OnScrollStateChangeListener> listeners = new ArrayList<>();
    private final RecyclerView.OnScrollListener onScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            if (handle != null && !handle.isSelected()) {
                int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                moveHandle(range <= 0 ? 0f : (float) rv.computeVerticalScrollOffset() / range);
            }
        }
    };

    public FastScroller(Context context) {
        super(context);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) this.recyclerView.removeOnScrollListener(onScroll);
        this.recyclerView = recyclerView;
        if (recyclerView != null) recyclerView.addOnScrollListener(onScroll);
    }

    public void addOnScrollStateChangeListener(OnScrollStateChangeListener listener) {
        if (listener != null) listeners.add(listener);
    }

    /** Inflates the layout holding the bubble (a TextView) and the handle, tinted with accentColor. */
    public void setViewsToUse(int layoutResId, int bubbleResId, int handleResId, int accentColor) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
        bubble = (TextView) findViewById(bubbleResId);
        handle = findViewById(handleResId);
        for (View v : new View[]{bubble, handle}) {
            Drawable background = v == null ? null : v.getBackground();
            if (background != null) background.mutate().setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        }
        if (bubble != null) bubble.setVisibility(INVISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || handle == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < handle.getX()) return false;
                setScrolling(true);
                // fall through: the list follows the finger from the first touch
            case MotionEvent.ACTION_MOVE:
                float share = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
                moveHandle(share);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null && adapter.getItemCount() > 0) {
                    // This stub shows the bubble but never sets its text. FlexibleAdapter's
                    // FastScroller fills it from the adapter's bubble text for the position
                    // scrolled to, when the adapter supplies one.
                    recyclerView.scrollToPosition(Math.round(share * (adapter.getItemCount() - 1)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrolling(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void setScrolling(boolean scrolling) {
        handle.setSelected(scrolling);
        if (bubble != null) bubble.setVisibility(scrolling ? VISIBLE : INVISIBLE);
        for (OnScrollStateChangeListener listener : listeners) {
            listener.onFastScrollerStateChange(scrolling);
        }
    }

    private void moveHandle(float share) {
        handle.setY(share * Math.max(0, getHeight() - handle.getHeight()));
        if (bubble != null) bubble.setY(Math.max(0, handle.getY() - bubble.getHeight()));
    }
}
