/*
 * Serializable holder for one area record: numeric province, city and county ids with their
 * display names, a combined area string, a user id and phone, and two ints named current and size.
 * Each accessor only reads or writes its own field, and nothing keeps the ids and the names in
 * step.
 */
package com.brirovia.uniapp2.data;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so default serialization covers them all. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and changing the
 * fields stops older serialized data from being read back.
 */
public class CopartnerAreaDTO implements Serializable {
    private int current;
    private int size;
    private long copartnerAreaId;
    private long userId;
    /**
     * The ids are long, so copying one into an int field elsewhere truncates any value above
     * 2147483647.
     */
    private long areaProvince;
    private long areaCity;
    private long areaCounty;
    /**
     * This string is not built from the name fields, so it can differ from them when they are set
     * separately.
     */
    private String areaString;
    private String userPhone;
    private String provinceName;
    private String cityName;
    private String countyName;

    public long getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(long areaCity) {
        this.areaCity = areaCity;
    }

    public long getAreaCounty() {
        return areaCounty;
    }

    public void setAreaCounty(long areaCounty) {
        this.areaCounty = areaCounty;
    }

    public long getAreaProvince() {
        return areaProvince;
    }

    public void setAreaProvince(long areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getAreaString() {
        return areaString;
    }

    public void setAreaString(String areaString) {
        this.areaString = areaString;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getCopartnerAreaId() {
        return copartnerAreaId;
    }

    public void setCopartnerAreaId(long copartnerAreaId) {
        this.copartnerAreaId = copartnerAreaId;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
