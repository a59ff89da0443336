/*
 * Types the response so that BaseResp carries a Data with one page of WOCodeItemDTO entries and a
 * hasNextPage flag that is false on the last page.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is one page of write-off codes.
 */
public class WOCodeListResp extends BaseResp<WOCodeListResp.Data> {
    public static class Data {
        private List<WOCodeItemDTO> list;
        private boolean hasNextPage;

        public List<WOCodeItemDTO> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
