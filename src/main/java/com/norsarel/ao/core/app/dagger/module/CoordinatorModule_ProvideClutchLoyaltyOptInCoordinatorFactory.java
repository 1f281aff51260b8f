/*
 * Exposes CoordinatorModule.provideClutchLoyaltyOptInCoordinator as a raw Provider returning the
 * concrete ClutchLoyaltyOptIn; create() and the public constructor both just bind the module for
 * later get() calls.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.checkout.ClutchLoyaltyOptIn;

public final class CoordinatorModule_ProvideClutchLoyaltyOptInCoordinatorFactory implements Provider {
  private final CoordinatorModule module;

  public CoordinatorModule_ProvideClutchLoyaltyOptInCoordinatorFactory(CoordinatorModule module) {
    this.module = module;
  }

  public static CoordinatorModule_ProvideClutchLoyaltyOptInCoordinatorFactory create(
      CoordinatorModule module) {
    return new CoordinatorModule_ProvideClutchLoyaltyOptInCoordinatorFactory(module);
  }

  /**
   * Both get() and direct callers pass through this one null check, which throws
   * NullPointerException rather than return null.
   */
  public static ClutchLoyaltyOptIn provideClutchLoyaltyOptInCoordinator(CoordinatorModule instance) {
    return Preconditions.checkNotNull(instance.provideClutchLoyaltyOptInCoordinator());
  }

  @Override
  public ClutchLoyaltyOptIn get() {
    return provideClutchLoyaltyOptInCoordinator(module);
  }
}
