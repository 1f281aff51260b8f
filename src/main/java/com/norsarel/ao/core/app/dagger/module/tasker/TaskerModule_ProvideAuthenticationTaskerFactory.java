/*
 * Serves the IAuthenticationTasker binding: get delegates to the static
 * provideAuthenticationTasker, which asks the bound TaskerModule and checks the result for null.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TaskerModule_ProvideAuthenticationTaskerFactory implements Provider<IAuthenticationTasker> {
    private final TaskerModule module;

    public TaskerModule_ProvideAuthenticationTaskerFactory(TaskerModule taskerModule) {
        this.module = taskerModule;
    }

    public static TaskerModule_ProvideAuthenticationTaskerFactory create(TaskerModule taskerModule) {
        return new TaskerModule_ProvideAuthenticationTaskerFactory(taskerModule);
    }

    public static IAuthenticationTasker provideAuthenticationTasker(TaskerModule taskerModule) {
        // Callers receive the interface type, and the AuthenticationTasker created by the module
        // is not visible here. A null from a subclass override throws NullPointerException.
        return (IAuthenticationTasker) Preconditions.checkNotNull(taskerModule.provideAuthenticationTasker());
    }

    @Override
    public IAuthenticationTasker get() {
        return provideAuthenticationTasker(this.module);
    }
}
