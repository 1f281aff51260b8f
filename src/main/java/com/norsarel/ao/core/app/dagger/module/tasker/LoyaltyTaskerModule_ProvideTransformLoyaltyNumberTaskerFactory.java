/*
 * Provider adapter for TransformLoyaltyNumberTasker. The constructor stores a LoyaltyTaskerModule,
 * and each get() passes it to the static provideTransformLoyaltyNumberTasker, which calls the
 * module and checks the result.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.loyalty.impl.TransformLoyaltyNumberTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoyaltyTaskerModule_ProvideTransformLoyaltyNumberTaskerFactory implements Provider<TransformLoyaltyNumberTasker> {
  private final LoyaltyTaskerModule module;

  public LoyaltyTaskerModule_ProvideTransformLoyaltyNumberTaskerFactory(
      LoyaltyTaskerModule module) {
    this.module = module;
  }

  /**
   * No result is cached here, so two get() calls both reach the module; a null stored module makes
   * this throw NullPointerException.
   */
  @Override
  public TransformLoyaltyNumberTasker get() {
    return provideTransformLoyaltyNumberTasker(module);
  }

  public static LoyaltyTaskerModule_ProvideTransformLoyaltyNumberTaskerFactory create(
      LoyaltyTaskerModule module) {
    return new LoyaltyTaskerModule_ProvideTransformLoyaltyNumberTaskerFactory(module);
  }

  public static TransformLoyaltyNumberTasker provideTransformLoyaltyNumberTasker(
      LoyaltyTaskerModule instance) {
    return (TransformLoyaltyNumberTasker) Preconditions.checkNotNullFromProvides(
        instance.provideTransformLoyaltyNumberTasker());
  }
}
