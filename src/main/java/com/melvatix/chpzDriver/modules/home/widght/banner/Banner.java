/*
 * Auto-rotating image banner. A ViewPager fills the frame and a row of dots sits at the bottom.
 * The setters only store settings; start() builds a new adapter, rebuilds the dots and posts the
 * autoPlay runnable, which advances one page every DELAY_TIME ms and posts itself again. Each page
 * change repaints the dots through the page-change listener. Detaching from the window removes the
 * pending runnable, so rotation resumes only when start() is called again.
 */
package com.melvatix.chpzDriver.modules.home.widght.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动轮播的图片广告位：图片通过 ImageLoader 显示在 SimpleDraweeView 上，底部是圆点指示器，
 * 点击回调 OnBannerClick(从 0 开始的位置)。
 */
public class Banner extends FrameLayout {

    /** 圆点指示器 */
    private static final int CIRCLE_INDICATOR = 1;
    /**
     * setIndicatorGravity compares its argument with these two values; any other value centres the
     * dots.
     */
    private static final int LEFT = 5;
    private static final int RIGHT = 7;
    /**
     * Delay in milliseconds between automatic page advances and before the first one after
     * start().
     */
    private static final long DELAY_TIME = 3000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * Holds the banner's own copy of the items; setImages replaces the contents, and start() reads
     * them.
     */
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerClickListener listener;
    private int bannerStyle = CIRCLE_INDICATOR;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // With zero or one image the runnable stops and does not post itself again. The modulo
            // wraps around: with 3 images, page 2 moves to (2+1)%3 = 0.
            if (images.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
                postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int padding = dp(8);
        indicator.setPadding(padding, padding, padding, padding);
        // The dot row is added after the ViewPager, so it is drawn on top of the pages, pinned to
        // the bottom.
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        indicator.setGravity(Gravity.CENTER);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every selected page, whether swiped or set by autoPlay, highlights its matching
                // dot.
                updateIndicator(position);
            }
        });
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setBannerStyle(int style) {
        this.bannerStyle = style;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * The class is instantiated through newInstance, so it needs an accessible no-argument
     * constructor; any failure is rethrown as IllegalArgumentException.
     */
    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create page transformer " + transformer, e);
        }
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        indicator.setGravity(gravity == LEFT ? Gravity.LEFT | Gravity.CENTER_VERTICAL
                : gravity == RIGHT ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        return this;
    }

    /**
     * A null list simply clears the images. The pager is not refreshed here; the change takes
     * effect only at the next start().
     */
    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    /** 按当前设置重建页面和指示器，并开始自动轮播。 */
    public Banner start() {
        // Removes any pending runnable first, so calling start() twice does not leave two rotation
        // loops running.
        removeCallbacks(autoPlay);
        viewPager.setAdapter(new BannerPagerAdapter());
        indicator.removeAllViews();
        // Dots are shown only in the circle style and only when there is more than one image; they
        // are still created either way.
        indicator.setVisibility(bannerStyle == CIRCLE_INDICATOR && images.size() > 1 ? VISIBLE : GONE);
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            // Each dot is 6dp square with 3dp margins on each side, so neighbouring dots sit 6dp
            // apart.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(3);
            indicator.addView(dot, params);
        }
        // Colours the dots with the first one selected, to match the start of the new adapter.
        updateIndicator(0);
        postDelayed(autoPlay, DELAY_TIME);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // The selected dot is opaque white and the others are translucent white. A new
            // drawable is made for each dot on every call.
            circle.setColor(i == selected ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(circle);
        }
    }

    private int dp(int value) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, dp(3) =
        // (int)(4.5 + 0.5) = 5 and dp(6) = (int)(9.0 + 0.5) = 9.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so a page matches its key
            // only when they are the same object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            SimpleDraweeView imageView = new SimpleDraweeView(getContext());
            if (imageLoader != null) {
                // Without an ImageLoader the page is an empty SimpleDraweeView that still responds
                // to clicks.
                imageLoader.displayImage(getContext(), images.get(position), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // position is captured when the page is created, so the listener receives
                        // the page's index in images.
                        listener.OnBannerClick(position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the view itself, so it can be removed from the container directly.
            container.removeView((View) object);
        }
    }
}
