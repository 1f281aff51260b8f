/*
 * Adapts CustomerTaskerModule's provideDownloadCustomerDataTasker to a Provider of
 * DownloadCustomerDataTasker; every get call goes through the static helper, which calls the
 * module and rejects null.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.customer.impl.DownloadCustomerDataTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CustomerTaskerModule_ProvideDownloadCustomerDataTaskerFactory implements Provider<DownloadCustomerDataTasker> {
  /**
   * Set once by the constructor; all taskers from this factory come from this module object.
   */
  private final CustomerTaskerModule module;

  public CustomerTaskerModule_ProvideDownloadCustomerDataTaskerFactory(CustomerTaskerModule module) {
    this.module = module;
  }

  @Override
  public DownloadCustomerDataTasker get() {
    return provideDownloadCustomerDataTasker(module);
  }

  public static CustomerTaskerModule_ProvideDownloadCustomerDataTaskerFactory create(
      CustomerTaskerModule module) {
    return new CustomerTaskerModule_ProvideDownloadCustomerDataTaskerFactory(module);
  }

  public static DownloadCustomerDataTasker provideDownloadCustomerDataTasker(
      CustomerTaskerModule instance) {
    // A null return from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadCustomerDataTasker());
  }
}
