/*
 * Installs one process-wide uncaught-exception handler and appends timestamped lines to a single
 * log file. Crashes and the log, logError and logWarning calls all go through the same
 * synchronized write. init must run first, because it sets the file and captures the previous
 * default handler. Until then every write is silently dropped.
 */
package com.melvatix.chpz.core.app;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 全局崩溃处理：未捕获的异常写进日志文件（files/log/app.log）后交给系统原来的处理器；
 * TimberCrashTree 把 INFO 以上的日志也写进这个文件。
 */
public class AppCrashHandler implements Thread.UncaughtExceptionHandler {

    private static final AppCrashHandler INSTANCE = new AppCrashHandler();
    private File logFile;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private AppCrashHandler() {
    }

    public static AppCrashHandler getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        INSTANCE.logFile = new File(new File(context.getFilesDir(), "log"), "app.log");
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != INSTANCE) {
            // A second init (a new Application in the same process) must not chain to itself.
            INSTANCE.defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(INSTANCE);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // The crash is written before delegating, because the previous handler usually ends the
        // process; with no previous handler the method simply returns.
        write("CRASH in " + thread.getName() + "\n" + Log.getStackTraceString(throwable));
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    public void log(int priority, String tag, String message) {
        write(priority + "/" + tag + ": " + message);
    }

    public void logError(Throwable t) {
        write("ERROR " + Log.getStackTraceString(t));
    }

    public void logWarning(Throwable t) {
        write("WARN " + Log.getStackTraceString(t));
    }

    /**
     * Synchronized so that lines from a crashing thread and from logging threads do not
     * interleave; each call reopens the file in append mode, so nothing stays open between writes.
     */
    private synchronized void write(String text) {
        if (logFile == null) {
            return;
        }
        File dir = logFile.getParentFile();
        // If the log folder is missing and cannot be created, the line is dropped instead of
        // throwing.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(time + " " + text + "\n");
        } catch (IOException e) {
            Log.w("AppCrashHandler", "log not written", e);
        }
    }
}
