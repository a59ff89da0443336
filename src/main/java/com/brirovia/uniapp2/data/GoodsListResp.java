/*
 * Envelope typed to a page of goods cards. hasNextPage is false when the payload omits it.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is one page of goods.
 */
public class GoodsListResp extends BaseResp<GoodsListResp.Data> {
    public static class Data {
        private List<GoodsItemDTO> list;
        private boolean hasNextPage;

        public List<GoodsItemDTO> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
