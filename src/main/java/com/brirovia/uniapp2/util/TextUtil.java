/*
 * Null-tolerant emptiness check for any CharSequence; whitespace-only text counts as non-empty.
 */
package com.brirovia.uniapp2.util;

public class TextUtil {

    /**
     * null 或 "" 为空
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
