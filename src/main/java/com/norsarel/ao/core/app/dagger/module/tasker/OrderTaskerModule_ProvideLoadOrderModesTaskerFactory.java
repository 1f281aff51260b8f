/*
 * Hands out LoadOrderModesTasker objects through the javax.inject Provider interface. It does this
 * by delegating to an OrderTaskerModule that is bound once, either at construction or via create.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.settings.impl.LoadOrderModesTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class OrderTaskerModule_ProvideLoadOrderModesTaskerFactory implements Provider<LoadOrderModesTasker> {
    private final OrderTaskerModule module;

    public OrderTaskerModule_ProvideLoadOrderModesTaskerFactory(OrderTaskerModule orderTaskerModule) {
        this.module = orderTaskerModule;
    }

    public static OrderTaskerModule_ProvideLoadOrderModesTaskerFactory create(OrderTaskerModule orderTaskerModule) {
        return new OrderTaskerModule_ProvideLoadOrderModesTaskerFactory(orderTaskerModule);
    }

    public static LoadOrderModesTasker provideLoadOrderModesTasker(OrderTaskerModule orderTaskerModule) {
        // Asks the module on every call and keeps nothing. Preconditions.checkNotNull throws
        // NullPointerException when the module returns null, so a missing tasker fails here
        // instead of at its first use.
        return (LoadOrderModesTasker) Preconditions.checkNotNull(orderTaskerModule.provideLoadOrderModesTasker());
    }

    @Override
    public LoadOrderModesTasker get() {
        return provideLoadOrderModesTasker(this.module);
    }
}
