/*
 * Serializable, read-only goods card with no setters. Prices are floats, so decimal amounts may be
 * inexact.
 */
package com.brirovia.uniapp2.data;

import java.io.Serializable;

/**
 * One goods card.
 */
public class GoodsItemDTO implements Serializable {
    private long goodsId;
    private String goodsImg;
    private String goodsName;
    private float discountPrice;
    private float originPrice;

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public float getDiscountPrice() {
        return discountPrice;
    }

    public float getOriginPrice() {
        return originPrice;
    }
}
