/*
 * The payload is a boxed Integer, so unboxing a null value throws a NullPointerException.
 */
package com.brirovia.uniapp2.data;

import com.brirovia.uniapp2.core.BaseResp;

public class CheckResp extends BaseResp<Integer> {

}
