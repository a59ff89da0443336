/*
 * Binds BaseResp's payload to one Data object that holds totals, an OrderSourceDTO and a list of
 * BusinessOverviewBaseDTO entries. Data only stores and returns these values, and nothing here
 * derives a total from the list.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

public class BusinessOverviewResp extends BaseResp<BusinessOverviewResp.Data> {
    public static class Data {
        /**
         * Unset primitives read as 0, so a missing amount and a zero amount look the same.
         */
        private float orderAmount;
        private int orderCount;
        private int verificationCount;
        private OrderSourceDTO orderSource;
        /**
         * Reference fields stay null until they are set. The getter returns the stored list
         * itself, so edits made by callers show through here.
         */
        private List<BusinessOverviewBaseDTO> orderDayStatisticsBaseDTOList;

        public float getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(float orderAmount) {
            this.orderAmount = orderAmount;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public int getVerificationCount() {
            return verificationCount;
        }

        public void setVerificationCount(int verificationCount) {
            this.verificationCount = verificationCount;
        }

        public OrderSourceDTO getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(OrderSourceDTO orderSource) {
            this.orderSource = orderSource;
        }

        public List<BusinessOverviewBaseDTO> getOrderDayStatisticsBaseDTOList() {
            return orderDayStatisticsBaseDTOList;
        }

        public void setOrderDayStatisticsBaseDTOList(List<BusinessOverviewBaseDTO> orderDayStatisticsBaseDTOList) {
            this.orderDayStatisticsBaseDTOList = orderDayStatisticsBaseDTOList;
        }
    }
}
