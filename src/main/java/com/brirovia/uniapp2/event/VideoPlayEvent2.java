/*
 * Mutable carrier of one video id, which stays 0 until setVideoId is called.
 */
package com.brirovia.uniapp2.event;

/**
 * 视频页播放指定视频（粘性事件）
 */
public class VideoPlayEvent2 {

    private long videoId;

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }
}
