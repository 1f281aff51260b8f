/*
 * Wraps CustomerTaskerModule's provideLoadCustomerPaymentsTasker as a Provider of
 * LoadCustomerPaymentsTasker; create and the constructor bind the module, and get forwards to a
 * static, null-checked helper.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.order.impl.LoadCustomerPaymentsTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CustomerTaskerModule_ProvideLoadCustomerPaymentsTaskerFactory implements Provider<LoadCustomerPaymentsTasker> {
  private final CustomerTaskerModule module;

  public CustomerTaskerModule_ProvideLoadCustomerPaymentsTaskerFactory(CustomerTaskerModule module) {
    this.module = module;
  }

  @Override
  public LoadCustomerPaymentsTasker get() {
    // Every call delegates afresh; nothing is memoised here.
    return provideLoadCustomerPaymentsTasker(module);
  }

  public static CustomerTaskerModule_ProvideLoadCustomerPaymentsTaskerFactory create(
      CustomerTaskerModule module) {
    return new CustomerTaskerModule_ProvideLoadCustomerPaymentsTaskerFactory(module);
  }

  public static LoadCustomerPaymentsTasker provideLoadCustomerPaymentsTasker(
      CustomerTaskerModule instance) {
    // Throws NullPointerException on a null module result so the failure shows at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadCustomerPaymentsTasker());
  }
}
