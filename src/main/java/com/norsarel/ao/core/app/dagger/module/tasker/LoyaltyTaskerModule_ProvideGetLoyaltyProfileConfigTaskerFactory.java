/*
 * Adapts LoyaltyTaskerModule.provideGetLoyaltyProfileConfigTasker to the Provider interface. It
 * holds the module passed to create() or the constructor and calls it again on every get(); this
 * class caches nothing.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileConfigTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoyaltyTaskerModule_ProvideGetLoyaltyProfileConfigTaskerFactory implements Provider<GetLoyaltyProfileConfigTasker> {
  private final LoyaltyTaskerModule module;

  /**
   * The module is not null-checked here, so a null module only fails later, when get() calls
   * through it.
   */
  public LoyaltyTaskerModule_ProvideGetLoyaltyProfileConfigTaskerFactory(LoyaltyTaskerModule module) {
    this.module = module;
  }

  @Override
  public GetLoyaltyProfileConfigTasker get() {
    return provideGetLoyaltyProfileConfigTasker(module);
  }

  public static LoyaltyTaskerModule_ProvideGetLoyaltyProfileConfigTaskerFactory create(
      LoyaltyTaskerModule module) {
    return new LoyaltyTaskerModule_ProvideGetLoyaltyProfileConfigTaskerFactory(module);
  }

  public static GetLoyaltyProfileConfigTasker provideGetLoyaltyProfileConfigTasker(
      LoyaltyTaskerModule instance) {
    return (GetLoyaltyProfileConfigTasker) Preconditions.checkNotNullFromProvides(
        instance.provideGetLoyaltyProfileConfigTasker());
  }
}
