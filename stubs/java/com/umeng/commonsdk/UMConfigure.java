/* Stand-in for Umeng common (the served jar fails JVM bytecode verification): only the members the app calls. Analytics is a remote service: nothing is reported. */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.socialize.utils.DeviceConfig;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Keeps the application context for the share stand-in (as the SDKs' init does); reports nothing. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        DeviceConfig.context = context.getApplicationContext();
        if (logEnabled) {
            Log.i("UMConfigure", "init " + channel + ": analytics is not available here, nothing is reported");
        }
    }
}
