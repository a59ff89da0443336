/*
 * Comment record carried across screens via Serializable. Its image list holds strings and its
 * video list holds CommentVideoDTO, which is Serializable too, so the whole object serializes.
 * Only the avatar, login name, time and content have setters, so those four can be changed after
 * the record is loaded while everything else stays as received. Either list is null when the
 * payload omits it, so callers check before iterating.
 */
package com.brirovia.uniapp2.data;

import java.io.Serializable;
import java.util.List;

/**
 * One comment: a store review with pictures and videos, or a video comment.
 */
public class CommentItemDTO implements Serializable {
    private long shopCommentsId;
    private long shopId;
    private String userAvatar;
    private String userName;
    private String loginName;
    private String createTime;
    private String commentContent;
    private List<String> commentImgs;
    private List<CommentVideoDTO> commentVideos;
    /**
     * The score is a float, so fractional ratings are kept as received.
     */
    private float shopScore;
    private String shopReply;
    private String shopReplyTime;
    private String shopImg;
    private String shopName;
    private String shopAddress;

    public long getShopCommentsId() {
        return shopCommentsId;
    }

    public long getShopId() {
        return shopId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    /**
     * One of the four setters; overwriting here changes only this copy of the record.
     */
    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public List<String> getCommentImgs() {
        return commentImgs;
    }

    public List<CommentVideoDTO> getCommentVideos() {
        return commentVideos;
    }

    public float getShopScore() {
        return shopScore;
    }

    public String getShopReply() {
        return shopReply;
    }

    public String getShopReplyTime() {
        return shopReplyTime;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }
}
