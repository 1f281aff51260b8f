/*
 * Static hook that fetches the tasker from a TaskerModule, typed as ILoadAvailableTimesTasker.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls TaskerModule.provideLoadAvailableTimesTasker, which only this package can call.
 */
public abstract class TaskerModule_ProvideLoadAvailableTimesTaskerFactory {
    public static com.norsarel.ao.core.control.tasker.time.ILoadAvailableTimesTasker provideLoadAvailableTimesTasker(TaskerModule instance) {
        // Callers get only the interface; a null return throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideLoadAvailableTimesTasker());
    }
}
