package com.norsarel.engage.api.nolo.model.auth;

/**
 * authMethodEmail: a two-factor code was e-mailed and must be verified with authenticationToken.
 */
public class NoloAuthResponse {
    private String customerId;
    private boolean authMethodEmail;
    private String authenticationToken;

    public NoloAuthResponse() {
    }

    public String getCustomerId() {
        return customerId;
    }

    public boolean isAuthMethodEmail() {
        return authMethodEmail;
    }

    public String getAuthenticationToken() {
        return authenticationToken;
    }
}
