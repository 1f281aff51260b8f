/*
 * Hands out AddressManagementFragment objects: get passes the stored UiModule to the static
 * helper, which calls the module's final method, so every get returns a fresh fragment.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.address.AddressManagementFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UiModule_ProvideAddressManagementFragmentFactory implements Provider {
  private final UiModule module;

  public UiModule_ProvideAddressManagementFragmentFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public AddressManagementFragment get() {
    return provideAddressManagementFragment(module);
  }

  public static UiModule_ProvideAddressManagementFragmentFactory create(UiModule module) {
    return new UiModule_ProvideAddressManagementFragmentFactory(module);
  }

  public static AddressManagementFragment provideAddressManagementFragment(UiModule instance) {
    // Null is rejected with NullPointerException before it reaches the caller.
    return Preconditions.checkNotNull(instance.provideAddressManagementFragment());
  }
}
