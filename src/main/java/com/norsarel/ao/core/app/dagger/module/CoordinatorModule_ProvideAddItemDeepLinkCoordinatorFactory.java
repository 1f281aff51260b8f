package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import util.ProvisionChecks;

import contracts.DeepLinkHandler;

/**
 * Abstract with no get(), so only the static method is usable. Each call yields a new
 * AddItemDeepLinkTasker.
 */
public abstract class CoordinatorModule_ProvideAddItemDeepLinkCoordinatorFactory implements Provider {
  public static DeepLinkHandler provideAddItemDeepLinkCoordinator(CoordinatorModule instance) {
    return ProvisionChecks.checkNotNull(instance.provideAddItemDeepLinkCoordinator());
  }
}
