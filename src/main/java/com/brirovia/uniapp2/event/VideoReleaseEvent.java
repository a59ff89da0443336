package com.brirovia.uniapp2.event;

/**
 * 视频发布事件
 */
public class VideoReleaseEvent {
}
