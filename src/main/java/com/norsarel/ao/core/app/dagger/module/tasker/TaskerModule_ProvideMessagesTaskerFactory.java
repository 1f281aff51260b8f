/*
 * Static helper that asks a TaskerModule instance for its messages tasker and passes the result
 * through Dagger's Preconditions.checkNotNullFromProvides, which rejects a null return.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls TaskerModule.provideMessagesTasker, which only this package can call.
 */
public abstract class TaskerModule_ProvideMessagesTaskerFactory {
    public static com.norsarel.ao.core.control.tasker.messages.IMessagesTasker provideMessagesTasker(TaskerModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMessagesTasker());
    }
}
