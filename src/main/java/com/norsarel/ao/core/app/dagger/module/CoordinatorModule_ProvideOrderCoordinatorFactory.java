/*
 * Static hook that fetches a CreateOrderCoordinator from a given CoordinatorModule.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls CoordinatorModule.provideOrderCoordinator, which only this package can call.
 */
public abstract class CoordinatorModule_ProvideOrderCoordinatorFactory {
    public static app.checkout.order.CreateOrderCoordinator provideOrderCoordinator(CoordinatorModule instance) {
        // The module is called anew on every call and nothing is cached here; null throws.
        return Preconditions.checkNotNullFromProvides(instance.provideOrderCoordinator());
    }
}
