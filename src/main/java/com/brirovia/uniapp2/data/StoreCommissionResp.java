/*
 * Types BaseResp's payload as the nested Data class, which pairs a StoreCommissionDTO with a
 * TreeMap of String keys to Float values. Both are stored and returned by reference, without
 * copying.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.TreeMap;

public class StoreCommissionResp extends BaseResp<StoreCommissionResp.Data> {

    public static class Data {

        private StoreCommissionDTO memberShopFranchisePageInfo;
        /**
         * TreeMap keeps its keys in String order, so "10" iterates before "9"; the Float values
         * may be null.
         */
        private TreeMap<String, Float> memberShopFranchiseMap;

        public StoreCommissionDTO getMemberShopFranchisePageInfo() {
            return memberShopFranchisePageInfo;
        }

        public void setMemberShopFranchisePageInfo(StoreCommissionDTO memberShopFranchisePageInfo) {
            this.memberShopFranchisePageInfo = memberShopFranchisePageInfo;
        }

        public TreeMap<String, Float> getMemberShopFranchiseMap() {
            return memberShopFranchiseMap;
        }

        public void setMemberShopFranchiseMap(TreeMap<String, Float> memberShopFranchiseMap) {
            this.memberShopFranchiseMap = memberShopFranchiseMap;
        }
    }
}
