/*
 * Holds a customer id and site id for a one-time token request, set once and without getters.
 */
package com.norsarel.engage.api.nolo.model.payment;

public class NoloBraintreeOneTimeTokenRequest {
    private String customerId;
    private int siteId;

    public NoloBraintreeOneTimeTokenRequest(String customerId, int siteId) {
        this.customerId = customerId;
        this.siteId = siteId;
    }
}
