/*
 * Schedules a wakeup alarm that starts LocationService at once, and cancels it again. A
 * process-wide singleton keeps the context it was first created with. createAlarmManager must run
 * before startWork, because it fills the static alarmManager and pendingIntent fields that
 * startWork reads; until then startWork does nothing. From Android 8.0 the alarm starts the
 * service as a foreground service, and on earlier versions as a plain service.
 */
package com.melvatix.chpzDriver.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

public class AlarmManagerUtils {
    private static AlarmManagerUtils instance = null;
    private Context context;
    /**
     * Static and shared by all callers; both stay null until the first createAlarmManager call.
     */
    public static AlarmManager alarmManager;
    public static PendingIntent pendingIntent;

    /**
     * Only the first caller's context is kept; later calls return the same instance and ignore
     * their argument.
     */
    public static AlarmManagerUtils getInstance(Context aContext) {
        if (instance == null) {
            synchronized (AlarmManagerUtils.class) {
                if (instance == null) {
                    instance = new AlarmManagerUtils(aContext);}}}
        return instance;}

    private AlarmManagerUtils(Context aContext) {
        this.context = aContext;}

    public void createAlarmManager(){
        alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, LocationService.class);
        intent.setAction(LocationService.ACTION);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Request code 0, the shared action and FLAG_UPDATE_CURRENT make a repeated call
            // update the existing PendingIntent instead of creating a second one.
            pendingIntent = PendingIntent.getForegroundService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);}}

    public void startWork() {
        if (alarmManager != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // The trigger time is the current elapsed realtime, so the alarm fires at once,
                // and from Android 6.0 it fires even in Doze.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), pendingIntent);
            } else {
                // Before KitKat the alarm repeats every 60000 ms (one minute) from now. The exact
                // alarms above fire once, and LocationService sets the next one itself.
                alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), 60000, pendingIntent);}}}//1分钟

    public void clearAlarm(){
        // Uses a local AlarmManager, so clearAlarm works even when createAlarmManager was never
        // called.
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, LocationService.class);
        intent.setAction(LocationService.ACTION);
        // startWork's alarm is the foreground kind from 8.0 on; LocationService sets the plain kind.
        if (alarmManager != null) {
            alarmManager.cancel(PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                alarmManager.cancel(PendingIntent.getForegroundService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));}}}
}
