/*
 * Wraps a blocking platform Geocoder lookup in an Observable. fromCallable defers the lookup until
 * subscription, runs it on the IO scheduler and delivers the result on the main thread. Every
 * failure path yields an empty list rather than an error.
 */
package com.norsarel.ao.core.control.tasker.geocode.impl;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.geocode.IGeocodeTasker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Geocodes search terms with the platform geocoder.
 */
public class GeocodeTasker implements IGeocodeTasker {

    private static final int MAX_RESULTS = 5;

    @Inject
    protected Context context;

    /**
     * Injection in the constructor sets the context before any search can run.
     */
    public GeocodeTasker() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public Observable<List<Address>> loadGeocodedSitesObservable(String searchTerm) {
        // geocoded off the main thread; the results reach the views on it
        return Observable.fromCallable(() -> geocode(searchTerm)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private List<Address> geocode(String searchTerm) {
        // Without a geocoder service, no Geocoder is built.
        if (!Geocoder.isPresent()) {
            return new ArrayList<>();
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName(searchTerm, MAX_RESULTS);
            return addresses != null ? addresses : new ArrayList<>();
        } catch (IOException | IllegalArgumentException e) {
            return new ArrayList<>();
        }
    }
}
