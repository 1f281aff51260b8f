/*
 * JSON model pairing the cardholder's full name with an optional billing address.
 */
package com.norsarel.engage.api.connectedPayments.model;

import com.google.gson.annotations.SerializedName;

class CpCustomerAccount {

    /**
     * Callers may pass a null address, which Gson leaves out by default.
     */
    CpCustomerAccount(String fullName, CpBillingAddress billingAddress) {
        this.fullName = fullName;
        this.billingAddress = billingAddress;
    }

    @SerializedName("FullName")
    private String fullName;

    @SerializedName("BillingAddress")
    private CpBillingAddress billingAddress;
}
