/*
 * Static helper that asks a TaskerModule instance for its load-sites tasker and passes the result
 * through Dagger's Preconditions.checkNotNullFromProvides, which rejects a null return.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls TaskerModule.provideLoadSitesTasker, which only this package can call.
 */
public abstract class TaskerModule_ProvideLoadSitesTaskerFactory {
    public static com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker provideLoadSitesTasker(TaskerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoadSitesTasker());
    }
}
