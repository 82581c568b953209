/*
 * Checks whether a single runtime permission is granted, choosing between ContextCompat and
 * PermissionChecker by the app's target SDK.
 */
package com.melvatix.chpz.core.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;

/**
 * 运行时权限检查：targetSdk 为 6.0 及以上时用 ContextCompat，更低时用 PermissionChecker（看 AppOps）。
 */
public class PermissionsChecker {

    private final Context context;

    public PermissionsChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean selfPermissionGranted(Context context, String permission) {
        // The target SDK comes from the stored application context, while the check itself runs
        // against the context passed in.
        if (this.context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
    }
}
