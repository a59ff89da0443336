// Stand-in for AMap search's RegeocodeResult: the result type of a reverse search, which the app never starts.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    /**
     * Never assigned, so always null, unlike AMap, where a result carries its address.
     */
    private RegeocodeAddress regeocodeAddress;

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
