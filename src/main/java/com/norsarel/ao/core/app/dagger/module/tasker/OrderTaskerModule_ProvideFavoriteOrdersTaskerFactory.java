/*
 * Provider for GetFavoriteOrdersTasker via OrderTaskerModule.provideFavoriteOrdersTasker. The
 * factory name drops the Get prefix to match that module method rather than the tasker class.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.orderhistory.GetFavoriteOrdersTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OrderTaskerModule_ProvideFavoriteOrdersTaskerFactory implements Provider<GetFavoriteOrdersTasker> {
  private final OrderTaskerModule module;

  public OrderTaskerModule_ProvideFavoriteOrdersTaskerFactory(OrderTaskerModule module) {
    this.module = module;
  }

  @Override
  public GetFavoriteOrdersTasker get() {
    return provideFavoriteOrdersTasker(module);
  }

  public static OrderTaskerModule_ProvideFavoriteOrdersTaskerFactory create(
      OrderTaskerModule module) {
    return new OrderTaskerModule_ProvideFavoriteOrdersTaskerFactory(module);
  }

  /**
   * The module method is protected and overridable, so results depend on the module passed in; the
   * base version returns a new tasker on every call.
   */
  public static GetFavoriteOrdersTasker provideFavoriteOrdersTasker(OrderTaskerModule instance) {
    return (GetFavoriteOrdersTasker) Preconditions.checkNotNullFromProvides(
        instance.provideFavoriteOrdersTasker());
  }
}
