/*
 * Types the response so that BaseResp carries a Data that nests the page of WithdrawItemDTO rows
 * and its hasNextPage flag inside PageInfo, next to a map of totals per month.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;
import java.util.TreeMap;

/**
 * Response wrapper whose payload is one page of withdrawals and the total per month.
 */
public class WithdrawListResp extends BaseResp<WithdrawListResp.Data> {
    public static class Data {
        private PageInfo pageInfo;
        /**
         * A TreeMap iterates its String keys in lexicographic order, so keys of the same fixed
         * width sort as expected. With unequal widths, "10" comes before "9".
         */
        private TreeMap<String, Float> totalAmountPerMonthMap;

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public TreeMap<String, Float> getTotalAmountPerMonthMap() {
            return totalAmountPerMonthMap;
        }
    }

    public static class PageInfo {
        private List<WithdrawItemDTO> list;
        private boolean hasNextPage;

        public List<WithdrawItemDTO> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
