/*
 * Stores each of the three levels (province, city and county) twice, once as a long id and once as
 * a display name. Nothing here checks that an id and its name agree.
 */
package com.brirovia.uniapp2.data;

/**
 * One partner area of the user.
 */
public class MyAreaDTO {
    private long areaProvince;
    private long areaCity;
    private long areaCounty;
    private String provinceName;
    private String cityName;
    private String countyName;

    public long getAreaProvince() {
        return areaProvince;
    }

    public long getAreaCity() {
        return areaCity;
    }

    public long getAreaCounty() {
        return areaCounty;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }
}
