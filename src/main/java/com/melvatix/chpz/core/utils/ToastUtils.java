/*
 * Shows toasts through Toast.makeText. The methods differ only in length constant, position, or
 * whether the application context is used, and none of them keeps the toast.
 */
package com.melvatix.chpz.core.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 提示工具。show/showShort/showMedium/showLong 只是时长不同，showCenterToast 居中显示；
 * *Simple 用应用 context，界面即将关闭时也能显示。
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        // show and showShort use the same length constant, as do showMedium and showLong, so each
        // pair behaves identically.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMedium(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showCenterToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        // CENTER with zero offsets places the toast mid-screen, though Android ignores gravity for
        // text toasts when targeting Android 11 or later.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showSimple(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongSimple(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }
}
