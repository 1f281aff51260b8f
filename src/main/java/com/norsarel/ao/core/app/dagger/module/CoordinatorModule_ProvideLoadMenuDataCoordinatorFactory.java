/*
 * Static hook that fetches the CartMenuTasker from a given CoordinatorModule instance.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls CoordinatorModule.provideLoadMenuDataCoordinator, which only this package can call.
 */
public abstract class CoordinatorModule_ProvideLoadMenuDataCoordinatorFactory {
    public static app.checkout.CartMenuTasker provideLoadMenuDataCoordinator(CoordinatorModule instance) {
        // Throws NullPointerException if the module returns null; otherwise passes the same tasker
        // back.
        return Preconditions.checkNotNullFromProvides(instance.provideLoadMenuDataCoordinator());
    }
}
