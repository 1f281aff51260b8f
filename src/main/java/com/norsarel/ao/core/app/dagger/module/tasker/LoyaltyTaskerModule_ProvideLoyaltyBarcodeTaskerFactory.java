/*
 * Lets injection code obtain LoyaltyBarcodeTasker through the Provider interface, forwarding every
 * request to the LoyaltyTaskerModule it was built with.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.customer.impl.LoyaltyBarcodeTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class LoyaltyTaskerModule_ProvideLoyaltyBarcodeTaskerFactory implements Provider<LoyaltyBarcodeTasker> {
  /**
   * Set once at construction and reused for every get().
   */
  private final LoyaltyTaskerModule module;

  public LoyaltyTaskerModule_ProvideLoyaltyBarcodeTaskerFactory(LoyaltyTaskerModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyBarcodeTasker get() {
    return provideLoyaltyBarcodeTasker(module);
  }

  public static LoyaltyTaskerModule_ProvideLoyaltyBarcodeTaskerFactory create(
      LoyaltyTaskerModule module) {
    return new LoyaltyTaskerModule_ProvideLoyaltyBarcodeTaskerFactory(module);
  }

  public static LoyaltyBarcodeTasker provideLoyaltyBarcodeTasker(LoyaltyTaskerModule instance) {
    // Rejects a null module result with NullPointerException, so consumers of get() can rely on a
    // non-null LoyaltyBarcodeTasker.
    return (LoyaltyBarcodeTasker) Preconditions.checkNotNullFromProvides(
        instance.provideLoyaltyBarcodeTasker());
  }
}
