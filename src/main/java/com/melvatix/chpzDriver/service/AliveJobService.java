/*
 * A scheduled job that restarts LocationService when it is not running. onStartJob stores the
 * running instance in a static field and posts the job parameters to a handler. The handler starts
 * the service if needed and then finishes the job with a reschedule request. isJobServiceAlive
 * reports whether an instance has started a job and has not yet been destroyed.
 */
package com.melvatix.chpzDriver.service;

import android.annotation.TargetApi;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.melvatix.chpz.core.utils.SystemUtils;
import com.melvatix.chpzDriver.BaseApplication;

@TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
public class AliveJobService extends JobService {

    private static volatile Service mKeepAliveService = null;

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            Log.d("yyt", "AliveJobService-handleMessage");
            if (!SystemUtils.isServiceRun(getApplicationContext(), LocationService.class)) {
                Intent locationService = new Intent(BaseApplication.getInstance(), LocationService.class);
                startService(locationService);
            }
            // Passing true asks the scheduler to reschedule the job by its backoff policy, so the
            // check runs again.
            jobFinished((JobParameters) msg.obj, true);
            return true;
        }
    });

    private static final int MESSAGE_ID_TASK = 1;

    /**
     * 是否 任务保活服务 存活
     */
    public static boolean isJobServiceAlive() {
        // True from the first onStartJob until that same instance is destroyed.
        return mKeepAliveService != null;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d("yyt", "JobService服务被启动...");
        AliveJobService.mKeepAliveService = this;
        Message m = Message.obtain(mHandler, MESSAGE_ID_TASK, params);
        mHandler.sendMessage(m);
        // Returning true keeps the job open until the handler calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        mHandler.removeMessages(MESSAGE_ID_TASK);
        Log.d("yyt", "JobService服务被关闭");
        // The pending message is removed first, so jobFinished is not called after the stop; false
        // asks for no retry of this run.
        return false;
    }

    @Override
    public void onDestroy() {
        mHandler.removeMessages(MESSAGE_ID_TASK);
        // Clears the field only if it still points to this instance, so a newer instance stays
        // recorded.
        if (AliveJobService.mKeepAliveService == this) {
            AliveJobService.mKeepAliveService = null;
        }
        super.onDestroy();
    }
}
