/*
 * Wraps a Baidu LocationClient that the constructor sets up once: high-accuracy mode with GPS,
 * bd09ll coordinates and address details. Listeners are registered on that client, start and stop
 * drive it, and getClient exposes it for anything else.
 */
package com.melvatix.chpz.core.utils.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位客户端（高精度、bd09ll 坐标、带地址，每次 start 定位一次）。
 */
public class BaiduMapService {

    private final LocationClient client;

    public BaiduMapService(Context context) {
        client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Coordinates come back in Baidu's own bd09ll latitude/longitude system.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        client.setLocOption(option);
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        // A null listener is refused and reported as false instead of reaching the client.
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }

    public LocationClient getClient() {
        return client;
    }
}
