/*
 * Holds one saved delivery address of a customer: label, street, unit, city, state, postal code,
 * coordinates and delivery instructions, as plain mutable fields with a getter and a setter for
 * each.
 */
package com.norsarel.engage.api.nolo.model.customer;

/**
 * A saved delivery address of a customer.
 */
public class NoloCustomerAddress {
    /**
     * Primitive int, so an address whose id was never set reads as 0 rather than null.
     */
    private int addressId;
    private String name;
    private String streetAddress;
    private String unitNumber;
    private String city;
    private String state;
    private String postal;
    /**
     * Coordinates are primitive doubles, so an address without them reads as 0.0, 0.0 instead of
     * null.
     */
    private double latitude;
    private double longitude;
    private String deliveryInstructions;

    /**
     * Leaves all fields at their defaults; callers fill them through the setters.
     */
    public NoloCustomerAddress() {
    }

    public int getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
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

    public String getPostal() {
        return postal;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getDeliveryInstructions() {
        return deliveryInstructions;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPostal(String postal) {
        this.postal = postal;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setDeliveryInstructions(String deliveryInstructions) {
        this.deliveryInstructions = deliveryInstructions;
    }
}
