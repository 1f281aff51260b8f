/*
 * Supplies an ITwoFactorAuthenticationTasker from a TaskerModule through the Provider interface.
 * The factory holds only the module it was built with, and every get() calls the module's provide
 * method again through the static helper, so whether instances are shared is up to the module.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.customer.ITwoFactorAuthenticationTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TaskerModule_ProvideTwoFactorAuthenticationTaskerFactory implements Provider {
    private final TaskerModule module;

    public TaskerModule_ProvideTwoFactorAuthenticationTaskerFactory(TaskerModule module) {
        this.module = module;
    }

    public static TaskerModule_ProvideTwoFactorAuthenticationTaskerFactory create(TaskerModule module) {
        return new TaskerModule_ProvideTwoFactorAuthenticationTaskerFactory(module);
    }

    public static ITwoFactorAuthenticationTasker provideTwoFactorAuthenticationTasker(TaskerModule module) {
        // Throws NullPointerException if the module returns null; otherwise casts the result back
        // to the interface type.
        return (ITwoFactorAuthenticationTasker) Preconditions.checkNotNullFromProvides(module.provideTwoFactorAuthenticationTasker());
    }

    @Override // Provider
    public ITwoFactorAuthenticationTasker get() {
        return provideTwoFactorAuthenticationTasker(this.module);
    }
}
