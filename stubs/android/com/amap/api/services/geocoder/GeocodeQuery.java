// Stand-in for AMap search's GeocodeQuery: the address to look up (the city is part of the address text).
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;

    /**
     * The city is dropped, unlike AMap's GeocodeQuery, which keeps it for getCity.
     */
    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
