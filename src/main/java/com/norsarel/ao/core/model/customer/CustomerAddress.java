/*
 * Wraps a server address record together with a favourite name, a favourite flag and a last-used
 * time. The record is either passed in, with null replaced by an empty one, or converted from an
 * Android geocoder Address. The two mask constructors fill omitted arguments with defaults and
 * then delegate. All place fields are read and written through that one record, so the setters
 * change what getNoloDeliveryAddress, equals and hashCode see. Coordinates of 0, 0 mean none, and
 * equality and hashing both go through normalize so that they agree.
 */
package com.norsarel.ao.core.model.customer;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomerAddress;
import com.norsarel.engage.api.nolo.model.order.NoloDeliveryAddress;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A delivery address: the server's address record, whether it is one of the customer's
 * favourites (and under what name), and when it was last used (0 when unknown). Two addresses are
 * equal when they name the same place (street, unit, city, state and postal code, ignoring case),
 * so an address used on several orders counts once.
 */
public class CustomerAddress {

    /**
     * Never null, so the getters delegate without checks; setUnitNumber changes equals and
     * hashCode, so don't call it while the address is a key in a hash-based set or map.
     */
    private final NoloCustomerAddress address;

    private String favoriteAddressName;

    private boolean isFavorite;

    private long lastUsedTimestampInMillis;

    public CustomerAddress(NoloCustomerAddress address, String favoriteAddressName, boolean isFavorite,
                           long lastUsedTimestampInMillis) {
        // Replacing null with an empty record is what lets every delegating getter skip null
        // checks.
        this.address = address != null ? address : new NoloCustomerAddress();
        this.favoriteAddressName = favoriteAddressName;
        this.isFavorite = isFavorite;
        this.lastUsedTimestampInMillis = lastUsedTimestampInMillis;
    }

    /**
     * Each set bit of mask leaves the matching argument (bit 1 = name, bit 2 = favourite flag,
     * bit 3 = timestamp) at its default: null, false, 0.
     */
    public CustomerAddress(NoloCustomerAddress address, String favoriteAddressName, boolean isFavorite,
                           long lastUsedTimestampInMillis, int mask, DefaultConstructorMarker marker) {
        // The lowest bit (value 1) is not tested, so the address always passes through as given;
        // for example, mask 6 (2 + 4) gives a null name and false, and keeps the timestamp.
        this(address,
                (mask & 2) != 0 ? null : favoriteAddressName,
                (mask & 4) != 0 ? false : isFavorite,
                (mask & 8) != 0 ? 0L : lastUsedTimestampInMillis);
    }

    /**
     * An address found by the geocoder or typed in, with its coordinates.
     */
    public CustomerAddress(Address androidAddress, String favoriteAddressName, String deliveryInstructions,
                           boolean isFavorite, long lastUsedTimestampInMillis) {
        // The record only exists once the delegated constructor has run, so the instructions can
        // only be set on it afterwards.
        this(toNoloCustomerAddress(androidAddress), favoriteAddressName, isFavorite, lastUsedTimestampInMillis);
        this.address.setDeliveryInstructions(deliveryInstructions);
    }

    /**
     * Each set bit of mask leaves the matching argument (bit 1 = name, bit 2 = instructions,
     * bit 3 = favourite flag, bit 4 = timestamp) at its default: null, null, false, 0.
     */
    public CustomerAddress(Address androidAddress, String favoriteAddressName, String deliveryInstructions,
                           boolean isFavorite, long lastUsedTimestampInMillis, int mask,
                           DefaultConstructorMarker marker) {
        // For example, mask 20 (4 + 16) clears the instructions and the timestamp and keeps the
        // name and the favourite flag.
        this(androidAddress,
                (mask & 2) != 0 ? null : favoriteAddressName,
                (mask & 4) != 0 ? null : deliveryInstructions,
                (mask & 8) != 0 ? false : isFavorite,
                (mask & 16) != 0 ? 0L : lastUsedTimestampInMillis);
    }

    public CustomerAddress(Address androidAddress) {
        // Not a favourite, with no name or instructions and no known last use.
        this(androidAddress, null, null, false, 0L);
    }

    private static NoloCustomerAddress toNoloCustomerAddress(Address androidAddress) {
        NoloCustomerAddress address = new NoloCustomerAddress();
        // A null Address yields an empty record rather than failing.
        if (androidAddress == null) {
            return address;
        }
        String streetAddress = androidAddress.getThoroughfare();
        // The house number goes in front of the street name with a space, so "12" and "Main St"
        // give "12 Main St"; with no street name, the number alone is used.
        if (androidAddress.getSubThoroughfare() != null) {
            streetAddress = streetAddress != null
                    ? androidAddress.getSubThoroughfare() + " " + streetAddress
                    : androidAddress.getSubThoroughfare();
        }
        // The first formatted address line is the fallback only when neither part is known;
        // getMaxAddressLineIndex is -1 when the Address has no lines.
        if (streetAddress == null && androidAddress.getMaxAddressLineIndex() >= 0) {
            streetAddress = androidAddress.getAddressLine(0);
        }
        address.setStreetAddress(streetAddress);
        address.setCity(androidAddress.getLocality());
        address.setState(androidAddress.getAdminArea());
        address.setPostal(androidAddress.getPostalCode());
        // Coordinates are copied only when both are known, so a half-known position is never
        // stored.
        if (androidAddress.hasLatitude() && androidAddress.hasLongitude()) {
            address.setLatitude(androidAddress.getLatitude());
            address.setLongitude(androidAddress.getLongitude());
        }
        return address;
    }

    public NoloCustomerAddress getAddress() {
        return address;
    }

    public String getStreetAddress() {
        return address.getStreetAddress();
    }

    public String getUnitNumber() {
        return address.getUnitNumber();
    }

    public void setUnitNumber(String unitNumber) {
        address.setUnitNumber(unitNumber);
    }

    public boolean hasUnitNumber() {
        // A unit of only spaces counts as none.
        return address.getUnitNumber() != null && !address.getUnitNumber().trim().isEmpty();
    }

    public String getCity() {
        return address.getCity();
    }

    public String getState() {
        return address.getState();
    }

    public String getPostal() {
        return address.getPostal();
    }

    public String getDeliveryInstructions() {
        return address.getDeliveryInstructions();
    }

    public void setDeliveryInstructions(String deliveryInstructions) {
        address.setDeliveryInstructions(deliveryInstructions);
    }

    public String getFavoriteAddressName() {
        return favoriteAddressName;
    }

    public void setFavoriteAddressName(String favoriteAddressName) {
        this.favoriteAddressName = favoriteAddressName;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public long getLastUsedTimestampInMillis() {
        return lastUsedTimestampInMillis;
    }

    /**
     * Null while the address has no coordinates (not geocoded yet), which the record keeps as
     * 0, 0.
     */
    public LatLng getLatLng() {
        // A real point at exactly 0, 0 is also reported as null.
        if (address.getLatitude() == 0 && address.getLongitude() == 0) {
            return null;
        }
        return new LatLng(address.getLatitude(), address.getLongitude());
    }

    public void setLatLng(LatLng latLng) {
        // Passing null stores 0, 0, after which getLatLng returns null.
        address.setLatitude(latLng != null ? latLng.latitude : 0);
        address.setLongitude(latLng != null ? latLng.longitude : 0);
    }

    /**
     * The address as a delivery drop-off for quotes and orders.
     */
    public NoloDeliveryAddress getNoloDeliveryAddress() {
        // A new object is built on each call from the record's current values, and 0, 0 is passed
        // on when there are no coordinates.
        return new NoloDeliveryAddress(
                address.getStreetAddress(),
                address.getUnitNumber(),
                address.getCity(),
                address.getState(),
                address.getPostal(),
                address.getLatitude(),
                address.getLongitude());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerAddress)) {
            return false;
        }
        CustomerAddress other = (CustomerAddress) o;
        // Only the five place fields count; name, favourite flag, timestamp, instructions and
        // coordinates are ignored. Case and surrounding spaces are ignored, so "12 Main St "
        // equals "12 main st", and a null unit equals a blank one.
        return same(getStreetAddress(), other.getStreetAddress())
                && same(getUnitNumber(), other.getUnitNumber())
                && same(getCity(), other.getCity())
                && same(getState(), other.getState())
                && same(getPostal(), other.getPostal());
    }

    @Override
    public int hashCode() {
        // Uses the same normalized values as equals, so equal addresses hash alike.
        return Objects.hash(normalize(getStreetAddress()), normalize(getUnitNumber()), normalize(getCity()),
                normalize(getState()), normalize(getPostal()));
    }

    private static boolean same(String left, String right) {
        return normalize(left).equals(normalize(right));
    }

    private static String normalize(String value) {
        // Null maps to "", so null, empty and blank values compare equal.
        return value != null ? value.trim().toLowerCase() : "";
    }
}
