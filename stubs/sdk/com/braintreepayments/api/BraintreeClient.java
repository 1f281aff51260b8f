// Stand-in for com.braintreepayments.api.BraintreeClient (Braintree Android SDK v4, not served by
// Maven Central): holds the authorization, the client token the app gets from its server.
package com.braintreepayments.api;

import android.content.Context;

public class BraintreeClient {

    private final String authorization;

    public BraintreeClient(Context context, String authorization) {
        this.authorization = authorization;
    }

    String getAuthorization() {
        return authorization;
    }
}
