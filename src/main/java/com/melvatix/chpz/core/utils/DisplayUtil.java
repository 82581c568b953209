/*
 * Caches display metrics once so later conversions need no Context, which means init must run
 * before dip2px or getWidth.
 */
package com.melvatix.chpz.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {

    private static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (int) (dp * metrics.density + 0.5f);
    }

    /** Screen width in pixels. */
    public static int getWidth() {
        return metrics.widthPixels;
    }
}
