/*
 * Read-only banner or article record filled reflectively, with no setters. Ids are long, counters
 * int, and times stay unparsed strings.
 */
package com.brirovia.uniapp2.data;

/**
 * One banner, notice or information article.
 */
public class BannerData {
    private long infoId;
    private int infoType;
    private String infoTitle;
    private String infoTitleImg;
    private String infoDesc;
    private String infoContent;
    private String publishTime;
    private String publishDepartment;
    private String bannerImg;
    /**
     * linkType and associationId are raw values; what they point to is decided by callers.
     */
    private int linkType;
    private long associationId;
    private int pageView;
    /**
     * Likes and page views are ints, so values above Integer.MAX_VALUE cannot be held.
     */
    private int likes;

    public long getInfoId() {
        return infoId;
    }

    public int getInfoType() {
        return infoType;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoTitleImg() {
        return infoTitleImg;
    }

    public String getInfoDesc() {
        return infoDesc;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublishDepartment() {
        return publishDepartment;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public int getLinkType() {
        return linkType;
    }

    public long getAssociationId() {
        return associationId;
    }

    public int getPageView() {
        return pageView;
    }

    public int getLikes() {
        return likes;
    }
}
