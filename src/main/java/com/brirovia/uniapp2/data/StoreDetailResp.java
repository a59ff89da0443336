/*
 * Supplies the payload type for a BaseResp subclass: a detailed shop record in the nested Data
 * class. Data is a Serializable bean whose private fields each have one public getter and setter.
 * These read or write the field directly, with no validation, conversion or cross-field logic, so
 * the order of calls does not matter. Primitive fields read zero and reference fields read null
 * until set. Many field names match StoreItemDTO, but several types differ, so moving values
 * between the two needs explicit conversion.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.io.Serializable;

/**
 * Fixes BaseResp's type argument to the nested Data class below.
 */
public class StoreDetailResp extends BaseResp<StoreDetailResp.Data> {

    /**
     * Relies on default Java serialization of every field, since none is transient. Writing fails
     * with NotSerializableException if any Object field holds a value whose class is not
     * serializable. Adding, removing or retyping a field changes the computed serial version, so
     * data written before the change no longer reads back.
     */
    public static class Data implements Serializable {
        /**
         * These are int fields, so an absent value reads 0 and cannot be told apart from a real 0.
         */
        private int current;
        private int size;
        /**
         * Identifiers are long; unset ones read 0L.
         */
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
         * Coordinates are text here, while StoreItemDTO holds them as double. Double.parseDouble
         * converts them but throws NumberFormatException on non-numeric text and
         * NullPointerException on null.
         */
        private String longitude;
        private String latitude;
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
         * Times are kept as raw Strings with no parsing, so any ordering by String.compareTo is by
         * characters: "9:00" sorts after "10:00" because '9' is greater than '1'.
         */
        private String shopBusinessHoursStart;
        private String shopBusinessHoursEnd;
        private String shopBookingAvailableTime;
        private String shopBookingTimeStart;
        private String shopBookingTimeEnd;
        /**
         * This is a float here but a String in StoreItemDTO.
         */
        private float distance;
        private String brandLicenseStart;

        private String brandLicenseEnd;

        /**
         * This is an int here; StoreItemDTO keeps the same name as Object.
         */
        private int brandLicenseStatus;
        private String brandLicenseDate;
        private float shopScore;
        private int isDelete;
        /**
         * createTime is a String and followFlag an int here, while StoreItemDTO declares both as
         * Object.
         */
        private String createTime;
        private int followFlag;
        /**
         * Object fields accept any runtime type or null. Code reading them must test with
         * instanceof before casting, or a mismatched cast throws ClassCastException.
         */
        private Object sortFlag;
        private Object copartnerAreaDTOS;
        private Object goodsId;
        private String shopBackImg;
        /**
         * Kept as a String, unlike the two int fields below it.
         */
        private String consumptionNums;
        private int shopCommentsCount;
        private int shopConsumersCount;
        private int photographNum;



        /**
         * Also an Object, and subject to the same serialization condition as the other Object
         * fields.
         */
        private Object shopIds;

        /**
         * Returns the stored String unchanged, or null if it was never set.
         */
        public String getConsumptionNums() {
            return consumptionNums;
        }

        public void setConsumptionNums(String consumptionNums) {
            this.consumptionNums = consumptionNums;
        }

        public String getShopBackImg() {
            return shopBackImg;
        }

        public void setShopBackImg(String shopBackImg) {
            this.shopBackImg = shopBackImg;
        }

        /**
         * Returns 0 both when the value was set to 0 and when no setter ran.
         */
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

        public int getPhotographNum() {
            return photographNum;
        }

        public void setPhotographNum(int photographNum) {
            this.photographNum = photographNum;
        }

        /**
         * current and size read 0 until set; nothing here checks them for negative values.
         */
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
         * Returns 0L when no id was set.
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

        /**
         * The province, city and county names sit beside their long ids with no link enforced, so
         * setting an id leaves the name unchanged.
         */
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
         * Returns the raw coordinate text; no check ensures it is numeric.
         */
        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        /**
         * shopType is a bare int; no constants or checks here limit its range.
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

        /**
         * The manager, owner and applicant ids are separate long fields; setting one never touches
         * another one or its name.
         */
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
         * The start and end strings are independent; nothing here checks that the start precedes
         * the end.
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

        public String getShopBookingAvailableTime() {
            return shopBookingAvailableTime;
        }

        public void setShopBookingAvailableTime(String shopBookingAvailableTime) {
            this.shopBookingAvailableTime = shopBookingAvailableTime;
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

        /**
         * The license start and end are plain Strings with no ordering check between them.
         */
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

        public int getBrandLicenseStatus() {
            return brandLicenseStatus;
        }

        public void setBrandLicenseStatus(int brandLicenseStatus) {
            this.brandLicenseStatus = brandLicenseStatus;
        }

        public String getBrandLicenseDate() {
            return brandLicenseDate;
        }

        public void setBrandLicenseDate(String brandLicenseDate) {
            this.brandLicenseDate = brandLicenseDate;
        }

        /**
         * A float keeps about seven significant digits, so a set value of 4.7 comes back as
         * 4.699999809265137 when widened to double.
         */
        public float getShopScore() {
            return shopScore;
        }

        public void setShopScore(float shopScore) {
            this.shopScore = shopScore;
        }

        /**
         * Reads 0 until set; any other value is stored as given.
         */
        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getFollowFlag() {
            return followFlag;
        }

        public void setFollowFlag(int followFlag) {
            this.followFlag = followFlag;
        }

        /**
         * Returns whatever object was stored, possibly null; its type is not fixed.
         */
        public Object getSortFlag() {
            return sortFlag;
        }

        public void setSortFlag(Object sortFlag) {
            this.sortFlag = sortFlag;
        }

        /**
         * Returns 0.0f when unset, which equals a genuine zero.
         */
        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public Object getCopartnerAreaDTOS() {
            return copartnerAreaDTOS;
        }

        public void setCopartnerAreaDTOS(Object copartnerAreaDTOS) {
            this.copartnerAreaDTOS = copartnerAreaDTOS;
        }

        /**
         * Returned as Object, so callers must check its runtime type before treating it as a
         * number or a string.
         */
        public Object getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Object goodsId) {
            this.goodsId = goodsId;
        }

        public Object getShopIds() {
            return shopIds;
        }

        /**
         * Stores the given reference as is, so a later change to that object is seen through
         * getShopIds.
         */
        public void setShopIds(Object shopIds) {
            this.shopIds = shopIds;
        }
    }
}
