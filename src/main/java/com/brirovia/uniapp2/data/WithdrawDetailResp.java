package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

/**
 * 提现详情
 */
public class WithdrawDetailResp extends BaseResp<List<WithdrawItemDTO>> {

}
