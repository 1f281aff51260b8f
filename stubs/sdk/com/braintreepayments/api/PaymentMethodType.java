// Stand-in for com.braintreepayments.api.PaymentMethodType (Braintree Drop-in's payment method
// type, not served by Maven Central): the types the app tells apart. The SDK's brand icons are not
// here, so getDrawable() gives 0 (no icon) and the app falls back to its own images.
package com.braintreepayments.api;

public enum PaymentMethodType {
    AMEX,
    GOOGLE_PAY,
    DISCOVER,
    MASTERCARD,
    PAYPAL,
    VISA,
    UNKNOWN;

    public int getDrawable() {
        return 0;
    }
}
