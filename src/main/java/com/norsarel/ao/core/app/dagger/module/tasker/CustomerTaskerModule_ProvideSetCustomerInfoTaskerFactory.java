/*
 * Provides the ISetCustomerInfoTasker interface from CustomerTaskerModule's
 * provideSetCustomerInfoTasker; get forwards to a static helper that calls the module and rejects
 * a null result.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CustomerTaskerModule_ProvideSetCustomerInfoTaskerFactory implements Provider<ISetCustomerInfoTasker> {
  private final CustomerTaskerModule module;

  public CustomerTaskerModule_ProvideSetCustomerInfoTaskerFactory(CustomerTaskerModule module) {
    this.module = module;
  }

  @Override
  public ISetCustomerInfoTasker get() {
    // Nothing is cached, so identity across calls is set by the module method.
    return provideSetCustomerInfoTasker(module);
  }

  public static CustomerTaskerModule_ProvideSetCustomerInfoTaskerFactory create(
      CustomerTaskerModule module) {
    return new CustomerTaskerModule_ProvideSetCustomerInfoTaskerFactory(module);
  }

  public static ISetCustomerInfoTasker provideSetCustomerInfoTasker(CustomerTaskerModule instance) {
    // Consumers see only the interface, whatever concrete tasker the module builds.
    return Preconditions.checkNotNullFromProvides(instance.provideSetCustomerInfoTasker());
  }
}
