/*
 * Static hook that reads the CoreConfiguration from a given EngageModule instance.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls EngageModule.provideCoreConfiguration, which only this package can call.
 */
public abstract class EngageModule_ProvideCoreConfigurationFactory {
    public static com.norsarel.ao.core.app.config.CoreConfiguration provideCoreConfiguration(EngageModule instance) {
        // Fails with NullPointerException if the module yields no configuration; otherwise returns
        // it unchanged.
        return Preconditions.checkNotNullFromProvides(instance.provideCoreConfiguration());
    }
}
