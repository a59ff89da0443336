/*
 * Holds one video: its address, cover and description, uploader and shop details, position, and
 * like, comment and share counts. It is Serializable and has only String and primitive fields.
 * Only likes and likesFlag have setters, so a caller can update the like state in place while
 * every other value keeps what it was given.
 */
package com.brirovia.uniapp2.data;

import java.io.Serializable;

/**
 * One video of the feed or of the user's releases.
 */
public class VideoItemDTO implements Serializable {
    private long videoId;
    private String videoUrl;
    private String videoImage;
    private String videoDescribe;
    private long uploadUser;
    private String loginName;
    private String userAvatar;
    private String shopName;
    private float shopScore;
    /**
     * Both coordinates read 0.0 when unset, which is a real point on the map rather than a missing
     * value.
     */
    private double latitude;
    private double longitude;
    /**
     * likes and likesFlag change through separate setters, and nothing links them. A toggle must
     * set both, for example moving likes from 10 to 11 together with the new flag.
     */
    private int likes;
    private int likesFlag;
    private int commentNum;
    private int shareNum;
    private int size;

    public long getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getVideoDescribe() {
        return videoDescribe;
    }

    public long getUploadUser() {
        return uploadUser;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getShopName() {
        return shopName;
    }

    public float getShopScore() {
        return shopScore;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getLikesFlag() {
        return likesFlag;
    }

    public void setLikesFlag(int likesFlag) {
        this.likesFlag = likesFlag;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public int getSize() {
        return size;
    }
}
