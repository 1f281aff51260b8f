/*
 * Provider for ApplyCouponToOrderTasker backed by
 * OrderTaskerModule.provideApplyCouponToOrderTasker, which is public final and builds a new tasker
 * per call, so each get() here returns a fresh instance.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.order.impl.ApplyCouponToOrderTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OrderTaskerModule_ProvideApplyCouponToOrderTaskerFactory implements Provider<ApplyCouponToOrderTasker> {
  private final OrderTaskerModule module;

  public OrderTaskerModule_ProvideApplyCouponToOrderTaskerFactory(OrderTaskerModule module) {
    this.module = module;
  }

  @Override
  public ApplyCouponToOrderTasker get() {
    return provideApplyCouponToOrderTasker(module);
  }

  public static OrderTaskerModule_ProvideApplyCouponToOrderTaskerFactory create(
      OrderTaskerModule module) {
    return new OrderTaskerModule_ProvideApplyCouponToOrderTaskerFactory(module);
  }

  /**
   * The module's final method always constructs a new object, so this null check does not trip for
   * it; a null module still throws NullPointerException.
   */
  public static ApplyCouponToOrderTasker provideApplyCouponToOrderTasker(
      OrderTaskerModule instance) {
    return (ApplyCouponToOrderTasker) Preconditions.checkNotNullFromProvides(
        instance.provideApplyCouponToOrderTasker());
  }
}
