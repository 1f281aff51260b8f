/*
 * Wraps a FormatterModule so that a PaymentFormatter can be fetched through the Provider
 * interface. create and the constructor are equivalent ways to build the wrapper.
 */
package com.norsarel.ao.core.app.dagger.module;

import com.norsarel.ao.core.control.formatter.impl.PaymentFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class FormatterModule_ProvidePaymentFormatterFactory implements Provider {
    private final FormatterModule module;

    public FormatterModule_ProvidePaymentFormatterFactory(FormatterModule module) {
        this.module = module;
    }

    @Override
    public PaymentFormatter get() {
        return providePaymentFormatter(module);
    }

    public static FormatterModule_ProvidePaymentFormatterFactory create(FormatterModule module) {
        return new FormatterModule_ProvidePaymentFormatterFactory(module);
    }

    /**
     * Each call asks the module again, so whether instances are shared depends on
     * providePaymentFormatter. A null result throws NullPointerException.
     */
    public static PaymentFormatter providePaymentFormatter(FormatterModule instance) {
        return (PaymentFormatter) Preconditions.checkNotNull(instance.providePaymentFormatter());
    }
}
