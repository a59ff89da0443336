/*
 * Holds only a local video's path, which reads null until it is set from outside.
 */
package com.brirovia.uniapp2.data;

/**
 * One local video.
 */
public class VideoData {
    private String path;

    public String getPath() {
        return path;
    }
}
