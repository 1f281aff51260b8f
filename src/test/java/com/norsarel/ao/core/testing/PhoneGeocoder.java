/*
 * A Robolectric shadow for Geocoder that reports the service as present and resolves one street
 * address to fixed Austin coordinates.
 */
package com.norsarel.ao.core.testing;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The phone's geocoder service (Robolectric's finds nothing): it knows one street. */
@Implements(Geocoder.class)
public class PhoneGeocoder {
    @Implementation
    protected static boolean isPresent() {
        // Lets code that checks Geocoder.isPresent go on to look up addresses.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        // maxResults is ignored; any name not starting with "500 E 7th" (case-sensitive) yields an
        // empty list, never null.
        List<Address> found = new ArrayList<>();
        if (name.startsWith("500 E 7th")) {
            Address address = new Address(Locale.US);
            address.setSubThoroughfare("500");
            address.setThoroughfare("E 7th St");
            address.setLocality("Austin");
            address.setAdminArea("TX");
            address.setPostalCode("78701");
            address.setLatitude(30.2680);
            address.setLongitude(-97.7370);
            found.add(address);
        }
        return found;
    }
}
