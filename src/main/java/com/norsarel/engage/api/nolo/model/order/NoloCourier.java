/*
 * Read-only courier name and phone that NoloDeliveryStatus hands out through getCourier; the class
 * has only getters and an empty public constructor.
 */
package com.norsarel.engage.api.nolo.model.order;

public class NoloCourier {
    private String firstName;
    private String lastName;
    private String phone;

    public NoloCourier() {
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }
}
