/*
 * Static helper that asks a TaskerModule instance for its LogoutTasker and passes the result
 * through Dagger's Preconditions.checkNotNullFromProvides, which rejects a null return.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls TaskerModule.provideLogoutTasker, which only this package can call.
 */
public abstract class TaskerModule_ProvideLogoutTaskerFactory {
    public static com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker provideLogoutTasker(TaskerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLogoutTasker());
    }
}
