/* Stand-in for the Umeng share SDK (not served by any registry): only the members the app calls. Sharing is a remote service that is not available here. */
package com.umeng.socialize.utils;

import android.content.Context;

public final class DeviceConfig {

    /** The application context, set by UMConfigure.init and UMShareAPI.get. */
    public static Context context;

    private DeviceConfig() {
    }
}
