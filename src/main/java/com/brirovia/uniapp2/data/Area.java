/*
 * Read-only district record; the type is a plain int, and comparing it with 1, 2 or 3 is left to
 * callers.
 */
package com.brirovia.uniapp2.data;

/**
 * One district of the server's region tree (type 1 province, 2 city, 3 district).
 */
public class Area {
    private long id;
    private String districtName;
    private int type;

    public long getId() {
        return id;
    }

    public String getDistrictName() {
        return districtName;
    }

    public int getType() {
        return type;
    }
}
