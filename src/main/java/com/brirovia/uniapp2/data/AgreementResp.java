/*
 * Binds BaseResp's payload to the nested Data type, which holds one protocol's id, type code and
 * content as plain mutable fields. Each accessor only reads or overwrites its own field.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

public class AgreementResp extends BaseResp<AgreementResp.Data> {

    public static class Data {
        private long protocolId;
        /**
         * A primitive int, so an unset type reads as 0 rather than null.
         */
        private int protocolType;
        private String protocolContent;

        public long getProtocolId() {
            return protocolId;
        }

        public void setProtocolId(long protocolId) {
            this.protocolId = protocolId;
        }

        public int getProtocolType() {
            return protocolType;
        }

        public void setProtocolType(int protocolType) {
            this.protocolType = protocolType;
        }

        public String getProtocolContent() {
            return protocolContent;
        }

        public void setProtocolContent(String protocolContent) {
            this.protocolContent = protocolContent;
        }
    }
}
