/*
 * Holds one news item's cover address, status code, title and date text; there are only getters,
 * so every value is set from outside the class.
 */
package com.brirovia.uniapp2.data;

/**
 * One news row of the home page.
 */
public class HomeNewsData {
    private String coverUrl;
    private int status;
    private String title;
    private String date;

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
