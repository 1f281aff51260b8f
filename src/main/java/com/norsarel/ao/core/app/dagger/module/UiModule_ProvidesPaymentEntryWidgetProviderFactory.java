/*
 * Supplies PaymentValidator objects from UiModule's providesPaymentEntryWidgetProvider; get and
 * the static helper share one path, ending in a null check that throws rather than returning null.
 */
package com.norsarel.ao.core.app.dagger.module;

import payment.PaymentValidator;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UiModule_ProvidesPaymentEntryWidgetProviderFactory implements Provider<PaymentValidator> {
  private final UiModule module;

  public UiModule_ProvidesPaymentEntryWidgetProviderFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public PaymentValidator get() {
    return providesPaymentEntryWidgetProvider(module);
  }

  public static UiModule_ProvidesPaymentEntryWidgetProviderFactory create(UiModule module) {
    return new UiModule_ProvidesPaymentEntryWidgetProviderFactory(module);
  }

  /**
   * Whatever class the module builds is seen here only as PaymentValidator, so consumers depend on
   * that type alone.
   */
  public static PaymentValidator providesPaymentEntryWidgetProvider(UiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentEntryWidgetProvider());
  }
}
