package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

/**
 * Response wrapper whose payload is the order of a write-off code.
 */
public class WriteOffCodeDetailResp extends BaseResp<OrderItemDTO> {

}
