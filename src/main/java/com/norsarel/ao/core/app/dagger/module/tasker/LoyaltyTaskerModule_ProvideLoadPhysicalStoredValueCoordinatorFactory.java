/*
 * Hands out PhysicalStoredValueTasker objects by calling
 * LoyaltyTaskerModule.provideLoadPhysicalStoredValueCoordinator. Although the names say
 * coordinator, the type returned and checked is PhysicalStoredValueTasker.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.checkout.PhysicalStoredValueTasker;

public final class LoyaltyTaskerModule_ProvideLoadPhysicalStoredValueCoordinatorFactory implements Provider<PhysicalStoredValueTasker> {
  private final LoyaltyTaskerModule module;

  public LoyaltyTaskerModule_ProvideLoadPhysicalStoredValueCoordinatorFactory(
      LoyaltyTaskerModule module) {
    this.module = module;
  }

  @Override
  public PhysicalStoredValueTasker get() {
    return provideLoadPhysicalStoredValueCoordinator(module);
  }

  public static LoyaltyTaskerModule_ProvideLoadPhysicalStoredValueCoordinatorFactory create(
      LoyaltyTaskerModule module) {
    return new LoyaltyTaskerModule_ProvideLoadPhysicalStoredValueCoordinatorFactory(module);
  }

  /**
   * Static, so callers holding only a module can get the same null-checked result without building
   * a factory; a null from the module raises NullPointerException.
   */
  public static PhysicalStoredValueTasker provideLoadPhysicalStoredValueCoordinator(
      LoyaltyTaskerModule instance) {
    return (PhysicalStoredValueTasker) Preconditions.checkNotNullFromProvides(
        instance.provideLoadPhysicalStoredValueCoordinator());
  }
}
