/*
 * Binds BaseResp to a single Data record holding one user's withdrawal figures: two long ids, five
 * Object identity fields and twelve float totals, quotas and balances. Each value is stored and
 * returned exactly as set; nothing derives one figure from another, checks signs or rounds.
 * Compared with UserCommissionDTO it adds three subsidy totals, salesmanEquityQuota and
 * subsidyBenefitsWithdrawalsAvailable, lacks totalMemberMarketingRewards, and types the user text
 * fields as Object rather than String.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

/**
 * 用户提现信息
 */
public class WithdrawInfoResp extends BaseResp<WithdrawInfoResp.Data> {
    public static class Data {
        /**
         * Both ids are primitive long and read 0 when never set.
         */
        private long userCommissionId;
        private long userId;
        /**
         * All five user fields are Object, so showing them needs a type check or String.valueOf,
         * which prints "null" for an unset field.
         */
        private Object userCode;
        private Object userPhone;
        private Object userLevel;
        private Object userName;
        private Object identityCardNumber;
        /**
         * Primitive float amounts start at 0.0, so an unset figure looks the same as a real zero.
         */
        private float totalAccumulatedCommissions;
        /**
         * The three subsidy totals sit apart from totalAccumulatedCommissions; nothing here adds
         * them in, so a caller wanting a combined figure must sum them itself.
         */
        private float totalBasicSubsidies;
        private float totalSalesmanSubsidy;
        private float totalAgentSubsidies;
        /**
         * salesmanEquityQuota is a float like the totals but is only stored, never compared
         * against any of them in this class.
         */
        private float salesmanEquityQuota;
        private float totalAffiliateRewards;
        private float totalStoreDividends;
        /**
         * Two withdrawable balances, subsidyBenefitsWithdrawalsAvailable and
         * remainingWithdrawalsAvailable, are kept side by side; a screen must pick which one it
         * shows or checks a request against, since neither is derived from the other.
         */
        private float subsidyBenefitsWithdrawalsAvailable;
        private float remainingWithdrawalsAvailable;
        /**
         * withdrawn, withdrawnAudit and frozen are not subtracted from any balance here: with
         * remainingWithdrawalsAvailable at 100 and frozen at 30, getRemainingWithdrawalsAvailable
         * still returns 100.
         */
        private float withdrawn;
        private float withdrawnAudit;
        private float frozen;

        public long getUserCommissionId() {
            return userCommissionId;
        }

        public void setUserCommissionId(long userCommissionId) {
            this.userCommissionId = userCommissionId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public Object getUserCode() {
            return userCode;
        }

        public void setUserCode(Object userCode) {
            this.userCode = userCode;
        }

        public Object getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(Object userPhone) {
            this.userPhone = userPhone;
        }

        public Object getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(Object userLevel) {
            this.userLevel = userLevel;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getIdentityCardNumber() {
            return identityCardNumber;
        }

        public void setIdentityCardNumber(Object identityCardNumber) {
            this.identityCardNumber = identityCardNumber;
        }

        public float getTotalAccumulatedCommissions() {
            return totalAccumulatedCommissions;
        }

        public void setTotalAccumulatedCommissions(float totalAccumulatedCommissions) {
            this.totalAccumulatedCommissions = totalAccumulatedCommissions;
        }

        public float getTotalBasicSubsidies() {
            return totalBasicSubsidies;
        }

        public void setTotalBasicSubsidies(float totalBasicSubsidies) {
            this.totalBasicSubsidies = totalBasicSubsidies;
        }

        public float getTotalSalesmanSubsidy() {
            return totalSalesmanSubsidy;
        }

        public void setTotalSalesmanSubsidy(float totalSalesmanSubsidy) {
            this.totalSalesmanSubsidy = totalSalesmanSubsidy;
        }

        public float getTotalAgentSubsidies() {
            return totalAgentSubsidies;
        }

        public void setTotalAgentSubsidies(float totalAgentSubsidies) {
            this.totalAgentSubsidies = totalAgentSubsidies;
        }

        public float getSalesmanEquityQuota() {
            return salesmanEquityQuota;
        }

        public void setSalesmanEquityQuota(float salesmanEquityQuota) {
            this.salesmanEquityQuota = salesmanEquityQuota;
        }

        public float getTotalAffiliateRewards() {
            return totalAffiliateRewards;
        }

        public void setTotalAffiliateRewards(float totalAffiliateRewards) {
            this.totalAffiliateRewards = totalAffiliateRewards;
        }

        public float getTotalStoreDividends() {
            return totalStoreDividends;
        }

        public void setTotalStoreDividends(float totalStoreDividends) {
            this.totalStoreDividends = totalStoreDividends;
        }

        public float getSubsidyBenefitsWithdrawalsAvailable() {
            return subsidyBenefitsWithdrawalsAvailable;
        }

        public void setSubsidyBenefitsWithdrawalsAvailable(float subsidyBenefitsWithdrawalsAvailable) {
            this.subsidyBenefitsWithdrawalsAvailable = subsidyBenefitsWithdrawalsAvailable;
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

        public float getWithdrawnAudit() {
            return withdrawnAudit;
        }

        public void setWithdrawnAudit(float withdrawnAudit) {
            this.withdrawnAudit = withdrawnAudit;
        }

        public float getFrozen() {
            return frozen;
        }

        public void setFrozen(float frozen) {
            this.frozen = frozen;
        }

    }
}
