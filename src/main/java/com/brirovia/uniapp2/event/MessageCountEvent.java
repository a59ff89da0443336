/*
 * Immutable holder for one unread-message count, fixed at construction with no setter.
 */
package com.brirovia.uniapp2.event;

/**
 * 未读消息数量
 */
public class MessageCountEvent {

    private int messageCount;

    public MessageCountEvent(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getMessageCount() {
        return messageCount;
    }
}
