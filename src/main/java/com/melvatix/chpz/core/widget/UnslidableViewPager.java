/*
 * Turns off paging by touch. Both touch hooks decline every event, so the pager neither takes
 * touches from its pages nor scrolls on drags.
 */
package com.melvatix.chpz.core.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A ViewPager that cannot be swiped; pages change only through setCurrentItem. */
public class UnslidableViewPager extends ViewPager {

    public UnslidableViewPager(Context context) {
        super(context);
    }

    public UnslidableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves touches to the page's own child views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming touches passes them on to the parent view.
        return false;
    }
}
