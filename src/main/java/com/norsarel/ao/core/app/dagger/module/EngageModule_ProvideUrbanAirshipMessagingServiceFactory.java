package com.norsarel.ao.core.app.dagger.module;

import messaging.UrbanAirshipMessagingService;

import javax.inject.Provider;

import checks.NullChecks;

/**
 * Abstract with no get(), so the messaging service is obtained only through this static method.
 */
public abstract class EngageModule_ProvideUrbanAirshipMessagingServiceFactory implements Provider<UrbanAirshipMessagingService> {
    public static UrbanAirshipMessagingService provideUrbanAirshipMessagingService(EngageModule instance) {
        return NullChecks.checkNotNull(instance.provideUrbanAirshipMessagingService());
    }
}
