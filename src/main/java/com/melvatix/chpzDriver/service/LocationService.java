/*
 * Foreground service that takes one location fix each time it starts, logs the fix to a file,
 * signs the driver in with stored credentials and uploads the coordinates. onCreate takes a short
 * wake lock, shows the ongoing notification and registers a listener on the location client owned
 * by the application. Each onStartCommand sets a one-shot alarm five minutes ahead that starts
 * this service again, starts the client and loops a silent sound. When a fix arrives, the listener
 * stops the client. The fix then either restarts the client or goes through userLogin and then
 * gatherAppLocationData on a single request queue.
 */
package com.melvatix.chpzDriver.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.melvatix.chpz.api.util.DebugState;
import com.melvatix.chpz.core.utils.FileUtils;
import com.melvatix.chpz.core.utils.NetUtil;
import com.melvatix.chpz.core.utils.SPUtils;
import com.melvatix.chpz.core.utils.location.BaiduMapService;
import com.melvatix.chpzDriver.BaseApplication;
import com.melvatix.chpzDriver.R;

import java.io.File;

import org.json.JSONObject;

public class LocationService extends Service {

    /**
     * Set on every intent that starts this service, including the ones from AlarmManagerUtils, so
     * their PendingIntents match.
     */
    public static final String ACTION = "com.melvatix.chpzDriver.LocationService";
    /**
     * Used both by startForeground and by the cancel call in onDestroy.
     */
    private static final int NOTICE_ID = 39063;
    private NotificationManager notificationManager;
    private Notification notification;
    private BaiduMapService baiduMapService;
    private AlarmManager alarmManager;
    private RequestQueue queue;
    private PendingIntent pendingIntent;
    private MediaPlayer bgmediaPlayer;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        WakeLockManager.getLock(this);
        notificationManager = (NotificationManager) getSystemService(getApplicationContext().NOTIFICATION_SERVICE);//获得通知管理器
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // From Android 8.0 a notification needs a channel. Calling this on every onCreate is
            // allowed, because creating an existing id again does not add a second channel.
            NotificationChannel mChannel = new NotificationChannel("channel_driver", "样例应用-司机", importance);
            notificationManager.createNotificationChannel(mChannel);//创建一个notification通道
            Notification.Builder builder = new Notification.Builder(getApplicationContext(), "channel_driver");
            builder.setSmallIcon(R.mipmap.logo);
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo));
            builder.setContentTitle("样例应用-司机");
            builder.setContentText("正在运行中，不要手动关闭");
            builder.setAutoCancel(true);
            notification = builder.build();
        } else {
            Notification.Builder builder = new Notification.Builder(getApplicationContext());
            builder.setSmallIcon(R.mipmap.logo);
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo));
            builder.setContentTitle("样例应用-司机");
            builder.setContentText("正在运行中，不要手动关闭");
            builder.setAutoCancel(true);
            notification = builder.build();
        }
        // 使用灰常灰常普通的方式手动设置应用前台优先级
        if (notification != null) {
            startForeground(NOTICE_ID, notification);//不让前台服务通知左右滑动
        }
        // 实例化RequestQueue。
        queue = NoHttp.newRequestQueue();
        // The client belongs to the application object and outlives this service, so this register
        // must be paired with the unregister in onDestroy.
        baiduMapService = ((BaseApplication) getApplication()).baiduMapService;
        baiduMapService.registerListener(myLocationListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent startintent = new Intent(this, LocationService.class);
        startintent.setAction(ACTION);
        // Request code 0, the shared action and FLAG_UPDATE_CURRENT give the same PendingIntent on
        // every start. Setting the alarm again replaces any pending one and moves the next restart
        // 5 * 60 * 1000 = 300000 ms from now.
        pendingIntent = PendingIntent.getService(this, 0, startintent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (alarmManager != null && pendingIntent != null) {
            // Below KitKat this method sets no alarm.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 5 * 60 * 1000, pendingIntent);
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 5 * 60 * 1000, pendingIntent);
            }
        }
        // Requests a fix on every start; the listener stops the client once a location arrives.
        baiduMapService.start();
        // Created once per service instance, so later starts leave the looping player as it is.
        if (bgmediaPlayer == null) {
            bgmediaPlayer = MediaPlayer.create(this, R.raw.silence);
            if (bgmediaPlayer != null) {
                bgmediaPlayer.setLooping(true);
                bgmediaPlayer.start();
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent; the intent is not read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // The alarm is not cancelled here, so a restart that is already scheduled still happens
        // after the service is destroyed.
        baiduMapService.unregisterListener(myLocationListener);
        // Releases the shared lock and clears it, so the next onCreate acquires a new one.
        WakeLockManager.releaseLock();
        if (notificationManager != null) {
            notificationManager.cancel(NOTICE_ID);
        }

        if (bgmediaPlayer != null) {
            bgmediaPlayer.release();
        }
    }

    private BDAbstractLocationListener myLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                // Stopping the client first means one start yields one fix; getLocationInfo may
                // start it again.
                baiduMapService.stop();
                getLocationInfo(bdLocation);
            }
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            // Diagnostic messages are written to the error log file, not the location log.
            String currrentLocation = "当前定位类型：" + locType + "," + "诊断释义：" + diagnosticMessage;
            saveLocationErrorFile(currrentLocation);
        }
    };

    /**
     * 信息获取
     */
    private void getLocationInfo(BDLocation bdLocation) {

        // 获取经纬度。
        double latitude = bdLocation.getLatitude();    //获取纬度信息
        double longitude = bdLocation.getLongitude();    //获取经度信息
        // 获取返回码。
        int code = bdLocation.getLocType();
        String currrentLocation = "latitude:" + latitude + ";longitude:" + longitude + ";locType:" + code;
        // Every fix is logged, including the ones that are retried below.
        saveLocationFile(currrentLocation);
        // For types 167 and 62 the client is stopped and started for another try instead of
        // uploading. Any other type goes to userLogin with the coordinates as strings, so 30.5
        // becomes "30.5".
        if (code == 167 || code == 62) {
            baiduMapService.stop();
            baiduMapService.start();
        } else {
            userLogin(String.valueOf(latitude), String.valueOf(longitude));
        }
    }

    /**
     * Signs in before each upload with the values saved under driver_mobile and driver_password,
     * or empty strings if they are missing. With no network the fix is dropped and not retried.
     */
    private void userLogin(final String xpoint, final String ypoint) {
        boolean haveNetConnected = NetUtil.isHaveNetConnected(BaseApplication.getInstance());
        if (haveNetConnected) {
            // 创建请求对象。
            Request<JSONObject> request = NoHttp.createJsonObjectRequest(DebugState.getInstance().getBaseUrl() + "/user/doLogin.json", RequestMethod.POST);
            String mobileStr = (String) SPUtils.getInstance().get("driver_mobile", "");
            String pwdstr = (String) SPUtils.getInstance().get("driver_password", "");
            request.add("mobile_phone", mobileStr);
            request.add("password", pwdstr);
            // The what value 0 tags this request in its callbacks. The upload runs only from
            // onSucceed, so a failed sign-in is logged and skips the upload.
            queue.add(0, request, new OnResponseListener<JSONObject>() {
                @Override
                public void onStart(int what) {
                }
                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    // 请求成功。
                    JSONObject responsejsonObject = response.get();
                    // The upload runs whatever the sign-in response contains.
                    gatherAppLocationData(xpoint, ypoint);
                }
                @Override
                public void onFailed(int what, Response<JSONObject> response) {
                    // 请求失败。
                    Log.d("yyt", "loginClick-onFailed");
                }
                @Override
                public void onFinish(int what) {
                }
            });
        }
    }

    /**
     * Receives latitude as xpoint and longitude as ypoint, in the order userLogin passes them. It
     * does not check the network again before queueing.
     */
    private void gatherAppLocationData(String xpoint, String ypoint) {
        boolean haveNetConnected = NetUtil.isHaveNetConnected(BaseApplication.getInstance());
        if (haveNetConnected) {
            // 创建请求对象。
            Request<JSONObject> request = NoHttp.createJsonObjectRequest(DebugState.getInstance().getBaseUrl() + "/app_location_gather/gatherAppLocationData.json", RequestMethod.POST);
            request.add("xpoint", xpoint);
            request.add("ypoint", ypoint);
            // The what value 1 tells this request apart from the sign-in request on the shared
            // queue.
            queue.add(1, request, new OnResponseListener<JSONObject>() {
                @Override
                public void onStart(int what) {
                }
                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    // 请求成功。
                    JSONObject reponseJson = response.get();
                }
                @Override
                public void onFailed(int what, Response<JSONObject> response) {
                    // 请求失败。
                    Log.d("yyt", "gatherAppLocationData-onFailed");
                }
                @Override
                public void onFinish(int what) {
                }
            });
        }
    }

    /**
     * 保存文件
     */

    private void saveLocationFile(String content) {
        // Both logs are named driver.txt but sit in different external-storage folders: aab holds
        // fixes and aaa holds diagnostics. Each file is created on first use.
        File path = new File(Environment.getExternalStorageDirectory()+"/aab/");
        File file = new File(path, "driver.txt");
        if (!file.exists()) {
            FileUtils.createFile(file.getPath());
        }
        FileUtils.writeContentToFile(content, file);
    }

    private void saveLocationErrorFile(String content) {
        File path = new File(Environment.getExternalStorageDirectory()+"/aaa/");
        File file = new File(path, "driver.txt");
        if (!file.exists()) {
            FileUtils.createFile(file.getPath());
        }
        FileUtils.writeContentToFile(content, file);
    }
}
