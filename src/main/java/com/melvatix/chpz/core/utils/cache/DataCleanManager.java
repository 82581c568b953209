/*
 * Reports and clears the app's cache. cacheDirs picks the internal cache directory, plus the
 * external one when storage is mounted. getTotalCacheSize sums their sizes through FileUtils and
 * formats the total, and clearAllCache deletes everything each directory holds but keeps the
 * directories themselves.
 */
package com.melvatix.chpz.core.utils.cache;

import android.content.Context;
import android.os.Environment;

import com.melvatix.chpz.core.utils.FileUtils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小与清理：内部和外部缓存目录。
 */
public class DataCleanManager {

    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    /** The total size of the cache directories, e.g. "1.25MB" ("0K" under one kilobyte). */
    public static String getTotalCacheSize(Context context) {
        long size = 0;
        for (File dir : cacheDirs(context)) {
            size += FileUtils.getDirSize(dir.getPath());
        }
        // Example: 1,310,720 bytes gives 1280 KB, and one pass of the loop turns that into 1.25,
        // so the result is "1.25MB". The loop stops at TB, so larger totals stay in TB. Anything
        // under 1024 bytes returns "0K".
        double value = size / 1024.0;
        if (value < 1) {
            return "0K";
        }
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + UNITS[unit];
    }

    /** Deletes the contents of the cache directories. */
    public static void clearAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    FileUtils.deleteDir(child);
                }
            }
        }
    }

    private static File[] cacheDirs(Context context) {
        // The external cache is added only when the storage state is mounted and
        // getExternalCacheDir returns a directory.
        File external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalCacheDir() : null;
        return external == null ? new File[]{context.getCacheDir()} : new File[]{context.getCacheDir(), external};
    }
}
