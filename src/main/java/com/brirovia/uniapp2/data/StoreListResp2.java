/*
 * Binds the generic BaseResp payload to a list of StoreItemDTO entries.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

public class StoreListResp2 extends BaseResp<List<StoreItemDTO>> {

}
