/*
 * Binds BaseResp to OrderItemDTO with no members of its own.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

public class PayCodeResp extends BaseResp<OrderItemDTO> {
}
