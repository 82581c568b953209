/*
 * Singleton over BaiduMapService. The constructor registers one listener that forwards GPS and
 * network fixes to whichever OnLocationCallBack is currently set. startLocation restarts the
 * client for a fresh fix, and stopLocation stops it.
 */
package com.melvatix.chpz.core.utils.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

/**
 * 定位助手：每次 startLocation 定位一次，成功的结果交给当前的回调（后设的回调替换先前的）。
 * 每个应用 context 一个实例。
 */
public class LocationUtil {

    private static LocationUtil instance;
    private final Context appContext;
    private final BaiduMapService service;
    private OnLocationCallBack callBack;

    private LocationUtil(Context context) {
        appContext = context.getApplicationContext();
        service = new BaiduMapService(appContext);
        service.registerListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                int type = bdLocation.getLocType();
                // Any other location type is dropped, so the callback only ever receives GPS or
                // network fixes.
                if (callBack != null && (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation)) {
                    callBack.callBack(bdLocation);
                }
            }
        });
    }

    public static synchronized LocationUtil getInstance(Context context) {
        // A different application context replaces the instance, with a new client and no callback
        // set.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new LocationUtil(context);
        }
        return instance;
    }

    public void setCallBack(OnLocationCallBack callBack) {
        this.callBack = callBack;
    }

    /** Restarts the client so that every call brings a new fix. */
    public void startLocation() {
        // Stopping first makes the call work whether or not the client is already running.
        service.stop();
        service.start();
    }

    public void stopLocation() {
        service.stop();
    }
}
