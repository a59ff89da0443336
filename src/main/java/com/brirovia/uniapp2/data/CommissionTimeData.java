/*
 * The only fully mutable record here, built field by field with setters rather than parsed. Every
 * field starts as null until it is set.
 */
package com.brirovia.uniapp2.data;

/**
 * One row of the month filter: label, amount line and the month it queries (null = all).
 */
public class CommissionTimeData {
    private String queryTime;
    private String key;
    private String value;

    public String getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
