/*
 * Precompiled patterns check Chinese text, mobile numbers, ID numbers, vehicle plates and digit
 * strings, and every check answers false for null.
 */
package com.melvatix.chpz.core.utils;

import java.util.regex.Pattern;

/**
 * 正则校验。
 */
public class PatternUtil {

    /**
     * Covers one character of the common CJK range; matchIsHan uses find, so a single such
     * character anywhere is enough.
     */
    private static final Pattern HAN = Pattern.compile("[\\u4e00-\\u9fa5]");
    /**
     * Eleven digits, a leading 1, and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Either 15 digits not starting with 0, or 18 characters with a birth date from 1800 to 2099
     * and a final digit or X; the check digit is not computed.
     */
    private static final Pattern ID_NUMBER = Pattern.compile(
            "^[1-9]\\d{14}$|^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$");
    private static final Pattern CAR_NUMBER = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$");
    private static final Pattern NUMERIC = Pattern.compile("^\\d+$");

    /** The text contains Chinese characters (a server message that can be shown). */
    public static boolean matchIsHan(String s) {
        return s != null && HAN.matcher(s).find();
    }

    public static boolean isChinaPhoneLegal(String mobile) {
        return matches(MOBILE, mobile);
    }

    public static boolean checkPhoneNumber(String phone) {
        return matches(MOBILE, phone);
    }

    /** 15- or 18-digit resident ID. */
    public static boolean isIDNumber(String idNo) {
        return matches(ID_NUMBER, idNo);
    }

    public static boolean checkCarNumber(String plate) {
        return matches(CAR_NUMBER, plate);
    }

    public static boolean isNumeric(String s) {
        return matches(NUMERIC, s);
    }

    private static boolean matches(Pattern pattern, String s) {
        // Uses matches, so the whole string must fit the pattern.
        return s != null && pattern.matcher(s).matches();
    }
}
