/*
 * Provider for CancelOrderTasker that calls OrderTaskerModule.provideCancelOrderTasker on each
 * get(). Because that method is protected and overridable, a subclassed module passed to create()
 * changes what this factory returns.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.order.impl.CancelOrderTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OrderTaskerModule_ProvideCancelOrderTaskerFactory implements Provider<CancelOrderTasker> {
  private final OrderTaskerModule module;

  public OrderTaskerModule_ProvideCancelOrderTaskerFactory(OrderTaskerModule module) {
    this.module = module;
  }

  @Override
  public CancelOrderTasker get() {
    return provideCancelOrderTasker(module);
  }

  public static OrderTaskerModule_ProvideCancelOrderTaskerFactory create(OrderTaskerModule module) {
    return new OrderTaskerModule_ProvideCancelOrderTaskerFactory(module);
  }

  /**
   * Reaches the protected module method because both classes share a package; a null from an
   * overriding subclass throws NullPointerException.
   */
  public static CancelOrderTasker provideCancelOrderTasker(OrderTaskerModule instance) {
    return (CancelOrderTasker) Preconditions.checkNotNullFromProvides(
        instance.provideCancelOrderTasker());
  }
}
