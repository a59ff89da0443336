/*
 * Holds one commission record: the group member's name, code, level and phone, the creation time,
 * the shop and the subsidy amount. The level and time are text. subsidiesAmount is a float, so
 * round it before showing it as money.
 */
package com.brirovia.uniapp2.data;

/**
 * One store commission record.
 */
public class StoreCommissionItemDTO {
    private String groupMemberName;
    private String groupMemberCode;
    private String userLevel;
    private String userPhone;
    private String createTime;
    private String shopName;
    private float subsidiesAmount;

    public String getGroupMemberName() {
        return groupMemberName;
    }

    public String getGroupMemberCode() {
        return groupMemberCode;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getShopName() {
        return shopName;
    }

    public float getSubsidiesAmount() {
        return subsidiesAmount;
    }
}
