/*
 * Provides ICalculateTaxAndTotalTasker by forwarding each get to the TaskerModule it was created
 * with, via a static method that rejects null.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.order.ICalculateTaxAndTotalTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TaskerModule_ProvideCalculateTaxAndTotalTaskerFactory implements Provider<ICalculateTaxAndTotalTasker> {
    private final TaskerModule module;

    public TaskerModule_ProvideCalculateTaxAndTotalTaskerFactory(TaskerModule taskerModule) {
        this.module = taskerModule;
    }

    public static TaskerModule_ProvideCalculateTaxAndTotalTaskerFactory create(TaskerModule taskerModule) {
        return new TaskerModule_ProvideCalculateTaxAndTotalTaskerFactory(taskerModule);
    }

    public static ICalculateTaxAndTotalTasker provideCalculateTaxAndTotalTasker(TaskerModule taskerModule) {
        // The module method is protected and overridable, so a subclass may return another
        // implementation of the interface. A null from such an override throws
        // NullPointerException here.
        return (ICalculateTaxAndTotalTasker) Preconditions.checkNotNull(taskerModule.provideCalculateTaxAndTotalTasker());
    }

    @Override
    public ICalculateTaxAndTotalTasker get() {
        return provideCalculateTaxAndTotalTasker(this.module);
    }
}
