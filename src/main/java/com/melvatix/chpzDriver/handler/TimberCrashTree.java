/*
 * Timber tree that forwards info-level and higher log lines to AppCrashHandler and drops verbose
 * and debug lines.
 */
package com.melvatix.chpzDriver.handler;

import android.util.Log;

import com.melvatix.chpz.core.app.AppCrashHandler;

import timber.log.Timber;

public class TimberCrashTree extends Timber.Tree {

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) {
            return;
        }

        AppCrashHandler crashHandler = AppCrashHandler.getInstance();
        crashHandler.log(priority, tag, message);

        // Only ERROR and WARN hand their throwable on; for INFO or ASSERT the throwable is
        // dropped, although the message is still logged above.
        if (t != null) {
            if (priority == Log.ERROR) {
                crashHandler.logError(t);
            } else if (priority == Log.WARN) {
                crashHandler.logWarning(t);
            }
        }

    }
}
