/*
 * Binds BaseResp to a Data record listing the user's payout options: one nested account-holder
 * object and a list of BankcardItemDTO entries, each null when never set. The response class, Data
 * and the nested account type all implement Serializable.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * 提现方式
 */
public class WithdrawMethodResp extends BaseResp<WithdrawMethodResp.Data> implements Serializable {
    public static class Data implements Serializable {
        private StUserAlipayDTO stUserAlipayDTO;
        private List<BankcardItemDTO> stUserBankCardVOS;

        public StUserAlipayDTO getStUserAlipayDTO() {
            return stUserAlipayDTO;
        }

        public void setStUserAlipayDTO(StUserAlipayDTO stUserAlipayDTO) {
            this.stUserAlipayDTO = stUserAlipayDTO;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing cards through it
         * changes this Data.
         */
        public List<BankcardItemDTO> getStUserBankCardVOS() {
            return stUserBankCardVOS;
        }

        public void setStUserBankCardVOS(List<BankcardItemDTO> stUserBankCardVOS) {
            this.stUserBankCardVOS = stUserBankCardVOS;
        }

        public static class StUserAlipayDTO implements Serializable {
            /**
             * Real name and account are two independent Strings, and no format check is applied to
             * either.
             */
            private String alipayRealname;
            private String alipayAccount;

            public String getAlipayAccount() {
                return alipayAccount;
            }

            public void setAlipayAccount(String alipayAccount) {
                this.alipayAccount = alipayAccount;
            }

            public String getAlipayRealname() {
                return alipayRealname;
            }

            public void setAlipayRealname(String alipayRealname) {
                this.alipayRealname = alipayRealname;
            }
        }
    }
}
