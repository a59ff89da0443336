/*
 * Binds BaseResp's payload to a single BankcardItemDTO and declares no members of its own.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

public class BankcardResp extends BaseResp<BankcardItemDTO> {

}
