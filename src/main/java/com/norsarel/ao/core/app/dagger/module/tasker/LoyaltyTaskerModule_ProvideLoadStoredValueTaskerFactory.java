/*
 * Wraps LoyaltyTaskerModule.provideLoadStoredValueTasker in a Provider. The static create() and
 * the constructor both just store the module for later get() calls.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoyaltyTaskerModule_ProvideLoadStoredValueTaskerFactory implements Provider<LoadStoredValueTasker> {
  private final LoyaltyTaskerModule module;

  public LoyaltyTaskerModule_ProvideLoadStoredValueTaskerFactory(LoyaltyTaskerModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, so this factory keeps no instance of its own between calls
   * and the module decides any sharing.
   */
  @Override
  public LoadStoredValueTasker get() {
    return provideLoadStoredValueTasker(module);
  }

  public static LoyaltyTaskerModule_ProvideLoadStoredValueTaskerFactory create(
      LoyaltyTaskerModule module) {
    return new LoyaltyTaskerModule_ProvideLoadStoredValueTaskerFactory(module);
  }

  public static LoadStoredValueTasker provideLoadStoredValueTasker(
      LoyaltyTaskerModule instance) {
    return (LoadStoredValueTasker) Preconditions.checkNotNullFromProvides(
        instance.provideLoadStoredValueTasker());
  }
}
