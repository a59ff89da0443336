/*
 * Envelope typed to one goods' detail. Data is read-only and filled reflectively, and any list is
 * null when the payload omits it.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is one goods with its media, sale rules and SKUs.
 */
public class GoodsDetailResp extends BaseResp<GoodsDetailResp.Data> {
    public static class Data {
        private String goodsName;
        private String goodsImg;
        private List<String> goodsImgs;
        private List<String> goodsVideos;
        private String goodsDetail;
        /**
         * Prices are floats, so decimal amounts such as 0.1 are not held exactly.
         */
        private float discountPrice;
        private float originPrice;
        /**
         * Lists of plain strings; matching them against a user is left to callers.
         */
        private List<String> canBuyUser;
        private List<String> canSellUser;
        private int sellingShopsCount;
        /**
         * A raw int flag; callers decide whether skuList is used.
         */
        private int withSku;
        private String skuAttributeName;
        /**
         * Null or empty when the goods has no SKU entries. Callers check before indexing.
         */
        private List<SkuItem> skuList;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public List<String> getGoodsImgs() {
            return goodsImgs;
        }

        public List<String> getGoodsVideos() {
            return goodsVideos;
        }

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public float getDiscountPrice() {
            return discountPrice;
        }

        public float getOriginPrice() {
            return originPrice;
        }

        public List<String> getCanBuyUser() {
            return canBuyUser;
        }

        public List<String> getCanSellUser() {
            return canSellUser;
        }

        public int getSellingShopsCount() {
            return sellingShopsCount;
        }

        public int getWithSku() {
            return withSku;
        }

        public String getSkuAttributeName() {
            return skuAttributeName;
        }

        public List<SkuItem> getSkuList() {
            return skuList;
        }
    }
}
