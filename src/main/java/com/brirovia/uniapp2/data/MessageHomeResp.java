/*
 * Binds BaseResp's payload to Data, which holds four independent MessageDTO slots. Each slot is
 * read and written by its own accessor with no checks.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

public class MessageHomeResp extends BaseResp<MessageHomeResp.Data> {
    public static class Data {
        /**
         * Any slot left unset stays null, so callers must null-check each one separately before
         * reading its contents.
         */
        private MessageDTO interactionMsg;
        private MessageDTO preMsg;
        private MessageDTO sysMsg;
        private MessageDTO hotMsg;

        /**
         * Returns the stored reference, so changes made to the returned object alter this Data.
         */
        public MessageDTO getHotMsg() {
            return hotMsg;
        }

        public void setHotMsg(MessageDTO hotMsg) {
            this.hotMsg = hotMsg;
        }

        public MessageDTO getSysMsg() {
            return sysMsg;
        }

        public void setSysMsg(MessageDTO sysMsg) {
            this.sysMsg = sysMsg;
        }

        public MessageDTO getPreMsg() {
            return preMsg;
        }

        public void setPreMsg(MessageDTO preMsg) {
            this.preMsg = preMsg;
        }

        public MessageDTO getInteractionMsg() {
            return interactionMsg;
        }

        public void setInteractionMsg(MessageDTO interactionMsg) {
            this.interactionMsg = interactionMsg;
        }
    }
}
