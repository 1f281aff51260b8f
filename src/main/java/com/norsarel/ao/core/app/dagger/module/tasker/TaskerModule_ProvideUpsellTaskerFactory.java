/*
 * Supplies an UpsellTasker from a TaskerModule via Provider, calling the module on every get()
 * with no caching in this factory.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.upsell.UpsellTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TaskerModule_ProvideUpsellTaskerFactory implements Provider {
    private final TaskerModule module;

    public TaskerModule_ProvideUpsellTaskerFactory(TaskerModule module) {
        this.module = module;
    }

    public static TaskerModule_ProvideUpsellTaskerFactory create(TaskerModule module) {
        return new TaskerModule_ProvideUpsellTaskerFactory(module);
    }

    public static UpsellTasker provideUpsellTasker(TaskerModule module) {
        // The module's result is checked for null first, which throws NullPointerException, and
        // only then cast to UpsellTasker.
        return (UpsellTasker) Preconditions.checkNotNullFromProvides(module.provideUpsellTasker());
    }

    @Override // Provider
    public UpsellTasker get() {
        return provideUpsellTasker(this.module);
    }
}
