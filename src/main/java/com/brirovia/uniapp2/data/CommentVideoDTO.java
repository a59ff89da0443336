/*
 * Serializable so that CommentItemDTO, which holds a list of these, can serialize.
 */
package com.brirovia.uniapp2.data;

import java.io.Serializable;

/**
 * One video of a comment.
 */
public class CommentVideoDTO implements Serializable {
    private String videoUrl;
    private String videoImage;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoImage() {
        return videoImage;
    }
}
