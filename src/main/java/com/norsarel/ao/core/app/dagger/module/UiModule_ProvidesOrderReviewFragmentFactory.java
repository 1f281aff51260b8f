/*
 * Provides OrderReviewFragment by forwarding to UiModule's providesOrderReviewFragment through a
 * static, null-checked helper that get calls on every request.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.checkout.review.OrderReviewFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class UiModule_ProvidesOrderReviewFragmentFactory implements Provider<OrderReviewFragment> {
  private final UiModule module;

  public UiModule_ProvidesOrderReviewFragmentFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public OrderReviewFragment get() {
    // No result is stored, so two get calls yield whatever the module returns on two separate
    // invocations, which may be distinct objects.
    return providesOrderReviewFragment(module);
  }

  public static UiModule_ProvidesOrderReviewFragmentFactory create(UiModule module) {
    return new UiModule_ProvidesOrderReviewFragmentFactory(module);
  }

  public static OrderReviewFragment providesOrderReviewFragment(UiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesOrderReviewFragment());
  }
}
