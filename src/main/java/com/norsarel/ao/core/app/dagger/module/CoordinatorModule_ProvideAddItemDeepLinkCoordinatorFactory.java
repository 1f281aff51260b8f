/*
 * Holds only a static helper that calls CoordinatorModule.provideAddItemDeepLinkCoordinator and
 * rejects null; the class is abstract with no get(), so it cannot itself be instantiated.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.deeplink.AddItemDeepLinkCoordinator;

public abstract class CoordinatorModule_ProvideAddItemDeepLinkCoordinatorFactory implements Provider {
  public static AddItemDeepLinkCoordinator provideAddItemDeepLinkCoordinator(CoordinatorModule instance) {
    return Preconditions.checkNotNull(instance.provideAddItemDeepLinkCoordinator());
  }
}
