/*
 * Supplies AccountViewFragment instances through the Provider interface by calling
 * UiModule.provideAccountViewFragment on the stored module. Each get yields a new fragment because
 * that final method constructs one per call.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.address.AccountViewFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UiModule_ProvideAccountViewFragmentFactory implements Provider {
  private final UiModule module;

  public UiModule_ProvideAccountViewFragmentFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public AccountViewFragment get() {
    return provideAccountViewFragment(module);
  }

  public static UiModule_ProvideAccountViewFragmentFactory create(UiModule module) {
    return new UiModule_ProvideAccountViewFragmentFactory(module);
  }

  public static AccountViewFragment provideAccountViewFragment(UiModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideAccountViewFragment());
  }
}
