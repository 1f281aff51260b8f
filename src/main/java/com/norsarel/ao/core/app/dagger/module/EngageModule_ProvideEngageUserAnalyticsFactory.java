/*
 * Static hook that obtains EngageUserAnalytics from a given EngageModule instance.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls EngageModule.provideEngageUserAnalytics, which only this package can call.
 */
public abstract class EngageModule_ProvideEngageUserAnalyticsFactory {
    public static com.norsarel.ao.core.control.analytics.EngageUserAnalytics provideEngageUserAnalytics(EngageModule instance) {
        // Returns the module's object unchanged, or throws NullPointerException if it is null.
        return Preconditions.checkNotNullFromProvides(instance.provideEngageUserAnalytics());
    }
}
