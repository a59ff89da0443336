/*
 * Types the message-list response so that BaseResp carries a Data with one page of MessageDTO
 * entries and a hasNextPage flag for further pages.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * Response wrapper whose payload is one page of messages.
 */
public class MessageListResp extends BaseResp<MessageListResp.Data> {
    public static class Data {
        private List<MessageDTO> list;
        private boolean hasNextPage;

        public List<MessageDTO> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }
    }
}
