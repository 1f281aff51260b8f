/*
 * Supplies ReplaceCpsPaymentTasker from CustomerTaskerModule's provideReplaceCpsPaymentTasker via
 * the Provider interface; the factory stores only the module and delegates each get call to a
 * static null-checked helper.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.payment.ReplaceCpsPaymentTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CustomerTaskerModule_ProvideReplaceCpsPaymentTaskerFactory implements Provider<ReplaceCpsPaymentTasker> {
  private final CustomerTaskerModule module;

  public CustomerTaskerModule_ProvideReplaceCpsPaymentTaskerFactory(CustomerTaskerModule module) {
    this.module = module;
  }

  @Override
  public ReplaceCpsPaymentTasker get() {
    // Repeated calls run the module method again rather than returning a stored tasker.
    return provideReplaceCpsPaymentTasker(module);
  }

  public static CustomerTaskerModule_ProvideReplaceCpsPaymentTaskerFactory create(
      CustomerTaskerModule module) {
    return new CustomerTaskerModule_ProvideReplaceCpsPaymentTaskerFactory(module);
  }

  public static ReplaceCpsPaymentTasker provideReplaceCpsPaymentTasker(
      CustomerTaskerModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReplaceCpsPaymentTasker());
  }
}
