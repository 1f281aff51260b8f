/*
 * Provider adapter over CoordinatorModule.provideDownloadDataCoordinator, which builds a
 * CustomerLoginTasker2; the final module field is set once, and each get() goes through the static
 * helper below.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.checkout.CustomerLoginTasker2;

public final class CoordinatorModule_ProvideDownloadDataCoordinatorFactory implements Provider {
  private final CoordinatorModule module;

  public CoordinatorModule_ProvideDownloadDataCoordinatorFactory(CoordinatorModule module) {
    this.module = module;
  }

  public static CoordinatorModule_ProvideDownloadDataCoordinatorFactory create(
      CoordinatorModule module) {
    return new CoordinatorModule_ProvideDownloadDataCoordinatorFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException for a null result, so callers of either entry point
   * never see null.
   */
  public static CustomerLoginTasker2 provideDownloadDataCoordinator(CoordinatorModule instance) {
    return Preconditions.checkNotNull(instance.provideDownloadDataCoordinator());
  }

  @Override
  public CustomerLoginTasker2 get() {
    return provideDownloadDataCoordinator(module);
  }
}
