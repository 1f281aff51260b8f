/*
 * Wraps the protected CoordinatorModule.provideConnectedPaymentsCoordinator, reachable because
 * this class shares its package, as a Provider of ConnectedPaymentsTasker; get() delegates with
 * the stored module.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.checkout.ConnectedPaymentsTasker;

public final class CoordinatorModule_ProvideConnectedPaymentsCoordinatorFactory implements Provider {
  private final CoordinatorModule module;

  public CoordinatorModule_ProvideConnectedPaymentsCoordinatorFactory(CoordinatorModule module) {
    this.module = module;
  }

  public static CoordinatorModule_ProvideConnectedPaymentsCoordinatorFactory create(
      CoordinatorModule module) {
    return new CoordinatorModule_ProvideConnectedPaymentsCoordinatorFactory(module);
  }

  /**
   * Because the module method is protected and overridable, a CoordinatorModule subclass passed
   * here can change what is supplied; a null result throws NullPointerException.
   */
  public static ConnectedPaymentsTasker provideConnectedPaymentsCoordinator(
      CoordinatorModule instance) {
    return Preconditions.checkNotNull(instance.provideConnectedPaymentsCoordinator());
  }

  @Override
  public ConnectedPaymentsTasker get() {
    return provideConnectedPaymentsCoordinator(module);
  }
}
