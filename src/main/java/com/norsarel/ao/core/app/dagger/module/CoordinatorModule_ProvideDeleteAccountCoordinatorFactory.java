/*
 * Adapts CoordinatorModule.provideDeleteAccountCoordinator to javax.inject Provider, returning the
 * concrete AccountDeletionFlowTasker; the module is bound by the constructor or create() and
 * reused by every get().
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.checkout.AccountDeletionFlowTasker;

public final class CoordinatorModule_ProvideDeleteAccountCoordinatorFactory implements Provider {
  private final CoordinatorModule module;

  public CoordinatorModule_ProvideDeleteAccountCoordinatorFactory(CoordinatorModule module) {
    this.module = module;
  }

  public static CoordinatorModule_ProvideDeleteAccountCoordinatorFactory create(
      CoordinatorModule module) {
    return new CoordinatorModule_ProvideDeleteAccountCoordinatorFactory(module);
  }

  /**
   * A null from the module ends in NullPointerException, so get() returns only a non-null tasker.
   */
  public static AccountDeletionFlowTasker provideDeleteAccountCoordinator(CoordinatorModule instance
      ) {
    return Preconditions.checkNotNull(instance.provideDeleteAccountCoordinator());
  }

  @Override
  public AccountDeletionFlowTasker get() {
    return provideDeleteAccountCoordinator(module);
  }
}
