/*
 * Static conversions between Android location types and map LatLng values, copying only latitude
 * and longitude in each direction.
 */
package app.login;

import android.location.Address;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocationExtensionsKt {
    public static final LatLng toLatLng(Address $this$toLatLng) {
        Intrinsics.checkNotNullParameter($this$toLatLng, "<this>");
        return new LatLng($this$toLatLng.getLatitude(), $this$toLatLng.getLongitude());
    }

    public static final Location toLocation(LatLng $this$toLocation) {
        Intrinsics.checkNotNullParameter($this$toLocation, "<this>");
        // The provider name is only a label. No time, accuracy or altitude is set, so LatLng(51.5,
        // -0.1) becomes a Location at 51.5, -0.1 with those other fields at their defaults.
        Location location = new Location("passive");
        location.setLatitude($this$toLocation.latitude);
        location.setLongitude($this$toLocation.longitude);
        return location;
    }
}
