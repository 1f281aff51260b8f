/*
 * Yields PaymentSummaryFormatter objects by asking UiModule's providesPaymentWidgetProvider on
 * each get call, with the static helper rejecting a null result by throwing.
 */
package com.norsarel.ao.core.app.dagger.module;

import payment.PaymentSummaryFormatter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UiModule_ProvidesPaymentWidgetProviderFactory implements Provider<PaymentSummaryFormatter> {
  private final UiModule module;

  public UiModule_ProvidesPaymentWidgetProviderFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public PaymentSummaryFormatter get() {
    // The factory keeps no instance of its own; the lifetime of the returned formatter is whatever
    // the module method gives.
    return providesPaymentWidgetProvider(module);
  }

  public static UiModule_ProvidesPaymentWidgetProviderFactory create(UiModule module) {
    return new UiModule_ProvidesPaymentWidgetProviderFactory(module);
  }

  public static PaymentSummaryFormatter providesPaymentWidgetProvider(UiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentWidgetProvider());
  }
}
