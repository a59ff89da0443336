/*
 * Types the response so that BaseResp carries one float percent. For example, 0.6 applied to an
 * amount of 100 gives a fee of 0.6.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

/**
 * Response wrapper whose payload is the withdrawal fee setting in percent.
 */
public class WithdrawSettingResp extends BaseResp<WithdrawSettingResp.Data> {
    public static class Data {
        private float settingValue;

        public float getSettingValue() {
            return settingValue;
        }
    }
}
