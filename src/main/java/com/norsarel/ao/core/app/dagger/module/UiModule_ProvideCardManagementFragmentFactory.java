/*
 * Delivers CardManagementFragment instances from the stored UiModule. The static
 * provideCardManagementFragment can be called directly with any module, and get just supplies the
 * one held here.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.address.CardManagementFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UiModule_ProvideCardManagementFragmentFactory implements Provider {
  private final UiModule module;

  public UiModule_ProvideCardManagementFragmentFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public CardManagementFragment get() {
    return provideCardManagementFragment(module);
  }

  public static UiModule_ProvideCardManagementFragmentFactory create(UiModule module) {
    return new UiModule_ProvideCardManagementFragmentFactory(module);
  }

  public static CardManagementFragment provideCardManagementFragment(UiModule instance) {
    // A null from the module fails at once with NullPointerException.
    return Preconditions.checkNotNull(instance.provideCardManagementFragment());
  }
}
