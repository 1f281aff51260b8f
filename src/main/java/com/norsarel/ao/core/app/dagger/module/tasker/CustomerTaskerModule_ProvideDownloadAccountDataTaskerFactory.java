/*
 * Static hook that fetches the DownloadAccountDataTasker from a given CustomerTaskerModule.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls CustomerTaskerModule.provideDownloadAccountDataTasker, which only this package can call.
 */
public abstract class CustomerTaskerModule_ProvideDownloadAccountDataTaskerFactory {
    public static taskers.DownloadAccountDataTasker provideDownloadAccountDataTasker(CustomerTaskerModule instance) {
        // The module builds a new CustomerLoginTasker2 each time, so every call here returns a
        // distinct non-null object.
        return Preconditions.checkNotNullFromProvides(instance.provideDownloadAccountDataTasker());
    }
}
