/*
 * Read-only figures for one period. The period label stays an unparsed string, and the amount is a
 * float.
 */
package com.brirovia.uniapp2.data;

/**
 * Order figures of one day, hour or month.
 */
public class BusinessOverviewBaseDTO {
    private String statisDate;
    private float orderAmount;
    private int orderCount;

    public String getStatisDate() {
        return statisDate;
    }

    public float getOrderAmount() {
        return orderAmount;
    }

    public int getOrderCount() {
        return orderCount;
    }
}
