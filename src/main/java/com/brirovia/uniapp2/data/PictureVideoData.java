/*
 * Holds one picture or video with a local path, a cover, a remote address and a video id. Every
 * field is settable, so one instance can be built up step by step. It implements Serializable and
 * has only String and primitive fields, so it serializes without extra work.
 */
package com.brirovia.uniapp2.data;

import java.io.Serializable;

/**
 * One picture (type 0) or video (type 1) with its cover, uploaded address and video id.
 */
public class PictureVideoData implements Serializable {
    private int type;
    private String path;
    private String cover;
    private String remote;
    /**
     * Reads 0 until setVideoId is called.
     */
    private long videoId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getRemote() {
        return remote;
    }

    public void setRemote(String remote) {
        this.remote = remote;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }
}
