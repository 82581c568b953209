/*
 * Holds one process-wide partial wake lock for LocationService. getLock creates and acquires the
 * lock with a 5000 ms timeout only while the field is null, and releaseLock releases it and clears
 * the field. Both methods synchronize on the class.
 */
package com.melvatix.chpzDriver.service;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockManager {

	private static PowerManager.WakeLock wakeLock = null;

	static synchronized void getLock(Context context) {
		if (wakeLock == null) {
			PowerManager powerMgr = (PowerManager) context
					.getSystemService(Context.POWER_SERVICE);
			wakeLock = powerMgr.newWakeLock(
					PowerManager.PARTIAL_WAKE_LOCK
							| PowerManager.ON_AFTER_RELEASE,
					LocationService.class.getName());
			// 是否需要计数
			wakeLock.setReferenceCounted(true);
			// The timeout releases the lock by itself after five seconds, which is why releaseLock
			// checks isHeld before releasing.
			wakeLock.acquire(5000); // 5 seconds
		}
	}

	static synchronized void releaseLock() {
		if (wakeLock != null) {
			if (wakeLock.isHeld()) {
				wakeLock.release();
			}
			// Clearing the field lets the next getLock build and acquire a new lock.
			wakeLock = null;
		}
	}
}
