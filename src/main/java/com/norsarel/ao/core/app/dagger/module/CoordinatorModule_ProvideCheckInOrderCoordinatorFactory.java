/*
 * Provider adapter for CoordinatorModule.provideCheckInOrderCoordinator; the module is stored
 * once, each get() calls it again, and that module method constructs a new OrderCheckInTasker on
 * every call.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.checkout.OrderCheckInTasker;

public final class CoordinatorModule_ProvideCheckInOrderCoordinatorFactory implements Provider {
  private final CoordinatorModule module;

  public CoordinatorModule_ProvideCheckInOrderCoordinatorFactory(CoordinatorModule module) {
    this.module = module;
  }

  public static CoordinatorModule_ProvideCheckInOrderCoordinatorFactory create(
      CoordinatorModule module) {
    return new CoordinatorModule_ProvideCheckInOrderCoordinatorFactory(module);
  }

  /**
   * Static, so it works with any CoordinatorModule; checkNotNull throws NullPointerException on a
   * null result.
   */
  public static OrderCheckInTasker provideCheckInOrderCoordinator(CoordinatorModule instance) {
    return Preconditions.checkNotNull(instance.provideCheckInOrderCoordinator());
  }

  @Override
  public OrderCheckInTasker get() {
    return provideCheckInOrderCoordinator(module);
  }
}
