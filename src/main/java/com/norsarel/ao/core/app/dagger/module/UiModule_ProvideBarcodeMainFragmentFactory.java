/*
 * Supplies a LoyaltyBarcodePagerFragment through UiModule.provideBarcodeMainFragment. get
 * delegates to the static method with the module fixed at construction and produces a new pager
 * fragment on each call.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.loyalty.LoyaltyBarcodePagerFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UiModule_ProvideBarcodeMainFragmentFactory implements Provider {
  private final UiModule module;

  public UiModule_ProvideBarcodeMainFragmentFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyBarcodePagerFragment get() {
    return provideBarcodeMainFragment(module);
  }

  public static UiModule_ProvideBarcodeMainFragmentFactory create(UiModule module) {
    return new UiModule_ProvideBarcodeMainFragmentFactory(module);
  }

  public static LoyaltyBarcodePagerFragment provideBarcodeMainFragment(UiModule instance) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideBarcodeMainFragment());
  }
}
