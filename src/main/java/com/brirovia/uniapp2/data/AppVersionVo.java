/*
 * Read-only version record. isCoerce stays a raw int, and what each value means is left to
 * callers.
 */
package com.brirovia.uniapp2.data;

/**
 * Answer of the version service: the newest version, its apk address and notes.
 */
public class AppVersionVo {
    private String version;
    private String url;
    private String describe;
    private int isCoerce;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getDescribe() {
        return describe;
    }

    public int getIsCoerce() {
        return isCoerce;
    }
}
