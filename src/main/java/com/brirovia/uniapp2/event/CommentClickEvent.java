/*
 * Event object holding a single boolean flag, set by the constructor and readable or replaceable
 * later through its getter and setter.
 */
package com.brirovia.uniapp2.event;

/**
 * 美眸点评-评论
 */
public class CommentClickEvent {

    /**
     * 是否点击了评论按钮，或者填写了评论内容
     */
    private boolean isCommentClick;

    public CommentClickEvent(boolean isClick) {
        isCommentClick = isClick;
    }

    public boolean isCommentClick() {
        return isCommentClick;
    }

    public void setCommentClick(boolean isCommentClick) {
        this.isCommentClick = isCommentClick;
    }
}
