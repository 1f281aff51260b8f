/*
 * Static hook that obtains EngageEventAnalytics from a given EngageModule instance.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls EngageModule.provideEngageEventAnalytics, which only this package can call.
 */
public abstract class EngageModule_ProvideEngageEventAnalyticsFactory {
    public static com.norsarel.ao.core.control.analytics.EngageEventAnalytics provideEngageEventAnalytics(EngageModule instance) {
        // Guarantees a non-null result: null from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideEngageEventAnalytics());
    }
}
