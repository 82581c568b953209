/*
 * Checks and switches on the Wi-Fi and Bluetooth radios. Each call looks up the service afresh,
 * and a device without that service reads as off and ignores the switch request.
 */
package com.melvatix.chpz.core.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * WLAN 和蓝牙开关：开始运输前打开，有助于定位。
 */
public class HardwareUtils {

    public static boolean isWifiOpened(Context context) {
        WifiManager wifi = wifi(context);
        return wifi != null && wifi.isWifiEnabled();
    }

    public static void setWifiOpened(Context context) {
        WifiManager wifi = wifi(context);
        if (wifi != null) {
            // Only turns the radio on; nothing here turns it off.
            wifi.setWifiEnabled(true);
        }
    }

    public static boolean isBluetoothOpend() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static void setBluetoothOpend() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.enable();
        }
    }

    private static WifiManager wifi(Context context) {
        // The Wi-Fi service is fetched through the application context rather than the caller's
        // context.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
