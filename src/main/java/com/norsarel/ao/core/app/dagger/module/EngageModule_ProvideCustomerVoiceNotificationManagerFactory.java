/*
 * Static hook that fetches the CustomerVoiceNotificationManager from a given EngageModule.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls EngageModule.provideCustomerVoiceNotificationManager, which only this package can call.
 */
public abstract class EngageModule_ProvideCustomerVoiceNotificationManagerFactory {
    public static customervoice.CustomerVoiceNotificationManager provideCustomerVoiceNotificationManager(EngageModule instance) {
        // Each call asks the module again, so caching depends on the module; a null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideCustomerVoiceNotificationManager());
    }
}
