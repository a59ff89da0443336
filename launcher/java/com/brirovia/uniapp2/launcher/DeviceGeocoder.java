/*
 * Robolectric shadow for Geocoder that answers both reverse and forward lookups with one Address
 * built from system properties. latitude() and longitude() also feed AppHost's GPS fix, so the
 * device position and the geocoder's place always match. Each answer is built fresh from the
 * current properties.
 */
package com.brirovia.uniapp2.launcher;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Not a test: the device's geocoder in the start (Robolectric's answers nothing). Both directions answer the
 * device's place: its position (-Dlat, -Dlon) with its city and address line (-Dcity, -Daddress). An unset or
 * empty setting takes its default, a place in Shaoxing.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    static double latitude() {
        // parseDouble throws NumberFormatException if -Dlat is set to something that is not a
        // number.
        return Double.parseDouble(setting("lat", "30.0"));
    }

    static double longitude() {
        return Double.parseDouble(setting("lon", "120.58"));
    }

    /**
     * An empty value counts as unset, so -Dlat= falls back to the default just as leaving it out
     * does.
     */
    private static String setting(String key, String fallback) {
        String value = System.getProperty(key, "");
        return value.isEmpty() ? fallback : value;
    }

    /**
     * Returns an immutable one-element list, so a caller that tries to add to or remove from it
     * gets an exception.
     */
    private static List<Address> place() {
        Address address = new Address(Locale.CHINA);
        address.setLatitude(latitude());
        address.setLongitude(longitude());
        address.setLocality(setting("city", "绍兴市"));
        address.setAddressLine(0, setting("address", "浙江省绍兴市越城区"));
        return Collections.singletonList(address);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int max) {
        return place();
    }

    @Implementation
    protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
        listener.onGeocode(place());
    }
}
