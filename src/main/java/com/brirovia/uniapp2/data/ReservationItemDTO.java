/*
 * Holds one booked store visit: the store's id, image and name, the visit date, the start and end
 * times, and an audit code. The date and times are kept as text, so compare them only after
 * parsing.
 */
package com.brirovia.uniapp2.data;

/**
 * One booking of a store visit.
 */
public class ReservationItemDTO {
    private long shopId;
    private String shopImg;
    private String shopName;
    private String visitDate;
    private String visitTimeStart;
    private String visitTimeEnd;
    private int audit;

    public long getShopId() {
        return shopId;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getVisitTimeStart() {
        return visitTimeStart;
    }

    public String getVisitTimeEnd() {
        return visitTimeEnd;
    }

    public int getAudit() {
        return audit;
    }
}
