/*
 * Envelope typed to a page of comments. total is the overall count, while list holds only this
 * page.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is one page of comments.
 */
public class CommentListResp extends BaseResp<CommentListResp.Data> {
    public static class Data {
        private List<CommentItemDTO> list;
        private int total;
        private boolean hasNextPage;

        public List<CommentItemDTO> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
