/*
 * Supplies ApplyClutchLoyaltyRewardTasker through Provider by calling
 * LoyaltyTaskerModule.providesApplyClutchLoyaltyRewardTasker. The module method's "provides"
 * prefix is mirrored by the static method and class name here.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.loyalty.clutch.ApplyClutchLoyaltyRewardTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoyaltyTaskerModule_ProvidesApplyClutchLoyaltyRewardTaskerFactory implements Provider<ApplyClutchLoyaltyRewardTasker> {
  private final LoyaltyTaskerModule module;

  public LoyaltyTaskerModule_ProvidesApplyClutchLoyaltyRewardTaskerFactory(
      LoyaltyTaskerModule module) {
    this.module = module;
  }

  @Override
  public ApplyClutchLoyaltyRewardTasker get() {
    return providesApplyClutchLoyaltyRewardTasker(module);
  }

  public static LoyaltyTaskerModule_ProvidesApplyClutchLoyaltyRewardTaskerFactory create(
      LoyaltyTaskerModule module) {
    return new LoyaltyTaskerModule_ProvidesApplyClutchLoyaltyRewardTaskerFactory(module);
  }

  /**
   * Calls the module again on every request and null-checks the result, so a null return shows up
   * as NullPointerException at the get() call rather than later.
   */
  public static ApplyClutchLoyaltyRewardTasker providesApplyClutchLoyaltyRewardTasker(
      LoyaltyTaskerModule instance) {
    return (ApplyClutchLoyaltyRewardTasker) Preconditions.checkNotNullFromProvides(
        instance.providesApplyClutchLoyaltyRewardTasker());
  }
}
