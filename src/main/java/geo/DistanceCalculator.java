package geo;

import com.google.android.gms.maps.model.LatLng;

import util.DistanceUtil;

/**
 * Distances shown to the customer and checked for check-in.
 */
public final class DistanceCalculator {

    private DistanceCalculator() {
    }

    /**
     * In miles or kilometres; -1 when either point is unknown.
     */
    public static float calculateDistance(LatLng from, LatLng to, boolean isMiles) {
        if (from == null || to == null) {
            return -1f;
        }
        return (float) DistanceUtil.distance(from, to, isMiles);
    }

    /**
     * In metres, or in kilometres when inMeters is false.
     */
    public static double distanceBetween(LatLng from, LatLng to, boolean inMeters) {
        double kilometres = DistanceUtil.distance(from, to, false);
        return inMeters ? kilometres * 1000 : kilometres;
    }
}
