/*
 * Adapts UiModule's providesDynamicUrlFragment to the Provider interface: the constructor stores
 * the module, and get passes it to the static helper, which returns the module's result after a
 * non-null check.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.fragment.DynamicUrlFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UiModule_ProvidesDynamicUrlFragmentFactory implements Provider<DynamicUrlFragment> {
  private final UiModule module;

  public UiModule_ProvidesDynamicUrlFragmentFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public DynamicUrlFragment get() {
    return providesDynamicUrlFragment(module);
  }

  public static UiModule_ProvidesDynamicUrlFragmentFactory create(UiModule module) {
    return new UiModule_ProvidesDynamicUrlFragmentFactory(module);
  }

  /**
   * Static so wiring code can call it with a module instance directly, without building a factory
   * first.
   */
  public static DynamicUrlFragment providesDynamicUrlFragment(UiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDynamicUrlFragment());
  }
}
