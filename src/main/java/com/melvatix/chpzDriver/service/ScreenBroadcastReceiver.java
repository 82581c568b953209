/*
 * On any broadcast it is registered for, starts LocationService when SystemUtils reports it is not
 * running. The intent's action is never checked.
 */
package com.melvatix.chpzDriver.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvatix.chpz.core.utils.SystemUtils;

/**
 * 锁屏/解锁广播：此时确认定位上报服务仍在运行，被系统杀掉则重新启动。
 */
public class ScreenBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SystemUtils.isServiceRun(context, LocationService.class)) {
            context.startService(new Intent(context, LocationService.class));
        }
    }
}
