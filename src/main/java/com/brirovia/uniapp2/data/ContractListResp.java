/*
 * Envelope typed to the user's contracts. It has no hasNextPage, so the list arrives whole.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is the user's contracts.
 */
public class ContractListResp extends BaseResp<ContractListResp.Data> {
    public static class Data {
        private List<ContractItem> list;

        public List<ContractItem> getList() {
            return list;
        }
    }
}
