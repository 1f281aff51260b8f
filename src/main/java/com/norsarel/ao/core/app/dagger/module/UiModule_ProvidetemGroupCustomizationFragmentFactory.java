/*
 * Serves ItemGroupCustomizationFragment objects from UiModule's
 * providetemGroupCustomizationFragment; get passes the stored module to the static helper, which
 * calls it and throws rather than returning null.
 */
package com.norsarel.ao.core.app.dagger.module;

import customization.ItemGroupCustomizationFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UiModule_ProvidetemGroupCustomizationFragmentFactory implements Provider<ItemGroupCustomizationFragment> {
  /**
   * Never reassigned after construction, so this factory always delegates to the same module.
   */
  private final UiModule module;

  public UiModule_ProvidetemGroupCustomizationFragmentFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public ItemGroupCustomizationFragment get() {
    // Not cached: repeated calls reach the module method again every time.
    return providetemGroupCustomizationFragment(module);
  }

  public static UiModule_ProvidetemGroupCustomizationFragmentFactory create(UiModule module) {
    return new UiModule_ProvidetemGroupCustomizationFragmentFactory(module);
  }

  public static ItemGroupCustomizationFragment providetemGroupCustomizationFragment(UiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providetemGroupCustomizationFragment());
  }
}
