/*
 * Immutable carrier of one video id, set only through the constructor.
 */
package com.brirovia.uniapp2.event;

/**
 * 社区页切到视频并播放指定视频
 */
public class VideoPlayEvent {

    private long videoId;

    public VideoPlayEvent(long videoId) {
        this.videoId = videoId;
    }

    public long getVideoId() {
        return videoId;
    }
}
