/*
 * Binds the generic BaseResp payload to a list of TeamItemDTO entries.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

public class TeamResp extends BaseResp<List<TeamItemDTO>> {

}
