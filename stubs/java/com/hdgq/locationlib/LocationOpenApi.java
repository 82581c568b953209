/* Stand-in for the national freight location-reporting SDK (no artifact anywhere): only the members the app calls. The platform is not reached from here. */
package com.hdgq.locationlib;

import android.content.Context;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

/**
 * A plain stand-in that lets the app run: init records nothing remote and succeeds; start and stop
 * accept the trip's shipping notes and succeed. Nothing leaves the device.
 */
public final class LocationOpenApi {

    private LocationOpenApi() {
    }

    public static void init(Context context, String appId, String appSecurity, String enterpriseSenderCode,
                            String environment, OnResultListener listener) {
        listener.onSuccess();
    }

    public static void start(Context context, ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        listener.onSuccess();
    }

    public static void stop(Context context, ShippingNoteInfo[] shippingNoteInfos, OnResultListener listener) {
        listener.onSuccess();
    }
}
