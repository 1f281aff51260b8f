/*
 * Provider for GetOrderTasker: holds an OrderTaskerModule and on every get() calls its
 * provideGetOrderTasker, which in the base module constructs a new instance each time.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OrderTaskerModule_ProvideGetOrderTaskerFactory implements Provider<GetOrderTasker> {
  private final OrderTaskerModule module;

  public OrderTaskerModule_ProvideGetOrderTaskerFactory(OrderTaskerModule module) {
    this.module = module;
  }

  @Override
  public GetOrderTasker get() {
    return provideGetOrderTasker(module);
  }

  public static OrderTaskerModule_ProvideGetOrderTaskerFactory create(OrderTaskerModule module) {
    return new OrderTaskerModule_ProvideGetOrderTaskerFactory(module);
  }

  /**
   * A subclass module overriding that protected method decides what is returned; a null result
   * throws NullPointerException.
   */
  public static GetOrderTasker provideGetOrderTasker(OrderTaskerModule instance) {
    return (GetOrderTasker) Preconditions.checkNotNullFromProvides(
        instance.provideGetOrderTasker());
  }
}
