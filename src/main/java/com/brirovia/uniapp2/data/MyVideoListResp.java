/*
 * Types the response so that BaseResp carries a Data with the user's VideoItemDTO list. Unlike the
 * paged wrappers, it has no hasNextPage flag.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is the user's videos.
 */
public class MyVideoListResp extends BaseResp<MyVideoListResp.Data> {
    public static class Data {
        private List<VideoItemDTO> list;

        public List<VideoItemDTO> getList() {
            return list;
        }
    }
}
