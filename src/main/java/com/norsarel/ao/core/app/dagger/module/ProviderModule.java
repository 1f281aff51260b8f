/*
 * Creates PaymentAvailability objects. @Singleton marks the scope, but the method itself builds a
 * new object on each call.
 */
package com.norsarel.ao.core.app.dagger.module;

import payment.PaymentAvailability;

import javax.inject.Singleton;

public final class ProviderModule {

    @Singleton
    public final PaymentAvailability providePaymentProvider() {
        return new PaymentAvailability();
    }
}
