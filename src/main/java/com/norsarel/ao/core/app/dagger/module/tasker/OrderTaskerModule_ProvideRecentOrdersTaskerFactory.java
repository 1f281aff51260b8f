/*
 * Wraps an OrderTaskerModule as a Provider of GetRecentOrdersTasker. get forwards to the static
 * provideRecentOrdersTasker, which calls the module and null-checks its answer.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.orderhistory.GetRecentOrdersTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OrderTaskerModule_ProvideRecentOrdersTaskerFactory implements Provider<GetRecentOrdersTasker> {
    private final OrderTaskerModule module;

    public OrderTaskerModule_ProvideRecentOrdersTaskerFactory(OrderTaskerModule orderTaskerModule) {
        this.module = orderTaskerModule;
    }

    public static OrderTaskerModule_ProvideRecentOrdersTaskerFactory create(OrderTaskerModule orderTaskerModule) {
        return new OrderTaskerModule_ProvideRecentOrdersTaskerFactory(orderTaskerModule);
    }

    public static GetRecentOrdersTasker provideRecentOrdersTasker(OrderTaskerModule orderTaskerModule) {
        // The static form lets a caller that already holds the module get the tasker without
        // building a factory. A null from the module raises NullPointerException.
        return (GetRecentOrdersTasker) Preconditions.checkNotNull(orderTaskerModule.provideRecentOrdersTasker());
    }

    @Override
    public GetRecentOrdersTasker get() {
        return provideRecentOrdersTasker(this.module);
    }
}
