/*
 * Static hook that obtains the EngagePushTokenService from a given EngageModule.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls EngageModule.provideEngagePushTokenService, which only this package can call.
 */
public abstract class EngageModule_ProvideEngagePushTokenServiceFactory {
    public static push.EngagePushTokenService provideEngagePushTokenService(EngageModule instance) {
        // A null service from the module throws NullPointerException here, not later at use.
        return Preconditions.checkNotNullFromProvides(instance.provideEngagePushTokenService());
    }
}
