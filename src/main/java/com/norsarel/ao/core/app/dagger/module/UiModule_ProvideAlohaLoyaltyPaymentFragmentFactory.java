/*
 * Provides the loyalty payment fragment by calling the corresponding public final UiModule method
 * through the static helper. The stored module is set once, either by the constructor or through
 * create.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.payment.AlohaLoyaltyPaymentFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UiModule_ProvideAlohaLoyaltyPaymentFragmentFactory implements Provider {
  private final UiModule module;

  public UiModule_ProvideAlohaLoyaltyPaymentFragmentFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public AlohaLoyaltyPaymentFragment get() {
    return provideAlohaLoyaltyPaymentFragment(module);
  }

  public static UiModule_ProvideAlohaLoyaltyPaymentFragmentFactory create(UiModule module) {
    return new UiModule_ProvideAlohaLoyaltyPaymentFragmentFactory(module);
  }

  public static AlohaLoyaltyPaymentFragment provideAlohaLoyaltyPaymentFragment(UiModule instance) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNull(instance.provideAlohaLoyaltyPaymentFragment());
  }
}
