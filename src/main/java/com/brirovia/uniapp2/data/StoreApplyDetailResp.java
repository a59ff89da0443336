/*
 * Fixes BaseResp's type argument to StoreItemDTO and adds nothing else.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

public class StoreApplyDetailResp extends BaseResp<StoreItemDTO> {
}
