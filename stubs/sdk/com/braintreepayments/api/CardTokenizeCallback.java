// Stand-in for com.braintreepayments.api.CardTokenizeCallback (Braintree Android SDK v4, not
// served by Maven Central).
package com.braintreepayments.api;

public interface CardTokenizeCallback {
    void onResult(CardNonce cardNonce, Exception error);
}
