/*
 * Static hook that fetches the EngageEcommerceAnalytics object from a given EngageModule.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls EngageModule.provideEngageEcommerceAnalytics, which only this package can call.
 */
public abstract class EngageModule_ProvideEngageEcommerceAnalyticsFactory {
    public static com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics provideEngageEcommerceAnalytics(EngageModule instance) {
        // Nothing is stored here; every call goes back to the module, and a null result throws.
        return Preconditions.checkNotNullFromProvides(instance.provideEngageEcommerceAnalytics());
    }
}
