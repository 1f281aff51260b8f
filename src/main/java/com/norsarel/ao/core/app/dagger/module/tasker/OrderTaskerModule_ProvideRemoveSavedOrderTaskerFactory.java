/*
 * Adapts OrderTaskerModule.provideRemoveSavedOrderTasker to a Provider of DeleteSavedOrderTasker,
 * holding the module given at construction and consulting it again on each get.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.orderhistory.DeleteSavedOrderTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OrderTaskerModule_ProvideRemoveSavedOrderTaskerFactory implements Provider<DeleteSavedOrderTasker> {
    private final OrderTaskerModule module;

    public OrderTaskerModule_ProvideRemoveSavedOrderTaskerFactory(OrderTaskerModule orderTaskerModule) {
        this.module = orderTaskerModule;
    }

    public static OrderTaskerModule_ProvideRemoveSavedOrderTaskerFactory create(OrderTaskerModule orderTaskerModule) {
        return new OrderTaskerModule_ProvideRemoveSavedOrderTaskerFactory(orderTaskerModule);
    }

    public static DeleteSavedOrderTasker provideRemoveSavedOrderTasker(OrderTaskerModule orderTaskerModule) {
        // The module method's name says remove, but the provided type is DeleteSavedOrderTasker
        // and the cast matches that type. A null result throws NullPointerException instead of
        // reaching the caller.
        return (DeleteSavedOrderTasker) Preconditions.checkNotNull(orderTaskerModule.provideRemoveSavedOrderTasker());
    }

    @Override
    public DeleteSavedOrderTasker get() {
        return provideRemoveSavedOrderTasker(this.module);
    }
}
