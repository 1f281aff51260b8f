/*
 * Static hook that obtains the GetAvailableFilesTasker from a given TaskerModule instance.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls TaskerModule.provideGetAvailableFilesTasker, which only this package can call.
 */
public abstract class TaskerModule_ProvideGetAvailableFilesTaskerFactory {
    public static com.norsarel.ao.core.control.tasker.content.impl.GetAvailableFilesTasker provideGetAvailableFilesTasker(TaskerModule instance) {
        // Returns the module's tasker as is, or throws NullPointerException when it is null.
        return Preconditions.checkNotNullFromProvides(instance.provideGetAvailableFilesTasker());
    }
}
