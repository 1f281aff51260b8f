/*
 * Turns LoyaltyTaskerModule.provideUpdateLoyaltyProfileTasker into a Provider of
 * UpdateLoyaltyProfileTasker. It keeps the module from construction and forwards each get() to one
 * static method that both paths share.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.loyalty.impl.UpdateLoyaltyProfileTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoyaltyTaskerModule_ProvideUpdateLoyaltyProfileTaskerFactory implements Provider<UpdateLoyaltyProfileTasker> {
  private final LoyaltyTaskerModule module;

  public LoyaltyTaskerModule_ProvideUpdateLoyaltyProfileTaskerFactory(LoyaltyTaskerModule module) {
    this.module = module;
  }

  @Override
  public UpdateLoyaltyProfileTasker get() {
    return provideUpdateLoyaltyProfileTasker(module);
  }

  public static LoyaltyTaskerModule_ProvideUpdateLoyaltyProfileTaskerFactory create(
      LoyaltyTaskerModule module) {
    return new LoyaltyTaskerModule_ProvideUpdateLoyaltyProfileTaskerFactory(module);
  }

  public static UpdateLoyaltyProfileTasker provideUpdateLoyaltyProfileTasker(
      LoyaltyTaskerModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null module result rather than
    // letting null reach whoever injected the tasker.
    return (UpdateLoyaltyProfileTasker) Preconditions.checkNotNullFromProvides(
        instance.provideUpdateLoyaltyProfileTasker());
  }
}
