/*
 * Holds one shop record as a Serializable bean. Each private field is read and written directly by
 * one public getter and setter, with no validation, conversion or links between fields, so calls
 * can come in any order. Unset primitives read 0, 0.0 or false, and references read null. The two
 * lists are stored and returned by reference, so changes made by the caller, or by code reading
 * the getter, are shared. Field names overlap StoreDetailResp.Data, but several types differ
 * between the two classes.
 */
package com.brirovia.uniapp2.data;

import java.io.Serializable;
import java.util.List;

/**
 * Relies on default serialization of every field, since none is transient. A write throws
 * NotSerializableException if an Object field, a list or a list element holds a non-serializable
 * instance at runtime. Changing the field set changes the computed serial version, so previously
 * serialized data fails to read back.
 */
public class StoreItemDTO implements Serializable {

    /**
     * current and size read 0 until set, and no lower or upper bound is checked.
     */
    private int current;
    private int size;
    private long shopId;
    private String shopCode;
    private String shopName;
    private long provinceId;
    private String shopProvince;
    private long cityId;
    private String shopCity;
    private long countyId;
    private String shopCounty;
    private String shopAddress;
    /**
     * Coordinates are double here but String in StoreDetailResp.Data. An unset pair reads 0.0,
     * 0.0, the same as a real point at those values.
     */
    private double longitude;
    private double latitude;
    private int shopType;
    private String shopTelCode;
    private String shopTel;
    private String shopImg;
    private long shopManagerId;
    private String shopManagerName;
    private long shopOwnerId;
    private String shopOwnerName;
    private long shopApplyId;
    private String shopApplyName;
    /**
     * Business hours and booking times stay unparsed Strings, so String.compareTo orders "9:00"
     * after "10:00".
     */
    private String shopBusinessHoursStart;
    private String shopBusinessHoursEnd;
    private String shopBookingTimeStart;
    private String shopBookingTimeEnd;
    /**
     * distance is a String here and a float in StoreDetailResp.Data. Float.parseFloat("1.5")
     * yields 1.5f, but text that is not a number throws NumberFormatException.
     */
    private String distance;
    private String brandLicenseStart;

    private String brandLicenseEnd;

    /**
     * These Object fields hold any runtime type or null; check with instanceof before casting to
     * avoid ClassCastException. StoreDetailResp.Data types brandLicenseStatus and followFlag as
     * int, and brandLicenseDate and createTime as String.
     */
    private Object brandLicenseStatus;
    private Object brandLicenseDate;
    private float shopScore;
    private int isDelete;
    private Object createTime;
    private Object followFlag;
    private Object sortFlag;
    private Object copartnerAreaDTOS;
    private Object goodsId;
    private Object shopIds;
    /**
     * These three Str-suffixed fields are separate from shopProvince, shopCity and shopCounty;
     * setting one never updates its counterpart.
     */
    private String shopProvinceStr;
    private String shopCityStr;
    private String shopCountyStr;
    private String userLevel;
    /**
     * An unset enterpriseId reads 0L.
     */
    private long enterpriseId;
    private String enterpriseName;
    /**
     * The setter keeps the caller's list itself, so later changes to that list show here; null is
     * allowed and stays null.
     */
    private List<AuditRecordDTO> auditRecordDTOS;
    /**
     * audit is an int; no constants here restrict its values.
     */
    private int audit;
    private String shopBrandApplyDate;
    /**
     * ownerName is independent of shopOwnerName, and applyDate of shopBrandApplyDate; nothing
     * keeps either pair in step.
     */
    private String ownerName;
    private String applyDate;
    private String otherInfo;
    private List<GoodsItemDTO> goodsDTOS;
    /**
     * A boolean defaults to false, so an unset flag and false look the same.
     */
    private boolean queryTagShop;
    /**
     * Kept as a String, while the two fields after it are int.
     */
    private String consumptionNums;
    private int shopCommentsCount;
    private int shopConsumersCount;

    public String getConsumptionNums() {
        return consumptionNums;
    }

    public void setConsumptionNums(String consumptionNums) {
        this.consumptionNums = consumptionNums;
    }

    public String getShopBrandApplyDate() {
        return shopBrandApplyDate;
    }

    public void setShopBrandApplyDate(String shopBrandApplyDate) {
        this.shopBrandApplyDate = shopBrandApplyDate;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object's state.
     */
    public List<AuditRecordDTO> getAuditRecordDTOS() {
        return auditRecordDTOS;
    }

    public void setAuditRecordDTOS(List<AuditRecordDTO> auditRecordDTOS) {
        this.auditRecordDTOS = auditRecordDTOS;
    }

    /**
     * otherInfo is free text; no length or format limit applies here.
     */
    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public int getShopCommentsCount() {
        return shopCommentsCount;
    }

    public void setShopCommentsCount(int shopCommentsCount) {
        this.shopCommentsCount = shopCommentsCount;
    }

    public int getShopConsumersCount() {
        return shopConsumersCount;
    }

    public void setShopConsumersCount(int shopConsumersCount) {
        this.shopConsumersCount = shopConsumersCount;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    /**
     * Returns 0 when never set.
     */
    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    /**
     * Stores the list reference without copying, so the caller and this object share it; passing
     * null clears it.
     */
    public void setGoodsDTOS(List<GoodsItemDTO> goodsDTOS) {
        this.goodsDTOS = goodsDTOS;
    }

    public List<GoodsItemDTO> getGoodsDTOS() {
        return goodsDTOS;
    }

    /**
     * Uses the is prefix for a boolean getter, so bean tools see the property as queryTagShop.
     */
    public boolean isQueryTagShop() {
        return queryTagShop;
    }

    public void setQueryTagShop(boolean queryTagShop) {
        this.queryTagShop = queryTagShop;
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

    /**
     * Returns 0L when no id was set, which a caller cannot tell apart from an id of 0.
     */
    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getShopProvince() {
        return shopProvince;
    }

    public void setShopProvince(String shopProvince) {
        this.shopProvince = shopProvince;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getShopCity() {
        return shopCity;
    }

    public void setShopCity(String shopCity) {
        this.shopCity = shopCity;
    }

    public long getCountyId() {
        return countyId;
    }

    public void setCountyId(long countyId) {
        this.countyId = countyId;
    }

    public String getShopCounty() {
        return shopCounty;
    }

    public void setShopCounty(String shopCounty) {
        this.shopCounty = shopCounty;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    /**
     * Returns 0.0 when unset; no range check is applied on set.
     */
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * shopType is a bare int with no checked range.
     */
    public int getShopType() {
        return shopType;
    }

    public void setShopType(int shopType) {
        this.shopType = shopType;
    }

    public String getShopTelCode() {
        return shopTelCode;
    }

    public void setShopTelCode(String shopTelCode) {
        this.shopTelCode = shopTelCode;
    }

    public String getShopTel() {
        return shopTel;
    }

    public void setShopTel(String shopTel) {
        this.shopTel = shopTel;
    }

    public String getShopImg() {
        return shopImg;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public long getShopManagerId() {
        return shopManagerId;
    }

    public void setShopManagerId(long shopManagerId) {
        this.shopManagerId = shopManagerId;
    }

    public String getShopManagerName() {
        return shopManagerName;
    }

    public void setShopManagerName(String shopManagerName) {
        this.shopManagerName = shopManagerName;
    }

    public long getShopOwnerId() {
        return shopOwnerId;
    }

    public void setShopOwnerId(long shopOwnerId) {
        this.shopOwnerId = shopOwnerId;
    }

    public String getShopOwnerName() {
        return shopOwnerName;
    }

    public void setShopOwnerName(String shopOwnerName) {
        this.shopOwnerName = shopOwnerName;
    }

    public long getShopApplyId() {
        return shopApplyId;
    }

    public void setShopApplyId(long shopApplyId) {
        this.shopApplyId = shopApplyId;
    }

    public String getShopApplyName() {
        return shopApplyName;
    }

    public void setShopApplyName(String shopApplyName) {
        this.shopApplyName = shopApplyName;
    }

    /**
     * No check ties the start time to the end time; either can be null.
     */
    public String getShopBusinessHoursStart() {
        return shopBusinessHoursStart;
    }

    public void setShopBusinessHoursStart(String shopBusinessHoursStart) {
        this.shopBusinessHoursStart = shopBusinessHoursStart;
    }

    public String getShopBusinessHoursEnd() {
        return shopBusinessHoursEnd;
    }

    public void setShopBusinessHoursEnd(String shopBusinessHoursEnd) {
        this.shopBusinessHoursEnd = shopBusinessHoursEnd;
    }

    public String getShopBookingTimeStart() {
        return shopBookingTimeStart;
    }

    public void setShopBookingTimeStart(String shopBookingTimeStart) {
        this.shopBookingTimeStart = shopBookingTimeStart;
    }

    public String getShopBookingTimeEnd() {
        return shopBookingTimeEnd;
    }

    public void setShopBookingTimeEnd(String shopBookingTimeEnd) {
        this.shopBookingTimeEnd = shopBookingTimeEnd;
    }

    public String getBrandLicenseStart() {
        return brandLicenseStart;
    }

    public void setBrandLicenseStart(String brandLicenseStart) {
        this.brandLicenseStart = brandLicenseStart;
    }

    public String getBrandLicenseEnd() {
        return brandLicenseEnd;
    }

    public void setBrandLicenseEnd(String brandLicenseEnd) {
        this.brandLicenseEnd = brandLicenseEnd;
    }

    /**
     * Returns Object, so a caller expecting a number must check the runtime type first.
     */
    public Object getBrandLicenseStatus() {
        return brandLicenseStatus;
    }

    public void setBrandLicenseStatus(Object brandLicenseStatus) {
        this.brandLicenseStatus = brandLicenseStatus;
    }

    public Object getBrandLicenseDate() {
        return brandLicenseDate;
    }

    public void setBrandLicenseDate(Object brandLicenseDate) {
        this.brandLicenseDate = brandLicenseDate;
    }

    /**
     * A float keeps about seven significant digits: a set 4.7 widens to 4.699999809265137 as a
     * double.
     */
    public float getShopScore() {
        return shopScore;
    }

    public void setShopScore(float shopScore) {
        this.shopScore = shopScore;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Returns whatever object was stored, possibly null.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(Object followFlag) {
        this.followFlag = followFlag;
    }

    public Object getSortFlag() {
        return sortFlag;
    }

    public void setSortFlag(Object sortFlag) {
        this.sortFlag = sortFlag;
    }

    /**
     * Returns the text as set; no numeric parsing happens here.
     */
    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public Object getCopartnerAreaDTOS() {
        return copartnerAreaDTOS;
    }

    public void setCopartnerAreaDTOS(Object copartnerAreaDTOS) {
        this.copartnerAreaDTOS = copartnerAreaDTOS;
    }

    public Object getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Object goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Typed as Object, so any value, including a collection or null, is stored as given.
     */
    public Object getShopIds() {
        return shopIds;
    }

    public void setShopIds(Object shopIds) {
        this.shopIds = shopIds;
    }

    /**
     * Read independently of getShopProvince; the two may differ, or one may be null.
     */
    public String getShopProvinceStr() {
        return shopProvinceStr;
    }

    public void setShopProvinceStr(String shopProvinceStr) {
        this.shopProvinceStr = shopProvinceStr;
    }

    public String getShopCityStr() {
        return shopCityStr;
    }

    public void setShopCityStr(String shopCityStr) {
        this.shopCityStr = shopCityStr;
    }

    public String getShopCountyStr() {
        return shopCountyStr;
    }

    public void setShopCountyStr(String shopCountyStr) {
        this.shopCountyStr = shopCountyStr;
    }

    /**
     * Returns 0L if never set.
     */
    public long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    /**
     * Like every other setter here, this overwrites the field with no check.
     */
    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }
}
