/*
 * Supplies DeletePaymentsTasker from CustomerTaskerModule's provideDeletePaymentsTasker through
 * the Provider interface; the constructor or create binds the module, and get forwards to a static
 * helper that enforces a non-null result.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CustomerTaskerModule_ProvideDeletePaymentsTaskerFactory implements Provider<DeletePaymentsTasker> {
  private final CustomerTaskerModule module;

  public CustomerTaskerModule_ProvideDeletePaymentsTaskerFactory(CustomerTaskerModule module) {
    this.module = module;
  }

  @Override
  public DeletePaymentsTasker get() {
    // Each call runs the module method again; no tasker is held by this factory.
    return provideDeletePaymentsTasker(module);
  }

  public static CustomerTaskerModule_ProvideDeletePaymentsTaskerFactory create(
      CustomerTaskerModule module) {
    return new CustomerTaskerModule_ProvideDeletePaymentsTaskerFactory(module);
  }

  public static DeletePaymentsTasker provideDeletePaymentsTasker(CustomerTaskerModule instance) {
    // Throws NullPointerException when the module returns null, so consumers never see a null
    // tasker.
    return Preconditions.checkNotNullFromProvides(instance.provideDeletePaymentsTasker());
  }
}
