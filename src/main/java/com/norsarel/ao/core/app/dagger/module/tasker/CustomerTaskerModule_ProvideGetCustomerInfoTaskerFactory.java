/*
 * Provides the IGetCustomerInfoTasker interface type from CustomerTaskerModule's
 * provideGetCustomerInfoTasker, routing get through a static helper that checks the result is
 * non-null.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.customer.IGetCustomerInfoTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CustomerTaskerModule_ProvideGetCustomerInfoTaskerFactory implements Provider<IGetCustomerInfoTasker> {
  private final CustomerTaskerModule module;

  public CustomerTaskerModule_ProvideGetCustomerInfoTaskerFactory(CustomerTaskerModule module) {
    this.module = module;
  }

  @Override
  public IGetCustomerInfoTasker get() {
    // The factory stores nothing between calls, so object identity across calls depends on the
    // module method alone.
    return provideGetCustomerInfoTasker(module);
  }

  public static CustomerTaskerModule_ProvideGetCustomerInfoTaskerFactory create(
      CustomerTaskerModule module) {
    return new CustomerTaskerModule_ProvideGetCustomerInfoTaskerFactory(module);
  }

  /**
   * Returns the interface type, so the concrete tasker picked by the module stays hidden from
   * consumers.
   */
  public static IGetCustomerInfoTasker provideGetCustomerInfoTasker(CustomerTaskerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCustomerInfoTasker());
  }
}
