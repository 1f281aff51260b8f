/*
 * Offers only a static helper around CoordinatorModule.provideDeepLinkCoordinator that rejects a
 * null DeepLinkRouter; the abstract class has no get() and no state.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.checkout.DeepLinkRouter;

public abstract class CoordinatorModule_ProvideDeepLinkCoordinatorFactory implements Provider {
  public static DeepLinkRouter provideDeepLinkCoordinator(CoordinatorModule instance) {
    return Preconditions.checkNotNull(instance.provideDeepLinkCoordinator());
  }
}
