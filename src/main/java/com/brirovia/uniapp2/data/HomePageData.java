/*
 * Describes one home-page row that carries a distance and either a goods card or a store card,
 * chosen by type. The nested Goods and Store types hold the card contents. Every class here has
 * only getters, so all values come from outside, and any value that was never set reads as null or
 * zero.
 */
package com.brirovia.uniapp2.data;

/**
 * One row of the home page list: a goods card (type 1) or a store card (type 2).
 */
public class HomePageData {
    private int type;
    private float distance;
    /**
     * Nothing here keeps goods and shop in step with type, so callers should read type before
     * choosing which of the two cards to use.
     */
    private Goods goods;
    private Store shop;

    public int getType() {
        return type;
    }

    public float getDistance() {
        return distance;
    }

    public Goods getGoods() {
        return goods;
    }

    public Store getShop() {
        return shop;
    }

    public static class Goods {
        private long goodsId;
        private String goodsImg;
        private String goodsName;
        private String shopName;
        private float shopScore;
        /**
         * These prices are floats, so 19.9 is stored as 19.899999618…; round them before showing
         * or comparing amounts.
         */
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

        public String getShopName() {
            return shopName;
        }

        public float getShopScore() {
            return shopScore;
        }

        public float getDiscountPrice() {
            return discountPrice;
        }

        public float getOriginPrice() {
            return originPrice;
        }
    }

    public static class Store {
        private long shopId;
        private String shopImg;
        private String shopName;
        private float shopScore;

        public long getShopId() {
            return shopId;
        }

        public String getShopImg() {
            return shopImg;
        }

        public String getShopName() {
            return shopName;
        }

        public float getShopScore() {
            return shopScore;
        }
    }
}
