/* Stand-in for the national freight location-reporting SDK (no artifact anywhere): only the members the app calls. The platform cannot be reached from here. */
package com.hdgq.locationlib.listener;

public interface OnResultListener {
    void onSuccess();

    void onFailure(String errorCode, String errorMsg);
}
