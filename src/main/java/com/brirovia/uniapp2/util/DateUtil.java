/*
 * Date helpers that use the "yyyy-MM-dd HH:mm:ss" pattern and the China locale by default. They
 * reformat a time string, build a relative "time ago" label, count months between dates and parse
 * text to epoch milliseconds. Each call creates its own SimpleDateFormat, except the target
 * formats of timeParse, which the caller supplies.
 */
package com.brirovia.uniapp2.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Source pattern for the two-argument timeParse and the first pattern tried in getTime.
     */
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 按 from 解析、按 to 输出；解析失败返回 ""
     */
    public static String timeParse(String time, SimpleDateFormat from, SimpleDateFormat to) {
        try {
            return to.format(from.parse(time));
        } catch (Exception e) {
            return "";
        }
    }

    public static String timeParse(String time, SimpleDateFormat to) {
        return timeParse(time, new SimpleDateFormat(DEFAULT_PATTERN, Locale.CHINA), to);
    }

    /**
     * 距今的相对时间：刚刚、N分钟前、N小时前、N天前，更早显示日期
     */
    public static String getDifferDate(long millis) {
        // Integer division truncates: 59 999 ms is 0 minutes and shows "just now". A future
        // timestamp gives a negative count, which also lands in "just now".
        long minutes = (System.currentTimeMillis() - millis) / 60000;
        if (minutes < 1) return "刚刚";
        if (minutes < 60) return minutes + "分钟前";
        // 150 minutes gives 150 / 60 = 2 hours.
        if (minutes < 24 * 60) return minutes / 60 + "小时前";
        // 30 days is the cut-off: 43 199 minutes shows 29 days, and 43 200 minutes shows the date.
        if (minutes < 30 * 24 * 60) return minutes / (24 * 60) + "天前";
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 相差的月数（只看年月）
     */
    public static int getMonthsBetweenDates(Date start, Date end) {
        Calendar s = Calendar.getInstance();
        s.setTime(start);
        Calendar e = Calendar.getInstance();
        e.setTime(end);
        // Days are ignored, so the 31st of one month to the 1st of the next counts as 1. A start
        // after the end gives a negative result.
        return (e.get(Calendar.YEAR) - s.get(Calendar.YEAR)) * 12 + e.get(Calendar.MONTH) - s.get(Calendar.MONTH);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 或 "yyyy-MM-dd" 转毫秒；失败返回 0
     */
    public static long getTime(String time) {
        // The full pattern is tried first because parse ignores trailing text, so the short
        // pattern alone would drop the time. A date-only string fails the full pattern and is
        // parsed by the short one.
        for (String pattern : new String[]{DEFAULT_PATTERN, "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
            } catch (Exception ignored) {
            }
        }
        // Returned when both patterns fail, null input included.
        return 0;
    }
}
