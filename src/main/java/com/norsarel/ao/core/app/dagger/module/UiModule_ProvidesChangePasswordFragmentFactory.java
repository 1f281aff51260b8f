/*
 * Hands out AccountChangePasswordFragment instances through the Provider interface, routing every
 * get call through a static helper that asks UiModule for the fragment and fails fast on null.
 */
package com.norsarel.ao.core.app.dagger.module;

import account.AccountChangePasswordFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UiModule_ProvidesChangePasswordFragmentFactory implements Provider<AccountChangePasswordFragment> {
  private final UiModule module;

  public UiModule_ProvidesChangePasswordFragmentFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public AccountChangePasswordFragment get() {
    return providesChangePasswordFragment(module);
  }

  public static UiModule_ProvidesChangePasswordFragmentFactory create(UiModule module) {
    return new UiModule_ProvidesChangePasswordFragmentFactory(module);
  }

  public static AccountChangePasswordFragment providesChangePasswordFragment(UiModule instance) {
    // A null from the module method throws NullPointerException here, so no consumer receives a
    // null fragment from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesChangePasswordFragment());
  }
}
