package util;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drives the map of the nearby sites screen: one marker per site, the camera framing them, and a
 * tap on a marker reported as its site.
 */
public final class MapController {

    /** Padding around the framed sites, in pixels. */
    static final int BOUNDS_PADDING = 120;
    /** Zoom used when a single point is shown. */
    static final float SITE_ZOOM = 14f;

    private final GoogleMap googleMap;

    public MapController(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    /**
     * Replaces the markers with one per site and frames the center together with every site;
     * with no sites, centers on center.
     */
    public void showBounds(LatLng center, List<NoloNearbySite> sites) {
        googleMap.clear();
        if (sites.isEmpty()) {
            moveCamera(center);
            return;
        }
        LatLngBounds.Builder bounds = LatLngBounds.builder().include(center);
        for (NoloNearbySite site : sites) {
            LatLng position = new LatLng(site.getLatitude(), site.getLongitude());
            Marker marker = googleMap.addMarker(new MarkerOptions().position(position).title(site.getSite().getName()));
            if (marker != null) {
                marker.setTag(site);
            }
            bounds.include(position);
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), BOUNDS_PADDING));
    }

    public void moveCamera(LatLng position) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, SITE_ZOOM));
    }

    /**
     * onSiteClick gets the tapped marker's site; the tap is consumed, so the map does not move on
     * its own.
     */
    public void setOnMarkerClickListener(final Function1<? super NoloNearbySite, Unit> onSiteClick) {
        googleMap.setOnMarkerClickListener(marker -> {
            Object site = marker.getTag();
            if (site instanceof NoloNearbySite) {
                onSiteClick.invoke((NoloNearbySite) site);
            }
            return true;
        });
    }
}
