/*
 * Envelope typed to a page of enterprises. hasNextPage is false when the payload omits it.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is one page of enterprises.
 */
public class EnterpriseListResp extends BaseResp<EnterpriseListResp.Data> {
    public static class Data {
        private List<EnterpriseItem> list;
        private boolean hasNextPage;

        public List<EnterpriseItem> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
