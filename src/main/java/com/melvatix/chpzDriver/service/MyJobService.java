/*
 * Sticky service that, each time it is started, schedules AliveJobService as a periodic
 * JobScheduler job every 15 minutes. Binding is not supported.
 */
package com.melvatix.chpzDriver.service;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.TimeUnit;

/**
 * 进程保活：启动后用 JobScheduler 周期性调度 AliveJobService（它负责在定位服务被杀后重新启动），
 * 自身以粘性服务常驻。
 */
public class MyJobService extends Service {

    /**
     * A fixed id means each start replaces the earlier job with the same id instead of adding
     * another periodic job.
     */
    private static final int JOB_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // When the scheduler service is unavailable, nothing is scheduled but the service still
        // runs sticky.
        if (scheduler != null) {
            JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(this, AliveJobService.class))
                    .setPeriodic(TimeUnit.MINUTES.toMillis(15))
                    .build();
            scheduler.schedule(job);
        }
        // After the system kills the service it restarts it, possibly with a null intent, which is
        // harmless because the intent is never read.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes bindService connections impossible; the service is only started.
        return null;
    }
}
