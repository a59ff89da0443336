/*
 * Binds BaseResp's payload to a List of StoreItemDTO and declares no members of its own.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

public class CanUploadStoreResp extends BaseResp<List<StoreItemDTO>> {

}
