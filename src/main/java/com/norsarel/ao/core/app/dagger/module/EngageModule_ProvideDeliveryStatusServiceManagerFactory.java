/*
 * Static hook that obtains the DeliveryStatusServiceManager from a given EngageModule instance.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls EngageModule.provideDeliveryStatusServiceManager, which only this package can call.
 */
public abstract class EngageModule_ProvideDeliveryStatusServiceManagerFactory {
    public static com.norsarel.ao.core.control.tasker.order.service.impl.DeliveryStatusServiceManager provideDeliveryStatusServiceManager(EngageModule instance) {
        // Passes the module's manager through unchanged; a null return throws NullPointerException
        // instead of being handed on.
        return Preconditions.checkNotNullFromProvides(instance.provideDeliveryStatusServiceManager());
    }
}
