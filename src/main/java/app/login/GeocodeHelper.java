/*
 * Looks up an address text with the platform Geocoder and hands the places found to a callback. On
 * newer Android versions it uses the listener API, and on older ones a blocking call on a thread
 * of its own. Both paths end in deliver, which sorts the results and posts them to the main
 * thread. The sort puts results in the company's country first, then orders them by distance to
 * the last known location. The butlers it reads while sorting are injected in the constructor.
 */
package app.login;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns an address typed by the customer into places with coordinates. Results in the company's
 * country come first, then the ones nearest the last known location.
 */
public class GeocodeHelper {

    /**
     * Supplied by the caller, so the locale it was built with comes from the caller.
     */
    private final Geocoder geocoder;

    @Inject
    public LastKnownLocationButler lastKnownLocationButler;

    @Inject
    public ISettingsButler settingsButler;

    /**
     * Bound to the main looper, so each callback made through deliver runs on the main thread,
     * whichever thread found the result.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GeocodeHelper(Geocoder geocoder) {
        this.geocoder = geocoder;
        // Injection runs inside the constructor, so both butlers are already set before any lookup
        // can reach sort.
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Answers on the main thread, with an empty list when nothing was found or the lookup failed.
     */
    public void getLatLngFromAddress(String addressText, int maxResults, final Function1<? super List<Address>, Unit> callback) {
        // These early answers are made at once on the calling thread, not posted through the
        // handler. Blank text, or a device with no geocoder, returns an empty list without any
        // lookup.
        if (addressText == null || addressText.trim().isEmpty() || !Geocoder.isPresent()) {
            callback.invoke(Collections.emptyList());
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(addressText, maxResults, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    deliver(addresses, callback);
                }

                @Override
                public void onError(String errorMessage) {
                    // An error is treated as no result: deliver turns null into an empty list.
                    deliver(null, callback);
                }
            });
        } else {
            // The old lookup blocks, so it runs off the main thread.
            new Thread(() -> {
                List<Address> addresses;
                try {
                    // An IOException, for example when there is no network, or an
                    // IllegalArgumentException both end with a null result and so an empty list.
                    addresses = geocoder.getFromLocationName(addressText, maxResults);
                } catch (IOException | IllegalArgumentException e) {
                    addresses = null;
                }
                deliver(addresses, callback);
            }, "geocode").start();
        }
    }

    private void deliver(List<Address> found, final Function1<? super List<Address>, Unit> callback) {
        // The result is sorted here, off the main thread on the older path, so only the post runs
        // on the main thread.
        final List<Address> addresses = found != null ? sort(found) : Collections.emptyList();
        mainHandler.post(() -> callback.invoke(addresses));
    }

    private List<Address> sort(List<Address> found) {
        List<Address> addresses = new ArrayList<>(found);
        // With no locale, or a locale without a country, the country is "" and every address falls
        // into the same group.
        Locale locale = settingsButler.getLocaleFromCultureSetting();
        final String country = locale != null ? locale.getCountry() : "";
        final LatLng here = lastKnownLocationButler.getLastKnownCoordinates();
        // false sorts before true, so addresses in the company's country come first. Within each
        // group they are ordered by squared distance, and an address without coordinates, or any
        // address when no location is known, counts as 0. Collections.sort is stable, so ties keep
        // the geocoder's order.
        Collections.sort(addresses, Comparator
                .comparing((Address address) -> country.isEmpty() || !country.equalsIgnoreCase(address.getCountryCode()))
                .thenComparingDouble(address -> here == null || !address.hasLatitude() ? 0
                        : distanceSquared(here, address.getLatitude(), address.getLongitude())));
        return addresses;
    }

    /**
     * Gives the squared distance in degrees, which is only used to order results and is never
     * shown. For example, from (52.0, 4.0) to (52.3, 4.4): 0.3² + 0.4² = 0.09 + 0.16 = 0.25.
     */
    private static double distanceSquared(LatLng from, double latitude, double longitude) {
        double dLat = from.latitude - latitude;
        double dLng = from.longitude - longitude;
        return dLat * dLat + dLng * dLng;
    }
}
