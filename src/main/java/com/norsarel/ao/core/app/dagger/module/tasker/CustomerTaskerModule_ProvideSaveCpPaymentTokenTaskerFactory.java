/*
 * Connects CustomerTaskerModule's provideSaveCpPaymentTokenTasker to a Provider of
 * SaveCpPaymentTokenTasker; construction binds the module and each get call passes it to the
 * static helper, which calls the module and throws on null.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.payment.SaveCpPaymentTokenTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CustomerTaskerModule_ProvideSaveCpPaymentTokenTaskerFactory implements Provider<SaveCpPaymentTokenTasker> {
  /**
   * Final and set once, so every tasker here comes from the same module.
   */
  private final CustomerTaskerModule module;

  public CustomerTaskerModule_ProvideSaveCpPaymentTokenTaskerFactory(CustomerTaskerModule module) {
    this.module = module;
  }

  @Override
  public SaveCpPaymentTokenTasker get() {
    return provideSaveCpPaymentTokenTasker(module);
  }

  public static CustomerTaskerModule_ProvideSaveCpPaymentTokenTaskerFactory create(
      CustomerTaskerModule module) {
    return new CustomerTaskerModule_ProvideSaveCpPaymentTokenTaskerFactory(module);
  }

  public static SaveCpPaymentTokenTasker provideSaveCpPaymentTokenTasker(
      CustomerTaskerModule instance) {
    // Null from the module fails here, not later at use.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveCpPaymentTokenTasker());
  }
}
