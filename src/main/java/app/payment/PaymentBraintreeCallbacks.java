package app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the three outcomes of one Braintree payment-method pick: failure, a nonce with its
 * payment method type, or the customer closing the picker.
 */
public final class PaymentBraintreeCallbacks {
    private final Function0 onFailure;
    private final Function2 onSuccess;
    private final Function0 onDismiss;

    public PaymentBraintreeCallbacks(Function0 onFailure, Function2 onSuccess, Function0 onDismiss) {
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
        this.onDismiss = onDismiss;
    }

    public final Function0 getOnFailure() {
        return this.onFailure;
    }

    /**
     * Takes the nonce (String) and its PaymentMethodType.
     */
    public final Function2 getOnSuccess() {
        return this.onSuccess;
    }

    public final Function0 getOnDismiss() {
        return this.onDismiss;
    }
}
