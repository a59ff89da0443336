/*
 * Binds BaseResp's payload to a List of ArchivesItemDTO and adds no members.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

import java.util.List;

public class ArchivesListResp extends BaseResp<List<ArchivesItemDTO>> {

}
