package com.norsarel.ao.core.ui.custom.widget.payment;

import com.braintreepayments.api.PaymentMethodType;

/**
 * The payment method the customer picked in Braintree's picker: the one-time nonce that stands
 * for it and what kind of method it is.
 */
final class PaymentBraintreeNonce {
    private final String nonce;
    private final PaymentMethodType type;

    PaymentBraintreeNonce(String nonce, PaymentMethodType type) {
        this.nonce = nonce;
        this.type = type;
    }

    public String getNonce() {
        return nonce;
    }

    public PaymentMethodType getType() {
        return type;
    }
}
