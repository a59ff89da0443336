/*
 * Binds BaseResp's payload to a single BannerData and declares no members.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

public class InformationResp extends BaseResp<BannerData> {
}
