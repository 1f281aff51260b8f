/*
 * Converts both points to radians, applies the haversine formula on a mean earth radius and
 * returns kilometres, divided into miles when asked.
 */
package util;

import com.google.android.gms.maps.model.LatLng;

/**
 * Great-circle (haversine) distance between two points on the earth.
 */
public final class DistanceUtil {

    private static final double EARTH_RADIUS_KM = 6371.0088;

    private static final double KM_PER_MILE = 1.609344;

    private DistanceUtil() {
    }

    /**
     * In miles or kilometres.
     */
    public static double distance(LatLng from, LatLng to, boolean inMiles) {
        double kilometres = kilometresBetween(from, to);
        // For example, 16.09344 km / 1.609344 = 10 miles.
        return inMiles ? kilometres / KM_PER_MILE : kilometres;
    }

    static double kilometresBetween(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double deltaLat = lat2 - lat1;
        double deltaLng = Math.toRadians(to.longitude - from.longitude);
        double a = Math.sin(deltaLat / 2) * Math.sin(deltaLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(deltaLng / 2) * Math.sin(deltaLng / 2);
        // Rounding can push sqrt(a) just above 1 for nearly antipodal points, where asin would
        // return NaN; the clamp keeps the result at half the circumference.
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
