/*
 * Static hook that fetches EngageFirebasePerformance from a given EngageModule instance.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls EngageModule.provideEngageFirebasePerformance, which only this package can call.
 */
public abstract class EngageModule_ProvideEngageFirebasePerformanceFactory {
    public static com.norsarel.ao.core.control.analytics.EngageFirebasePerformance provideEngageFirebasePerformance(EngageModule instance) {
        // Whatever the module returns passes through as is, except null, which throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideEngageFirebasePerformance());
    }
}
