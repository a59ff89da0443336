/*
 * Types the response so that BaseResp carries a Data with a single int count, which reads 0 when
 * nothing set it.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

/**
 * Response wrapper whose payload is the user's unread message count.
 */
public class MessageCountResp extends BaseResp<MessageCountResp.Data> {
    public static class Data {
        private int messageCount;

        public int getMessageCount() {
            return messageCount;
        }
    }
}
