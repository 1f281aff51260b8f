/*
 * Static helper that asks a TaskerModule instance for its load-settings tasker and passes the
 * result through Dagger's Preconditions.checkNotNullFromProvides, which rejects a null return.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls TaskerModule.provideLoadSettingsTasker, which only this package can call.
 */
public abstract class TaskerModule_ProvideLoadSettingsTaskerFactory {
    public static com.norsarel.ao.core.control.tasker.settings.ILoadSettingsTasker provideLoadSettingsTasker(TaskerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoadSettingsTasker());
    }
}
