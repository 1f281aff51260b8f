/*
 * Turns NoloSite and CustomerAddress data into display strings: street lines, city, state and
 * postal lines, full addresses, a map directions Uri and a distance label. Parts are joined only
 * when present, so no separator leads, trails or doubles. When nothing is left, most methods fall
 * back to the localized noAddressText string. The constructor injects its own dependencies: the
 * strings manager supplies text, and the location and settings butlers drive getReadableDistance.
 */
package com.norsarel.ao.core.control.formatter.impl;

import geo.DistanceCalculator;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;
import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.util.Arrays;
import java.util.Locale;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

public final class AddressFormatter {

    @Inject
    public IStringsManager stringsManager;
    @Inject
    public LastKnownLocationButler lastKnownLocationButler;
    @Inject
    public ISettingsButler settingsButler;

    /**
     * Fields are filled during construction, so every method can use them as soon as the object
     * exists.
     */
    public AddressFormatter() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Returns null, not "", when there is no first line, even if a second line exists; "1 Main St"
     * with "Unit 4" gives "1 Main St, Unit 4".
     */
    private String getStreetAddress(final NoloSite site) {
        String streetAddress = null;
        if (site.hasAddressLine1()) {
            streetAddress = site.getAddressLine1();
            if (site.hasAddressLine2()) {
                streetAddress += ", " + site.getAddressLine2();
            }
        }
        return streetAddress;
    }

    /**
     * All three arguments must be non-null, since length() is called on each; callers turn nulls
     * into "". "Springfield", "IL", "62701" gives "Springfield, IL 62701".
     */
    private String getCityStatePostalCode(
            final String city,
            final String state,
            final String postalCode
    ) {
        final boolean hasCity = city.length() > 0;
        final boolean hasState = state.length() > 0;
        final boolean hasPostalCode = postalCode.length() > 0;

        if (hasCity && hasState && hasPostalCode) {
            return city + ", " + state + " " + postalCode;
        } else if (hasCity && hasState) {
            return city + ", " + state;
        } else if (hasCity && hasPostalCode) {
            return city + ", " + postalCode;
        } else if (hasState && hasPostalCode) {
            return state + " " + postalCode;
        } else {
            // At most one part is non-empty here, so this returns that part alone, or "" when all
            // three are empty.
            return city + state + postalCode;
        }
    }

    public final IStringsManager getStringsManager() {
        return this.stringsManager;
    }

    public final LastKnownLocationButler getLastKnownLocationButler() {
        return this.lastKnownLocationButler;
    }

    public final ISettingsButler getSettingsButler() {
        return this.settingsButler;
    }

    /**
     * Prefers street plus city, then either one alone, then the noAddressText fallback.
     */
    public String getStreetAddressWithCity(NoloSite site) {
        String streetAddressWithCity;
        final String streetAddress = getStreetAddress(site);

        if (streetAddress != null && site.hasCity()) {
            streetAddressWithCity = streetAddress + ", " + site.getCity();
        } else if (site.hasCity()) {
            streetAddressWithCity = site.getCity();
        } else if (streetAddress != null) {
            streetAddressWithCity = streetAddress;
        } else {
            final String string = getStringsManager().get(R.string.noAddressText);
            return string;
        }

        return streetAddressWithCity;
    }

    public Uri getDirectionsUri(final NoloSite site) {
        // Without a first address line no Uri is built, even when city or postal code exist, and
        // null is returned.
        if (site.hasAddressLine1()) {
            String streetAddress = site.getAddressLine1();
            if (site.hasAddressLine2()) {
                // Parts are joined by spaces, and Uri.encode turns the spaces into %20: "1 Main
                // St" in "Springfield" becomes daddr=1%20Main%20St%20Springfield.
                streetAddress += " " + site.getAddressLine2();
            }
            if (site.hasCity()) {
                streetAddress += " " + site.getCity();
            }
            if (site.hasState()) {
                streetAddress += " " + site.getState();
            }
            if (site.hasPostalCode()) {
                streetAddress += " " + site.getPostalCode();
            }
            // try and map the address
            return Uri.parse("http://maps.google.com/maps?f=d&daddr=" + Uri.encode(streetAddress));
        }

        return null;
    }

    /**
     * isChained picks a single-line result. "1 Main St", "Springfield", "IL", "62701" gives "1
     * Main St, Springfield, IL 62701" chained and "1 Main St\nSpringfield, IL 62701" otherwise.
     */
    public String getFullAddress(NoloSite site, final boolean isChained) {
        String fullAddress;
        if (site != null) {
            fullAddress = getStreetAddress(site);

            if (fullAddress == null) {
                fullAddress = "";
            }

            final boolean hasCity = site.hasCity();
            final boolean hasState = site.hasState();
            final boolean hasPostal = site.hasPostalCode();
            // The separator is added only when a street part exists and something follows it, so
            // the result never starts or ends with one.
            final boolean isLastCondString = fullAddress.length() > 0;
            if (isLastCondString && (hasCity || hasState || hasPostal)) {
                // Separate the street address from the rest with a comma or a new line
                fullAddress = isChained ? fullAddress + ", " : fullAddress + (char)'\n';
            }

            if (hasCity) {
                fullAddress = fullAddress + site.getCity();
                if (hasState || hasPostal) {
                    // Chain the next and lead it with a comma
                    fullAddress = fullAddress + ", ";
                }
            }

            if (hasState) {
                fullAddress = fullAddress + site.getState();
                if (hasPostal) {
                    // Chain the next field with a space
                    fullAddress = fullAddress + " ";
                }
            }

            if (hasPostal) {
                fullAddress = fullAddress + site.getPostalCode();
            }

            if (fullAddress.length() > 0) {
                return fullAddress;
            }
        }

        // Reached for a null site and for a site with no address fields at all.
        final String string = getStringsManager().get(R.string.noAddressText);
        return string;
    }

    /**
     * Street and unit are joined by a space, city and state by commas, and postal code by a space.
     * Each separator is added only after existing text: "1 Main St", unit "4", "Springfield",
     * "IL", "62701" gives "1 Main St 4, Springfield, IL 62701".
     */
    public String getCustomerFullAddress(final CustomerAddress address) {
        if (address != null) {
            String fullAddress = address.getStreetAddress();
            if (fullAddress == null) {
                fullAddress = "";
            }

            if (address.hasUnitNumber()) {
                fullAddress = fullAddress + (fullAddress.length() > 0 ? " " : "") + address.getUnitNumber();
            }

            final String city = address.getCity();
            if (city != null && city.length() > 0) {
                fullAddress = fullAddress + (fullAddress.length() > 0 ? ", " : "") + city;
            }

            final String state = address.getState();
            if (state != null && state.length() > 0) {
                fullAddress = fullAddress + (fullAddress.length() > 0 ? ", " : "") + state;
            }

            final String postal = address.getPostal();
            if (postal != null && postal.length() > 0) {
                fullAddress = fullAddress + (fullAddress.length() > 0 ? " " : "") + postal;
            }

            if (fullAddress.length() > 0) {
                return fullAddress;
            }
        }

        final String string = getStringsManager().get(R.string.noAddressText);
        return string;
    }

    /**
     * Only a null address gives noAddressText; an address with no street and no unit gives "".
     */
    public String getCustomerStreetAddress(final CustomerAddress address) {
        if (address == null) {
            final String string = getStringsManager().get(R.string.noAddressText);
            return string;
        }

        String streetAddress = address.getStreetAddress();
        if (streetAddress == null) {
            streetAddress = "";
        }

        if (address.hasUnitNumber()) {
            // Here the unit follows a comma, unlike the space used in getCustomerFullAddress: "1
            // Main St, 4".
            return streetAddress + (streetAddress.length() > 0 ? ", " : "") + address.getUnitNumber();
        }

        return streetAddress;
    }

    public String getFormattedCityStateAndPostal(final CustomerAddress address) {
        if (address != null) {
            final String city = address.getCity();
            final String state = address.getState();
            final String postal = address.getPostal();

            // Nulls become "" because getCityStatePostalCode calls length() on every argument.
            return getCityStatePostalCode(city != null ? city : "", state != null ? state : "",
                    postal != null ? postal : "");
        }

        String string = getStringsManager().get(R.string.noAddressText);
        return string;
    }

    /**
     * Unlike the CustomerAddress overload, this one has no null check and no noAddressText
     * fallback, so a site with none of the three fields gives "".
     */
    public String getFormattedCityStateAndPostal(NoloSite site) {
        final String city = site.getCity();
        final String state = site.getState();
        final String postal = site.getPostalCode();

        return getCityStatePostalCode(city != null ? city : "", state != null ? state : "",
                postal != null ? postal : "");
    }

    public String getReadableDistance(final NoloSite site) {
        String readableDistance;
        final LastKnownLocationButler locationButler = getLastKnownLocationButler();
        final LatLng lastKnownLocationCoords = locationButler.getLastKnownCoordinates();

        final LatLng siteCoordinates = new LatLng(site.getLatitude(), site.getLongitude());
        // The same setting picks both the calculator's unit and the unit label, so number and
        // label always agree.
        final boolean isMiles = getSettingsButler().isDistanceInMiles();
        final float distance = DistanceCalculator
                .calculateDistance(lastKnownLocationCoords, siteCoordinates, isMiles);

        // A negative result from the calculator gives "" instead of a label.
        if (distance >= 0) {
            final int stringID = isMiles
                    ? R.string.milesUnit
                    : R.string.kilometersUnit;
            final String measurementUnit = getStringsManager().get(stringID);
            final String formatString = "%.1f";
            final Locale locale = Locale.getDefault();
            final Object[] args = new Object[]{distance};
            // One decimal in the device locale: 2.345 miles gives "2.3 " followed by the miles
            // label, and a German locale prints "2,3".
            readableDistance = String.format(locale, formatString, Arrays.copyOf(args, args.length));
            readableDistance = readableDistance + ' ' + measurementUnit;
        } else {
            readableDistance = "";
        }

        return readableDistance;
    }
}
