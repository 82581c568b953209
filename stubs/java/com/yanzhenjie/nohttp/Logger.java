/* Stand-in for NoHttp with its OkHttp executor (not served by any registry): only the members the app calls. */
package com.yanzhenjie.nohttp;

import android.util.Log;

public final class Logger {

    private static volatile boolean debug;

    private Logger() {
    }

    /** When on, each request and its outcome is logged under the tag "NoHttp". */
    public static void setDebug(boolean debug) {
        Logger.debug = debug;
    }

    public static void d(String message) {
        if (debug) {
            Log.d("NoHttp", message);
        }
    }
}
