/*
 * Holds only a shop's name and image address. It is Serializable with only String fields, so it
 * serializes as part of its parent.
 */
package com.brirovia.uniapp2.data;

import java.io.Serializable;

/**
 * One shop the user is certified for.
 */
public class ShopDTO implements Serializable {
    private String shopName;
    private String shopImg;

    public String getShopName() {
        return shopName;
    }

    public String getShopImg() {
        return shopImg;
    }
}
