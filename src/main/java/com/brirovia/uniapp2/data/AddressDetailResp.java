/*
 * Binds BaseResp's payload type to a single AddressItemDTO and adds no members.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

public class AddressDetailResp extends BaseResp<AddressItemDTO> {

}
