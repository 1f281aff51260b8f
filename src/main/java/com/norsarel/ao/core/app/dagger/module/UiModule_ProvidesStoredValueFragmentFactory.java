/*
 * Provides StoredValueFragment instances from UiModule's providesStoredValueFragment, forwarding
 * each get call to a static helper that applies a non-null check before returning.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.storedvalue.StoredValueFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UiModule_ProvidesStoredValueFragmentFactory implements Provider<StoredValueFragment> {
  private final UiModule module;

  public UiModule_ProvidesStoredValueFragmentFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public StoredValueFragment get() {
    return providesStoredValueFragment(module);
  }

  public static UiModule_ProvidesStoredValueFragmentFactory create(UiModule module) {
    return new UiModule_ProvidesStoredValueFragmentFactory(module);
  }

  public static StoredValueFragment providesStoredValueFragment(UiModule instance) {
    // On a null result this throws NullPointerException at the point of injection rather than
    // later when the fragment is used.
    return Preconditions.checkNotNullFromProvides(instance.providesStoredValueFragment());
  }
}
