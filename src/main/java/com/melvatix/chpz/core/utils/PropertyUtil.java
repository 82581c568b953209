package com.melvatix.chpz.core.utils;

import android.text.TextUtils;
import android.widget.EditText;

import com.melvatix.chpz.api.util.DebugState;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 显示用的格式化工具。
 */
public class PropertyUtil {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /** null to "". */
    public static String converStr(String s) {
        return s == null ? "" : s;
    }

    /** A stored path becomes a full URL on the server; full URLs stay as they are, no path gives "". */
    public static String converUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return converStr(path);
        }
        return DebugState.getInstance().getBaseUrl() + (path.startsWith("/") ? "" : "/") + path;
    }

    /** Chat image/video/voice content: server paths become URLs, local files stay. */
    public static String converMessageData(String content) {
        if (TextUtils.isEmpty(content) || content.startsWith("file://")) {
            return content;
        }
        return converUrl(content);
    }

    /** Reformats a time given as millis or date text; "" when unreadable. */
    public static String setTime(String time, String pattern) {
        long millis = DateUtil.toMillis(time);
        return millis < 0 ? "" : DateUtil.stampToDate(millis, pattern);
    }

    /** The amount without trailing zeros ("12.50" gives "12.5"). */
    public static String convertBigDecimal(String number) {
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return converStr(number);
        }
    }

    /** The amount with two decimals ("12.5" gives "12.50"). */
    public static String convertBigDecimal2(String number) {
        try {
            return new BigDecimal(number.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return converStr(number);
        }
    }

    /** Sets the text and puts the cursor at its end. */
    public static void setSelection(EditText editText, String text) {
        editText.setText(converStr(text));
        editText.setSelection(editText.getText().length());
    }

    /** "weight吨 volume方 count件", leaving out parts that are not positive. */
    public static String convertCargoSpecs(double weight, double volume, int count, String separator) {
        List<String> parts = new ArrayList<>();
        if (weight > 0) {
            parts.add(plain(weight) + "吨");
        }
        if (volume > 0) {
            parts.add(plain(volume) + "方");
        }
        if (count > 0) {
            parts.add(count + "件");
        }
        return TextUtils.join(separator, parts);
    }

    /** Car type and length in 米. */
    public static String convertOrderCarInfo(String carTypeName, double carLength, String separator) {
        List<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(carTypeName)) {
            parts.add(carTypeName);
        }
        if (carLength > 0) {
            parts.add(plain(carLength) + "米");
        }
        return TextUtils.join(separator, parts);
    }

    /** The non-empty parts on one line. */
    public static String convertRequirementInfo(String cargoName, String carType, String carLength,
                                                String cargoWeight, String cargoVolume) {
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{cargoName, carType, carLength, cargoWeight, cargoVolume}) {
            if (!isNullOrNan(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join(" ", parts);
    }

    public static boolean isNullOrNan(String s) {
        return TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s) || "NaN".equalsIgnoreCase(s);
    }

    public static String getRandomString(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** Keeps the first and last four characters of an ID number and masks the rest. */
    public static String getEncryptedID(String idCardNo) {
        if (idCardNo == null || idCardNo.length() <= 8) {
            return converStr(idCardNo);
        }
        StringBuilder sb = new StringBuilder(idCardNo.substring(0, 4));
        for (int i = 8; i < idCardNo.length(); i++) {
            sb.append('*');
        }
        return sb.append(idCardNo.substring(idCardNo.length() - 4)).toString();
    }

    private static String plain(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
