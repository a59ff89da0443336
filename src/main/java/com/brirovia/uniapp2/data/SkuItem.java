/*
 * Holds one SKU's id, its joined name and two float prices. A single value is found by splitting
 * skuName on ";", so "Red;L" gives Red and L.
 */
package com.brirovia.uniapp2.data;

/**
 * One SKU of a goods; skuName joins its values with ";" in the order of skuAttributeName.
 */
public class SkuItem {
    private long skuId;
    private String skuName;
    private float discountPrice;
    private float originPrice;

    public long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public float getDiscountPrice() {
        return discountPrice;
    }

    public float getOriginPrice() {
        return originPrice;
    }
}
