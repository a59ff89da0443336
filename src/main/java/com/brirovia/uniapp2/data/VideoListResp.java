/*
 * Types the video-feed response so that BaseResp carries a Data with one page of VideoItemDTO
 * entries and a hasNextPage flag for further pages.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is one page of videos.
 */
public class VideoListResp extends BaseResp<VideoListResp.Data> {
    public static class Data {
        private List<VideoItemDTO> list;
        private boolean hasNextPage;

        public List<VideoItemDTO> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
