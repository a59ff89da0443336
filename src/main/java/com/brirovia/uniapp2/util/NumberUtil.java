/*
 * Formats doubles with a fixed number of decimals. US symbols make the decimal separator '.' under
 * any device locale, and DecimalFormat's default half-even rounding applies.
 */
package com.brirovia.uniapp2.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 数字格式化，小数点固定为 '.'，无千分位
 */
public class NumberUtil {

    public static String format1f(double value) {
        return format("0.0", value);
    }

    public static String format2f(double value) {
        return format("0.00", value);
    }

    /**
     * 金额，两位小数
     */
    public static String money2f(double value) {
        // Same pattern as format2f: 3 gives "3.00" and 12.5 gives "12.50".
        return format("0.00", value);
    }

    private static String format(String pattern, double value) {
        // Without the US symbols, a comma-decimal locale would print "3,00".
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
