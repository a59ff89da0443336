// Stand-in for AMap search's GeocodeSearch. AMap's server can't be had: the address goes to Android's Geocoder
// (its asynchronous call from API 33, a worker thread before), and the listener gets code 1000 with the matches on
// the main thread, or NO_RESULT when there are none.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeocodeSearch {
    private static final int SUCCESS = 1000;
    private static final int NO_RESULT = 1901;
    private final Context context;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) throws AMapException {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        Geocoder geocoder = new Geocoder(context, Locale.CHINA);
        String name = query.getLocationName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(name, 5, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    report(name, addresses);
                }

                @Override
                public void onError(String message) {
                    report(name, null);
                }
            });
        } else {
            new Thread(() -> {
                List<Address> addresses = null;
                try {
                    addresses = geocoder.getFromLocationName(name, 5);
                } catch (IOException | IllegalArgumentException ignored) {
                }
                report(name, addresses);
            }).start();
        }
    }

    private void report(String name, List<Address> addresses) {
        List<GeocodeAddress> found = new ArrayList<>();
        for (Address a : addresses == null ? new ArrayList<Address>() : addresses) {
            String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : name;
            found.add(new GeocodeAddress(new LatLonPoint(a.getLatitude(), a.getLongitude()), line));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only SUCCESS or NO_RESULT ever reach the listener; a Geocoder failure counts as no
            // result, unlike AMap, which passes its own error codes.
            if (listener != null) listener.onGeocodeSearched(new GeocodeResult(found), found.isEmpty() ? NO_RESULT : SUCCESS);
        });
    }
}
