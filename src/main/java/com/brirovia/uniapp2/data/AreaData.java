/*
 * Ids are strings, so a child is linked to its parent by matching pid to the parent's id string
 * exactly.
 */
package com.brirovia.uniapp2.data;

/**
 * One region of the bundled province/city/district assets; pid is the id of its parent.
 */
public class AreaData {
    private String id;
    private String name;
    private String pid;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }
}
