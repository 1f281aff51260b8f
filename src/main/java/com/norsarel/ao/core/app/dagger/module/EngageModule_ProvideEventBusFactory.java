package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls EngageModule.provideEventBus, which only this package can call.
 */
public abstract class EngageModule_ProvideEventBusFactory {
    public static com.norsarel.ao.core.app.bus.EventBus provideEventBus(EngageModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
    }
}
