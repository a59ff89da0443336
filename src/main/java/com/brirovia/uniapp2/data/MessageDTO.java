/*
 * Holds one message-centre entry: its type, title, text and time, read and link markers, an
 * optional web link and banner, and the details of a linked user and booking. There are only
 * getters, so values come from outside the class. Numbers default to 0 and text defaults to null.
 */
package com.brirovia.uniapp2.data;

/**
 * One message of the message centre.
 */
public class MessageDTO {
    private int messageType;
    private String messageTitle;
    private String messageContent;
    private String createTime;
    private int readNum;
    /**
     * isLink and audit are int codes, not booleans. This class does not interpret their values, so
     * compare them only where their meaning is defined.
     */
    private int isLink;
    private String webLink;
    private String bannerImg;
    private String sysStatus;
    private long linkId;
    private String linkAvatar;
    private String userName;
    private long userId;
    private String mobile;
    private String bookingTime;
    private int audit;

    public int getMessageType() {
        return messageType;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getIsLink() {
        return isLink;
    }

    public String getWebLink() {
        return webLink;
    }

    public String getBannerImg() {
        return bannerImg;
    }

    public String getSysStatus() {
        return sysStatus;
    }

    public long getLinkId() {
        return linkId;
    }

    public String getLinkAvatar() {
        return linkAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public long getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public int getAudit() {
        return audit;
    }
}
