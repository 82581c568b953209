/*
 * Sends the user to the system battery optimisation screen, and falls back to this app's details
 * settings page when that screen cannot be opened.
 */
package com.melvatix.chpz.core.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class MobileInfoUtils {

    /** Opens the battery-optimisation settings (before Android 6: the app's details page) so the location service is not killed. */
    public static void jumpPowerSaving(Context context) {
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        // The battery optimisation settings action exists only from Android 6; earlier versions go
        // straight to the details page.
        Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS) : details;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The fallback also needs NEW_TASK, since it is started from the same possibly
        // non-activity context.
        details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(details);
        }
    }
}
