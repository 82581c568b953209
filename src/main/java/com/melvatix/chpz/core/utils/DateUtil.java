package com.melvatix.chpz.core.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化。时间值可以是毫秒时间戳，也可以是 "yyyy-MM-dd HH:mm:ss" 等日期文本。
 */
public class DateUtil {

    private static final String[] TEXT_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    public static String stampToDate(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    public static String getCurrentDate(String pattern) {
        return stampToDate(System.currentTimeMillis(), pattern);
    }

    /** "" for 0 or a negative value. */
    public static String convertLong2Str(long timeMillis, String pattern) {
        return timeMillis <= 0 ? "" : stampToDate(timeMillis, pattern);
    }

    /** Seconds from earlier to later, both "yyyy-MM-dd HH:mm:ss"; 0 when either is unreadable. */
    public static long secondsBetween2(String earlier, String later) {
        long from = toMillis(earlier);
        long to = toMillis(later);
        return from < 0 || to < 0 ? 0 : (to - from) / 1000;
    }

    public static String getTimeFormatText(String time) {
        return getTimeFormatText(toMillis(time));
    }

    /** Relative text: 刚刚, x分钟前, x小时前, x天前, or the date when older than 30 days. */
    public static String getTimeFormatText(long timeMillis) {
        if (timeMillis < 0) {
            return "";
        }
        long diff = System.currentTimeMillis() - timeMillis;
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < 30 * day) {
            return diff / day + "天前";
        }
        return stampToDate(timeMillis, "yyyy-MM-dd");
    }

    /** Epoch millis of a time given as digits (millis) or as date text; -1 when unreadable. */
    static long toMillis(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        if (TextUtils.isDigitsOnly(time)) {
            return Long.parseLong(time);
        }
        for (String pattern : TEXT_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
            } catch (ParseException ignored) {
            }
        }
        return -1;
    }
}
