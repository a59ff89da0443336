/*
 * Carries one user's commission account snapshot: identifying fields plus eight float totals and
 * balances, each stored and returned exactly as set. No field is derived from another; for
 * example, setting withdrawn to 50 leaves remainingWithdrawalsAvailable unchanged, so any sum or
 * balance must arrive already computed.
 */
package com.brirovia.uniapp2.data;

import java.io.Serializable;

/**
 * 用户返利佣金表
 */
public class UserCommissionDTO implements Serializable {
    /**
     * userCommissionId and userId are primitive long, so each reads 0 when never set.
     */
    private long userCommissionId;
    private long userId;
    /**
     * userCode, userPhone and userName are String here but Object in WithdrawInfoResp.Data, so
     * copying between the two needs a cast or conversion.
     */
    private String userCode;
    private String userPhone;
    /**
     * userLevel and identityCardNumber are typed Object, so callers must check the runtime type
     * before casting; a field never set is null.
     */
    private Object userLevel;
    private String userName;
    private Object identityCardNumber;
    /**
     * The money fields are primitive float, so an unset amount reads 0.0 and cannot be told apart
     * from a real zero balance.
     */
    private float totalAccumulatedCommissions;
    private float totalMemberMarketingRewards;
    private float totalAffiliateRewards;
    private float totalStoreDividends;
    /**
     * remainingWithdrawalsAvailable, withdrawn, withdrawnAudit and frozen are independent values;
     * nothing here makes them add up to totalAccumulatedCommissions or stay non-negative, and each
     * setter accepts any float, a negative one included.
     */
    private float remainingWithdrawalsAvailable;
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

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public Object getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(Object userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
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

    public float getTotalMemberMarketingRewards() {
        return totalMemberMarketingRewards;
    }

    public void setTotalMemberMarketingRewards(float totalMemberMarketingRewards) {
        this.totalMemberMarketingRewards = totalMemberMarketingRewards;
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
