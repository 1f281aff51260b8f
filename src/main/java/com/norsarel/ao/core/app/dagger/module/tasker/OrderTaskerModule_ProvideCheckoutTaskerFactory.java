/*
 * Provider for CheckoutTasker: each get() calls the module's final provideCheckoutTasker, which
 * constructs a new CheckoutTasker, so no two calls here return the same object.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OrderTaskerModule_ProvideCheckoutTaskerFactory implements Provider<CheckoutTasker> {
  private final OrderTaskerModule module;

  public OrderTaskerModule_ProvideCheckoutTaskerFactory(OrderTaskerModule module) {
    this.module = module;
  }

  @Override
  public CheckoutTasker get() {
    return provideCheckoutTasker(module);
  }

  public static OrderTaskerModule_ProvideCheckoutTaskerFactory create(OrderTaskerModule module) {
    return new OrderTaskerModule_ProvideCheckoutTaskerFactory(module);
  }

  /**
   * Throws NullPointerException if the module passed in is null; the final module method never
   * returns null, so the result check does not fail.
   */
  public static CheckoutTasker provideCheckoutTasker(OrderTaskerModule instance) {
    return (CheckoutTasker) Preconditions.checkNotNullFromProvides(
        instance.provideCheckoutTasker());
  }
}
