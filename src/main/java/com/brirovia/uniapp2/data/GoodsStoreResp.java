/*
 * Envelope typed to the stores selling a goods. total is reported beside the list, and there is no
 * hasNextPage.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is the stores selling a goods.
 */
public class GoodsStoreResp extends BaseResp<GoodsStoreResp.Data> {
    public static class Data {
        private List<StoreItemDTO> list;
        private int total;

        public List<StoreItemDTO> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }
}
