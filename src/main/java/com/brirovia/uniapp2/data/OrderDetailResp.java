/*
 * Fixes BaseResp's type argument to OrderItemDTO and adds no members.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

public class OrderDetailResp extends BaseResp<OrderItemDTO> {
}
