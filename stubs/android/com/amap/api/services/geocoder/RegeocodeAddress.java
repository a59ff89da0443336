// Stand-in for AMap search's RegeocodeAddress: the address found for a point (no reverse search is made here).
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
}
