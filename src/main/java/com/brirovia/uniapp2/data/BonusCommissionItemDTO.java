/*
 * Read-only bonus record. License dates stay unparsed strings, and the amount is a float, so
 * decimal amounts may be inexact.
 */
package com.brirovia.uniapp2.data;

/**
 * One store bonus record.
 */
public class BonusCommissionItemDTO {
    private String shopName;
    private String brandLicenseStart;
    private String brandLicenseEnd;
    private String buyLicenseTime;
    private float subsidiesAmount;

    public String getShopName() {
        return shopName;
    }

    public String getBrandLicenseStart() {
        return brandLicenseStart;
    }

    public String getBrandLicenseEnd() {
        return brandLicenseEnd;
    }

    public String getBuyLicenseTime() {
        return buyLicenseTime;
    }

    public float getSubsidiesAmount() {
        return subsidiesAmount;
    }
}
