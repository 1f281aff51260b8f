/*
 * Copies the contact fields of a NoloCustomer into the shape an order carries.
 */
package com.norsarel.engage.api.nolo.model.order;

import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;

/**
 * The customer details an order carries.
 */
public class NoloOrderCustomer {
    private String customerId;
    private String email;
    private String firstName;
    private String lastName;
    private String phoneNumber;

    private NoloOrderCustomer() {
    }

    public NoloOrderCustomer(NoloCustomer customer) {
        // A null customer yields an object with all five fields null instead of throwing; values
        // are copied once, so later changes to the customer are not reflected here.
        if (customer != null) {
            customerId = customer.getCustomerId();
            email = customer.getEmail();
            firstName = customer.getFirstName();
            lastName = customer.getLastName();
            phoneNumber = customer.getPhoneNumber();
        }
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
