/*
 * Flat record of one commission line. It holds a subsidy amount alongside agent, salesman, basic
 * and equity-quota figures, and a user and a group member, each with an id, code, phone, level and
 * name. It also holds an order code, a distribution level, a date string and two ints named
 * current and size. The accessors only read and write fields, and nothing sums the separate
 * figures into subsidiesAmount or checks them against it.
 */
package com.brirovia.uniapp2.data;

/**
 * Unlike CopartnerAreaDTO, this class is not Serializable, so default serialization of any
 * Serializable holder that reaches an instance fails.
 */
public class MemberCommissionItemDTO {

    /**
     * A float keeps about seven significant digits, so 123456.78 is stored as 123456.78125, and
     * summing many float values can drift further.
     */
    private float subsidiesAmount;
    /**
     * current and size are stored alongside the record with no link to its other fields, and both
     * default to 0.
     */
    private int current;
    private int size;
    /**
     * userId and groupMemberId are long, while LoginResp.Data.userId is int. Moving an id into
     * that field truncates values above 2147483647.
     */
    private long userId;

    private String groupMemberCode;
    private String groupMemberPhone;
    /**
     * The levels are strings, matching LoginResp.Data.userLevel, and no set of allowed values is
     * enforced.
     */
    private String groupMemberLevel;
    private String groupMemberName;
    private String distributionLevel;
    /**
     * A primitive long, so a record without this id reads as 0.
     */
    private long membershipDistributionDetailsId;
    private String orderCode;
    private String userCode;
    private String userPhone;
    private String userLevel;
    private String userName;
    /**
     * The date is kept as text and is not parsed, so sorting by it is lexicographic unless callers
     * parse it first.
     */
    private String subsidiesDate;

    private float agentSubsidies;
    /**
     * This id is set independently of the group-member text fields above, and nothing keeps them
     * in step.
     */
    private long groupMemberId;
    private float salesmanSubsidies;
    private float salesmanEquityQuota;
    private float basicSubsidies;

    public float getSubsidiesAmount() {
        return subsidiesAmount;
    }

    public void setSubsidiesAmount(float subsidiesAmount) {
        this.subsidiesAmount = subsidiesAmount;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public long getMembershipDistributionDetailsId() {
        return membershipDistributionDetailsId;
    }

    public void setMembershipDistributionDetailsId(long membershipDistributionDetailsId) {
        this.membershipDistributionDetailsId = membershipDistributionDetailsId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getGroupMemberId() {
        return groupMemberId;
    }

    public void setGroupMemberId(long groupMemberId) {
        this.groupMemberId = groupMemberId;
    }

    public String getSubsidiesDate() {
        return subsidiesDate;
    }

    public void setSubsidiesDate(String subsidiesDate) {
        this.subsidiesDate = subsidiesDate;
    }

    public float getBasicSubsidies() {
        return basicSubsidies;
    }

    public void setBasicSubsidies(float basicSubsidies) {
        this.basicSubsidies = basicSubsidies;
    }

    public float getSalesmanSubsidies() {
        return salesmanSubsidies;
    }

    public void setSalesmanSubsidies(float salesmanSubsidies) {
        this.salesmanSubsidies = salesmanSubsidies;
    }

    public float getSalesmanEquityQuota() {
        return salesmanEquityQuota;
    }

    public void setSalesmanEquityQuota(float salesmanEquityQuota) {
        this.salesmanEquityQuota = salesmanEquityQuota;
    }

    public float getAgentSubsidies() {
        return agentSubsidies;
    }

    public void setAgentSubsidies(float agentSubsidies) {
        this.agentSubsidies = agentSubsidies;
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

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGroupMemberCode() {
        return groupMemberCode;
    }

    public void setGroupMemberCode(String groupMemberCode) {
        this.groupMemberCode = groupMemberCode;
    }

    public String getGroupMemberPhone() {
        return groupMemberPhone;
    }

    public void setGroupMemberPhone(String groupMemberPhone) {
        this.groupMemberPhone = groupMemberPhone;
    }

    public String getGroupMemberLevel() {
        return groupMemberLevel;
    }

    public void setGroupMemberLevel(String groupMemberLevel) {
        this.groupMemberLevel = groupMemberLevel;
    }

    public String getGroupMemberName() {
        return groupMemberName;
    }

    public void setGroupMemberName(String groupMemberName) {
        this.groupMemberName = groupMemberName;
    }

    public String getDistributionLevel() {
        return distributionLevel;
    }

    public void setDistributionLevel(String distributionLevel) {
        this.distributionLevel = distributionLevel;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
