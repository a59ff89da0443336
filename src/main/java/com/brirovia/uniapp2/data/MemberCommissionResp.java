/*
 * Binds BaseResp's payload to Data, which holds a MemberCommissionDTO, a String-to-Float TreeMap
 * and an untyped list value, storing each exactly as set.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.TreeMap;

public class MemberCommissionResp extends BaseResp<MemberCommissionResp.Data>{

    public static class Data{
        /**
         * A TreeMap orders its keys as Strings, so "10" sorts before "9". Calling get with a
         * missing key yields null, which throws when unboxed to float.
         */
        private TreeMap<String, Float> shipDistributionMap;
        private MemberCommissionDTO shipDistributionPageInfo;
        /**
         * Typed as Object, so callers must check the runtime type before casting or risk a
         * ClassCastException.
         */
        private Object shipDistributionList;

        public MemberCommissionDTO getShipDistributionPageInfo() {
            return shipDistributionPageInfo;
        }

        public void setShipDistributionPageInfo(MemberCommissionDTO shipDistributionPageInfo) {
            this.shipDistributionPageInfo = shipDistributionPageInfo;
        }

        public TreeMap<String, Float> getShipDistributionMap() {
            return shipDistributionMap;
        }

        public void setShipDistributionMap(TreeMap<String, Float> shipDistributionMap) {
            this.shipDistributionMap = shipDistributionMap;
        }

        public Object getShipDistributionList() {
            return shipDistributionList;
        }

        public void setShipDistributionList(Object shipDistributionList) {
            this.shipDistributionList = shipDistributionList;
        }
    }
}
