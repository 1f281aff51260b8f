/*
 * Holds a drop-off address with coordinates, which NoloDeliveryInfo carries in a delivery quote
 * request; the public constructor sets all seven values once and the getters only read them.
 */
package com.norsarel.engage.api.nolo.model.order;

/**
 * A delivery drop-off address.
 */
public class NoloDeliveryAddress {
    private String streetAddress;
    private String unitNumber;
    private String city;
    private String state;
    private String postalCode;
    /**
     * Plain doubles, so an address without known coordinates still has to pass a number; there is
     * no null for unknown, and 0.0 is a real position.
     */
    private double latitude;
    private double longitude;

    private NoloDeliveryAddress() {
    }

    public NoloDeliveryAddress(String streetAddress, String unitNumber, String city, String state, String postalCode,
                               double latitude, double longitude) {
        this.streetAddress = streetAddress;
        this.unitNumber = unitNumber;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getUnitNumber() {
        return unitNumber;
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

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
