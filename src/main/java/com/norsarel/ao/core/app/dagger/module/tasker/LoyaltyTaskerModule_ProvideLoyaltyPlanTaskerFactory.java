/*
 * Serves the ILoyaltyPlanTasker interface type through Provider, calling
 * LoyaltyTaskerModule.provideLoyaltyPlanTasker and null-checking its result.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.loyalty.ILoyaltyPlanTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoyaltyTaskerModule_ProvideLoyaltyPlanTaskerFactory implements Provider<ILoyaltyPlanTasker> {
  private final LoyaltyTaskerModule module;

  public LoyaltyTaskerModule_ProvideLoyaltyPlanTaskerFactory(LoyaltyTaskerModule module) {
    this.module = module;
  }

  @Override
  public ILoyaltyPlanTasker get() {
    return provideLoyaltyPlanTasker(module);
  }

  public static LoyaltyTaskerModule_ProvideLoyaltyPlanTaskerFactory create(
      LoyaltyTaskerModule module) {
    return new LoyaltyTaskerModule_ProvideLoyaltyPlanTaskerFactory(module);
  }

  /**
   * Callers receive whatever implementation the module returns behind ILoyaltyPlanTasker. This
   * method only calls the module and throws NullPointerException if the result is null.
   */
  public static ILoyaltyPlanTasker provideLoyaltyPlanTasker(LoyaltyTaskerModule instance) {
    return (ILoyaltyPlanTasker) Preconditions.checkNotNullFromProvides(
        instance.provideLoyaltyPlanTasker());
  }
}
