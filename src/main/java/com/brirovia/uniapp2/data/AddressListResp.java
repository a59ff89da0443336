/*
 * Envelope typed to a page of addresses. Data is a static nested class, so it can be built without
 * an outer instance.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is one page of addresses.
 */
public class AddressListResp extends BaseResp<AddressListResp.Data> {
    public static class Data {
        private List<AddressItemDTO> list;
        private boolean hasNextPage;

        public List<AddressItemDTO> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
