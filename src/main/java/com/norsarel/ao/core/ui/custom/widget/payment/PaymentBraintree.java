/*
 * Immutable value pairing a Braintree payment nonce with its PaymentMethodType. Both are checked
 * non-null when it is constructed, so equals, hashCode and toString never meet a null field.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.braintreepayments.api.PaymentMethodType;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentBraintree {

    private final String nonce;
    private final PaymentMethodType type;

    public PaymentBraintree(String nonce, PaymentMethodType type) {
        // A null for either argument throws NullPointerException here, not later in equals or
        // hashCode.
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        Intrinsics.checkNotNullParameter(type, "type");
        this.nonce = nonce;
        this.type = type;
    }

    public final String getNonce() {
        return nonce;
    }

    public final PaymentMethodType getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        PaymentBraintree that;

        if (this == other) return true;
        if (!(other instanceof PaymentBraintree)) return false;
        that = (PaymentBraintree) other;

        if (!Intrinsics.areEqual(nonce, that.nonce)) return false;
        // The type is compared by reference, while the nonce above uses value equality.
        if (type != that.type) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as nonce * 31 + type, using the same two fields that equals
        // compares, so equal objects hash alike.
        return (nonce.hashCode()) * 31 + (type.hashCode());
    }

    @Override
    public String toString() {
        return "PaymentBraintree(nonce=" + nonce + ", type=" + type + ")";
    }
}
