package com.melvatix.chpz.core.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtils {

    /** Deletes a file or a directory with everything in it. */
    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteDir(child)) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /** Size in bytes of a file, or of a directory summed over its contents. */
    public static long getDirSize(String path) {
        return path == null ? 0 : size(new File(path));
    }

    /** Creates the parent directories and an empty file. */
    public static boolean createFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            Log.w("FileUtils", "cannot create " + path, e);
            return false;
        }
    }

    /** Appends the content as one line. */
    public static void writeContentToFile(String content, File file) {
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(content);
            writer.write('\n');
        } catch (IOException e) {
            Log.w("FileUtils", "cannot write " + file, e);
        }
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }
}
