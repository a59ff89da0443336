/*
 * Binds BaseResp's payload to a list of Data rows, each carrying an amount, several counts and a
 * date string. Data has no logic: each getter returns the stored field and each setter overwrites
 * it, so the values are exactly what was last set.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

public class BusinessOverviewDetailResp extends BaseResp<List<BusinessOverviewDetailResp.Data>> {
    public static class Data {
        /**
         * A float keeps about seven significant digits, so an amount of 123456.78 is held as
         * 123456.78125.
         */
        private float orderAmount;
        private int orderCount;
        /**
         * The date is kept as text, and nothing here parses it or orders the rows by it.
         */
        private String statisDate;
        private int verificationCount;
        /**
         * Each count is stored on its own, and none is computed from another.
         */
        private int mine;
        private int salesperson;
        private int others;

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

        public String getStatisDate() {
            return statisDate;
        }

        public void setStatisDate(String statisDate) {
            this.statisDate = statisDate;
        }

        public int getVerificationCount() {
            return verificationCount;
        }

        public void setVerificationCount(int verificationCount) {
            this.verificationCount = verificationCount;
        }

        public int getMine() {
            return mine;
        }

        public void setMine(int mine) {
            this.mine = mine;
        }

        public int getSalesperson() {
            return salesperson;
        }

        public void setSalesperson(int salesperson) {
            this.salesperson = salesperson;
        }

        public int getOthers() {
            return others;
        }

        public void setOthers(int others) {
            this.others = others;
        }
    }
}
