/*
 * Provides VerifyLoyaltyMemberByEmailTasker objects by asking the stored LoyaltyTaskerModule each
 * time get() is called. The static create() is a plain alternative to the constructor and does no
 * extra work.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.loyalty.impl.VerifyLoyaltyMemberByEmailTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoyaltyTaskerModule_ProvideVerifyLoyaltyMemberByEmailTaskerFactory implements Provider<VerifyLoyaltyMemberByEmailTasker> {
  private final LoyaltyTaskerModule module;

  public LoyaltyTaskerModule_ProvideVerifyLoyaltyMemberByEmailTaskerFactory(
      LoyaltyTaskerModule module) {
    this.module = module;
  }

  @Override
  public VerifyLoyaltyMemberByEmailTasker get() {
    return provideVerifyLoyaltyMemberByEmailTasker(module);
  }

  public static LoyaltyTaskerModule_ProvideVerifyLoyaltyMemberByEmailTaskerFactory create(
      LoyaltyTaskerModule module) {
    return new LoyaltyTaskerModule_ProvideVerifyLoyaltyMemberByEmailTaskerFactory(module);
  }

  /**
   * Usable without a factory instance: pass any LoyaltyTaskerModule and get its non-null tasker,
   * or a NullPointerException if the module returns null.
   */
  public static VerifyLoyaltyMemberByEmailTasker provideVerifyLoyaltyMemberByEmailTasker(
      LoyaltyTaskerModule instance) {
    return (VerifyLoyaltyMemberByEmailTasker) Preconditions.checkNotNullFromProvides(
        instance.provideVerifyLoyaltyMemberByEmailTasker());
  }
}
