/*
 * Read-only address record with no setters, so its fields are filled reflectively; absent fields
 * stay null, 0 or false. The boolean getter is named getDefFlag, not isDefFlag.
 */
package com.brirovia.uniapp2.data;

/**
 * One delivery address of the user.
 */
public class AddressItemDTO {
    private long id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String address;
    private boolean defFlag;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddress() {
        return address;
    }

    public boolean getDefFlag() {
        return defFlag;
    }
}
