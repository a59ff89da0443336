/*
 * Holds a date range and a tag, storing each bound as a string formatted from epoch milliseconds
 * at day, month or year precision chosen by type. The setters format at once, so setType must be
 * called before setStartDate and setEndDate.
 */
package com.brirovia.uniapp2.event;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 全景日期选择
 */
public class OverviewDateEvent {

    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static final SimpleDateFormat SDF_MONTH = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    private static final SimpleDateFormat SDF_YEAR = new SimpleDateFormat("yyyy", Locale.CHINA);

    /**
     * 0：日期 1：月份 2：年
     */
    private int type;

    private String startDate;

    private String endDate;

    private String tag;

    public OverviewDateEvent() {}

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Type 0 gives yyyy-MM-dd, 1 gives yyyy-MM, and any other value falls through to yyyy; an
     * unset type is 0, so day format applies by default. Changing type later does not reformat a
     * string already stored.
     */
    public void setStartDate(long startDate) {
        if (type == 0) {
            this.startDate = SDF.format(startDate);
        } else if (type == 1) {
            this.startDate = SDF_MONTH.format(startDate);
        } else {
            this.startDate = SDF_YEAR.format(startDate);
        }
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Same branching as setStartDate, so both bounds share one precision only if type is unchanged
     * between the two calls.
     */
    public void setEndDate(long endDate) {
        if (type == 0) {
            this.endDate = SDF.format(endDate);
        } else if (type == 1) {
            this.endDate = SDF_MONTH.format(endDate);
        } else {
            this.endDate = SDF_YEAR.format(endDate);
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
