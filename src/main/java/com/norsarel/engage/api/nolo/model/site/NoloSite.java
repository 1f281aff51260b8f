/*
 * Holds a site's identity, address, contact details, coordinates, status flags, products, order
 * modes, weekly hours and special events. The has checks let callers tell a usable value from a
 * missing one. Address and phone fields count as present only when they contain some
 * non-whitespace text, and hours and special events only when the list is non-empty. Every getter
 * returns its value exactly as stored, with no defaulting.
 */
package com.norsarel.engage.api.nolo.model.site;

import java.util.List;

/**
 * A site (store) as the server describes it. Times of day are Calendars in the site's zone.
 */
public class NoloSite {
    private int id;
    private int storeIdentifier;
    private String name;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String postalCode;
    private String phoneNumber;
    private double latitude;
    private double longitude;
    private int designId;
    private int status;
    private boolean enabled;
    private int timeOffsetMinutes;
    private boolean deliveryEnabled;
    private boolean fleetDeliveryEnabled;
    private boolean thirdPartyDeliveryEnabled;
    private boolean storedValueSupported;
    /**
     * These lists may be null. hasHours and hasSpecialEvents guard two of them, but
     * getAvailableProducts and getSupportedOrderModes have no such check, so callers must test
     * those for null themselves.
     */
    private List<Integer> availableProducts;
    private List<Integer> supportedOrderModes;
    private List<NoloSiteHours> hours;
    private List<NoloSiteSpecialEvent> specialEvents;

    public NoloSite() {
    }

    /**
     * Goes through hasText, so a blank first address line reads as missing here even though
     * getAddressLine1 still returns it.
     */
    public boolean hasAddressLine1() {
        return hasText(addressLine1);
    }

    public boolean hasAddressLine2() {
        return hasText(addressLine2);
    }

    public boolean hasCity() {
        return hasText(city);
    }

    public boolean hasState() {
        return hasText(state);
    }

    public boolean hasPostalCode() {
        return hasText(postalCode);
    }

    public boolean hasPhoneNumber() {
        return hasText(phoneNumber);
    }

    /**
     * A null list and an empty list both count as having no hours.
     */
    public boolean hasHours() {
        return hours != null && !hours.isEmpty();
    }

    public boolean hasSpecialEvents() {
        return specialEvents != null && !specialEvents.isEmpty();
    }

    /**
     * Trims before testing, so a value made only of spaces counts as absent, while a value such as
     * " a " counts as present.
     */
    private static boolean hasText(String value) {
        return value != null && !value.trim().isEmpty();
    }

    public int getId() {
        return id;
    }

    public int getStoreIdentifier() {
        return storeIdentifier;
    }

    public String getName() {
        return name;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getDesignId() {
        return designId;
    }

    public int getStatus() {
        return status;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getTimeOffsetMinutes() {
        return timeOffsetMinutes;
    }

    public boolean isDeliveryEnabled() {
        return deliveryEnabled;
    }

    public boolean isFleetDeliveryEnabled() {
        return fleetDeliveryEnabled;
    }

    public boolean isThirdPartyDeliveryEnabled() {
        return thirdPartyDeliveryEnabled;
    }

    public boolean supportsStoredValue() {
        return storedValueSupported;
    }

    public List<Integer> getAvailableProducts() {
        return availableProducts;
    }

    public List<Integer> getSupportedOrderModes() {
        return supportedOrderModes;
    }

    public List<NoloSiteHours> getHours() {
        return hours;
    }

    public List<NoloSiteSpecialEvent> getSpecialEvents() {
        return specialEvents;
    }
}
