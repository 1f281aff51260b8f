/*
 * Static hook that asks a CoordinatorModule for its LoadSavedPaymentsCoordinator.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls CoordinatorModule.provideLoadPaymentsCoordinator, which only this package can call.
 */
public abstract class CoordinatorModule_ProvideLoadPaymentsCoordinatorFactory {
    public static app.checkout.LoadSavedPaymentsCoordinator provideLoadPaymentsCoordinator(CoordinatorModule instance) {
        // A null result from the module throws NullPointerException here instead of reaching
        // callers.
        return Preconditions.checkNotNullFromProvides(instance.provideLoadPaymentsCoordinator());
    }
}
