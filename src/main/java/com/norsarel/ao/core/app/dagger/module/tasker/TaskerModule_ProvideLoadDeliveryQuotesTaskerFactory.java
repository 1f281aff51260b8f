/*
 * Static hook that obtains the tasker from a TaskerModule, typed as the ILoadDeliveryQuotesTasker
 * interface.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls TaskerModule.provideLoadDeliveryQuotesTasker, which only this package can call.
 */
public abstract class TaskerModule_ProvideLoadDeliveryQuotesTaskerFactory {
    public static com.norsarel.ao.core.control.tasker.order.impl.ILoadDeliveryQuotesTasker provideLoadDeliveryQuotesTasker(TaskerModule instance) {
        // The module is asked on every call; a null quote tasker throws NullPointerException
        // instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideLoadDeliveryQuotesTasker());
    }
}
