/*
 * Holds one team entry as a mutable bean: three long identifiers and eight String fields, each
 * read and written through a plain getter and setter with no checks or conversion. The class does
 * not implement Serializable, unlike the commission and verification-code DTOs beside it, so Java
 * serialization of an instance throws NotSerializableException as it stands.
 */
package com.brirovia.uniapp2.data;

public class TeamItemDTO {
    /**
     * The three ids are primitive long, so an entry never set reads 0 rather than null, and
     * callers cannot tell a missing id from a real 0.
     */
    private long distributionRelationshipId;
    private long userId;
    private long parentId;
    private String clientCode;
    private String clientPhone;
    private String clientName;
    /**
     * Every text field, the identity card number included, starts null, and setters store null or
     * empty strings unchanged.
     */
    private String identityCardNumber;
    /**
     * clientLevel and distributionLevel are kept as String, so any ordering of levels must be
     * parsed by the caller; compared as text, "10" sorts before "9".
     */
    private String clientLevel;
    private String recommenderName;
    private String recommenderCode;
    private String distributionLevel;

    public long getDistributionRelationshipId() {
        return distributionRelationshipId;
    }

    public void setDistributionRelationshipId(long distributionRelationshipId) {
        this.distributionRelationshipId = distributionRelationshipId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getIdentityCardNumber() {
        return identityCardNumber;
    }

    public void setIdentityCardNumber(String identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
    }

    public String getClientLevel() {
        return clientLevel;
    }

    public void setClientLevel(String clientLevel) {
        this.clientLevel = clientLevel;
    }

    public String getRecommenderName() {
        return recommenderName;
    }

    public void setRecommenderName(String recommenderName) {
        this.recommenderName = recommenderName;
    }

    public String getRecommenderCode() {
        return recommenderCode;
    }

    public void setRecommenderCode(String recommenderCode) {
        this.recommenderCode = recommenderCode;
    }

    public String getDistributionLevel() {
        return distributionLevel;
    }

    public void setDistributionLevel(String distributionLevel) {
        this.distributionLevel = distributionLevel;
    }
}
