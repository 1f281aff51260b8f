/*
 * Static-only helper around the protected CoordinatorModule.provideDeliveryZonesCoordinator, which
 * is visible here through the shared package; a null result throws NullPointerException.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import delivery.DeliveryZonesCoordinator;

public abstract class CoordinatorModule_ProvideDeliveryZonesCoordinatorFactory implements Provider {
  public static DeliveryZonesCoordinator provideDeliveryZonesCoordinator(CoordinatorModule instance) {
    return Preconditions.checkNotNull(instance.provideDeliveryZonesCoordinator());
  }
}
