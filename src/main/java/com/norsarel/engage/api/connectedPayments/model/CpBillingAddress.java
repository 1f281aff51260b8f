package com.norsarel.engage.api.connectedPayments.model;

import com.google.gson.annotations.SerializedName;

/**
 * The billing address checked with a card. The app collects only the postal code.
 */
@SuppressWarnings("unused")
class CpBillingAddress {

    CpBillingAddress(String address) {
        this.postalCode = address;
    }

    @SerializedName("PostalCode")
    private String postalCode;
}
