/*
 * Static hook that obtains the CustomerSupportTasker from a given TaskerModule instance.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls TaskerModule.provideCustomerSupportTasker, which only this package can call.
 */
public abstract class TaskerModule_ProvideCustomerSupportTaskerFactory {
    public static com.norsarel.ao.core.control.analytics.CustomerSupportTasker provideCustomerSupportTasker(TaskerModule instance) {
        // Passes the tasker through unchanged; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideCustomerSupportTasker());
    }
}
