package com.norsarel.ao.core.control.tasker.geocode;

import android.location.Address;

import java.util.List;

import io.reactivex.Observable;

/**
 * Turns what the customer types into addresses.
 */
public interface IGeocodeTasker {

    /**
     * Emits the addresses found for the search term once, off the main thread; an empty list when
     * none is found or the geocoder is unavailable.
     */
    Observable<List<Address>> loadGeocodedSitesObservable(String searchTerm);
}
