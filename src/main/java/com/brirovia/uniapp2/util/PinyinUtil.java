/*
 * Builds the upper-case pinyin initials of a Chinese name with pinyin4j and derives the A–Z group
 * letter for a city list. The first character is checked against a small table of polyphonic
 * characters, so those city names use the table's initial instead of pinyin4j's first reading.
 */
package com.brirovia.uniapp2.util;

import android.content.Context;

import net.sourceforge.pinyin4j.PinyinHelper;

public class PinyinUtil {

    /**
     * 城市名首字多音字的读音：重庆、长沙、厦门等
     */
    private static final String POLYPHONE = "重C长C厦X蚌B六L乐L亳B单S";

    /**
     * 城市分组字母，A-Z 以外为 "#"
     */
    public static String getCityLetter(Context context, String name) {
        String s = getPYFirstLetter(name);
        // Empty names, digits and any other non-A–Z start fall into "#".
        return s.length() > 0 && s.charAt(0) >= 'A' && s.charAt(0) <= 'Z' ? s.substring(0, 1) : "#";
    }

    /**
     * 每个字的拼音首字母（大写），如 北京 -> BJ
     */
    public static String getPYFirstLetter(String name) {
        if (name == null) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            int p = POLYPHONE.indexOf(c);
            String[] py = PinyinHelper.toHanyuPinyinStringArray(c);
            // The even-index check ensures the match is a table character and not one of its
            // letters; the table applies only to position 0.
            if (i == 0 && p >= 0 && p % 2 == 0) {
                sb.append(POLYPHONE.charAt(p + 1));
            } else if (py != null && py.length > 0) {
                // Any other Chinese character uses the first reading pinyin4j returns.
                sb.append(Character.toUpperCase(py[0].charAt(0)));
            } else {
                // Characters without pinyin are kept and upper-cased: "a1" gives "A1".
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }
}
