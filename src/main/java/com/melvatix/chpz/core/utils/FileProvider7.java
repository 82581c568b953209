/*
 * Builds a Uri for a local file: from Android 7 through FileProvider with authority package name
 * plus ".fileprovider", and as a plain file Uri before that.
 */
package com.melvatix.chpz.core.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * 文件 Uri：Android 7.0 起通过 FileProvider（authority 为 "包名.fileprovider"），之前用 file://。
 */
public class FileProvider7 {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared under that name, or getUriForFile
            // throws.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
