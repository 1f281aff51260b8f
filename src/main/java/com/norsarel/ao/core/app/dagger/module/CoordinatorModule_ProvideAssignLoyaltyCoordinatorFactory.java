/*
 * Adapts CoordinatorModule.provideAssignLoyaltyCoordinator to javax.inject Provider, yielding the
 * LoyaltyLookupTasker that the module builds as a LoyaltyCardSaveTasker; get() forwards to the
 * static helper with the module held since construction.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import contracts.LoyaltyLookupTasker;

public final class CoordinatorModule_ProvideAssignLoyaltyCoordinatorFactory implements Provider {
  private final CoordinatorModule module;

  public CoordinatorModule_ProvideAssignLoyaltyCoordinatorFactory(CoordinatorModule module) {
    this.module = module;
  }

  public static CoordinatorModule_ProvideAssignLoyaltyCoordinatorFactory create(
      CoordinatorModule module) {
    return new CoordinatorModule_ProvideAssignLoyaltyCoordinatorFactory(module);
  }

  /**
   * A null from the module raises NullPointerException here.
   */
  public static LoyaltyLookupTasker provideAssignLoyaltyCoordinator(CoordinatorModule instance) {
    return Preconditions.checkNotNull(instance.provideAssignLoyaltyCoordinator());
  }

  @Override
  public LoyaltyLookupTasker get() {
    return provideAssignLoyaltyCoordinator(module);
  }
}
