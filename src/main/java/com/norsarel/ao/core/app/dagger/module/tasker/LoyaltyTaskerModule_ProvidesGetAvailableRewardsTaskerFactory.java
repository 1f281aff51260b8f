/*
 * Provider for GetClutchAvailableRewardsTasker. It calls the module's
 * providesGetAvailableRewardsTasker, which returns the Clutch-specific type, and each get() runs
 * that module method again through the static helper.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.loyalty.clutch.GetClutchAvailableRewardsTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoyaltyTaskerModule_ProvidesGetAvailableRewardsTaskerFactory implements Provider<GetClutchAvailableRewardsTasker> {
  private final LoyaltyTaskerModule module;

  public LoyaltyTaskerModule_ProvidesGetAvailableRewardsTaskerFactory(LoyaltyTaskerModule module) {
    this.module = module;
  }

  @Override
  public GetClutchAvailableRewardsTasker get() {
    return providesGetAvailableRewardsTasker(module);
  }

  public static LoyaltyTaskerModule_ProvidesGetAvailableRewardsTaskerFactory create(
      LoyaltyTaskerModule module) {
    return new LoyaltyTaskerModule_ProvidesGetAvailableRewardsTaskerFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here, so this Provider never hands null
   * to dependents.
   */
  public static GetClutchAvailableRewardsTasker providesGetAvailableRewardsTasker(
      LoyaltyTaskerModule instance) {
    return (GetClutchAvailableRewardsTasker) Preconditions.checkNotNullFromProvides(
        instance.providesGetAvailableRewardsTasker());
  }
}
