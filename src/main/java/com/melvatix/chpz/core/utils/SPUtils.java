/*
 * Keeps one private preferences file behind a single shared instance. init must be called with a
 * Context before get, put or clear, because they all use the preferences field it sets.
 */
package com.melvatix.chpz.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置：一个 SharedPreferences 文件，值为 String 或 Boolean。
 */
public class SPUtils {

    private static final String FILE_NAME = "chpz_preferences";
    private static final SPUtils INSTANCE = new SPUtils();
    private SharedPreferences preferences;

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is used, so the static instance does not hold on to an activity.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Returns the stored value of the default's type (Boolean or String), or the default when absent. */
    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        // Any default that is not a Boolean, including null, is cast to String, so other default
        // types throw ClassCastException.
        return preferences.getString(key, (String) defaultValue);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Non-Boolean values are stored as their toString text, so an Integer put comes back
            // from get as a String.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk asynchronously, while later get calls see the new value at once.
        editor.apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
