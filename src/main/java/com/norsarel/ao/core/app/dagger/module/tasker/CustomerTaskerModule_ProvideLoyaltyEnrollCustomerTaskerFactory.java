/*
 * Yields LoyaltyEnrollCustomerTasker objects from CustomerTaskerModule's
 * provideLoyaltyEnrollCustomerTasker; get hands the stored module to a static helper that calls it
 * and refuses a null result.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CustomerTaskerModule_ProvideLoyaltyEnrollCustomerTaskerFactory implements Provider<LoyaltyEnrollCustomerTasker> {
  private final CustomerTaskerModule module;

  public CustomerTaskerModule_ProvideLoyaltyEnrollCustomerTaskerFactory(CustomerTaskerModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyEnrollCustomerTasker get() {
    return provideLoyaltyEnrollCustomerTasker(module);
  }

  /**
   * Equivalent to the public constructor; both just bind the module.
   */
  public static CustomerTaskerModule_ProvideLoyaltyEnrollCustomerTaskerFactory create(
      CustomerTaskerModule module) {
    return new CustomerTaskerModule_ProvideLoyaltyEnrollCustomerTaskerFactory(module);
  }

  public static LoyaltyEnrollCustomerTasker provideLoyaltyEnrollCustomerTasker(
      CustomerTaskerModule instance) {
    // A null from the module raises NullPointerException here rather than passing null to the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyEnrollCustomerTasker());
  }
}
