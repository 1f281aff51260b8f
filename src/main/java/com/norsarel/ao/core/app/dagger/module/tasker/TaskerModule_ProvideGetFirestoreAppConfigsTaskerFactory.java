/*
 * Static hook that obtains the tasker from a TaskerModule, returned as an
 * app.login.AppConfigurationUpdater.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls TaskerModule.provideGetFirestoreAppConfigsTasker, which only this package can call.
 */
public abstract class TaskerModule_ProvideGetFirestoreAppConfigsTaskerFactory {
    public static app.login.AppConfigurationUpdater provideGetFirestoreAppConfigsTasker(TaskerModule instance) {
        // The result type is AppConfigurationUpdater; a null tasker throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGetFirestoreAppConfigsTasker());
    }
}
