/*
 * Provides the barcode fragment built by the matching UiModule method. get passes the module held
 * in the final field to the static helper, and because that module method is final and constructs
 * on each call, no two gets share an instance.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.loyalty.AlohaLoyaltyBarcodeFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UiModule_ProvideAlohaLoyaltyBarcodeFragmentFactory implements Provider {
  private final UiModule module;

  public UiModule_ProvideAlohaLoyaltyBarcodeFragmentFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public AlohaLoyaltyBarcodeFragment get() {
    return provideAlohaLoyaltyBarcodeFragment(module);
  }

  public static UiModule_ProvideAlohaLoyaltyBarcodeFragmentFactory create(UiModule module) {
    return new UiModule_ProvideAlohaLoyaltyBarcodeFragmentFactory(module);
  }

  public static AlohaLoyaltyBarcodeFragment provideAlohaLoyaltyBarcodeFragment(UiModule instance) {
    return Preconditions.checkNotNull(instance.provideAlohaLoyaltyBarcodeFragment());
  }
}
