/*
 * Unlike the paged wrappers, this types BaseResp with a plain List of Data, so the payload is the
 * whole list with no hasNextPage flag. Each Data holds a shop's id and name plus the owner id and
 * the apply id.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is the stores whose business overview the user may see.
 */
public class StoreOverviewListResp extends BaseResp<List<StoreOverviewListResp.Data>> {
    public static class Data {
        private long shopId;
        private String shopName;
        private long shopOwnerId;
        private long shopApplyId;

        public long getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public long getShopOwnerId() {
            return shopOwnerId;
        }

        public long getShopApplyId() {
            return shopApplyId;
        }
    }
}
