/*
 * Gives each contact an initial letter from the first character of its name, then sorts contacts
 * by that letter. Latin letters are used directly. A Chinese character is encoded in GB2312 and
 * its code is looked up in a table of ranges, and anything else becomes "#". filledData must run
 * before sortUserLists, because the comparator only reads the stored letters.
 */
package com.melvatix.chpz.core.utils;

import android.text.TextUtils;

import com.melvatix.chpz.api.model.Contacts;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 联系人按姓名首字母（拼音）分组排序，非字母归入 "#"。
 */
public class SortUtil {

    /** GB2312 codes where the level-1 characters (ordered by pinyin) of each initial start, and the end of that block. */
    private static final int[] GB_STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9,
            0xD4D1, 0xD7FA};
    /**
     * One letter per range, so GB_STARTS has one more entry than this string has letters; that
     * last entry closes the final range.
     */
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final Charset GB2312 = Charset.forName("GB2312");

    /** Fills each contact's sort letter from the first character of its name. */
    public static List<Contacts> filledData(List<Contacts> contacts) {
        for (Contacts contact : contacts) {
            contact.setSortLetters(firstLetter(contact.getContacts_name()));
        }
        return contacts;
    }

    /** Sorts by letter, "#" last. */
    public static void sortUserLists(List<Contacts> contacts) {
        Collections.sort(contacts, new Comparator<Contacts>() {
            @Override
            public int compare(Contacts a, Contacts b) {
                return key(a.getSortLetters()).compareTo(key(b.getSortLetters()));
            }
        });
    }

    private static String key(String letter) {
        // "#" is replaced by "{", which comes after every letter in character order, so those
        // contacts sort last.
        return "#".equals(letter) ? "{" : letter;
    }

    private static String firstLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        char c = Character.toUpperCase(name.charAt(0));
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        // Characters that GB2312 cannot encode as two bytes skip the lookup and become "#".
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length == 2) {
            // Combines the two bytes as unsigned values into one code: bytes B0 and A1 give
            // 0xB0A1, the first code in the A range.
            int code = (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF);
            for (int i = 0; i < GB_LETTERS.length(); i++) {
                if (code >= GB_STARTS[i] && code < GB_STARTS[i + 1]) {
                    return String.valueOf(GB_LETTERS.charAt(i));
                }
            }
        }
        return "#";
    }
}
