/*
 * Types the response so that BaseResp carries a Data with one page of StoreItemDTO rows, a total
 * and hasNextPage. total is a separate value, not derived from list.size(), so the two may differ.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is one page of stores.
 */
public class StoreListResp extends BaseResp<StoreListResp.Data> {
    public static class Data {
        private List<StoreItemDTO> list;
        private int total;
        private boolean hasNextPage;

        public List<StoreItemDTO> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
