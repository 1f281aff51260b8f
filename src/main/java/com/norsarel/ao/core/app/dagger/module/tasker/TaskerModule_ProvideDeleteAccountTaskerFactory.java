/*
 * Static hook that fetches the DeleteAccountTasker from a given TaskerModule instance.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls TaskerModule.provideDeleteAccountTasker, which only this package can call.
 */
public abstract class TaskerModule_ProvideDeleteAccountTaskerFactory {
    public static com.norsarel.ao.core.control.tasker.customer.impl.DeleteAccountTasker provideDeleteAccountTasker(TaskerModule instance) {
        // The module is asked again on every call and nothing is stored here; null throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideDeleteAccountTasker());
    }
}
