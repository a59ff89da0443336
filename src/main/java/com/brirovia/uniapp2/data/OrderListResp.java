/*
 * Types the order-list response so that BaseResp carries a Data with one page of OrderItemDTO
 * entries and a hasNextPage flag that tells whether more exist.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is one page of the user's orders.
 */
public class OrderListResp extends BaseResp<OrderListResp.Data> {
    public static class Data {
        private List<OrderItemDTO> list;
        private boolean hasNextPage;

        public List<OrderItemDTO> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
