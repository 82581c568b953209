/*
 * Shows a toast for a chosen number of milliseconds. makeText builds a long toast, and show
 * displays it and then posts a cancel on the main looper after durationMs.
 */
package com.melvatix.chpz.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 时长以毫秒计的提示：显示后到时即取消。
 */
public class XToastUtil {

    private final Toast toast;
    private final int durationMs;

    private XToastUtil(Context context, String text, int durationMs) {
        this.toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        this.durationMs = durationMs;
    }

    public static XToastUtil makeText(Context context, String text, int durationMs) {
        return new XToastUtil(context, text, durationMs);
    }

    public void show() {
        toast.show();
        // The handler is bound to the main looper, so the cancel runs on the UI thread whichever
        // thread called show.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, durationMs);
    }
}
