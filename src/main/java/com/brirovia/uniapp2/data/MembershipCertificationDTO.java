/*
 * Implements Serializable, as ShopDTO does, so the whole object can be serialized if the list
 * implementation allows it.
 */
package com.brirovia.uniapp2.data;

import java.io.Serializable;
import java.util.List;

/**
 * The user's certification as shop member, with the certified shops.
 */
public class MembershipCertificationDTO implements Serializable {
    private List<ShopDTO> shopList;

    public List<ShopDTO> getShopList() {
        return shopList;
    }
}
