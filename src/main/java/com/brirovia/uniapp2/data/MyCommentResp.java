/*
 * Types the response so that BaseResp carries a Data with one page of the user's CommentItemDTO
 * entries and a hasNextPage flag that ends paging when false.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is one page of the user's own comments.
 */
public class MyCommentResp extends BaseResp<MyCommentResp.Data> {
    public static class Data {
        private List<CommentItemDTO> list;
        private boolean hasNextPage;

        public List<CommentItemDTO> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
