/*
 * Exposes the OrderTaskerModule's VoidOrderRewardsTasker binding as a Provider. Construction binds
 * the module, and get routes through a static method that calls it and checks for null.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.order.impl.VoidOrderRewardsTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OrderTaskerModule_ProvideVoidOrderRewardsTaskerFactory implements Provider<VoidOrderRewardsTasker> {
    private final OrderTaskerModule module;

    public OrderTaskerModule_ProvideVoidOrderRewardsTaskerFactory(OrderTaskerModule orderTaskerModule) {
        this.module = orderTaskerModule;
    }

    public static OrderTaskerModule_ProvideVoidOrderRewardsTaskerFactory create(OrderTaskerModule orderTaskerModule) {
        return new OrderTaskerModule_ProvideVoidOrderRewardsTaskerFactory(orderTaskerModule);
    }

    public static VoidOrderRewardsTasker provideVoidOrderRewardsTasker(OrderTaskerModule orderTaskerModule) {
        return (VoidOrderRewardsTasker) Preconditions.checkNotNull(orderTaskerModule.provideVoidOrderRewardsTasker());
    }

    @Override
    public VoidOrderRewardsTasker get() {
        // No caching happens here: each get invokes the module method again, so whether callers
        // share one tasker depends on what that method returns.
        return provideVoidOrderRewardsTasker(this.module);
    }
}
