/*
 * Types BaseResp's payload as the nested Data bean. Data holds three float values and one String
 * behind plain getters and setters that do no checks or conversions.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

public class RightCenterResp extends BaseResp<RightCenterResp.Data> {

    public static class Data {

        /**
         * A float keeps about seven significant digits, so a set value of 123456.78 is held and
         * returned as 123456.78125.
         */
        private float commissionSum;
        private float remainingWithdrawalsAvailable;
        private float withdrawn;

        /**
         * Unlike the float fields, which start at 0.0f, this reads null until set.
         */
        private String levelName;

        public float getCommissionSum() {
            return commissionSum;
        }

        public void setCommissionSum(float commissionSum) {
            this.commissionSum = commissionSum;
        }

        public float getRemainingWithdrawalsAvailable() {
            return remainingWithdrawalsAvailable;
        }

        public void setRemainingWithdrawalsAvailable(float remainingWithdrawalsAvailable) {
            this.remainingWithdrawalsAvailable = remainingWithdrawalsAvailable;
        }

        public float getWithdrawn() {
            return withdrawn;
        }

        public void setWithdrawn(float withdrawn) {
            this.withdrawn = withdrawn;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }
}
