package com.norsarel.engage.api.nolo.model.auth;

import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;

/**
 * The answer to a login: who logged in, or that a code sent by e-mail must be entered first.
 */
public class NoloAuthenticationResult {
    private NoloAuthResponse authResponse;
    private NoloCustomer customer;

    public NoloAuthenticationResult() {
    }

    public NoloAuthResponse getAuthResponse() {
        return authResponse;
    }

    public NoloCustomer getCustomer() {
        return customer;
    }
}
