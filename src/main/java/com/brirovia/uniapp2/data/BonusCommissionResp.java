/*
 * Binds BaseResp's payload to Data, which pairs one BonusCommissionDTO with a String-to-Float
 * TreeMap. Data only stores and returns the two values.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.TreeMap;

public class BonusCommissionResp extends BaseResp<BonusCommissionResp.Data>{


    public static class Data {
        private BonusCommissionDTO memberShopFranchisePageInfo;
        /**
         * A TreeMap iterates its keys in String order, so "10" comes before "9". Calling get with
         * a missing key returns null, and unboxing that null to float throws a
         * NullPointerException.
         */
        private TreeMap<String,Float> memberShopFranchiseMap;

        public BonusCommissionDTO getMemberShopFranchisePageInfo() {
            return memberShopFranchisePageInfo;
        }

        public void setMemberShopFranchisePageInfo(BonusCommissionDTO memberShopFranchisePageInfo) {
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
