/*
 * Static hook that obtains the ConnectedPaymentSaveTasker from a CoordinatorModule instance.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls CoordinatorModule.provideSavePaymentsCoordinator, which only this package can call.
 */
public abstract class CoordinatorModule_ProvideSavePaymentsCoordinatorFactory {
    public static app.checkout.ConnectedPaymentSaveTasker provideSavePaymentsCoordinator(CoordinatorModule instance) {
        // checkNotNullFromProvides returns its argument unchanged, or throws NullPointerException
        // when it is null.
        return Preconditions.checkNotNullFromProvides(instance.provideSavePaymentsCoordinator());
    }
}
