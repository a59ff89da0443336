/*
 * Types the response so that BaseResp carries a Data with two strings: the uploaded video's
 * address and its cover image address.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

/**
 * Response wrapper whose payload is the uploaded video's address and cover.
 */
public class VideoUploadResp extends BaseResp<VideoUploadResp.Data> {
    public static class Data {
        private String videoUrl;
        private String videoImage;

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoImage() {
            return videoImage;
        }
    }
}
