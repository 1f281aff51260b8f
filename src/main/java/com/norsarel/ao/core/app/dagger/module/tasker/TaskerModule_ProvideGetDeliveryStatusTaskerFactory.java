/*
 * Static hook that fetches the GetDeliveryStatusTasker from a given TaskerModule instance.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls TaskerModule.provideGetDeliveryStatusTasker, which only this package can call.
 */
public abstract class TaskerModule_ProvideGetDeliveryStatusTaskerFactory {
    public static com.norsarel.ao.core.control.tasker.order.impl.GetDeliveryStatusTasker provideGetDeliveryStatusTasker(TaskerModule instance) {
        // Each call invokes the module method again; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideGetDeliveryStatusTasker());
    }
}
