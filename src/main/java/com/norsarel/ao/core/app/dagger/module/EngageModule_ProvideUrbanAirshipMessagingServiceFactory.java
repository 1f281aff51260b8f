/*
 * Offers a static helper that asks EngageModule for an UrbanAirshipMessagingService and throws
 * NullPointerException if the module returns null.
 */
package com.norsarel.ao.core.app.dagger.module;

import push.UrbanAirshipMessagingService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class EngageModule_ProvideUrbanAirshipMessagingServiceFactory implements Provider<UrbanAirshipMessagingService> {
    public static UrbanAirshipMessagingService provideUrbanAirshipMessagingService(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideUrbanAirshipMessagingService());
    }
}
