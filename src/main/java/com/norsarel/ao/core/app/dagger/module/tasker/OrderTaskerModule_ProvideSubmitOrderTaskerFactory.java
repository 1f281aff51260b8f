/*
 * Supplies SubmitOrderTasker to injection sites by forwarding each get call, through the static
 * provideSubmitOrderTasker, to the OrderTaskerModule passed in at creation.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.order.impl.SubmitOrderTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OrderTaskerModule_ProvideSubmitOrderTaskerFactory implements Provider<SubmitOrderTasker> {
    private final OrderTaskerModule module;

    public OrderTaskerModule_ProvideSubmitOrderTaskerFactory(OrderTaskerModule orderTaskerModule) {
        // The module reference is final and never replaced, so every get on this factory reaches
        // the same module instance.
        this.module = orderTaskerModule;
    }

    public static OrderTaskerModule_ProvideSubmitOrderTaskerFactory create(OrderTaskerModule orderTaskerModule) {
        return new OrderTaskerModule_ProvideSubmitOrderTaskerFactory(orderTaskerModule);
    }

    public static SubmitOrderTasker provideSubmitOrderTasker(OrderTaskerModule orderTaskerModule) {
        // A null from the module is refused with NullPointerException.
        return (SubmitOrderTasker) Preconditions.checkNotNull(orderTaskerModule.provideSubmitOrderTasker());
    }

    @Override
    public SubmitOrderTasker get() {
        return provideSubmitOrderTasker(this.module);
    }
}
