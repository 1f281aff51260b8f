/*
 * Static hook that obtains a PaymentBraintreeFragment from a given UiModule instance.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls UiModule.providePaymentBraintreeFragment, which only this package can call.
 */
public abstract class UiModule_ProvidePaymentBraintreeFragmentFactory {
    public static app.payment.PaymentBraintreeFragment providePaymentBraintreeFragment(UiModule instance) {
        // Nothing is cached here; a null fragment throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePaymentBraintreeFragment());
    }
}
