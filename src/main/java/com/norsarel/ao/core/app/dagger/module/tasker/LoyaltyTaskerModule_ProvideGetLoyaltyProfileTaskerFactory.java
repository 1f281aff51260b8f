/*
 * Exposes GetLoyaltyProfileTasker through Provider by forwarding each get() to the static
 * provideGetLoyaltyProfileTasker, which asks the stored LoyaltyTaskerModule for an instance.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoyaltyTaskerModule_ProvideGetLoyaltyProfileTaskerFactory implements Provider<GetLoyaltyProfileTasker> {
  private final LoyaltyTaskerModule module;

  public LoyaltyTaskerModule_ProvideGetLoyaltyProfileTaskerFactory(LoyaltyTaskerModule module) {
    this.module = module;
  }

  @Override
  public GetLoyaltyProfileTasker get() {
    return provideGetLoyaltyProfileTasker(module);
  }

  public static LoyaltyTaskerModule_ProvideGetLoyaltyProfileTaskerFactory create(
      LoyaltyTaskerModule module) {
    return new LoyaltyTaskerModule_ProvideGetLoyaltyProfileTaskerFactory(module);
  }

  public static GetLoyaltyProfileTasker provideGetLoyaltyProfileTasker(
      LoyaltyTaskerModule instance) {
    // Whether repeated calls share one tasker depends on the module method. This call only adds a
    // non-null check that throws NullPointerException on null.
    return (GetLoyaltyProfileTasker) Preconditions.checkNotNullFromProvides(
        instance.provideGetLoyaltyProfileTasker());
  }
}
