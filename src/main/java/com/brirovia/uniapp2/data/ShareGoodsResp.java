/*
 * Another BaseResp subclass typed to OrderItemDTO, adding no fields or methods.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

public class ShareGoodsResp extends BaseResp<OrderItemDTO> {
}
