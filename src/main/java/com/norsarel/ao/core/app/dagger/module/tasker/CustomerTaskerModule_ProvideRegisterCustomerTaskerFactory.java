/*
 * Provides the IRegisterCustomerTasker interface from CustomerTaskerModule's
 * provideRegisterCustomerTasker, with get forwarding to a static helper that enforces a non-null
 * result.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.customer.IRegisterCustomerTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CustomerTaskerModule_ProvideRegisterCustomerTaskerFactory implements Provider<IRegisterCustomerTasker> {
  private final CustomerTaskerModule module;

  public CustomerTaskerModule_ProvideRegisterCustomerTaskerFactory(CustomerTaskerModule module) {
    this.module = module;
  }

  @Override
  public IRegisterCustomerTasker get() {
    // No instance is kept here, so each call reaches the module again.
    return provideRegisterCustomerTasker(module);
  }

  public static CustomerTaskerModule_ProvideRegisterCustomerTaskerFactory create(
      CustomerTaskerModule module) {
    return new CustomerTaskerModule_ProvideRegisterCustomerTaskerFactory(module);
  }

  /**
   * Static so wiring code can obtain a tasker from a module without creating a factory; consumers
   * see only the interface type.
   */
  public static IRegisterCustomerTasker provideRegisterCustomerTasker(CustomerTaskerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterCustomerTasker());
  }
}
