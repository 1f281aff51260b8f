/*
 * Gives Provider access to the PaymentAvailability built by a ProviderModule. get forwards to the
 * static providePaymentProvider, which calls the module every time.
 */
package com.norsarel.ao.core.app.dagger.module;

import payment.PaymentAvailability;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ProviderModule_ProvidePaymentProviderFactory implements Provider {
  private final ProviderModule module;

  public ProviderModule_ProvidePaymentProviderFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public PaymentAvailability get() {
    return providePaymentProvider(module);
  }

  public static ProviderModule_ProvidePaymentProviderFactory create(ProviderModule module) {
    return new ProviderModule_ProvidePaymentProviderFactory(module);
  }

  public static PaymentAvailability providePaymentProvider(ProviderModule instance) {
    // Any reuse of a single instance has to come from outside this class. A null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(instance.providePaymentProvider());
  }
}
