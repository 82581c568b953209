/*
 * Keeps a list of live AppActivity instances, fed only by their onCreate and onDestroy, and checks
 * or finishes them by exact class; subclasses of the given class never match.
 */
package com.melvatix.chpz.core.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 界面栈：AppActivity 创建时加入、销毁时移除。
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    void addActivity(Activity activity) {
        activities.add(activity);
    }

    void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public int getActivitySize() {
        return activities.size();
    }

    /** True when the given activity (the one on top, e.g. in onResume) is of class cls. */
    public boolean isActivityTop(Class<?> cls, Activity activity) {
        // Does not consult the list: it only compares the passed activity's own class, and a null
        // activity gives false.
        return activity != null && activity.getClass() == cls;
    }

    public boolean isExistActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    public void finishActivity(Class<?> cls) {
        // Iterates over a copy, so the list can change during the loop, as removeActivity would
        // change it, without a ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    public void finishAllActivityExcept(Class<?> cls) {
        // Same copy; every activity whose class is exactly cls stays open.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }
}
