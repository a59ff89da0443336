// Stand-in for AMap search's AMapException: the checked error of the search classes.
package com.amap.api.services.core;

/**
 * No error code or message here, unlike AMap's AMapException.
 */
public class AMapException extends Exception {
}
