/*
 * Static hook that fetches the GetNearbySitesTasker from a given TaskerModule instance.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls TaskerModule.provideGetNearbySitesTasker, which only this package can call.
 */
public abstract class TaskerModule_ProvideGetNearbySitesTaskerFactory {
    public static com.norsarel.ao.core.control.tasker.site.GetNearbySitesTasker provideGetNearbySitesTasker(TaskerModule instance) {
        // Nothing is cached here; null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGetNearbySitesTasker());
    }
}
