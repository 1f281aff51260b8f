/*
 * Supplies TimeFragment objects to injection sites by delegating to UiModule's provideTimeFragment
 * and rejecting a null result.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ordersetup.TimeFragment;

public final class UiModule_ProvideTimeFragmentFactory implements Provider<TimeFragment> {
  private final UiModule module;

  public UiModule_ProvideTimeFragmentFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public TimeFragment get() {
    // Nothing is cached here, so each get call asks the module again; any reuse depends on what
    // the module method returns.
    return provideTimeFragment(module);
  }

  public static UiModule_ProvideTimeFragmentFactory create(UiModule module) {
    return new UiModule_ProvideTimeFragmentFactory(module);
  }

  public static TimeFragment provideTimeFragment(UiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeFragment());
  }
}
