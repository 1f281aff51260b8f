package app.payment;

import com.norsarel.ao.core.control.tasker.payment.BraintreeTasker;

/**
 * Static setter for the field PaymentBraintreeFragment adds to those of its payment page bases.
 */
public final class PaymentBraintreeFragment_MembersInjector {
    private PaymentBraintreeFragment_MembersInjector() {
    }

    public static void injectBraintreeTasker(PaymentBraintreeFragment instance, BraintreeTasker braintreeTasker) {
        instance.braintreeTasker = braintreeTasker;
    }
}
