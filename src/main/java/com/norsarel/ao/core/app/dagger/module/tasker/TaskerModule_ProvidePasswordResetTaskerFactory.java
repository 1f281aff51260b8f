/*
 * Supplies a PasswordResetTasker from a TaskerModule through the Provider interface; create() and
 * the constructor only store the module, and each get() asks the module again, with no caching
 * here.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.customer.impl.PasswordResetTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TaskerModule_ProvidePasswordResetTaskerFactory implements Provider {
    private final TaskerModule module;

    public TaskerModule_ProvidePasswordResetTaskerFactory(TaskerModule module) {
        this.module = module;
    }

    public static TaskerModule_ProvidePasswordResetTaskerFactory create(TaskerModule module) {
        return new TaskerModule_ProvidePasswordResetTaskerFactory(module);
    }

    public static PasswordResetTasker providePasswordResetTasker(TaskerModule module) {
        // A null from the module method ends in NullPointerException rather than being returned;
        // the cast narrows the checked value back to PasswordResetTasker.
        return (PasswordResetTasker) Preconditions.checkNotNullFromProvides(module.providePasswordResetTasker());
    }

    @Override // Provider
    public PasswordResetTasker get() {
        return providePasswordResetTasker(this.module);
    }
}
